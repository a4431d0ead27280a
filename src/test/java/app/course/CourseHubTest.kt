package app.course

import android.app.Activity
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.CoursesArea
import stubs.server.LiveArea
import stubs.server.StartApp
import stubs.server.StubServer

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

    private fun course(id: String) = CourseParams(courseData = CourseItem(id = id, courseId = id))

    private fun hub(courseId: String) = SignedIn.open("CourseDetailActivity") { putExtra("course", course(courseId)) }

    private fun Activity.tabs() = waitFor { window.decorView.viewTree().filterIsInstance<TabLayout>().firstOrNull { it.tabCount > 0 } }

    private fun Activity.click(id: Int) = waitFor { window.decorView.viewTree().firstOrNull { it.id == id && it.isShown } }.performClick()

    private fun buy(courseId: String) = server.areas.filterIsInstance<CoursesArea>().first().owned.getOrPut("101") { mutableSetOf() }.add(courseId)

    @Test
    fun aFreeCoursesHubShowsItsTabsAndItsEnrolDialogEnrols() {
        val activity = hub("101")
        val tabs = activity.tabs()
        assertEquals(listOf("Live classes", "Recorded", "Schedule", "Test series", "Reviews", "Faculty", "Free videos"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val enrol = waitFor { (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("enrol") }
        enrol.requireView().findViewById<View>(R.id.buttonSubmit).performClick()
        assertTrue(waitFor { server.areas.filterIsInstance<CoursesArea>().first().owns("101", "101") })
        SignedIn.open("SearchActivity") { putExtra("type", "course") }.awaitShownText("Polity Foundation")
    }

    @Test
    fun theBeforeBuyingFlagsPickTheUnboughtCoursesPages() {
        AppConfigManager.saveConfig(server.data.companies.getValue(1).config.copy(
            uiTabControl = UITabControl(isBCourseDetailsTab = false, isBCourseReviewTab = false)))
        val tabs = hub("103").tabs()
        assertEquals(listOf("Schedule", "Test series", "Faculty", "Free videos"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun theFacultyTabListsTheCoursesOwnTeachers() {
        val activity = hub("101")
        activity.tabs().getTabAt(5)!!.select()
        activity.awaitShownText("Meera Iyer")
        assertTrue("Rahul Sen" !in StartApp.visibleTexts(activity))
    }

    @Test
    fun theLiveTabShowsTheRunningClassAndWatchingOpensItsPlayer() {
        val activity = hub("101")
        activity.tabs()
        activity.awaitShownText("Fundamental Rights")
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("enrol")?.let { (it as BaseBindingV2).dismissNow() }
        activity.click(R.id.buttonWatchLive)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity", next.component?.className)
        assertEquals("pol501", (next.getSerializableExtra("videoParams") as VideoParams).playableVideoId)
    }

    @Test
    fun aBoughtPackageWithoutLiveClassesOffersTheOtherPackages() {
        buy("102")
        val activity = SignedIn.open("WatchLiveActivity") {
            putExtra("course", course("102").apply { courseData = server.areas.filterIsInstance<CoursesArea>().first()
                .let { it.courseFor("101", it.find("102")!!) } })
        }
        activity.awaitShownText("Please buy a package to see the live classes")
        activity.click(R.id.buttonBuyNow)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.zendeno.coreapp.activities.CoursePackageActivity", next.component?.className)
        assertEquals("1021", (next.getSerializableExtra("course") as CourseParams).isPackageID)
    }

    @Test
    fun theLiveClassListShowsRunningUpcomingAndCompletedClassesOnTheirTabs() {
        val activity = SignedIn.open("LiveClassListActivity")
        val tabs = activity.tabs()
        activity.awaitShownText("Fundamental Rights")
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
        val form = waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        form.findViewById<RatingBar>(R.id.w8).count = 5
        form.findViewById<EditText>(R.id.gb).setText("Great course")
        form.findViewById<View>(R.id.C0).performClick()
        // The list sits below the rating summary: its rows as laid out on a tall screen.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewReview)
        assertTrue(awaitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        assertEquals(listOf("Asha Verma", "Great course"), list.rowTexts().single().filter { it == "Asha Verma" || it == "Great course" })
        activity.awaitShownText("5.0")
        assertEquals(1, server.areas.filterIsInstance<LiveArea>().first().courseReviews["101"]?.size)
    }

    @Test
    fun theRecordedTabOpensASubCategorysLectures() {
        val categories = server.areas.firstNotNullOfOrNull { it.routes["course/course/getCourseCategories"] }
        assumeTrue("the videos area serves the course's categories", categories != null)
        buy("102")
        val category = (categories!!(JsonObject().apply { addProperty("courseId", "102") }).data as CategoriesWrapper).categoryList!!.first()
        val activity = hub("102")
        activity.tabs().getTabAt(1)!!.select()
        activity.awaitShownText(category.categoryName!!).ancestorWithId(R.id.constraintMain).performClick()
        val sub = category.subCategory!!.first()
        val row = activity.awaitShownText(sub.name!!)
        row.ancestorWithId(R.id.innerConstraintLayout).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.zendeno.coreapp.activities.VideoListActivity", next.component?.className)
        assertEquals(sub.id, (next.getSerializableExtra("subcategory") as com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem).id)
    }
}
