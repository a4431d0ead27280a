/*
 * Opens AssignmentActivity with type "1", a lecture's video id and a course id, against the stub
 * server, then follows its rows to the screens they open. A row is reached through a shown title
 * and its parent view. Each intent a tap starts is taken from Robolectric's shadow and launched by
 * hand with launchScreen. The upload test walks the whole chain: the viewer's upload button, a
 * faked picker result, a confirm dialog, and a wait until the videos area holds the answer for
 * assignment 2 from candidate 101.
 */
package com.zendeno.coreapp.activities

import com.zendeno.coreapp.titles
import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.robolectric.android.controller.ActivityController
import android.view.View
import app.pdf.PdfScreens
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.SignedIn.waitFor
import com.zendeno.coreapp.ancestorWithId
import com.zendeno.coreapp.awaitShownText
import com.zendeno.coreapp.awaitUntil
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
import org.robolectric.shadows.ShadowDialog
import stubs.server.CoursesArea
import stubs.server.StubServer
import stubs.server.VideosArea

/** Job 25: a lecture's assignment, its question paper, the answer sheet uploaded and the assignment's state after it, a checked copy. */
@Config(qualifiers = "w400dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class AssignmentActivityTest {
    private val server = StubServer()
    /**
     * This getter re-reads the first VideosArea on each use, so it sees answers the server stores
     * later.
     */
    private val videos get() = server.areas.filterIsInstance<VideosArea>().first()

    @Before
    fun setUp() {
        // The server goes to SignedIn.start before each test, and tearDown stops the same server.
        SignedIn.start(server)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * This returns the controller rather than the activity, so a test can later pause and resume
     * the same screen. setup() takes it through create, start and resume.
     */
    private fun assignments(videoId: String, courseId: String): ActivityController<AssignmentActivity> = Robolectric.buildActivity(
        AssignmentActivity::class.java, Intent(SignedIn.app, AssignmentActivity::class.java)
            .putExtra("type", "1").putExtra("videoID", videoId).putExtra("course", courseId)).setup()

    @Test
    fun anAnswerSheetUploadsAndTheAssignmentShowsIt() {
        // Marks course 102 as owned by candidate 101, which unlocks its assignments. The locked
        // test leaves this out and expects the buy prompt.
        server.areas.filterIsInstance<CoursesArea>().first().owned["101"] = mutableSetOf("102")
        val controller = assignments("4", "102")
        val list = controller.get()
        // This assumes the title sits directly inside the row view.
        val row = list.awaitShownText("The revolt's spread").parent as View
        // Before any upload, the row offers no answer button.
        assertEquals(View.GONE, row.findViewById<View>(R.id.buttonYourAnswer).visibility)
        row.findViewById<View>(R.id.buttonViewAss).performClick()

        // The question paper opens in the viewer, in assignment mode, whose upload sends the answer sheet.
        val open = shadowOf(list).nextStartedActivity
        assertEquals("com.zendeno.coreapp.activities.PdfActivity", open.component!!.className)
        // The params' class is read by reflection through extraProp.
        val pdf = open.getSerializableExtra("pdfParams")
        assertEquals("videoAssignment", pdf.extraProp("type"))
        assertTrue(pdf.extraProp("url").toString().endsWith("/files/assignments/2.pdf"))
        val viewer = launchScreen(open)
        val upload = viewer.findViewById<View>(R.id.buttonUpload)
        assertTrue(awaitUntil { upload.isShown })
        val sheet = Uri.parse("content://com.android.providers.downloads.documents/document/answer.pdf")
        // A stream is registered for the fake content URI, so the app can read the picked file's
        // bytes.
        shadowOf(viewer.contentResolver).registerInputStream(sheet, "%PDF-1.4 my answer".byteInputStream())
        upload.performClick()
        // The upload starts an activity for a result. This answers that exact intent with
        // RESULT_OK and the sheet's URI, as a document picker would.
        shadowOf(viewer).receiveResult(shadowOf(viewer).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(sheet))
        // Confirms the send in the dialog that the upload shows.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewPositive).performClick()
        // Blocks until the server stores an answer keyed by assignment "2" and candidate "101".
        waitFor { videos.answers["2" to "101"] }

        // Back in the list, the assignment shows the answer sent.
        controller.pause().resume()
        val after = list.awaitShownText("The revolt's spread").parent as View
        // waitFor keeps waiting while the lambda gives null. takeIf turns any visibility but
        // VISIBLE into null.
        assertEquals(View.VISIBLE, waitFor { after.findViewById<View>(R.id.buttonYourAnswer).visibility.takeIf { it == View.VISIBLE } })
    }

    @Test
    fun aPaidLecturesAssignmentsStayLockedToOneWhoHasNotBoughtTheCourse() {
        val list = assignments("4", "102").get()
        list.awaitShownText("Buy the course to see its assignments")
        // A null answer shows that nothing was stored for assignment 2.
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
        // The player's tabs must be exactly these two, in this order.
        assertEquals(listOf("Assignment", "Model solution"), tabs.titles())
    }

    @Test
    fun aCheckedCopyOpensFromItsAssignmentsRow() {
        val list = assignments("2", "101").get()
        val checked = (list.awaitShownText("Rights in practice").parent as View).findViewById<View>(R.id.buttonCheckedAnswer)
        assertEquals(View.VISIBLE, checked.visibility)
        checked.performClick()
        val open = shadowOf(list).nextStartedActivity
        // The checked copy's URL is read from the started intent's params before that screen
        // launches.
        val url = PdfScreens.pdfParams(open).url!!
        launchScreen(open)
        // Waits until the viewer has saved the file at the path PdfScreens.downloaded gives for
        // that URL.
        assertTrue(PdfScreens.waitFor { PdfScreens.downloaded(url).exists() })
        assertTrue(PdfScreens.downloaded(url).readText().contains("Checked copy: 8 of 10"))
    }
}
