/*
 * Runs the enrol dialog in a Robolectric host activity against a stub server and checks both the
 * screen and the server's own record of what candidate 101 owns. setUp gives the server a session
 * for "token-101" and sets that bearer token, so every request the dialog makes is answered as
 * that candidate. tearDown clears the token and stops the server. enrol() opens the dialog, checks
 * its title, taps submit and hands the dialog back. A free course ends with purchased "1",
 * ownership and the dialog gone; a paid one ends with a toast, no ownership and the dialog still
 * added.
 */
package app.course

import analytics.AppConstants
import analytics.TinyDB
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.freePdf.BaseActivity
import com.zendeno.coreapp.awaitUntil
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.startWhenFree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.CoursesArea
import stubs.server.StubServer

/** Job 13, as the course hub opens it: the enrol dialog makes a free course the user's; a paid one it can't. */
@RunWith(RobolectricTestRunner::class)
class EnrolDialogTest {
    /**
     * An empty BaseActivity subclass, so Robolectric can build a FragmentActivity with the app's
     * base behaviour to host the dialog.
     */
    class HostActivity : BaseActivity()

    private val server = StubServer()

    @Before
    fun setUp() {
        server.startWhenFree()
        /**
         * Maps the token to the stub's candidate 101 record; first throws if the stub data has no
         * such candidate.
         */
        server.data.sessions["token-101"] = server.data.candidates.first { it.candidateId == "101" }
        AppConstants.setBearerToken("token-101")
    }

    @After
    fun tearDown() {
        // AppConstants holds the token globally, so it is emptied for the next test.
        AppConstants.setBearerToken("")
        server.stop()
    }

    private fun enrol(course: CourseItem): BaseBindingV2 {
        val activity: FragmentActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The same candidate id the server session carries, stored where the app reads it locally.
        TinyDB(activity).putString("candidate_id", "101")
        BaseBindingV2.show(activity.supportFragmentManager, course)
        // Commits the show transaction at once; without it findFragmentByTag("enrol") returns null
        // and the cast below fails.
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = activity.supportFragmentManager.findFragmentByTag("enrol") as BaseBindingV2
        assertEquals(course.courseName, dialog.requireView().findViewById<TextView>(R.id.textViewDialogTitle).text.toString())
        dialog.requireView().findViewById<View>(R.id.buttonSubmit).performClick()
        return dialog
    }

    /**
     * Asks the first CoursesArea whether candidate 101 owns the course, which is read from the
     * server's side rather than from the UI.
     */
    private fun owns(courseId: String) = server.areas.filterIsInstance<CoursesArea>().first().owns("101", courseId)

    @Test
    fun startingAFreeCourseEnrolsTheUser() {
        val course = CourseItem(id = "101", courseId = "101", courseName = "Polity Foundation", price = "0", purchased = "0")
        val dialog = enrol(course)
        // The dialog is expected to update the very CourseItem it was given, so the test polls
        // that object's purchased field.
        assertTrue(awaitUntil { course.purchased == "1" })
        assertTrue(owns("101"))
        // Passes once the dialog is either no longer added or is on its way out.
        assertFalse(dialog.isAdded && !dialog.isRemoving)
    }

    @Test
    fun aPaidCourseIsNotEnrolledAndTheDialogStays() {
        val dialog = enrol(CourseItem(id = "102", courseId = "102", courseName = "Modern History", price = "1999", purchased = "0"))
        // The refusal is shown as a toast; the test waits for that text rather than a fixed delay.
        assertTrue(awaitUntil { ShadowToast.getTextOfLatestToast() == "This course is not free" })
        assertFalse(owns("102"))
        assertTrue(dialog.isAdded)
    }
}
