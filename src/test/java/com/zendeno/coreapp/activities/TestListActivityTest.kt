/*
 * Drives the test series screens in Robolectric against a StubServer: the series list, a series'
 * tests and assignments, and an exam taken through its instructions. A row's button yields an
 * intent, read with nextStarted, which the test then starts itself, so each step runs in its own
 * activity. Answers, pauses, reports and uploads reach the server's test store, whose attempts,
 * tokens, reports and answers the tests read back. Recreation by the system is played out with
 * Robolectric's recreate on an activity controller. openExam and submitSummary hold two shared
 * paths: from a row into the first question, and from there to the submit dialog's summary.
 */
package com.zendeno.coreapp.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.pdf.PdfScreens
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.TestScreens.LIST
import com.zendeno.coreapp.activities.TestScreens.RESULT
import com.zendeno.coreapp.activities.TestScreens.nextStarted
import com.zendeno.coreapp.activities.TestScreens.row
import com.zendeno.coreapp.activities.TestScreens.rows
import com.zendeno.coreapp.activities.TestScreens.screen
import com.zendeno.coreapp.activities.TestScreens.seriesIntent
import com.zendeno.coreapp.activities.TestScreens.start
import com.zendeno.coreapp.activities.TestScreens.testRow
import com.zendeno.coreapp.activities.TestScreens.tests
import com.zendeno.coreapp.activities.TestScreens.text
import com.zendeno.coreapp.activities.TestScreens.waitUntil
import com.zendeno.coreapp.activities.TestScreens.within
import com.zendeno.coreapp.data.remote.model.test.TestParams
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StartApp
import stubs.server.StubServer

