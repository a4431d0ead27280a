/*
 * Drives the add-testimonial dialog inside a bare host activity against the stub server. It checks
 * both what the server's feeds area stores and what the screens show afterwards. setUp starts the
 * server, retrying while the port is taken, and stores candidate id 101 before any screen is
 * built. open() builds a fresh host, shows the dialog and gives it half a second to load. send()
 * sets the stars and text, taps next, and waits for either a toast or the review layout.
 */
package app.topper

import analytics.TinyDB
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.whinc.widget.ratingbar.RatingBar
import com.zendeno.coreapp.FeedsHostActivity
import com.zendeno.coreapp.R
import com.zendeno.coreapp.awaitUntil
import com.zendeno.coreapp.activities.TopperActivity
import com.zendeno.coreapp.shownBy
import topper.studentlist.MoreTiFragments
import com.zendeno.coreapp.rowTexts
import com.zendeno.coreapp.startWhenFree
import com.zendeno.coreapp.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.server.FeedsArea
import stubs.server.StubServer

/** Job 41: a student adds a testimonial (home's "add" button), which then lists first among the students'. */
@RunWith(RobolectricTestRunner::class)
class AddTestimonialDialogTest {
    private val server = StubServer()
    /**
     * This getter re-reads the server's areas on each use. single() fails if there is not exactly
     * one FeedsArea.
     */
    private val feeds get() = server.areas.filterIsInstance<FeedsArea>().single()

    @Before
    fun setUp() {
        server.startWhenFree()
        // The id is written before any activity exists, so every screen built later reads
        // candidate 101.
        TinyDB(RuntimeEnvironment.getApplication()).putString("candidate_id", "101")
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): DialogFragment {
        val activity = Robolectric.buildActivity(FeedsHostActivity::class.java).setup().get()
        AddTestimonialDialog.show(activity.supportFragmentManager)
        activity.supportFragmentManager.executePendingTransactions()
        // Half a second for the student's own testimonial, if any, to come from the server.
        awaitUntil(500) { false }
        // single() assumes the host shows no fragment but the dialog. A second open() builds a new
        // activity, so this still holds.
        return activity.supportFragmentManager.fragments.single() as DialogFragment
    }

    private fun DialogFragment.send(stars: Int, text: String) {
        requireView().findViewById<RatingBar>(R.id.ratingBar).count = stars
        requireView().findViewById<EditText>(R.id.inputEditText).setText(text)
        // The toast count from before the tap lets the wait below notice only a new toast.
        val toasts = ShadowToast.shownToastCount()
        requireView().findViewById<View>(R.id.addReviewNext).performClick()
        // The wait ends on either outcome: a refusal shows a toast, and an accepted text shows the
        // review layout.
        awaitUntil { ShadowToast.shownToastCount() > toasts || requireView().findViewById<View>(R.id.reviewLayout).visibility == View.VISIBLE }
    }

    @Test
    fun aTestimonialIsAddedAndShownAsTheStudentsOwn() {
        val dialog = open()
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.reviewLayout).visibility)
        dialog.send(4, "The mock tests were exactly what I needed.")
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.reviewLayout).visibility)
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.noDataLayout).visibility)
        // The new entry heads the stored list, paired with the candidate id. Its name comes from
        // the stub's candidate 101, not from the dialog.
        val (candidate, stored) = feeds.studentTestimonials.first()
        assertEquals("101", candidate)
        assertEquals("Asha Verma", stored.name)
        assertEquals(4, stored.rating)

        // Opened again, it shows the student's testimonial rather than the form.
        val again = open()
        // The student's review comes from the server, possibly after open()'s fixed half-second,
        // so this waits for it.
        awaitUntil { again.requireView().findViewById<View>(R.id.reviewLayout).visibility == View.VISIBLE }
        assertEquals(4, again.requireView().findViewById<RatingBar>(R.id.feedbackRatingBar).count)
    }

    @Test
    fun aTestimonialWithoutWordsIsRefused() {
        val dialog = open()
        // The text is whitespace only, which must be refused with a toast.
        dialog.send(5, "  ")
        assertEquals("Write a few words about the course", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.reviewLayout).visibility)
        // A size of 1 means nothing was added to the one testimonial the stub already holds.
        assertEquals(1, feeds.studentTestimonials.size)
    }

    @Test
    fun theAddedTestimonialListsFirstAmongTheStudents() {
        open().send(5, "Clear videos, fair tests.")
        // This opens TopperActivity with type "moreTIList", as the app does, and takes the
        // testimonials list it shows.
        val list = shownBy<MoreTiFragments>(Intent(RuntimeEnvironment.getApplication(), TopperActivity::class.java).putExtra("type", "moreTIList")).requireView().findViewById<RecyclerView>(R.id.recyclerViewTestimonials)
        // Two rows are expected: the stub's existing testimonial and the one just sent.
        awaitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        // rowTexts measures and lays the list out at 1080 by 4000 px, so its rows exist as child
        // views before their texts are read.
        val first = list.rowTexts().first()
        assertTrue(first.containsAll(listOf("Clear videos, fair tests.", "Asha Verma")))
        // The second row holds the testimonial that was there before.
        assertTrue(texts(list.getChildAt(1)).contains("Pooja Singh"))
    }
}
