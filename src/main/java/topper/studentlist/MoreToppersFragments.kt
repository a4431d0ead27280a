/*
 * Shows one year's toppers. The year comes from the TopperParams in the arguments; it titles the
 * toolbar and goes into the request made through the activity-scoped view model. The observer
 * replaces the list with each successful response. Tapping a row's details opens a dialog in the
 * child manager. Tapping its video starts a player activity chosen by the topper's videoSource,
 * and a topper with any other source does nothing.
 */
package topper.studentlist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.ThemeColors
import app.binding.FragmentMoreToppersBinding
import app.pdf.PdfParams
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersStudentList
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.TopperViewModel
import config.AppConfigManager
import network.Resource

/** All the toppers of the year the toppers screen showed ("view more"), by rank. */
class MoreToppersFragments : Fragment(), ToppersStudentAdapter.ViewDetailsListener, ToppersStudentAdapter.VideoClickListener {
    private lateinit var binding: FragmentMoreToppersBinding
    private val viewModel: TopperViewModel by activityViewModels()
    private val toppers = ArrayList<ToppersStudentList>()

    companion object {
        @JvmStatic
        fun newInstance(topperParams: TopperParams?) = MoreToppersFragments().apply {
            arguments = Bundle().apply { putSerializable("topperParams", topperParams) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_toppers, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or wrong-typed argument leaves year null, and that null value is then used for
        // both the title and the request.
        val year = (arguments?.getSerializable("topperParams") as? TopperParams)?.selectedYear
        ThemeColors.styleToolbar(binding.commonToolbar.toolbar, binding.commonToolbar.textViewHeaderText, binding.commonToolbar.buttonBack)
        binding.commonToolbar.textViewHeaderText.text = getString(R.string.txt_toppers_of, year)
        binding.commonToolbar.buttonBack.setOnClickListener { activity?.finish() }
        binding.layoutNoData.textViewMessage.setTextColor(ThemeColors.textColor())
        binding.recyclerViewToppers.layoutManager = LinearLayoutManager(requireContext())
        // This fragment serves as both listeners the adapter takes, for details and for video.
        binding.recyclerViewToppers.adapter = ToppersStudentAdapter(requireContext(), toppers, this, "0", this)
        // Only a Success changes the rows. An Error just hides the spinner and keeps whatever was
        // shown before, with no message.
        viewModel.toppers().observe(viewLifecycleOwner) { resource ->
            binding.progressBar.visibility = if (resource is Resource.Loading) View.VISIBLE else View.GONE
            if (resource is Resource.Success) {
                toppers.clear()
                // A success with a code other than 200 still clears the list and shows the no-data
                // message.
                if (resource.data.code == 200) resource.data.data?.topperList?.let { toppers.addAll(it) }
                binding.recyclerViewToppers.adapter?.notifyDataSetChanged()
                binding.layoutNoData.root.visibility = if (toppers.isEmpty()) View.VISIBLE else View.GONE
                binding.layoutNoData.textViewMessage.text = getString(R.string.noDataFound)
            }
        }
        val request = CommonRequest()
        request.companyId = AppConfigManager.basicConfig()?.companyId
        request.year = year
        viewModel.fetchTestimonialsByYear(request)
    }

    override fun onViewDetails(item: ToppersStudentList) {
        TopperDetailsDialog.show(childFragmentManager, TopperParams(topperData = item))
    }

    /** A topper's video plays in the app's player: a file of the institute's ("local") or from YouTube. */
    override fun onVideoClick(item: ToppersStudentList) {
        val videoParams = VideoParams()
        videoParams.title = item.name ?: ""
        videoParams.videoId = item.topperId ?: ""
        // videoSource is compared ignoring case, and a null source matches neither branch.
        val player = if (item.videoSource.equals("local", true)) {
            // A local video is passed as the topperVideo text itself and marked as downloaded for
            // the local player.
            videoParams.playableVideoId = item.topperVideo.toString()
            videoParams.downloaded = true
            LocalPlayerActivity::class.java
        } else if (item.videoSource.equals("youtube", true)) {
            // The YouTube id is the text after the first '=' and before any second one. For
            // "watch?v=abc123" it is "abc123"; a link with no '=' gives an empty id.
            videoParams.playableVideoId = item.topperVideo?.split("=")?.getOrNull(1) ?: ""
            videoParams.demo = true
            videoParams.playerType = "1"
            YoutubeVideoActivity::class.java
        } else return
        // An empty PdfParams is sent along, because both player activities are given both extras.
        startActivity(Intent(requireContext(), player).putExtra("videoParams", videoParams).putExtra("pdfParams", PdfParams()))
    }
}
