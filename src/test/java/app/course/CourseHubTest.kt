/*
 * Runs the course hub and live-class screens against the stub server as the signed-in candidate
 * 101. The configuration of company 1 is saved so the tabs it names appear. Helpers open a
 * course's hub by id, find the first TabLayout that has tabs, click the first shown view with a
 * given id, and mark a course as bought on the server. Tests then select tabs or tap buttons, and
 * check the text on screen, the next started activity's extras, or the state the server recorded.
 * The chat test also connects its own Socket.IO client to the configured chat server.
 */
package app.course

import com.zendeno.coreapp.titles
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.whinc.widget.ratingbar.RatingBar
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.SignedIn
import com.zendeno.coreapp.activities.SignedIn.waitFor
import com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity
import com.zendeno.coreapp.ancestorWithId
import com.zendeno.coreapp.awaitShownText
import com.zendeno.coreapp.awaitUntil
import com.zendeno.coreapp.rowTexts
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoriesWrapper
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.update.UITabControl
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewTree
import config.AppConfigManager
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.CoursesArea
import stubs.server.LiveArea
import stubs.server.StartApp
import stubs.server.StubServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Jobs 12, 17, 19 and 26 on their screens, as the signed-in candidate 101: the course hub's tabs (and the
 * enrol dialog of a free course), the pages before buying that the config picks, its live tab, the institute's
 * live classes, and the reviews tab.
 * They wait for the screens to join the build (the GenericUtils cycle); see SignedIn.
 */
