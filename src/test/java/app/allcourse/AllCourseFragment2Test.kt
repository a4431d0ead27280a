package app.allcourse

import android.view.View
import android.widget.ImageView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.SignedIn
import com.zendeno.coreapp.activities.SignedIn.waitFor
import com.zendeno.coreapp.awaitShownText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.CoursesArea
import stubs.server.StubServer
import stubs.server.VideosArea

/** Job 27: a course of mine is liked from its row, and the like taken back. */
@Config(qualifiers = "w400dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class AllCourseFragment2Test {
    private val server = StubServer()

    @Before
    fun setUp() {
        SignedIn.start(server)
        server.areas.filterIsInstance<CoursesArea>().first().owned["101"] = mutableSetOf("101")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aLikeTogglesOnMyCourse() {
        val mine = SignedIn.open("SearchActivity") { putExtra("type", "course") }
        fun like() = (mine.awaitShownText("Polity Foundation").rootView.findViewById<ImageView>(R.id.likeCourse))
        fun icon() = shadowOf(like().drawable).createdFromResId

        assertEquals(R.drawable.ic_like, icon())
        like().performClick()
        assertEquals("Course liked", waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "Course liked" } })
        assertEquals(R.drawable.ic_like_active, waitFor { icon().takeIf { it == R.drawable.ic_like_active } })
        assertEquals(setOf("101"), server.areas.filterIsInstance<VideosArea>().first().likes["101"])

        like().performClick()
        assertEquals("Like removed", waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "Like removed" } })
        assertEquals(R.drawable.ic_like, waitFor { icon().takeIf { it == R.drawable.ic_like } })
    }
}
