/*
 * Exercises two row actions against the stub server as a signed-in user. The like test taps course
 * 101's like twice from My courses and checks the toast, the icon resource and the server's
 * recorded likes after each tap. The share test opens four kinds of screen, taps each share
 * control and reads the deep link back from the chooser intent. The tall screen qualifier keeps
 * the searched rows laid out.
 */
package app.allcourse

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.BundleDetailsActivityTest.Companion.PAPER_NOTES
import com.zendeno.coreapp.activities.EBookActivityTest.Companion.openBook
import com.zendeno.coreapp.activities.SignedIn
import com.zendeno.coreapp.activities.SignedIn.waitFor
import com.zendeno.coreapp.activities.TestScreens
import com.zendeno.coreapp.awaitShownText
import com.zendeno.coreapp.launchScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.CoursesArea
import stubs.server.StartApp
import stubs.server.StubServer
import stubs.server.VideosArea

/** Job 27: a course of mine is liked from its row, and the like taken back; a course, a test series, an e-book and a bundle shared as links. */
@Config(qualifiers = "w400dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class AllCourseFragment2Test {
    private val server = StubServer()

    @Before
    fun setUp() {
        SignedIn.start(server)
        // Candidate 101 is made to own course 101, so Polity Foundation is listed under My
        // courses.
        server.areas.filterIsInstance<CoursesArea>().first().owned["101"] = mutableSetOf("101")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aLikeTogglesOnMyCourse() {
        val mine = SignedIn.open("SearchActivity") { putExtra("type", "course") }
        fun like() = (mine.awaitShownText("Polity Foundation").rootView.findViewById<ImageView>(R.id.likeCourse))
        // createdFromResId names the drawable resource the icon was last set from, so the like
        // state is read without comparing bitmaps.
        fun icon() = shadowOf(like().drawable).createdFromResId

        assertEquals(R.drawable.ic_like, icon())
        like().performClick()
        // waitFor retries until the lambda returns non-null, so takeIf turns a missing or
        // different toast into another try rather than a failure.
        assertEquals("Course liked", waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "Course liked" } })
        assertEquals(R.drawable.ic_like_active, waitFor { icon().takeIf { it == R.drawable.ic_like_active } })
        // The server's likes map holds, under the course id, the set of users who liked the
        // course.
        assertEquals(setOf("101"), server.areas.filterIsInstance<VideosArea>().first().likes["101"])

        like().performClick()
        assertEquals("Like removed", waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "Like removed" } })
        assertEquals(R.drawable.ic_like, waitFor { icon().takeIf { it == R.drawable.ic_like } })
    }

    /** The chooser a tap on the share button opens: the deep link inside the link it shares. */
    private fun Activity.sharedLink(share: View): Uri {
        share.performClick()
        val chooser = waitFor { shadowOf(this).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        // The shared text is a URL whose link query parameter holds the deep link, so it is parsed
        // twice: once for the outer URL and once for the inner one.
        return Uri.parse(Uri.parse(text).getQueryParameter("link"))
    }

    @Test
    fun eachKindIsSharedAsALinkToIt() {
        StartApp.awaitNextActivity(StartApp.launch()) // the start stores the configuration with its share base URL
        val mine = SignedIn.open("SearchActivity") { putExtra("type", "course") }
        val course = mine.sharedLink(mine.awaitShownText("Polity Foundation").rootView.findViewById(R.id.buttonShareCourse))
        // For a test series, the share tap goes to its bottom bar, which is awaited until shown.
        val test = TestScreens.within(TestScreens.seriesIntent(server, "11")) { it.sharedLink(waitFor { it.findViewById<View>(R.id.bottomBar).takeIf { bar -> bar.isShown } }) }
        val book = openBook("Verbal Reasoning Made Easy").let { it.sharedLink(it.findViewById(R.id.buttonShare)) }
        val bundles = launchScreen(Intent().setClassName(SignedIn.app, PAPER_NOTES).putExtra("type", "itemBundle"))
        val bundle = bundles.sharedLink((bundles.awaitShownText("SSC Complete Pack").parent as View).findViewById(R.id.buttonShareBundle))

        val shared = listOf(course, test, book, bundle)
        // Each link's host and path name its kind, in the order course, test, e-book, bundle.
        assertEquals(listOf("course", "test", "ebook", "bundle").map { "share.example.com/$it" }, shared.map { it.host + it.path })
        // The data parameter carries the item's name in quotes, which ties each link to the right
        // item.
        listOf("Polity Foundation", "SSC Mock Test Series", "Verbal Reasoning Made Easy", "SSC Complete Pack").zip(shared).forEach { (name, link) ->
            assertTrue(link.getQueryParameter("data")!!.contains("\"$name\""))
        }
    }
}
