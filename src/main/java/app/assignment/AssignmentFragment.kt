/*
 * Lists the assignments attached to one video of a course and routes each of the adapter's five
 * callbacks to a viewer activity. The ids come from the arguments in onCreateView. load() sends
 * them with the company and candidate ids to AssignmentViewModel, and the observer set up in
 * onViewCreated refills the shared items list the adapter reads. testMode, purchased, observe and
 * load are open, so a subclass can change the request, the observed result and the viewer mode
 * while keeping the list handling.
 */
package app.assignment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pdf.PdfParams
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.AssignmentShowPdfActivity
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.activities.ui.testSeries.TestVideoAssignmentAdapter
import com.zendeno.coreapp.activities.ui.videoList.AssignmentYoutubeVideoActivity
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.test.AssignmentVideoList
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.AssignmentViewModel
import config.AppConfigManager
import network.Resource

/**
 * A lecture's assignments (getVideoAssignment): the question paper opens in the PDF viewer, whose
 * upload sends the answer; the answer, the checked copy and the model paper open once the server has
 * them, and the solution video in the assignment player. The list is asked for again on each return.
 * TestAssignmentFragment lists a test series' assignments the same way.
 */
open class AssignmentFragment : BaseFragment(), TestVideoAssignmentAdapter.ShowTestAssignment,
    TestVideoAssignmentAdapter.YourTestAnswer, TestVideoAssignmentAdapter.CheckTestAnswer,
    TestVideoAssignmentAdapter.CheckModelPaper, TestVideoAssignmentAdapter.SolutionVideo {

    private val viewModel by viewModels<AssignmentViewModel>()
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and then notified
     * rather than replaced.
     */
    private val items = ArrayList<AssignmentVideoList>()
    /**
     * Empty until onCreateView reads the arguments, and empty if an argument is missing.
     */
    var videoId: String = ""
    var courseId: String = ""
    var type: String = ""
    /** A test series' paper opens the viewer in test mode and sends the answer as the test's; a lecture's, as "videoAssignment". */
    protected open val testMode = false
    /**
     * Handed to the adapter; this class always reports "1", while a subclass may return another
     * value or null.
     */
    protected open val purchased: String? get() = "1"

    companion object {
        @JvmStatic
        fun newInstance(videoId: String, courseId: String, type: String) = AssignmentFragment().apply {
            arguments = Bundle().apply { putString("videoID", videoId); putString("course", courseId); putString("type", type) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read on each view creation; getString with a default turns a missing key into an empty
        // string.
        arguments?.let { videoId = it.getString("videoID", ""); courseId = it.getString("course", ""); type = it.getString("type", "") }
        return inflater.inflate(R.layout.fragment_video_assignment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        val progress = view.findViewById<ProgressBar>(R.id.progressBar)
        val message = view.findViewById<TextView>(R.id.textViewMessage)
        list.layoutManager = LinearLayoutManager(requireContext())
        // The fragment serves as all five adapter callbacks.
        list.adapter = TestVideoAssignmentAdapter(requireContext(), items, this, this, this, this, this, purchased)
        // A Loading result only shows the spinner and keeps the old rows. Any other result clears
        // the list first, so an error leaves it empty.
        observe { result, assignments ->
            progress.visibility = if (result is Resource.Loading) View.VISIBLE else View.GONE
            if (result is Resource.Loading) return@observe
            items.clear()
            // Rows are added only on Success with code 200. A Success with another code shows its
            // message over an empty list.
            if (result is Resource.Success && result.data.code == 200) items.addAll(assignments.orEmpty())
            list.adapter?.notifyDataSetChanged()
            // Success shows the server's message and any failure shows the generic error text. The
            // message is visible only while the list is empty.
            message.text = if (result is Resource.Success) result.data.message else getString(R.string.something_error)
            // For example, code 200 with zero assignments shows the server message, and with three
            // assignments the message is hidden.
            message.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Passes assignmentList from a successful response, or null for Loading and errors. It is tied
     * to viewLifecycleOwner, so the observer ends with the view.
     */
    protected open fun observe(show: (Resource<BaseResponse<*>>, List<AssignmentVideoList>?) -> Unit) =
        viewModel.assignmentResult.observe(viewLifecycleOwner) { show(it, (it as? Resource.Success)?.data?.data?.assignmentList) }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so an answer uploaded in the PDF viewer shows once the user
        // comes back.
        load()
    }

    /**
     * companyId is null when no basic config is loaded; the trailing true is passed to
     * getVideoAssignment unchanged.
     */
    protected open fun load() = viewModel.getVideoAssignment(CommonRequest(companyId = AppConfigManager.getBasicConfig()?.companyId,
        candidateId = viewModel.tinyDB.getString("candidate_id"), courseId = courseId, videoId = videoId), true)

    private fun showPdf(title: String?, url: String?) {
        startActivity(Intent(requireContext(), AssignmentShowPdfActivity::class.java)
            .putExtra("pdfParams", PdfParams().apply { this.title = title; this.url = url }))
    }

    override fun showAssignmentData(item: AssignmentVideoList, assignmentType: String) {
        val pdfParams = PdfParams().apply {
            title = item.title
            url = item.url
            isAssignmentMode = true
            isTestMode = testMode
            // The type string tells the viewer which kind of assignment the uploaded answer
            // belongs to.
            this.type = if (testMode) "testAssignment" else "videoAssignment"
            assignmentVideoList = item
            // Hides the upload control once candidateData already holds an answer url.
            isHideUpload = item.candidateData?.url != null
        }
        startActivity(Intent(requireContext(), PdfActivity::class.java)
            .putExtra("pdfParams", pdfParams).putExtra("videoParams", VideoParams(videoId = videoId)))
    }

    override fun assignmentYourAnswer(item: AssignmentVideoList, assignmentType: String) = showPdf(item.title, item.candidateData?.url)

    override fun checkAssignmentCopy(item: AssignmentVideoList, assignmentType: String) = showPdf(item.title, item.candidateData?.checkedCopy)

    override fun modelPaper(item: AssignmentVideoList, assignmentType: String) = showPdf(item.title, item.modalPaper)

    override fun solutionVideo(item: AssignmentVideoList, assignmentType: String) {
        val params = VideoParams(videoId = videoId, title = item.title ?: "", playerType = "1",
            playableVideoId = item.videoSolution?.substringAfter("=") ?: "", videoAssignmentListItem = item)
        startActivity(Intent(requireContext(), AssignmentYoutubeVideoActivity::class.java).putExtra("videoParams", params))
    }
}
