/*
 * Each tab's key picks its PDF page, so the order of the tabs alone decides which page sits at
 * which position. Every page is built from the one assignment in videoParams. A null videoParams
 * leaves every URL null.
 */
package app.course.rows

import analytics.AppConstants
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.hilt.fragment.PlaceholderFragment
import app.pdf.PdfFragment
import app.pdf.PdfParams
import app.pdf.PdfViewerFragment
import com.zendeno.coreapp.data.remote.model.videos.VideoParams

/**
 * The assignment player's pages: the question paper (with the answer upload), the candidate's answer,
 * the model solution and the checked copy, each a PDF of videoParams' assignment.
 */
class TabPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabs: ArrayList<TabFeature>,
    private val videoParams: VideoParams?
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = tabs.size

    /**
     * Each call builds a fresh PdfParams holding the shared title, the hidden toolbar and the
     * assignment. Each branch then adds its own URL, and an unknown key gets a placeholder page.
     */
    override fun createFragment(position: Int): Fragment {
        val assignment = videoParams?.videoAssignmentListItem
        val pdf = PdfParams().apply { title = assignment?.title; showToolbar = false; assignmentVideoList = assignment }
        return when (tabs[position].key) {
            AppConstants.assignmentScreen -> PdfViewerFragment.newInstance(pdf.apply {
                url = assignment?.url
                isAssignmentMode = true
                type = "videoAssignment"
                // The upload is hidden as soon as the candidate's answer has a URL, that is, once
                // an answer exists.
                isHideUpload = assignment?.candidateData?.url != null
            }, videoParams)
            AppConstants.answer -> PdfFragment.create(pdf.apply { url = assignment?.candidateData?.url })
            AppConstants.modelSolution -> PdfFragment.create(pdf.apply { url = assignment?.modalPaper })
            AppConstants.checkedCopy -> PdfFragment.create(pdf.apply { url = assignment?.candidateData?.checkedCopy })
            else -> PlaceholderFragment.create()
        }
    }
}
