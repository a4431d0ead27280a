/*
 * Opens the video review bottom sheet over a bare BaseActivity host, fills its rating and text,
 * and taps send. It then checks the rating the stub's live area holds and whether the listener's
 * reload ran. setUp signs in candidate 101 by putting one token both in the server's session map
 * and in AppConstants. tearDown blanks that token so it does not carry into later tests. reloads
 * counts resetAndReload calls and is the sign that a send completed.
 */
package app.ui

import analytics.AppConstants
import analytics.TinyDB
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.whinc.widget.ratingbar.RatingBar
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.freePdf.BaseActivity
import com.zendeno.coreapp.awaitUntil
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.startWhenFree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.LiveArea
import stubs.server.StubServer

/** Job 26, a lecture's review: the sheet sends the rating and text, and the list is read again. */
@RunWith(RobolectricTestRunner::class)
class VideoOptionsBottomSheetTest {
    /**
     * An empty subclass gives Robolectric a concrete activity of the app's base type to host the
     * sheet.
     */
    class HostActivity : BaseActivity()

    private val server = StubServer()
    /**
     * The count lives on the test instance, and JUnit makes a new one for each test, so it starts
     * at 0.
     */
    private var reloads = 0

    @Before
    fun setUp() {
        server.startWhenFree()
        // first throws if the stub has no candidate 101.
        server.data.sessions["token-101"] = server.data.candidates.first { it.candidateId == "101" }
        AppConstants.setBearerToken("token-101")
    }

    @After
    fun tearDown() {
        AppConstants.setBearerToken("")
        server.stop()
    }

    private fun openSheet(): VideoOptionsBottomSheet {
        val activity: FragmentActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        TinyDB(activity).putString("candidate_id", "101")
        VideoOptionsBottomSheet.show(activity.supportFragmentManager, VideoItem(videoId = "v7", title = "Lecture 7"),
            object : VideoOptionsBottomSheet.Listener { override fun resetAndReload() { reloads++ } })
        activity.supportFragmentManager.executePendingTransactions()
        // The sheet must sit under the tag "videoReview", or the lookup yields null and the cast
        // fails.
        return activity.supportFragmentManager.findFragmentByTag("videoReview") as VideoOptionsBottomSheet
    }

    private fun VideoOptionsBottomSheet.fill(stars: Int, text: String) {
        // Setting count puts the stars straight in, without any touch events.
        requireView().findViewById<RatingBar>(R.id.w8).count = stars
        requireView().findViewById<EditText>(R.id.gb).setText(text)
        requireView().findViewById<android.view.View>(R.id.C0).performClick()
    }

    @Test
    fun aSentReviewRatesTheLectureAndReloadsTheList() {
        val sheet = openSheet()
        sheet.fill(4, "Well explained")
        // Reloading happens after the server's reply, so this waits for exactly one listener call.
        assertTrue(awaitUntil { reloads == 1 })
        // For 4 stars, the server holds the rating as the string "4.0".
        assertEquals("4.0", server.areas.filterIsInstance<LiveArea>().first().videoRating("v7"))
        // After a send the sheet is gone, either still being removed or already detached.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    @Test
    fun aReviewWithoutStarsIsNotSent() {
        // Zero stars is refused even with text. The toast is read right after the click with no
        // wait, so the refusal must happen at once on the main thread.
        openSheet().fill(0, "Well explained")
        assertEquals("Choose a rating and write your review", ShadowToast.getTextOfLatestToast())
        // null means the server recorded no rating for video v7.
        assertNull(server.areas.filterIsInstance<LiveArea>().first().videoRating("v7"))
        assertEquals(0, reloads)
    }
}
