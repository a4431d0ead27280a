/*
 * Seeds the StubServer with a submitted attempt of one test, then reaches the result, solution and
 * re-attempt screens from that test's row in the series list. openFromList checks that the row
 * shows Completed and returns the intent its chosen button starts. Tests either start that intent
 * or build it with a Robolectric controller so they can recreate the screen. The result figures
 * come from the server, while the seeded answers decide which solutions are marked right or wrong
 * and what a re-attempt pick reports.
 */
package com.zendeno.coreapp.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.TestScreens.RESULT
import com.zendeno.coreapp.activities.TestScreens.nextStarted
import com.zendeno.coreapp.activities.TestScreens.rows
import com.zendeno.coreapp.activities.TestScreens.seriesIntent
import com.zendeno.coreapp.activities.TestScreens.start
import com.zendeno.coreapp.activities.TestScreens.testRow
import com.zendeno.coreapp.activities.TestScreens.tests
import com.zendeno.coreapp.activities.TestScreens.text
import com.zendeno.coreapp.activities.TestScreens.waitUntil
import com.zendeno.coreapp.activities.TestScreens.within
import com.zendeno.coreapp.data.remote.model.test.CandidateQuestionResponse
import com.zendeno.coreapp.data.remote.model.test.TestObjectDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.Attempt
import stubs.server.StubServer

