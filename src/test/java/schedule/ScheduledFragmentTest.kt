/*
 * Opens the course hub through SignedIn against the stub server, selects its Schedule tab and
 * checks the rows that the ScheduledFragment's RecyclerView shows. The fragment is found by
 * searching every fragment and its children, since the tab's page may be nested. A second path
 * hosts the fragment alone through host, and it is used for a course id the server does not know.
 * Both paths wait with waitFor or awaitUntil, because the list fills only after the network answer
 * arrives.
 */
package schedule

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.SignedIn
import com.zendeno.coreapp.activities.SignedIn.waitFor
import com.zendeno.coreapp.viewTree
import config.AppConfigManager
import com.zendeno.coreapp.awaitUntil
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.host
import com.zendeno.coreapp.rowTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Job 20: the course hub's "Scheduled" tab lists the course's classes still to come (getTimetable). */
@RunWith(RobolectricTestRunner::class)
class ScheduledFragmentTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        SignedIn.start(server)
    }

    @After
    fun tearDown() = server.stop()

    /** The course hub of the course, its "Schedule" tab chosen: the tab's page. */
    private fun hubTab(courseId: String): View {
        // Company 1's configuration is saved first, so it is in AppConfigManager when the hub
        // opens.
        AppConfigManager.saveConfig(server.data.companies.getValue(1).config)
        val hub = SignedIn.open("CourseDetailActivity") { putExtra("course", CourseParams(courseData = CourseItem(id = courseId, courseId = courseId))) }
        // Waits for the first TabLayout that already has tabs. The first call below fails if no
        // tab reads "Schedule".
        val tabs = waitFor { hub.window.decorView.viewTree().filterIsInstance<TabLayout>().firstOrNull { it.tabCount > 0 } }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Schedule" }.select()
        // Collects a fragment and all of its nested children, depth first.
        fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }
        return waitFor { (hub as FragmentActivity).supportFragmentManager.fragments.flatMap { it.all() }
            .firstOrNull { it is ScheduledFragment }?.view }
    }

    private fun open(courseId: String) =
        host(ScheduledFragment.newInstance(CourseParams(courseData = CourseItem(id = courseId, courseId = courseId)))).requireView()

    @Test
    fun aCourseScheduleListsItsComingClassesWithTheirTeacher() {
        val list = hubTab("101").findViewById<RecyclerView>(R.id.recyclerView)
        // The result of awaitUntil is not checked here. The row assertions below fail instead if
        // the list stays empty.
        awaitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The class held yesterday is over; the running one and the later one stay, in order.
        val rows = list.rowTexts()
        assertEquals(listOf("Fundamental Rights", "Parliament and its committees"), rows.map { it.first() })
        // Each row's texts come in view order: the title first, then the teacher.
        assertEquals("Meera Iyer", rows.first()[1])
    }

    @Test
    fun anUnknownCourseShowsNoClasses() {
        val view = open("999")
        val message = view.findViewById<View>(R.id.layoutMessage)
        // The message layout turning visible marks the answer's arrival, and the adapter then
        // holds no rows.
        awaitUntil { message.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(0, view.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount)
    }
}
