package schedule

import analytics.TinyDB
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.awaitUntil
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.host
import com.zendeno.coreapp.rowTexts
import com.zendeno.coreapp.startWhenFree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** Job 20: the course hub's "Scheduled" tab lists the course's classes still to come (getTimetable). */
@RunWith(RobolectricTestRunner::class)
class ScheduledFragmentTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        server.startWhenFree()
        TinyDB(RuntimeEnvironment.getApplication()).putString("candidate_id", "101")
    }

    @After
    fun tearDown() = server.stop()

    private fun open(courseId: String) =
        host(ScheduledFragment.newInstance(CourseParams(courseData = CourseItem(id = courseId, courseId = courseId)))).requireView()

    @Test
    fun aCourseScheduleListsItsComingClassesWithTheirTeacher() {
        val list = open("101").findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The class held yesterday is over; the running one and the later one stay, in order.
        val rows = list.rowTexts()
        assertEquals(listOf("Fundamental Rights", "Parliament and its committees"), rows.map { it.first() })
        assertEquals("Meera Iyer", rows.first()[1])
    }

    @Test
    fun anUnknownCourseShowsNoClasses() {
        val view = open("999")
        val message = view.findViewById<View>(R.id.layoutMessage)
        awaitUntil { message.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(0, view.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount)
    }
}