/** The test series and their tests: browsing them, taking a test, the states a test's row shows, and the series' assignments. */
@RunWith(RobolectricTestRunner::class)
class TestListActivityTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun allTestSeriesAreListedByTopicAndOneOpensItsTests() {
        val all = start(screen(LIST), Intent().putExtra("type", "all test series"))
        val banking = all.row(R.id.recyclerViewSeries, R.id.subCategoryTitle, "Banking Exams")
        // Three topic groups are listed, and Banking holds exactly one series, as single()
        // asserts.
        assertEquals(3, all.findViewById<RecyclerView>(R.id.recyclerViewSeries).adapter?.itemCount)
        val series = banking.findViewById<RecyclerView>(R.id.recyclerViewCourses).rows().single()
        assertEquals("Banking Test Series", series.text(R.id.courseTitle))
        series.findViewById<View>(R.id.constraintMain).performClick()
        val tests = nextStarted(all)
        assertEquals("test series", tests.getStringExtra("type"))
        // The chosen series is passed on as a serialized TestParams.
        assertEquals("12", (tests.getSerializableExtra("test") as TestParams).testSeriesItem?.testSeriesId)
    }

    @Test
    fun aTestIsLoggedIntoAnsweredAndSubmitted() {
        val list = start(seriesIntent(server, "11"))
        list.testRow("SSC Mock Test 1").findViewById<View>(R.id.ivStart).performClick()
        val instructions = nextStarted(list)
        assertEquals("test instruction", instructions.getStringExtra("type"))

        val exam = start(instructions) as FragmentActivity
        assertEquals("SSC Mock Test 1", exam.findViewById<TextView>(R.id.textTestName).text.toString())
        // The start button needs the agreement box ticked first.
        exam.findViewById<View>(R.id.checkAgree).performClick()
        exam.findViewById<View>(R.id.buttonStartTest).performClick()
        var question: View? = null
        // Questions load asynchronously, so the first bound page is captured inside the wait.
        waitUntil { exam.findViewById<RecyclerView>(R.id.recyclerViewQuestions)?.rows()?.firstOrNull()?.also { question = it } != null }
        val options = question!!.findViewById<RecyclerView>(R.id.recyclerViewOptions)
        // Options are bound after the page, so the wait needs at least two of them before the
        // second is picked.
        waitUntil { options.childCount >= 2 }
        // The second option is the one stored as B below.
        options.getChildAt(1).performClick()
        // Save and next records the pick, so the submit dialog counts it.
        question!!.findViewById<View>(R.id.buttonSaveNext).performClick()
        exam.findViewById<View>(R.id.buttonSubmitTest).performClick()
        var submit: View? = null
        // The submit dialog is a fragment under this tag, and its view exists only after the
        // fragment is created.
        waitUntil { exam.supportFragmentManager.findFragmentByTag("TestSubmitDialog")?.view?.also { submit = it } != null }
        assertTrue(submit!!.text(R.id.textSummary).startsWith("Answered: 1\n"))
        submit!!.findViewById<View>(R.id.buttonSubmit).performClick()

        val result = nextStarted(exam)
        assertEquals(RESULT, result.component?.className)
        assertEquals("test result", result.getStringExtra("type"))
        val attempt = server.tests().attempts.getValue("101")
        // A submit stores completed as 6, while a pause, further down, stores 4.
        assertEquals("6", attempt.completed)
        // The response under key 1001 holds B, the option picked above.
        assertEquals(listOf("B"), attempt.testObject?.candidateResponse?.get("1001")?.first()?.answerMarked)
    }

    @Test
    fun aTestsRowIsLockedUntilBoughtOrOpenAndExpiredOnceClosed() {
        within(seriesIntent(server, "12")) { banking ->
            val paid = banking.testRow("Banking Full Test")
            assertEquals("Buy", paid.text(R.id.tvButtonTile))
            assertEquals("Start", banking.testRow("Banking Free Test").text(R.id.tvButtonTile))
            paid.findViewById<View>(R.id.ivStart).performClick()
            // A paid row only shows a toast: no activity starts and the server hands out no test
            // token.
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.purchaseRequired), ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(banking).nextStartedActivity)
            assertTrue(server.tests().tokens.isEmpty())
        }
        within(seriesIntent(server, "11")) { ssc ->
            assertEquals("Locked", ssc.testRow("SSC Mock Test 2").text(R.id.tvButtonTile))
            assertEquals("Expired", ssc.testRow("SSC Practice Set (closed)").text(R.id.tvButtonTile))
        }
    }

    /** Opens the test from its row through its instructions into the exam, and gives the first question page. */
    private fun openExam(row: String): Pair<FragmentActivity, View> {
        // within gives back the block's value, here the instructions intent.
        val instructions = within(seriesIntent(server, "11")) { list ->
            list.testRow(row).findViewById<View>(R.id.ivStart).performClick()
            nextStarted(list)
        }
        val exam = start(instructions) as FragmentActivity
        exam.findViewById<View>(R.id.checkAgree).performClick()
        exam.findViewById<View>(R.id.buttonStartTest).performClick()
        var question: View? = null
        waitUntil { exam.findViewById<RecyclerView>(R.id.recyclerViewQuestions)?.rows()?.firstOrNull()?.also { question = it } != null }
        return exam to question!!
    }

    /**
     * Only opens the dialog; nothing is submitted, so it can be called again and again.
     */
    private fun submitSummary(exam: FragmentActivity): String {
        exam.findViewById<View>(R.id.buttonSubmitTest).performClick()
        var submit: View? = null
        waitUntil { exam.supportFragmentManager.findFragmentByTag("TestSubmitDialog")?.view?.also { submit = it } != null }
        // The summary starts with the answered count and ends with the total, which is how the
        // tests read it.
        return submit!!.text(R.id.textSummary)
    }

    @Test
    fun aPausedTestResumesWithItsSavedAnswers() {
        val (exam, question) = openExam("SSC Mock Test 1")
        val options = question.findViewById<RecyclerView>(R.id.recyclerViewOptions)
        waitUntil { options.childCount >= 2 }
        options.getChildAt(1).performClick()
        question.findViewById<View>(R.id.buttonSaveNext).performClick()
        exam.findViewById<View>(R.id.buttonPause).performClick()
        // The pause asks for confirmation, and the positive button carries it out.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewPositive).performClick()
        waitUntil { exam.isFinishing }
        // 4 marks the paused attempt, against 6 after a submit.
        assertEquals("4", server.tests().attempts.getValue("101").completed)

        // The list offers Resume for the paused test.
        within(seriesIntent(server, "11")) { list -> assertEquals("Resume", list.testRow("SSC Mock Test 1").text(R.id.tvButtonTile)) }
        val (resumed, _) = openExam("SSC Mock Test 1")
        // Each pass of the wait clicks submit again, since the saved answers may load after the
        // first question is shown.
        waitUntil { submitSummary(resumed).startsWith("Answered: 1\n") }
    }

    @Test
    fun aTypesSeriesRecreatedByTheSystemAreListedAgain() {
        // Set up and then recreated at once, so the recreated instance must build the list again
        // from the same extras.
        val more = Robolectric.buildActivity(ViewMoreActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ViewMoreActivity::class.java)
            .putExtra("type", "moreSeriesList").putExtra("seriesParams", TestParams(seriesTypeName = "Quizzes", testSeriesType = "quiz"))).setup().recreate().get()
        waitUntil { "Daily Current Affairs Quiz" in StartApp.visibleTexts(more) }
        assertEquals("Quizzes", more.findViewById<TextView>(R.id.textTitle).text.toString())
        // Only series of the quiz type are listed, and a series of another type stays out.
        assertTrue("SSC Mock Test Series" !in StartApp.visibleTexts(more))
    }

    /** Recreated by the system, the exam shows its questions again, and its submit dialog, which would hold none of them, closes. */
    @Test
    fun anExamRecreatedByTheSystemGoesOnAndItsEmptiedSubmitDialogCloses() {
        val instructions = within(seriesIntent(server, "11")) { list ->
            list.testRow("SSC Mock Test 1").findViewById<View>(R.id.ivStart).performClick()
            nextStarted(list)
        }
        // A controller is kept so the exam can be recreated; screen turns the instructions' class
        // name into the class to build.
        val screen = Robolectric.buildActivity(screen(instructions.component!!.className), instructions).setup()
        screen.get().findViewById<View>(R.id.checkAgree).performClick()
        screen.get().findViewById<View>(R.id.buttonStartTest).performClick()
        waitUntil { screen.get().findViewById<RecyclerView>(R.id.recyclerViewQuestions)?.rows()?.isNotEmpty() == true }
        val exam = screen.recreate().get() as FragmentActivity
        waitUntil { exam.findViewById<RecyclerView>(R.id.recyclerViewQuestions)?.rows()?.isNotEmpty() == true }
        // After the recreate, the summary still counts all 4 questions.
        assertTrue(submitSummary(exam).endsWith("Total questions: 4"))
        // This second recreate happens while the submit dialog is open.
        val again = screen.recreate().get() as FragmentActivity
        // Idling lets the restored dialog close before the fragment manager is checked.
        StartApp.idle()
        assertNull(again.supportFragmentManager.findFragmentByTag("TestSubmitDialog"))
    }

    @Test
    fun aQuestionIsReportedOnlyWithAReason() {
        val (_, question) = openExam("SSC Mock Test 1")
        // The report sheet is the latest dialog.
        question.findViewById<View>(R.id.buttonReport).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Submitting with no reason chosen only shows a toast, and the sheet stays open.
        sheet.findViewById<View>(R.id.buttonSubmit).performClick()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.select_report_reason), ShadowToast.getTextOfLatestToast())
        var reasons: List<View> = emptyList()
        // The reasons load asynchronously into the sheet's list.
        waitUntil { sheet.findViewById<RecyclerView>(R.id.recyclerViewReport).rows().also { reasons = it }.isNotEmpty() }
        assertEquals("Wrong answer", reasons[1].text(R.id.tvCourse))
        reasons[1].performClick()
        sheet.findViewById<View>(R.id.buttonSubmit).performClick()
        waitUntil { !sheet.isShowing }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.report_submitted), ShadowToast.getTextOfLatestToast())
        val report = server.tests().reports.single()
        // The second reason, at index 1, is sent as 2, for question 5001 of the first page.
        assertEquals("2", report.get("report").asString)
        assertEquals("5001", report.get("questionId").asString)
    }

    /** The row of the series' "Assignment" tab that names the assignment. */
    private fun Activity.assignmentRow(title: String): View {
        // Tab 1 is the assignments tab; selecting it shows that tab's list before the row is
        // looked up.
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        return row(R.id.recyclerView, R.id.txtTitle, title)
    }

    @Test
    fun aSeriesAssignmentsAnswerSheetUploadsAsTheTestsAndAPaidOneStaysLocked() {
        within(seriesIntent(server, "12")) { banking ->
            val paid = banking.assignmentRow("Letter to a bank manager")
            // A paid assignment of series 12 shows its lock overlay.
            assertEquals(View.VISIBLE, paid.findViewById<View>(R.id.layoutLocked).visibility)
        }
        val paper = within(seriesIntent(server, "11")) { ssc ->
            val row = ssc.assignmentRow("Essay: Digital India")
            // No answer has been sent yet, so the your-answer button is hidden.
            assertEquals(View.GONE, row.findViewById<View>(R.id.buttonYourAnswer).visibility)
            row.findViewById<View>(R.id.buttonViewAss).performClick()
            nextStarted(ssc)
        }

        // The question paper's viewer picks the answer sheet and, once confirmed, sends it as the test's.
        val viewer = start(paper)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.answer_sheet), viewer.findViewById<TextView>(R.id.textViewAnswerTitle).text)
        val sheet = Uri.parse("content://com.android.providers.downloads.documents/document/answer.pdf")
        // Reads of this content URI now return these PDF bytes.
        shadowOf(viewer.contentResolver).registerInputStream(sheet, "%PDF-1.4 my answer".byteInputStream())
        val upload = viewer.findViewById<View>(R.id.buttonUpload)
        // Upload is shown only once the paper has loaded.
        waitUntil { upload.isShown }
        upload.performClick()
        // Returns the picked file as the result of the request that the upload started.
        shadowOf(viewer).receiveResult(shadowOf(viewer).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(sheet))
        // The upload waits for this confirmation.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewPositive).performClick()
        // The server stores the answer under 151.
        waitUntil { server.tests().answers["151"] != null }
        within(seriesIntent(server, "11")) { ssc ->
            val row = ssc.assignmentRow("Essay: Digital India")
            // After the upload, the row offers the answer that was sent.
            assertEquals(View.VISIBLE, row.findViewById<View>(R.id.buttonYourAnswer).visibility)
        }
    }

    @Test
    fun aCheckedCopyOpensFromItsAssignmentsRow() {
        val copy = within(seriesIntent(server, "11")) { ssc ->
            val checked = ssc.assignmentRow("Summary: The monsoon").findViewById<View>(R.id.buttonCheckedAnswer)
            // A checked copy makes its button visible on the row.
            assertEquals(View.VISIBLE, checked.visibility)
            checked.performClick()
            nextStarted(ssc)
        }
        // The copy's URL is read from the intent before the viewer starts.
        val url = PdfScreens.pdfParams(copy).url!!
        start(copy)
        // The viewer downloads the file itself, and the wait ends once the file exists.
        waitUntil { PdfScreens.downloaded(url).exists() }
        assertTrue(PdfScreens.downloaded(url).readText().contains("Checked copy: 7 of 10"))
    }
}