/** A taken test: its result as the server scored it, its solutions by kind, and a practice re-attempt. */
@RunWith(RobolectricTestRunner::class)
class TestResultActivityTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
        // SSC Mock Test 1 was submitted with the first question right (B) and the second wrong (C).
        val tests = server.tests()
        // Completed 6 is what a submitted exam stores, and it makes the row show Completed; both
        // responses sit under key 1001.
        tests.attempts["101"] = Attempt(tests.tests.first { it.id == "101" }, "6", TestObjectDetails(mapOf("1001" to listOf(
            CandidateQuestionResponse("5001", answerMarked = listOf("B")), CandidateQuestionResponse("5002", answerMarked = listOf("C"))
        ))))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** The screen a tap on the taken test's row (its start or its re-attempt button) opens. */
    private fun openFromList(button: Int): Intent = within(seriesIntent(server, "11")) { list ->
        val row = list.testRow("SSC Mock Test 1")
        assertEquals("Completed", row.text(R.id.tvButtonTile))
        row.findViewById<View>(button).performClick()
        nextStarted(list)
    }

    @Test
    fun aTakenTestOpensItsResultWithTheServersScore() {
        // The start button of a completed test opens its result.
        val result = openFromList(R.id.ivStart)
        assertEquals(RESULT, result.component?.className)
        assertEquals("test result", result.getStringExtra("type"))
        val screen = start(result)
        // The main layout turns visible once the result has loaded.
        waitUntil { screen.findViewById<View>(R.id.constraintMain).visibility == View.VISIBLE }
        val content = screen.findViewById<View>(android.R.id.content)
        // Each title stands in one row with its value.
        fun row(value: Int) = (content.findViewById<View>(value).parent as ViewGroup).rows()
            .filterIsInstance<TextView>().joinToString(" ") { it.text.trim() }
        assertEquals("Rank: 2 / 3", row(R.id.textViewPercent))
        assertEquals("Score: 1.5 / 8", row(R.id.textViewUnattempted))
        assertEquals("Accuracy 25.0 %", row(R.id.textViewRank))
        assertEquals("Correct: 1", content.text(R.id.chipAnswer))
        assertEquals("Wrong: 1", content.text(R.id.chipWrong))
        // 4 questions less 1 correct and 1 wrong leaves 2 not answered.
        assertEquals("Not answered: 2", content.text(R.id.chipUnAttempted))
        assertEquals(listOf("Wrong: 1", "Not answered: 2", "Total questions: 4"),
            listOf(R.id.textViewWrongCount, R.id.textViewUnattemptedCount, R.id.textViewTotal).map { content.text(it) })
    }

    @Test
    fun theWrongAnswersListOpensTheSolutionsMarkedRightAndWrong() {
        val result = start(openFromList(R.id.ivStart))
        waitUntil { result.findViewById<View>(R.id.constraintMain).visibility == View.VISIBLE }
        // The wrong chip lists only the wrong answers: here question 5002, marked C.
        result.findViewById<View>(R.id.chipWrong).performClick()
        var wrong: List<View> = emptyList()
        waitUntil { result.findViewById<RecyclerView>(R.id.rvQuestions)?.rows()?.also { wrong = it }?.isNotEmpty() == true }
        assertEquals(1, wrong.size)
        assertEquals("Wrong answer", wrong.single().text(R.id.text_answer))
        // Tapping the wrong answer opens its solution.
        wrong.single().performClick()

        val solution = nextStarted(result)
        assertEquals("test solution", solution.getStringExtra("type"))
        // The solution opens in the same activity class as the result, told apart by its type
        // extra.
        val screen = Robolectric.buildActivity(TestScreens.screen(RESULT), solution).setup()
        val page = screen.get()
        // The solutions show each answer marked: the first question's right, the second's wrong.
        val pages = page.findViewById<RecyclerView>(R.id.recyclerViewSolutions)
        waitUntil { pages.findViewHolderForAdapterPosition(0)?.itemView?.text(R.id.text_answer) == "Correct answer" }
        // Scrolling gets the second page bound, so its holder can be read.
        pages.scrollToPosition(1)
        waitUntil { pages.findViewHolderForAdapterPosition(1)?.itemView?.text(R.id.text_answer) == "Wrong answer" }

        // They open in English; the first tap of the language button switches to Hindi.
        page.findViewById<View>(R.id.buttonLanguage).performClick()
        // The toast names the language just selected.
        assertEquals(page.getString(R.string.hindiLanguageSelected), ShadowToast.getTextOfLatestToast())

        // Recreated by the system, they open again and list the test's two modules once each.
        val again = screen.recreate().get()
        waitUntil { again.findViewById<RecyclerView>(R.id.recyclerViewSolutions)?.rows()?.isNotEmpty() == true }
        assertEquals(2, again.findViewById<Spinner>(R.id.moduleSpinner).adapter.count)
    }

    @Test
    fun theWrongAnswersListRecreatedByTheSystemListsThemAgain() {
        // A controller is kept so the screen can be recreated after the wrong list shows.
        val screen = Robolectric.buildActivity(TestScreens.screen(RESULT), openFromList(R.id.ivStart)).setup()
        waitUntil { screen.get().findViewById<View>(R.id.constraintMain).visibility == View.VISIBLE }
        screen.get().findViewById<View>(R.id.chipWrong).performClick()
        waitUntil { screen.get().findViewById<RecyclerView>(R.id.rvQuestions)?.rows()?.isNotEmpty() == true }
        val again = screen.recreate().get()
        var wrong: List<View> = emptyList()
        waitUntil { again.findViewById<RecyclerView>(R.id.rvQuestions)?.rows()?.also { wrong = it }?.isNotEmpty() == true }
        // The single wrong row is back after the recreate.
        assertEquals("Wrong answer", wrong.single().text(R.id.text_answer))
    }

    @Test
    fun aReAttemptTellsWhetherEachPickIsRight() {
        val reAttempt = openFromList(R.id.ivTestReattempt)
        assertEquals("test re attempt", reAttempt.getStringExtra("type"))
        val practice = start(reAttempt)
        var question: View? = null
        waitUntil { practice.findViewById<RecyclerView>(R.id.recyclerViewSolutions)?.rows()?.firstOrNull()?.also { question = it } != null }
        val options = question!!.findViewById<RecyclerView>(R.id.recyclerViewOptions)
        waitUntil { options.childCount >= 2 }
        // The second option is B, the right answer for question 5001 in the seeded attempt, so the
        // pick reads as correct.
        options.getChildAt(1).performClick()
        assertEquals("Correct answer", question!!.text(R.id.tvAnswerType))
    }

    @Test
    fun aReAttemptRecreatedByTheSystemShowsItsQuestionsAgain() {
        val reAttempt = openFromList(R.id.ivTestReattempt)
        // Recreated right after setup, the practice screen must load its questions again.
        val practice = Robolectric.buildActivity(TestScreens.screen(RESULT), reAttempt).setup().recreate().get()
        waitUntil { practice.findViewById<RecyclerView>(R.id.recyclerViewSolutions)?.rows()?.isNotEmpty() == true }
    }
}
