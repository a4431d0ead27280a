/*
 * Shows QuizListFragment inside EBookActivity opened with type "quizzes" and waits for the stub
 * server's quizzes to fill its list. It then checks that tapping a quiz starts TestListActivity
 * with that quiz's series id in a TestParams extra. It relies on the TestScreens helpers
 * waitUntil, rows, text and nextStarted, and starts and stops a fresh StubServer around the test.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.TestScreens.LIST
import com.zendeno.coreapp.activities.TestScreens.nextStarted
import com.zendeno.coreapp.activities.TestScreens.rows
import com.zendeno.coreapp.activities.TestScreens.text
import com.zendeno.coreapp.activities.TestScreens.waitUntil
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.shownBy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** The quizzes, as the home tab and EBookActivity "quizzes" show them. */
@RunWith(RobolectricTestRunner::class)
class QuizListFragmentTest {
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
    fun quizzesAreListedAndOneOpensItsTests() {
        // As EBookActivity "quizzes" shows the list.
        val host = shownBy<QuizListFragment>(Intent().setClassName(RuntimeEnvironment.getApplication(),
            "com.zendeno.coreapp.activities.EBookActivity").putExtra("type", "quizzes")).requireActivity()
        var quizzes: List<View> = emptyList()
        // rows lists only the child views the RecyclerView has laid out, so waitUntil polls until
        // at least one exists and keeps the last list it read in quizzes.
        waitUntil { host.findViewById<RecyclerView>(R.id.recyclerViewSeries)?.rows()?.also { quizzes = it }?.isNotEmpty() == true }
        assertEquals(listOf("Daily Current Affairs Quiz"), quizzes.map { it.text(R.id.courseTitle) })
        quizzes.single().findViewById<View>(R.id.constraintMain).performClick()
        // nextStarted waits until the host has recorded a started activity, then takes it.
        val tests = nextStarted(host)
        assertEquals(LIST, tests.component?.className)
        // Series id 21 is the id the stub server gives this quiz.
        assertEquals("21", (tests.getSerializableExtra("test") as TestParams).testSeriesItem?.testSeriesId)
    }
}
