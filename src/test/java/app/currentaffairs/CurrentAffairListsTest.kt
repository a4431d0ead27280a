/*
 * Shows the latest-jobs list and a single day's current affairs against a stub server and checks
 * what a tap on a row starts. The jobs list is reached through ViewMoreActivity with type
 * "moreMoreJobs". Day lists are DayScheduleFragment instances hosted directly and built for
 * today's date in English, for today in Hindi, and for two days ago, which has no items. Every
 * list is read through loaded(), which waits for rows before taking their texts.
 */
package app.currentaffairs

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.JobCurrentAffairDetailsActivity
import com.zendeno.coreapp.awaitUntil
import com.zendeno.coreapp.startWhenFree
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.activities.ViewMoreActivity
import com.zendeno.coreapp.host
import com.zendeno.coreapp.shownBy
import com.zendeno.coreapp.rowTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.time.LocalDate

/** Job 40: the latest jobs and a day's current affairs, each opening its details screen. */
@RunWith(RobolectricTestRunner::class)
class CurrentAffairListsTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        server.startWhenFree()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls until the adapter holds at least one row, then returns each row's texts. If rows never
     * come, it returns whatever is on screen and the caller's comparison fails.
     */
    private fun RecyclerView.loaded(): List<List<String>> {
        awaitUntil { (adapter?.itemCount ?: 0) > 0 }
        return rowTexts()
    }

    @Test
    fun theLatestJobsListOpenJobsAndATapOpensOne() {
        // The same entry the app uses: ViewMoreActivity with the "moreMoreJobs" type.
        val fragment = shownBy<SenaryInjectableFragment>(Intent(RuntimeEnvironment.getApplication(), ViewMoreActivity::class.java).putExtra("type", "moreMoreJobs"))
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewJobs)
        assertEquals(listOf("Clerk recruitment 2024", "Junior engineer posts"), list.loaded().map { it.first() })

        // Child 1 is the second row, so the started intent carries "job2".
        list.getChildAt(1).performClick()
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(JobCurrentAffairDetailsActivity::class.java.name, next.component?.className)
        // "jobAffair" tells the details screen the item is a job rather than a current affair.
        assertEquals("jobAffair", next.getStringExtra("type"))
        assertEquals("job2", (next.getSerializableExtra("videoParams") as VideoParams).currentAfairItem?.id)
    }

    @Test
    fun aDayShowsItsCurrentAffairsInTheChosenLanguage() {
        // An ISO date string such as 2024-05-01, the form the fragment is given.
        val today = LocalDate.now().toString()
        // Built with today's date and "en"; the two empty strings are passed as they are.
        val fragment = host(DayScheduleFragment.newInstance(today, "en", "", ""))
        val english = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Monetary policy: repo rate unchanged", "New national education portal launched"), english.loaded().map { it.first() })
        english.getChildAt(0).performClick()
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals("currentAffair", next.getStringExtra("type"))
        assertEquals("ca1", (next.getSerializableExtra("videoParams") as VideoParams).currentAfairItem?.id)

        // The same day in "hi" yields one item, which shows the language reaches the request.
        val hindi = host(DayScheduleFragment.newInstance(today, "hi", "", "")).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("रेपो दर में कोई बदलाव नहीं"), hindi.loaded().map { it.first() })
    }

    @Test
    fun aDayWithoutCurrentAffairsSaysSo() {
        // Two days before today the stub holds no items.
        val view = host(DayScheduleFragment.newInstance(LocalDate.now().minusDays(2).toString(), "en", "", "")).requireView()
        // The message is checked only after the progress bar hides, since it is set once loading
        // ends.
        awaitUntil { view.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.layoutMessage).visibility)
        assertEquals("No current affairs yet", view.findViewById<android.widget.TextView>(R.id.messageText).text.toString())
    }
}
