/*
 * Lists the configured company's syllabus documents as PDF rows and opens a tapped one in
 * PdfActivity. fetch asks the view model for all syllabi, both when the view is first created and
 * on pull-to-refresh. The observer then rebuilds documents from the response and shows either the
 * list or an empty-state animation with the server's message or a default text. The type string,
 * set by create or newInstance before the fragment is shown, only decides whether the back button
 * shows; it is held in a plain field and not in the arguments.
 */
package syllabus

import analytics.GenericUtils
import analytics.ThemeColors
import analytics.TinyDB
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BaseBindingV4
import app.pdf.PdfParams
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.activities.ui.freePdf.PdfListAdapter
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.freePdfData.FreePdfList
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.PaperViewModel
import config.AppConfigManager
import network.Resource

/**
 * The exams' syllabus documents, each shown as a PDF row (PdfListAdapter) that opens in the viewer.
 * The type "1" is its own screen (back closes it), "0" a home tab.
 */
class SyllabusFragment : BaseFragment(), PdfListAdapter.OnPdfClickListener {
    lateinit var binding: BaseBindingV4
    var type = "0"
    private val documents = ArrayList<FreePdfList>()
    private val viewModel: PaperViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_syllabus, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbarLayout
        ThemeColors.styleToolbar(toolbar.toolbar, toolbar.textViewHeaderText, toolbar.buttonBack)
        // The header shows whatever string was last stored under the "item Name" key.
        toolbar.textViewHeaderText.text = TinyDB(requireContext()).getString("item Name")
        toolbar.buttonBack.visibility = if (type == "1") View.VISIBLE else View.GONE
        // Back finishes the whole hosting activity, not just this fragment.
        toolbar.buttonBack.setOnClickListener { activity?.finish() }
        binding.contentLayout.setBackgroundColor(ThemeColors.backgroundColor())
        binding.noDataLayout.messageText.setTextColor(ThemeColors.textColor())
        binding.progressBarMore.visibility = View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is given the same documents list, so the observer changes the rows by
        // clearing and refilling that list, and notifyDataSetChanged must follow each change.
        binding.recyclerView.adapter = PdfListAdapter(requireContext(), documents, this)
        binding.swipeRefreshLayout.setOnRefreshListener { fetch() }
        viewModel.getAllSyllabusLiveData().observe(viewLifecycleOwner) { result ->
            binding.progressBar.visibility = if (result is Resource.Loading) View.VISIBLE else View.GONE
            if (result is Resource.Loading) return@observe
            // The refresh spinner stops on both success and error, so every pull ends.
            binding.swipeRefreshLayout.isRefreshing = false
            documents.clear()
            // message is the body's message on success and the error text on failure. It is shown
            // only when the list ends up empty.
            val message = when (result) {
                is Resource.Success -> result.data.message.also {
                    // Each syllabus entry is copied into a FreePdfList, the row type
                    // PdfListAdapter and onPdfClick work with.
                    result.data.data?.syllabusList?.forEach { documents += FreePdfList(it.id, it.title, it.fileUrl, it.downloadAllowed, it.isPrintable) }
                }
                is Resource.Error -> result.errorMessage
                else -> null
            }
            binding.recyclerView.adapter?.notifyDataSetChanged()
            binding.recyclerView.visibility = if (documents.isEmpty()) View.GONE else View.VISIBLE
            binding.noDataLayout.root.visibility = if (documents.isEmpty()) View.VISIBLE else View.GONE
            binding.textViewMessage.visibility = View.GONE
            if (documents.isEmpty()) {
                binding.noDataLayout.animationView.setAnimation(R.raw.empty_animation)
                binding.noDataLayout.animationView.playAnimation()
                // Falls back to the default "no data" text when GenericUtils.isBlank judges the
                // message blank.
                binding.noDataLayout.messageText.text = message.takeUnless { GenericUtils.isBlank(it) } ?: getString(R.string.no_data_found)
            }
        }
        fetch()
    }

    private fun fetch() = viewModel.fetchAllSyllabus(CommonRequest(companyId = AppConfigManager.getBasicConfig()?.companyId))

    override fun onPdfClick(item: FreePdfList) {
        val pdfParams = PdfParams().apply {
            url = item.url
            // Slashes are removed from the title with GenericUtils.removeChar, and a null title
            // stays null.
            title = item.title?.let { GenericUtils.removeChar(it, '/') }
            // The flags arrive as strings. Only exactly "1" enables download or printing; "0",
            // null or any other value leaves it off.
            isDownloadAllowed = item.downloadAllowed == "1"
            isPrintable = item.isPrintable == "1"
        }
        // An empty VideoParams is sent along with the PDF, because PdfActivity is given both
        // extras.
        startActivity(Intent(requireContext(), PdfActivity::class.java).putExtra("pdfParams", pdfParams).putExtra("videoParams", VideoParams()))
    }

    companion object {
        @JvmStatic
        fun create(type: String) = SyllabusFragment().apply { this.type = type }

        /**
         * Same as create, kept as a second entry point.
         */
        @JvmStatic
        fun newInstance(type: String) = create(type)
    }
}
