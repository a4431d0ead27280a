/*
 * Shows the institute's how-to entries. onCreateView inflates the data-bound layout. onViewCreated
 * themes the toolbar, then collects the repository's institute list in the view's lifecycle scope
 * and puts each finished answer into a fresh AppDataListAdapter. A failed answer gives an empty
 * list, so the no-data text shows instead of an error.
 */
package app.hilt.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.ThemeColors
import app.adapters2.AppDataListAdapter
import app.binding.FragmentUseInstitueListBinding
import app.remote.ApiRepository
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.help.AppDataList
import config.AppConfigManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.Resource

/**
 * "How to use": the institute's entries (getCompanyFaq), each a question whose answer and video
 * open below it.
 */
class InstituteFragments : HiltFragmentC(), AppDataListAdapter.AppDataClickListener {

    /**
     * Set by Hilt field injection before onViewCreated reads it; any earlier read throws for an
     * uninitialised lateinit.
     */
    @Inject
    lateinit var repository: ApiRepository

    lateinit var binding: FragmentUseInstitueListBinding

    companion object {
        @JvmStatic
        fun newInstance() = InstituteFragments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_use_institue_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutContainer.setBackgroundColor(ThemeColors.backgroundColor())
        binding.noDataText.setTextColor(ThemeColors.textColor())
        ThemeColors.styleToolbar(binding.toolbarInstitute.toolbar, binding.toolbarInstitute.textViewHeaderText, binding.toolbarInstitute.buttonBack)
        binding.toolbarInstitute.textViewHeaderText.text = getString(R.string.key_about_use)
        // Back closes the whole hosting activity rather than popping this fragment.
        binding.toolbarInstitute.buttonBack.setOnClickListener { activity?.finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Collecting in the view's lifecycle scope stops when the view is destroyed, so no answer
        // touches a binding whose view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            repository.getInstituteList(CommonRequest(AppConfigManager.getBasicConfig()?.companyId)).collect {
                if (it is Resource.Loading) return@collect
                // The entries are copied into a new ArrayList of nullable entries, the type the
                // adapter takes. Anything other than Success, or a missing faq list, becomes an
                // empty list.
                val entries = ArrayList<AppDataList?>((it as? Resource.Success)?.data?.data?.faqList.orEmpty())
                binding.recyclerView.adapter = AppDataListAdapter(requireContext(), entries, this@InstituteFragments)
                binding.noDataText.visibility = if (entries.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    // The rows open their own answers and videos; a tap needs nothing more here.
    override fun onAppDataClick(appDataList: AppDataList) {}
}
