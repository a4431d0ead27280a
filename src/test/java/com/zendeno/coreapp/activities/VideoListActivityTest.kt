/*
 * Opens VideoListActivity for one sub-category of a course served by the stub server and checks
 * how its lectures are listed, how a lecture's watch button leads to a player or to the packages,
 * and how access depends on owning the course. Ownership is set through CoursesArea's owned map
 * before lectures() opens the screen. Player screens are launched from the recorded intents with
 * launchScreen, and their state is read by reflection through getSource and getPlayer. A fresh
 * server is started before each test and stopped after it.
 */
package com.zendeno.coreapp.activities

import com.zendeno.coreapp.titles
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.SignedIn.shownDialog
import com.zendeno.coreapp.activities.SignedIn.waitFor
import com.zendeno.coreapp.ancestorWithId
import com.zendeno.coreapp.awaitShownText
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.launchScreen
import com.zendeno.coreapp.viewTree
import android.widget.TextView
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import analytics.TinyDB
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.CoursesArea
import stubs.server.StubServer

/**
 * Job 18: a course's lectures of a sub-category (VideoListActivity's "Lectures" tab) and their player;
 * a paid lecture stays locked, in the list and at the server, for one who has not bought the course.
 */
/** A tall screen, so that the whole list is laid out. */
@Config(qualifiers = "w400dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class VideoListActivityTest {
    private val server = StubServer()
    /**
     * A getter, looked up on each access; tests change its owned map and read its courses through
     * it.
     */
    private val courses get() = server.areas.filterIsInstance<CoursesArea>().first()

    @Before
    fun setUp() {
        SignedIn.start(server)
    }

    @After
    fun tearDown() = server.stop()

    /** The lectures of course 102's "Revolt of 1857", as the course hub's recorded tab opens them. */
    private fun lectures(): Activity {
        // courseFor takes "101", the same key the tests use in owned, and course "102"; the
        // category and sub-category extras then put the screen on that course's "Revolt of 1857"
        // lectures.
        val course = courses.courseFor("101", courses.find("102")!!)
        return SignedIn.open("VideoListActivity") {
            putExtra("course", CourseParams(courseData = course))
            putExtra("category", CategoryListItem("1021", "Freedom Struggle"))
            putExtra("subcategory", SubCategoryItem("10211", "1021", "Revolt of 1857", "1", "3"))
        }
    }

    /**
     * Finds a lecture row by its shown title and climbs to the row's root layout, so that row's
     * own buttons and icons can be looked up inside it.
     */
    private fun Activity.row(title: String): View = awaitShownText(title).ancestorWithId(R.id.mainConstraintLayout)

    @Test
    fun lecturesThatCannotBeLoadedStopTheSpinnerAndSaySo() {
        // Stopping the server before the screen opens makes its requests fail, so the error path
        // runs.
        server.stop()
        val list = lectures()
        waitFor { ShadowToast.getTextOfLatestToast() == list.getString(R.string.txt_something_went_wrong) }
        // No shown ProgressBar anywhere in the window means the loading spinner was hidden after
        // the failure.
        assertTrue(list.window.decorView.viewTree().none { it is ProgressBar && it.isShown })
    }

    @Test
    fun aBuyerPlaysAHostedLectureOfTheCourse() {
        // Marks course 102 as owned under "101" before the list opens, so its lectures are not
        // locked.
        courses.owned["101"] = mutableSetOf("102")
        val list = lectures()
        list.row("1857: Course of the revolt").findViewById<View>(R.id.buttonWatch).performClick()
        val play = shadowOf(list).nextStartedActivity
        assertEquals("com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity", play.component!!.className)
        // Video id "4" is the lecture this row shows; the locked-stream test below reuses it.
        assertEquals("4", (play.getSerializableExtra("videoParams") as VideoParams).videoListItem?.videoId)

        // The player asks the server for the lecture's stream and plays it.
        val player = launchScreen(play)
        // waitFor keeps polling while the reflected getter returns null, that is, until the player
        // has fetched the stream.
        val source = waitFor { player.javaClass.getMethod("getSource").invoke(player) as String? }
        // The stream must be the server's hosted 720p file for aws-101 and carry a token query;
        // the message shows the actual source on failure.
        assertTrue(source, source.contains("/files/videos/aws-101/720p.mp4?token="))
        assertNotNull(waitFor { player.javaClass.getMethod("getPlayer").invoke(player) })
    }

    @Test
    fun aBuyerPlaysAYouTubeLectureWithItsNotesAndAssignmentsBelow() {
        courses.owned["101"] = mutableSetOf("102")
        // This test alone seeds TinyDB "company_details" with the server's company under key 1
        // before the list opens.
        TinyDB(SignedIn.app).putString("company_details", Gson().toJson(server.data.companies[1]!!.data))
        val list = lectures()
        list.row("1857: Aftermath").findViewById<View>(R.id.buttonWatch).performClick()
        // A YouTube lecture's watch button first shows a player choice; buttonPlayer1 is the
        // choice that starts YoutubeVideoActivity.
        shownDialog()!!.findViewById<View>(R.id.buttonPlayer1).performClick()
        val play = shadowOf(list).nextStartedActivity
        assertEquals("com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity", play.component!!.className)
        assertEquals("a1857", (play.getSerializableExtra("videoParams") as VideoParams).playableVideoId)

        // Under the player: the lecture's PDF notes and its assignments (it may not be downloaded).
        val player = launchScreen(play)
        val tabs = player.findViewById<TabLayout>(R.id.webTabLayout)
        assertEquals(listOf("PDF", "Assignment"), tabs.titles())
        tabs.getTabAt(1)!!.select()
        // The second tab's empty message shows that the assignments were looked up even though the
        // lecture has none.
        player.awaitShownText("No assignment for this lecture")
    }

    @Test
    fun aPaidLectureStaysLockedForOneWhoHasNotBoughtTheCourse() {
        val list = lectures()
        // The free lecture plays (the player choice opens); the paid ones show the lock and lead to the packages.
        list.row("1857: Causes").findViewById<View>(R.id.buttonWatch).performClick()
        assertNotNull(shownDialog())
        val paid = list.row("1857: Aftermath")
        // createdFromResId tells which drawable the play icon was built from; the lock marks a
        // paid lecture not bought.
        assertEquals(R.drawable.ic_lock, shadowOf((paid.findViewById<ImageView>(R.id.ivPlay)).drawable).createdFromResId)
        paid.findViewById<View>(R.id.buttonWatch).performClick()
        // A locked row starts CoursePackageActivity instead of a player.
        assertEquals("com.zendeno.coreapp.activities.CoursePackageActivity", shadowOf(list).nextStartedActivity.component!!.className)

        // Nor does the server give its stream: the player shows why and plays nothing.
        val params = VideoParams(videoId = "4", playableVideoId = "aws-101").apply {
            // The params are built by hand, as a buyer's click would build them, so the server's
            // refusal is tested apart from the list's lock.
            videoListItem = VideoItem(videoId = "4", source = "aws")
            courseItem = courses.find("102")!!.item
        }
        val player = launchScreen(Intent().setClassName(SignedIn.app, "com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity")
            .putExtra("videoParams", params))
        // takeIf yields null for any other toast, so an earlier toast does not end the wait.
        assertEquals("Buy the course to watch this lecture", waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "Buy the course to watch this lecture" } })
        // No player object was created.
        assertEquals(null, player.javaClass.getMethod("getPlayer").invoke(player))
    }

    @Test
    fun aPaidCoursesDemoListsOnlyItsFreeLecturesAndTheyPlay() {
        // A demo gets only the course and isDemo, with no category or sub-category extras.
        val list = SignedIn.open("VideoListActivity") {
            putExtra("course", CourseParams(courseData = courses.courseFor("101", courses.find("102")!!)))
            putExtra("isDemo", true)
        }
        list.awaitShownText("1857: Causes")
        // Every shown videoTitle is collected; the free lecture must be the only one, so paid
        // lectures are left out of a demo, not just locked.
        assertEquals(listOf("1857: Causes"), SignedIn.waitFor {
            list.window.decorView.viewTree().filter { it.id == R.id.videoTitle && it.isShown }
                .map { (it as TextView).text.toString() }.toList().takeIf { it.isNotEmpty() }
        })
        // The demo lecture plays, as a demo.
        list.row("1857: Causes").findViewById<View>(R.id.buttonWatch).performClick()
        shownDialog()!!.findViewById<View>(R.id.buttonPlayer1).performClick()
        val play = shadowOf(list).nextStartedActivity
        assertEquals("com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity", play.component!!.className)
        assertTrue((play.getSerializableExtra("videoParams") as VideoParams).isDemo)
    }
}
