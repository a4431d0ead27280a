package com.zendeno.coreapp.activities

import android.app.Activity
import android.content.Intent
import org.robolectric.android.controller.ActivityController
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.SignedIn.waitFor
import com.zendeno.coreapp.ancestorWithId
import com.zendeno.coreapp.awaitShownText
import com.zendeno.coreapp.extraProp
import com.zendeno.coreapp.launchScreen
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.CoursesArea
import stubs.server.StubServer
import stubs.server.VideosArea
import java.io.File

/** Job 25: a lecture's assignment, its question paper, the answer sheet uploaded and the assignment's state after it. */
@Config(qualifiers = "w400dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class AssignmentActivityTest {
    private val server = StubServer()
    private val videos get() = server.areas.filterIsInstance<VideosArea>().first()

    @Before
    fun setUp() {
        SignedIn.start(server)
    }

    @After
    fun tearDown() = server.stop()

    @Suppress("UNCHECKED_CAST")
    private fun assignments(videoId: String, courseId: String): ActivityController<Activity> = Robolectric.buildActivity(
        Class.forName("com.zendeno.coreapp.activities.AssignmentActivity") as Class<Activity>, Intent().setClassName(SignedIn.app, "com.zendeno.coreapp.activities.AssignmentActivity")
            .putExtra("type", "1").putExtra("videoID", videoId).putExtra("course", courseId)).setup()

    @Test
    fun anAnswerSheetUploadsAndTheAssignmentShowsIt() {
        server.areas.filterIsInstance<CoursesArea>().first().owned["101"] = mutableSetOf("102")
        val controller = assignments("4", "102")
        val list = controller.get()
        val row = list.awaitShownText("The revolt's spread").parent as View
        assertEquals(View.GONE, row.findViewById<View>(R.id.buttonYourAnswer).visibility)
        row.findViewById<View>(R.id.buttonViewAss).performClick()

        // The question paper opens in the viewer, in assignment mode, whose upload sends the answer sheet.
        val open = shadowOf(list).nextStartedActivity
        assertEquals("com.zendeno.coreapp.activities.PdfActivity", open.component!!.className)
        val pdf = open.getSerializableExtra("pdfParams")
        assertEquals("videoAssignment", pdf.extraProp("type"))
        assertTrue(pdf.extraProp("url").toString().endsWith("/files/assignments/2.pdf"))
        val viewer = launchScreen(open) as FragmentActivity
        val fragment = viewer.supportFragmentManager.findFragmentById(R.id.frameLayout)!!
        val sheet = File(viewer.cacheDir, "answer.pdf").apply { writeText("%PDF-1.4 my answer") }
        fragment.javaClass.getMethod("uploadAssignment", String::class.java, String::class.java).invoke(fragment, sheet.absolutePath, "2")
        waitFor { videos.answers["2" to "101"] }

        // Back in the list, the assignment shows the answer sent.
        controller.pause().resume()
        val after = list.awaitShownText("The revolt's spread").parent as View
        assertEquals(View.VISIBLE, waitFor { after.findViewById<View>(R.id.buttonYourAnswer).visibility.takeIf { it == View.VISIBLE } })
    }

    @Test
    fun aPaidLecturesAssignmentsStayLockedToOneWhoHasNotBoughtTheCourse() {
        val list = assignments("4", "102").get()
        list.awaitShownText("Buy the course to see its assignments")
        assertEquals(null, videos.answers["2" to "101"])
    }

    @Test
    fun anAssignmentsSolutionVideoPlaysWithItsPapersBelow() {
        val list = assignments("1", "101").get()
        (list.awaitShownText("Preamble: short answers").parent as View).findViewById<View>(R.id.buttonVideoSolution).performClick()
        val open = shadowOf(list).nextStartedActivity
        assertEquals("com.zendeno.coreapp.activities.ui.videoList.AssignmentYoutubeVideoActivity", open.component!!.className)
        val player = launchScreen(open)
        val tabs = player.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Assignment", "Model solution"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
