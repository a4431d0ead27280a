/*
 * Opens the current-affairs feed by activity class name with type "currentAffair", as the app
 * does, against a stub server whose FeedsArea supplies current affairs, jobs and banners. setUp
 * stores a candidate and a selected course category before any screen opens. feed() waits until
 * either the jobs list has an adapter or the message layout shows, so it serves both the full and
 * the empty case. Tests check row texts and the intents that taps start. The last test opens the
 * timetable screen by class name, picks its last tab and reads the list in the page that is
 * resumed.
 */
package app.currentaffairs

import analytics.TinyDB
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zendeno.coreapp.R
import com.zendeno.coreapp.awaitUntil
import com.zendeno.coreapp.startWhenFree
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.shownBy
import com.zendeno.coreapp.rowTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.FeedsArea
import stubs.server.StubServer

/**
 * Job 40: the feed (current affairs, latest jobs and their banners) and the current-affairs timetable.
 */
@RunWith(RobolectricTestRunner::class)
class CurrentAffairFragmentTest {
    private val server = StubServer()
    /**
     * A getter, so each access looks up the server's one FeedsArea again; single throws if there
     * are none or several. Tests clear its lists before calling feed() so the screen loads the
     * emptied data.
     */
    private val feeds get() = server.areas.filterIsInstance<FeedsArea>().single()

    @Before
    fun setUp() {
        // The server is running before anything on screen asks for data.
        server.startWhenFree()
        // A signed-in candidate who picked a course category, as the feed is reached from home.
        TinyDB(RuntimeEnvironment.getApplication()).apply {
            putString("candidate_id", "101")
            putString("selectedCourseId", "3")
        }
    }

    @After
    fun tearDown() = server.stop()

    /** The feed as SearchActivity "currentAffair" shows it. */
    private fun feed() = shownBy<CurrentAffairFragment>(Intent().setClassName(RuntimeEnvironment.getApplication(),
        "com.zendeno.coreapp.activities.SearchActivity").putExtra("type", "currentAffair")).also { feed ->
        awaitUntil { feed.requireView().findViewById<RecyclerView>(R.id.recyclerViewJobs).adapter != null ||
            feed.requireView().findViewById<View>(R.id.layoutMessage).visibility == View.VISIBLE }
    }

    @Test
    fun theFeedShowsCurrentAffairsAndLatestJobsAndOpensAJob() {
        val feed = feed()
        val view = feed.requireView()
        val affairs = view.findViewById<RecyclerView>(R.id.recyclerViewCurrentAffair)
        // The stub serves four current affairs; the first row's first text is the headline checked
        // next.
        assertEquals(4, affairs.adapter?.itemCount)
        assertEquals("Monetary policy: repo rate unchanged", affairs.rowTexts().first().first())
        assertEquals("Latest Jobs", view.findViewById<TextView>(R.id.textViewJobsTitle).text.toString())
        val jobs = view.findViewById<RecyclerView>(R.id.recyclerViewJobs)
        assertEquals(2, jobs.adapter?.itemCount)
        // The first job row shows its title and then its organisation as its first two texts.
        assertEquals(listOf("Clerk recruitment 2024", "State Public Service Commission"), jobs.rowTexts().first().take(2))
        // Only the "currentAffairs" banner of the two is shown.
        assertEquals(1, view.findViewById<ViewPager2>(R.id.viewPagerBanner).adapter?.itemCount)

        // Child 0 is the first row laid out, here the job with id "job1".
        jobs.getChildAt(0).performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so the call on the View
        // More tap below sees only the intent started after this one.
        val intent = shadowOf(feed.requireActivity()).nextStartedActivity
        assertEquals("jobAffair", intent.getStringExtra("type"))
        // The tapped job travels inside VideoParams as its currentAfairItem, with type "jobAffair"
        // telling the next screen what it holds.
        assertEquals("job1", (intent.getSerializableExtra("videoParams") as VideoParams).currentAfairItem?.id)

        view.findViewById<View>(R.id.textViewCurrentAffairViewMore).performClick()
        assertEquals("moreCurrentAffairList", shadowOf(feed.requireActivity()).nextStartedActivity.getStringExtra("type"))
    }

    @Test
    fun aBannerOpensTheFirstCurrentAffairItCarries() {
        val feed = feed()
        val view = feed.requireView()
        val pager = view.findViewById<ViewPager2>(R.id.viewPagerBanner)
        // ViewPager2 keeps its pages in an inner RecyclerView, which is its child 0.
        val banners = pager.getChildAt(0) as RecyclerView
        banners.rowTexts()
        // The first banner row's image, expected to open "ca1", the first current affair that
        // banner carries.
        banners.getChildAt(0).findViewById<View>(R.id.image).performClick()
        val intent = shadowOf(feed.requireActivity()).nextStartedActivity
        assertEquals("currentAffair", intent.getStringExtra("type"))
        assertEquals("ca1", (intent.getSerializableExtra("videoParams") as VideoParams).currentAfairItem?.id)
    }

    @Test
    fun anEmptyFeedSaysNothingWasFound() {
        // Cleared before feed() runs, since the screen fetches its data when it opens.
        feeds.currentAffairs.clear()
        feeds.jobs.clear()
        feeds.banners.clear()
        val view = feed().requireView()
        // With no data, the message layout shows and the jobs list is hidden.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.layoutMessage).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.recyclerViewJobs).visibility)
        assertEquals("Nothing found", view.findViewById<View>(R.id.layoutMessage).findViewById<TextView>(R.id.messageText).text.toString())
    }

    @Test
    fun theTimetableShowsTheTappedDaysCurrentAffairs() {
        // The timetable is opened by class name with type "moreCurrentAffairList", the same type
        // the View More tap starts.
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), "com.zendeno.coreapp.activities.ViewMoreActivity")
            .putExtra("type", "moreCurrentAffairList")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // Fifteen tabs are expected; index 14 is the last.
        assertEquals(15, tabs.tabCount)
        tabs.getTabAt(14)!!.select()
        // Selecting a tab moves the pager asynchronously, so the test waits for currentItem to
        // reach 14.
        awaitUntil { activity.findViewById<ViewPager2>(R.id.viewPager).currentItem == 14 }
        // The activity hosts one fragment; its child fragments are the pager's pages.
        val timetable = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.single()
        // The resumed child is taken as the page on screen, since the other pages are not resumed.
        val page = timetable.childFragmentManager.fragments.first { it.isResumed }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Only each row's first text, its headline, is compared.
        assertEquals(listOf("Monetary policy: repo rate unchanged", "New national education portal launched"), list.rowTexts().map { it.first() })
    }
}
