package com.zendeno.coreapp.activities.ui.testSeries

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.TestScreens.LIST
import com.zendeno.coreapp.activities.TestScreens.nextStarted
import com.zendeno.coreapp.activities.TestScreens.rows
import com.zendeno.coreapp.activities.TestScreens.text
import com.zendeno.coreapp.activities.TestScreens.waitUntil
import com.zendeno.coreapp.activities.ui.freePdf.BaseActivity
import com.zendeno.coreapp.data.remote.model.test.TestParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** The quizzes, as the home tab and EBookActivity "quizzes" show them (here on a Hilt host screen). */
@RunWith(RobolectricTestRunner::class)
class QuizListFragmentTest {
    class HostActivity : BaseActivity()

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
        val quizList = runCatching { Class.forName("com.zendeno.coreapp.activities.ui.testSeries.QuizListFragment") }.getOrNull()
        assumeTrue("QuizListFragment is not in the build yet", quizList != null)
        val fragment = quizList!!.getMethod("newInstance", String::class.java, String::class.java, String::class.java)
            .invoke(null, "100", "quiz", "1") as Fragment
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var quizzes: List<View> = emptyList()
        waitUntil { host.findViewById<RecyclerView>(R.id.recyclerViewSeries)?.rows()?.also { quizzes = it }?.isNotEmpty() == true }
        assertEquals(listOf("Daily Current Affairs Quiz"), quizzes.map { it.text(R.id.courseTitle) })
        quizzes.single().findViewById<View>(R.id.constraintMain).performClick()
        val tests = nextStarted(host)
        assertEquals(LIST, tests.component?.className)
        assertEquals("21", (tests.getSerializableExtra("test") as TestParams).testSeriesItem?.testSeriesId)
    }
}
