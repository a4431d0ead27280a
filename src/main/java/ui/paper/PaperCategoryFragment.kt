/*
 * Shows either the list of paper types or, when a paperType is set, that type's papers, in one
 * RecyclerView with pull-to-refresh. onViewCreated picks the adapter and the LiveData to observe
 * according to whether paperType is null, and fetch asks PaperViewModel for the matching list. The
 * generic show turns each result into the list, a progress bar or an empty-state message. A tapped
 * type opens PaperNotesActivity with it, and a tapped paper opens PdfActivity.
 */
package ui.paper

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
import app.binding.MoreCoursesBinding
import app.ebook.EBookParams
import app.pdf.PdfParams
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.PaperNotesActivity
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.allPaper.PaperCategoryList
import com.zendeno.coreapp.data.remote.model.allPaper.PaperList
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.PaperViewModel
import config.AppConfigManager
import network.Resource

/**
 * Previous-year papers: the paper types, each opening its papers in PaperNotesActivity (EBookFragment,
 * this list for the type it is given); a paper opens in the PDF viewer. The type "1" is its own
 * screen (back closes it), "0" a home tab.
 */
open class PaperCategoryFragment : BaseFragment(), PaperCategoryAdapter.OnCategoryClickListener, PaperAdapter.OnPaperClickListener {
    lateinit var binding: MoreCoursesBinding
    /**
     * Decides whether the toolbar's back button shows; the "type" argument overrides the default
     * "0".
     */
    var type = "0"
    /**
     * Null means this screen lists the types; a value means it lists the papers of that type.
     */
    var paperType: PaperCategoryList? = null
    private val paperTypes = ArrayList<PaperCategoryList?>()
    private val papers = ArrayList<PaperList?>()
    private val viewModel: PaperViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paper_category_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fields set by create or EBookFragment.create are lost when the system recreates the
        // fragment, while arguments survive, so each field is read back from them; a paperType
        // already set is kept.
        arguments?.let { type = it.getString("type") ?: type; paperType = paperType ?: it.getSerializable("paperType") as? PaperCategoryList }
        val toolbar = binding.viewMoreToolbar
        ThemeColors.styleToolbar(toolbar.toolbar, toolbar.textViewHeaderText, toolbar.buttonBack)
        // Without a paperType, the title comes from the "item Name" value in TinyDB.
        toolbar.textViewHeaderText.text = paperType?.title ?: TinyDB(requireContext()).getString("item Name")
        toolbar.buttonBack.visibility = if (type == "1") View.VISIBLE else View.GONE
        toolbar.buttonBack.setOnClickListener { activity?.finish() }
        binding.mainConstraintLayout.setBackgroundColor(ThemeColors.backgroundColor())
        binding.textViewMessage.setTextColor(ThemeColors.textColor())
        binding.progressBarMore.visibility = View.GONE
        binding.recycleMoreCourses.layoutManager = LinearLayoutManager(requireContext())
        binding.swipeMoreCourse.setOnRefreshListener { fetch() }
        // The choice is made once here, and fetch makes the same null check, so the request
        // matches the adapter and observer chosen.
        if (paperType == null) {
            binding.recycleMoreCourses.adapter = PaperCategoryAdapter(requireContext(), paperTypes, this)
            viewModel.getPaperCategoryLiveData().observe(viewLifecycleOwner) {
                show(it, paperTypes) { data -> data?.paperCategoryList }
            }
        } else {
            binding.recycleMoreCourses.adapter = PaperAdapter(requireContext(), papers, this)
            viewModel.getPaperListLiveData().observe(viewLifecycleOwner) {
                show(it, papers) { data -> data?.paperList }
            }
        }
        fetch()
    }

    private fun fetch() {
        val request = CommonRequest(companyId = AppConfigManager.getBasicConfig()?.companyId)
        if (paperType == null) viewModel.fetchPaperCategory(request)
        else viewModel.fetchPaperList(request.copy(subcatId = paperType?.id))
    }

    /** Shows the loading state, or the items that the answer holds, or its message when it holds none. */
    private fun <D, T> show(result: Resource<BaseResponse<D>>, items: ArrayList<T?>, list: (D?) -> List<T>?) {
        val loading = result is Resource.Loading
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        // While loading, the list keeps its current items; they are cleared only when a result
        // arrives.
        if (loading) return
        binding.swipeMoreCourse.isRefreshing = false
        items.clear()
        // A success takes its items through list and keeps its message, an error keeps only its
        // message, and any other result has neither.
        val message = when (result) {
            is Resource.Success -> result.data.message.also { list(result.data.data)?.let(items::addAll) }
            is Resource.Error -> result.errorMessage
            else -> null
        }
        binding.recycleMoreCourses.adapter?.notifyDataSetChanged()
        binding.recycleMoreCourses.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        binding.layoutNoData.root.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        // textViewMessage is hidden on every result; the empty state uses layoutNoData's own text.
        binding.textViewMessage.visibility = View.GONE
        if (items.isEmpty()) {
            binding.layoutNoData.animationView.setAnimation(R.raw.empty_animation)
            binding.layoutNoData.animationView.playAnimation()
            // The message shows only when no items remain, and a blank or missing one falls back
            // to no_data_found: an empty success without a message shows that string.
            binding.layoutNoData.textMessage.text = message.takeUnless { GenericUtils.isBlank(it) } ?: getString(R.string.no_data_found)
        }
    }

    override fun onCategoryClick(categoryItem: PaperCategoryList) {
        // The type travels as the paperCategory of an EBookParams under the "ebook" extra.
        startActivity(Intent(requireContext(), PaperNotesActivity::class.java).putExtra("ebook", EBookParams(paperCategory = categoryItem)))
    }

    override fun onPaperClick(paper: PaperList) {
        val pdfParams = PdfParams().apply {
            url = paper.fileUrl
            // Slash characters are taken out of the title with GenericUtils.removeChar; a null
            // title stays null.
            title = paper.title?.let { GenericUtils.removeChar(it, '/') }
        }
        // The PDF screen is given the params under "pdfParams" and a default VideoParams under
        // "videoParams".
        startActivity(Intent(requireContext(), PdfActivity::class.java).putExtra("pdfParams", pdfParams).putExtra("videoParams", VideoParams()))
    }

    companion object {
        @JvmStatic
        fun create(type: String) = PaperCategoryFragment().apply { this.type = type; arguments = Bundle().apply { putString("type", type) } }

        @JvmStatic
        fun newInstance(type: String) = create(type)
    }
}
