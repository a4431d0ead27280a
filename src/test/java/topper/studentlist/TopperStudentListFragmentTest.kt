/*
 * Robolectric tests that open TopperActivity against a StubServer, which is started before each
 * test and stopped after it, and check what the topper lists and the topper dialog show. Each test
 * builds the activity's Intent with topperScreen and gets the fragment from shownBy. It then waits
 * with awaitUntil before reading rows, because the rows can arrive after the view exists. The
 * first test goes from the year list to the started "toppers more list" Intent and reads that
 * Intent's extras. The second test opens that screen directly with a TopperParams extra and taps a
 * topper.
 */
package topper.studentlist

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.awaitUntil
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams
import com.zendeno.coreapp.activities.TopperActivity
import com.zendeno.coreapp.shownBy
import com.zendeno.coreapp.rowTexts
import com.zendeno.coreapp.startWhenFree
import com.zendeno.coreapp.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * Job 41: toppers by year, the institute's testimonials and a topper in full.
 */
@RunWith(RobolectricTestRunner::class)
class TopperStudentListFragmentTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own StubServer.
     */
    private val server = StubServer()

    @Before
    fun setUp() {
        server.startWhenFree()
    }

    @After
    fun tearDown() = server.stop()

    /** TopperActivity showing the list the type names. */
    private fun topperScreen(type: String) = Intent(RuntimeEnvironment.getApplication(), TopperActivity::class.java).putExtra("type", type)

    /**
     * Reads the names only once the adapter holds at least one row; each name is the first text of
     * its row.
     */
    private fun RecyclerView.names(): List<String> {
        awaitUntil { (adapter?.itemCount ?: 0) > 0 }
        return rowTexts().map { it.first() }
    }

    @Test
    fun toppersShowByYearBesideTheTestimonials() {
        val toppers = shownBy<TopperStudentListFragment>(topperScreen("toppers list"))
        val view = toppers.requireView()
        val row = view.findViewById<RecyclerView>(R.id.recyclerViewToppers)
        assertEquals("Ritika Sharma", row.names().first())
        assertEquals(3, row.adapter?.itemCount)
        assertEquals("2024", view.findViewById<TextView>(R.id.textViewSelectedYear).text.toString())
        assertEquals(10, view.findViewById<RecyclerView>(R.id.recyclerViewTestimonials).adapter?.itemCount)

        val years = view.findViewById<AutoCompleteTextView>(R.id.autoCompleteYear)
        // Calls the drop-down's listener directly with position 1, without opening the drop-down;
        // against the server's years that selects 2023, as the next asserts expect.
        years.onItemClickListener.onItemClick(null, null, 1, 1)
        // Waits for the list to drop to the single 2023 topper, since reading at once could still
        // see the three rows for 2024.
        awaitUntil { row.adapter?.itemCount == 1 }
        assertEquals(listOf("Karan Mehta"), row.names())
        assertEquals("2023", view.findViewById<TextView>(R.id.textViewSelectedYear).text.toString())

        view.findViewById<View>(R.id.textViewViewMore).performClick()
        // Robolectric's shadow records the Intent rather than launching it, and
        // nextStartedActivity hands that Intent back so its extras can be checked.
        val more = shadowOf(toppers.requireActivity()).nextStartedActivity
        assertEquals("toppers more list", more.getStringExtra("type"))
        assertEquals("2023", (more.getSerializableExtra("topperParams") as TopperParams).selectedYear)
    }

    @Test
    fun theYearsTopperListOpensATopperInFull() {
        // Opens the screen the way the first test's started Intent would, with a TopperParams for
        // 2024.
        val more: Fragment = shownBy<MoreToppersFragments>(topperScreen("toppers more list").putExtra("topperParams", TopperParams(selectedYear = "2024")))
        val list = more.requireView().findViewById<RecyclerView>(R.id.recyclerViewToppers)
        assertEquals(listOf("Ritika Sharma", "Aman Gupta", "Neha Verma"), list.names())
        assertEquals("Toppers of 2024", more.requireView().findViewById<TextView>(R.id.textViewHeaderText).text.toString())

        list.getChildAt(1).performClick()
        // The tapped topper opens as a dialog in the fragment's child manager, and single() fails
        // the test if more than one fragment is there.
        awaitUntil { more.childFragmentManager.fragments.isNotEmpty() }
        val dialog = more.childFragmentManager.fragments.single() as DialogFragment
        // Waits for a line of the topper's own detail to appear before it checks the name, rank
        // and exam line in the same view.
        awaitUntil { texts(dialog.requireView()).contains("Tests every week kept me on track.") }
        assertTrue(texts(dialog.requireView()).containsAll(listOf("Aman Gupta", "Rank 2", "Civil Services · 2024")))
    }
}