@RunWith(RobolectricTestRunner::class)
class CourseHubTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        SignedIn.start(server)
        // The start stores the institute's configuration; the tabs it shows come from it.
        AppConfigManager.saveConfig(server.data.companies.getValue(1).config)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The hub needs only the course id, which both id and courseId carry.
     */
    private fun course(id: String) = CourseParams(courseData = CourseItem(id = id, courseId = id))

    private fun hub(courseId: String) = SignedIn.open("CourseDetailActivity") { putExtra("course", course(courseId)) }

    /**
     * Walks the decor view's whole tree and waits until some TabLayout has at least one tab, so a
     * strip that is still empty is skipped.
     */
    private fun Activity.tabs() = waitFor { window.decorView.viewTree().filterIsInstance<TabLayout>().firstOrNull { it.tabCount > 0 } }

    /**
     * Clicks the first view with that id that is shown; matching views that are hidden are
     * skipped.
     */
    private fun Activity.click(id: Int) = waitFor { window.decorView.viewTree().firstOrNull { it.id == id && it.isShown } }.performClick()

    /**
     * Adds the course to candidate 101's owned set, creating the set on first use. Call it before
     * opening a screen that should see the course as bought.
     */
    private fun buy(courseId: String) = server.areas.filterIsInstance<CoursesArea>().first().owned.getOrPut("101") { mutableSetOf() }.add(courseId)

    @Test
    fun aFreeCoursesHubShowsItsTabsAndItsEnrolDialogEnrols() {
        val activity = hub("101")
        val tabs = activity.tabs()
        assertEquals(listOf("Live classes", "Recorded", "Schedule", "Test series", "Reviews", "Faculty", "Free videos"),
            tabs.titles())
        // The enrol dialog is found by its fragment tag. Submitting it records ownership on the
        // server, which is polled until owns returns true.
        val enrol = waitFor { (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("enrol") }
        enrol.requireView().findViewById<View>(R.id.buttonSubmit).performClick()
        assertTrue(waitFor { server.areas.filterIsInstance<CoursesArea>().first().owns("101", "101") })
        // My courses dates it from today, for the 365 days a bought course gets.
        val row = SignedIn.open("SearchActivity") { putExtra("type", "course") }.awaitShownText("Polity Foundation").rootView
        val day = SimpleDateFormat("dd-MMM-yyyy")
        assertEquals(day.format(Date()), row.findViewById<TextView>(R.id.tvPurchaseDate).text.toString())
        assertEquals(day.format(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365))), row.findViewById<TextView>(R.id.tvExpiryDate).text.toString())
    }

    @Test
    fun theBeforeBuyingFlagsPickTheUnboughtCoursesPages() {
        // copy keeps the rest of the configuration and only turns off the flags for the details
        // and review tabs before buying.
        AppConfigManager.saveConfig(server.data.companies.getValue(1).config.copy(
            uiTabControl = UITabControl(isBCourseDetailsTab = false, isBCourseReviewTab = false)))
        // Course 103 is not bought in this test, so the before-buying flags decide its tabs.
        val tabs = hub("103").tabs()
        assertEquals(listOf("Schedule", "Test series", "Faculty", "Free videos"), tabs.titles())
    }

    @Test
    fun theFacultyTabListsTheCoursesOwnTeachers() {
        val activity = hub("101")
        // Index 5 is Faculty in the tab order asserted in the first test.
        activity.tabs().getTabAt(5)!!.select()
        activity.awaitShownText("Meera Iyer")
        assertTrue("Rahul Sen" !in StartApp.visibleTexts(activity))
    }

    /** What watching the running class of course 101's live tab starts. */
    private fun watchLive(): Intent {
        val activity = hub("101")
        activity.tabs()
        activity.awaitShownText("Fundamental Rights")
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("enrol")?.let { (it as BaseBindingV2).dismissNow() }
        activity.click(R.id.buttonWatchLive)
        // Returns the intent the hub started without running it; player builds the screen when a
        // test needs it.
        return shadowOf(activity).nextStartedActivity
    }

    private fun player(intent: Intent) = Robolectric.buildActivity(YoutubeVideoActivity::class.java, intent).setup()

    private fun Activity.tabTexts() = findViewById<TabLayout>(R.id.webTabLayout).titles()

    @Test
    fun theLiveTabShowsTheRunningClassAndWatchingOpensItsPlayer() {
        val next = watchLive()
        assertEquals("com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity", next.component?.className)
        // The running class's playable id, pol501, is what the player receives.
        assertEquals("pol501", (next.getSerializableExtra("videoParams") as VideoParams).playableVideoId)
    }

    @Test
    fun theLiveClassChatTalksWithTheOthersInItsRoom() {
        // A second viewer of class 501 in its room, on the chat server the configuration names.
        val heard = CopyOnWriteArrayList<Pair<String, JSONObject>>()
        // The second viewer is a plain Socket.IO client pointed at the chatUrl in company 1's
        // configuration.
        val viewer = IO.socket(server.data.companies.getValue(1).config.uiConfiguration!!.chatUrl)
        // Each listener stores the event name and its first argument into a thread-safe list,
        // since socket callbacks arrive on the client's own threads.
        listOf("login", "user joined", "new message", "user left").forEach { e -> viewer.on(e) { heard += e to it[0] as JSONObject } }
        // Joining with chatId live-501 on connect puts the viewer in the room the assertions below
        // expect the app to join.
        viewer.on(Socket.EVENT_CONNECT) { viewer.emit("add user", JSONObject().put("username", "Kiran Rao").put("userId", "900").put("chatId", "live-501")) }
        fun hears(event: String, what: JSONObject.() -> Boolean) = assertTrue(event, awaitUntil { heard.any { it.first == event && it.second.what() } })
        try {
            viewer.connect()
            // With the viewer alone, numUsers is 1; the app's player joining raises it to 2.
            hears("login") { getInt("numUsers") == 1 }
            val player = player(watchLive())
            val screen = player.get()
            assertEquals(listOf("Live chat"), screen.tabTexts())
            screen.awaitShownText("2 in the room")
            hears("user joined") { getString("username") == "Asha Verma" && getInt("numUsers") == 2 }

            // An empty message sends nothing: the first message the viewer hears is the one typed after it.
            val box = screen.findViewById<EditText>(R.id.editMessage)
            box.setText("   ")
            screen.click(R.id.buttonSend)
            box.setText("Good evening")
            screen.click(R.id.buttonSend)
            hears("new message") { true }
            assertEquals("Asha Verma: Good evening", heard.first { it.first == "new message" }.second.run { "${getString("username")}: ${getString("message")}" })

            // A plain string from the viewer is expected to show in the app's list as the sender's
            // name and a separator, followed by the text.
            viewer.emit("new message", "Welcome, Asha")
            val list = screen.findViewById<RecyclerView>(R.id.recyclerMessages)
            assertTrue(awaitUntil { list.rowTexts().any { it.first().startsWith("Kiran Rao · ") && it.last() == "Welcome, Asha" } })
            // Pausing, stopping and destroying the player leaves the room, which the viewer hears
            // as user left with one user remaining.
            player.pause().stop().destroy()
            hears("user left") { getString("username") == "Asha Verma" && getInt("numUsers") == 1 }
        } finally {
            // Closing in finally keeps a failed assertion from leaving the socket connected.
            viewer.close()
        }
    }

    @Test
    fun aLiveClassWithoutAChatHasNoChatTab() {
        // Course 102 is bought so that its class, The revolt of 1857, is listed.
        buy("102")
        val list = SignedIn.open("LiveClassListActivity")
        (list.awaitShownText("The revolt of 1857").parent as View).findViewById<View>(R.id.buttonWatchLive).performClick()
        assertTrue("Live chat" !in player(shadowOf(list).nextStartedActivity).get().tabTexts())
    }

    @Test
    fun aBoughtPackageWithoutLiveClassesOffersTheOtherPackages() {
        buy("102")
        val activity = SignedIn.open("WatchLiveActivity") {
            // The course data is what the server builds for user 101 and course 102, so the screen
            // sees the bought package.
            putExtra("course", course("102").apply { courseData = server.areas.filterIsInstance<CoursesArea>().first()
                .let { it.courseFor("101", it.find("102")!!) } })
        }
        activity.awaitShownText("Please buy a package to see the live classes")
        activity.click(R.id.buttonBuyNow)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.zendeno.coreapp.activities.CoursePackageActivity", next.component?.className)
        // Buy now opens the package screen with package id 1021 in the course params.
        assertEquals("1021", (next.getSerializableExtra("course") as CourseParams).isPackageID)
    }

    @Test
    fun theLiveClassListShowsRunningUpcomingAndCompletedClassesOnTheirTabs() {
        val activity = SignedIn.open("LiveClassListActivity")
        val tabs = activity.tabs()
        activity.awaitShownText("Fundamental Rights")
        // Tabs 0, 1 and 2 hold the running, upcoming and completed classes, and each is checked by
        // one known title.
        tabs.getTabAt(1)!!.select()
        activity.awaitShownText("Parliament and its committees")
        tabs.getTabAt(2)!!.select()
        activity.awaitShownText("The Preamble")
    }

    @Test
    fun aReviewAddedOnTheReviewsTabShowsInItsList() {
        buy("101")
        val activity = hub("101")
        activity.tabs().getTabAt(4)!!.select()
        activity.click(R.id.buttonAddReview)
        // The review form is a dialog, found as the latest one that is showing.
        val form = waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        form.findViewById<RatingBar>(R.id.w8).count = 5
        form.findViewById<EditText>(R.id.gb).setText("Great course")
        form.findViewById<View>(R.id.C0).performClick()
        // The list sits below the rating summary: its rows as laid out on a tall screen.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewReview)
        // The test waits for rows before reading them, and compares only the name and the review
        // text from the single row.
        assertTrue(awaitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        assertEquals(listOf("Asha Verma", "Great course"), list.rowTexts().single().filter { it == "Asha Verma" || it == "Great course" })
        // The summary shows 5.0 from the single five-star review.
        activity.awaitShownText("5.0")
        // The server keeps exactly one review under course 101.
        assertEquals(1, server.areas.filterIsInstance<LiveArea>().first().courseReviews["101"]?.size)
    }

    @Test
    fun theRecordedTabOpensASubCategorysLectures() {
        // Reads the categories route from whichever area serves it, and skips the test when no
        // area does.
        val categories = server.areas.firstNotNullOfOrNull { it.routes["course/course/getCourseCategories"] }
        assumeTrue("the videos area serves the course's categories", categories != null)
        buy("102")
        // Calls the route's handler directly with courseId 102 to learn the first category and
        // sub-category the screen will show, instead of hard-coding their names.
        val category = (categories!!(JsonObject().apply { addProperty("courseId", "102") }).data as CategoriesWrapper).categoryList!!.first()
        val activity = hub("102")
        activity.tabs().getTabAt(1)!!.select()
        activity.awaitShownText(category.categoryName!!).ancestorWithId(R.id.constraintMain).performClick()
        val sub = category.subCategory!!.first()
        val row = activity.awaitShownText(sub.name!!)
        row.ancestorWithId(R.id.innerConstraintLayout).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.zendeno.coreapp.activities.VideoListActivity", next.component?.className)
        // The started list receives the tapped sub-category, which is matched by id.
        assertEquals(sub.id, (next.getSerializableExtra("subcategory") as com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem).id)
    }
}
