/*
 * Lists the latest jobs for the stored course and opens one in the details screen when tapped. The
 * typeData argument chooses between a bare list and one with a toolbar titled from TinyDB.
 * onViewCreated attaches the observer and then calls callApi, which pull-to-refresh calls again.
 * Every success replaces the list with the latestJobs content of the current-affairs response.
 * Both success and error stop the refresh spinner.
 */
package app.currentaffairs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.JobAdapter
import analytics.ThemeColors
import app.binding.FragmentMoreJobListBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.JobCurrentAffairDetailsActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.currentAffair.ContentItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.CurrentAffairViewModel
import config.AppConfigManager
import network.Resource

/**
 * The latest jobs (the feed's latestJobs), a row each; home tab "latest_job" ("0", no toolbar) or
 * the feed's "view more" ("1", with the title stored under "item Name").
 */
class SenaryInjectableFragment : SenaryHiltFragment(), JobAdapter.Listener {
    private lateinit var binding: FragmentMoreJobListBinding
    private val viewModel: CurrentAffairViewModel by viewModels()
    /**
     * The list is shared with JobAdapter and refilled in place on each success.
     */
    private val jobs = ArrayList<ContentItem>()

    companion object {
        @JvmStatic
        fun newInstance(typeData: String) = SenaryInjectableFragment().apply {
            arguments = Bundle().apply { putString("typeData", typeData) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_job_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The comparison ignores case. A missing typeData is not equal to "0", so the toolbar is
        // shown.
        if (arguments?.getString("typeData").equals("0", true)) {
            binding.commonToolbar.root.visibility = View.GONE
        } else {
            ThemeColors.styleToolbar(binding.commonToolbar.toolbar, binding.commonToolbar.textViewHeaderText, binding.commonToolbar.buttonBack)
            binding.commonToolbar.root.visibility = View.VISIBLE
            binding.commonToolbar.textViewHeaderText.text = viewModel.tinyDB.getString("item Name")
            // Here back finishes the whole activity instead of going through the back dispatcher.
            binding.commonToolbar.buttonBack.setOnClickListener { activity?.finish() }
        }
        binding.layoutMessage.textViewMessage.setTextColor(ThemeColors.textColor())
        binding.swipeRefreshLayout.setColorSchemeColors(ThemeColors.primaryColor())
        binding.recyclerViewJobs.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewJobs.adapter = JobAdapter(requireContext(), jobs, this)
        viewModel.currentAffairResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> binding.progressBar.visibility = View.VISIBLE
                is Resource.Success -> {
                    binding.progressBar.visibility = View.GONE
                    // Both branches stop the pull-to-refresh spinner that a refresh started.
                    binding.swipeRefreshLayout.isRefreshing = false
                    jobs.clear()
                    // A success with another code, or with no latestJobs, leaves the list empty
                    // and shows the no-jobs message.
                    if (resource.data.code == 200) resource.data.data?.latestJobs?.content?.let { jobs.addAll(it) }
                    binding.recyclerViewJobs.adapter?.notifyDataSetChanged()
                    binding.layoutMessage.root.visibility = if (jobs.isEmpty()) View.VISIBLE else View.GONE
                    binding.layoutMessage.textViewMessage.text = getString(R.string.txt_no_jobs)
                }
                is Resource.Error -> {
                    // An error keeps the jobs from the last success.
                    binding.progressBar.visibility = View.GONE
                    binding.swipeRefreshLayout.isRefreshing = false
                    Toast.makeText(requireContext(), getString(R.string.txt_something_went_wrong), Toast.LENGTH_LONG).show()
                }
            }
        }
        // A refresh rebuilds the request from the current TinyDB values.
        binding.swipeRefreshLayout.setOnRefreshListener { callApi(false) }
        callApi(true)
    }

    /**
     * showProgress is true for the first load and false for a pull-to-refresh, which has its own
     * spinner. The course id is read from TinyDB on every call, and a missing or non-numeric value
     * becomes null through toIntOrNull.
     */
    private fun callApi(showProgress: Boolean) {
        viewModel.fetchCurrentAffairs(
            CommonRequest(
                AppConfigManager.basicConfig()?.companyId,
                viewModel.tinyDB.getString("candidate_id"),
                viewModel.tinyDB.getString("selectedCourseId").toIntOrNull()
            ), showProgress
        )
    }

    override fun onJobAffairClicked(contentItem: ContentItem) {
        val video = VideoParams()
        // This is the same hand-off as DayScheduleFragment, but with type "jobAffair".
        video.currentAfairItem = contentItem
        val intent = Intent(context, JobCurrentAffairDetailsActivity::class.java)
        intent.putExtra("type", "jobAffair")
        intent.putExtra("videoParams", video)
        startActivity(intent)
    }
}
