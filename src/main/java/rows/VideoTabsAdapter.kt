/*
 * Builds one page per entry of tabs and picks each page's fragment by the tab's key, so the list's
 * order sets the page order and its size the page count. Every page reads the lecture from
 * videoParams, and the PDF page also takes pdfParams.
 */
package rows

import analytics.AppConstants
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.adapters.DownloadCourseFragment
import app.assignment.AssignmentFragment
import app.course.rows.TabItem
import app.hilt.fragment.PlaceholderFragment
import app.pdf.PdfParams
import app.pdf.PdfViewerFragment
import com.zendeno.coreapp.data.remote.model.videos.VideoParams

/**
 * The pages under the YouTube player, one per tab key: the lecture's PDF notes, its live chat, its
 * download qualities and its assignments.
 */
class VideoTabsAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabs: ArrayList<TabItem>,
    private val videoParams: VideoParams?,
    private val pdfParams: PdfParams?
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = tabs.size

    /**
     * A key that matches none of the four cases gets a placeholder page rather than failing.
     */
    override fun createFragment(position: Int): Fragment = when (tabs[position].key) {
        // When pdfParams is given, that same object is changed by apply each time a PDF page is
        // created; only a null pdfParams gets a fresh one.
        AppConstants.pdfClass -> PdfViewerFragment.newInstance((pdfParams ?: PdfParams()).apply {
            pdfUrl = videoParams?.videoListItem?.pdfUrl
            title = videoParams?.title
            isHideUpload = true
            showToolbar = false
        }, videoParams)
        AppConstants.liveChat -> ChatFragment.newInstance(videoParams?.videoListItem?.chatId)
        AppConstants.downloadScreen -> DownloadCourseFragment.newInstance(videoParams)
        // Missing video or course ids are passed as empty strings, and the third argument is
        // always "1".
        AppConstants.assignmentScreen -> AssignmentFragment.newInstance(
            videoParams?.videoId ?: "", videoParams?.courseItem?.courseId ?: "", "1")
        else -> PlaceholderFragment.create()
    }
}
