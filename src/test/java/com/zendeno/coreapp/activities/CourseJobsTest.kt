/*
 * Checks the course screens under Robolectric. Each test signs in against a new stub server and
 * opens a screen with the extras a real caller sends. It taps rows found by their visible text,
 * then checks either the intent the screen started or what the next screen shows when opened from
 * that intent. The helpers row, started and course handle the view-tree walk, the wait for the
 * next intent and the extra cast. Recreation is tested through Robolectric controllers that
 * destroy a screen and rebuild it from saved state, and ownership is seeded on the stub catalogue
 * before the screen that reads it opens.
 */
package com.zendeno.coreapp.activities

import com.zendeno.coreapp.titles
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import analytics.TinyDB
import config.AppConfigManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapters2.CourseAdapter
import app.adapters2.VideoListAdapter
import com.google.android.material.tabs.TabLayout
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.SignedIn.waitFor
import com.zendeno.coreapp.awaitShownText
import com.zendeno.coreapp.rowTexts
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.GSTData
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewTree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.CoursesArea
import stubs.server.StartApp
import stubs.server.StubServer
import java.time.Duration

/**
 * Jobs 9–12, 14 and 43 through the app's screens, as the signed-in candidate, against the stub server's
 * catalogue: GS Foundation (sub-category 11) holds the free Polity Foundation (101) and Modern History
 * (102, with two packages), Optional Subjects (12) holds Geography Optional (103, no packages); Rahul Sen
 * teaches 102 and 103.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp") // tall enough that every row of a list is laid out
class CourseJobsTest {
    private val server = StubServer()
    /**
     * A getter over the first CoursesArea, read on each use.
     */
    private val catalogue get() = server.areas.filterIsInstance<CoursesArea>().first()

    @After
    fun tearDown() = server.stop()

    /** The list row (a RecyclerView's child) that shows the text. */
    private fun Activity.row(text: String): View {
        // Waits until the text is visible, then climbs the parents to the view whose parent is a
        // RecyclerView; first throws if the text is not inside a list.
        val shown = awaitShownText(text)
        return generateSequence(shown as View) { it.parent as? View }.first { it.parent is RecyclerView }
    }

    /**
     * Waits for and pops the intent recorded for the activity's next start, so each call uses that
     * intent up.
     */
    private fun started(activity: Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }

    /**
     * Reads the CourseParams extra; the cast fails if the intent has no "course" extra.
     */
    private fun Intent.course() = getSerializableExtra("course") as CourseParams

    /**
     * Opens the "view more" list for one sub-category, whose title the screen shows (the tests
     * wait for it).
     */
    private fun moreCourses(subCategory: String, title: String) = SignedIn.open("ViewMoreActivity") {
        putExtra("type", "moreCourseList")
        putExtra("videoParams", VideoParams(courseTypeId = subCategory, courseTypeName = title))
    }

    @Test
    fun aRowsCoursesAreListedAndOneOpensItsDetails() {
        SignedIn.start(server)
        val activity = moreCourses("11", "GS Foundation")
        activity.awaitShownText("GS Foundation")
        activity.awaitShownText("Modern History")
        // Explore is a button inside the row, not the row itself.
        activity.row("Modern History").findViewById<View>(R.id.buttonExploreCourse).performClick()
        val next = started(activity)
        assertEquals("com.zendeno.coreapp.activities.CourseDetailActivity", next.component?.className)
        assertEquals("Modern History", next.course().courseData?.courseName)
        val details = SignedIn.open("CourseDetailActivity") { putExtras(next) } as FragmentActivity
        // The detail screen puts its content in fragment_container; the class name shows which
        // fragment a paid course gets.
        assertEquals("CourseDetailFragment2", waitFor { details.supportFragmentManager.findFragmentById(R.id.fragment_container)?.javaClass?.simpleName })
        details.awaitShownText("Modern History")
    }

    @Test
    fun job12_aPaidCoursesDetailsFromTheHomeShowItsFacultyReviewsAndDemoVideos() {
        SignedIn.start(server)
        TinyDB(SignedIn.app).putString("selectedCourseId", "1")
        // Launches from the app start and opens the activity it routes to, with selectedCourseId
        // stored first.
        val home = StartApp.open(StartApp.awaitNextActivity(StartApp.launch())!!)
        // The home's first row is GS Foundation's courses; its second card, a swipe along, is Modern History.
        val row = waitFor { home.window.decorView.viewTree().filterIsInstance<RecyclerView>().firstOrNull { it.adapter is CourseAdapter } }
        // Scrolling makes the list bind the second card, so it has a view holder to tap.
        row.scrollToPosition(1)
        waitFor { row.findViewHolderForAdapterPosition(1) }.itemView.findViewById<View>(R.id.constraintMain).performClick()
        val next = started(home)
        assertEquals("Modern History", next.course().courseData?.courseName)
        val details = StartApp.open(next)
        val tabs = waitFor { details.window.decorView.viewTree().filterIsInstance<TabLayout>().firstOrNull { it.tabCount > 0 } }
        // Eight tabs in this order; indices 4, 3 and 5 below select Faculty, Reviews and Free
        // videos.
        assertEquals(listOf("Description", "Schedule", "Test series", "Reviews", "Faculty", "Free videos", "Recorded", "Live + Recorded"),
            tabs.titles())
        tabs.getTabAt(4)!!.select()
        details.awaitShownText("Rahul Sen")
        tabs.getTabAt(3)!!.select()
        details.awaitShownText("Clear lectures on modern history.")
        tabs.getTabAt(5)!!.select()
        // The demo list: the course's free lecture alone (its rows as laid out).
        val demos = waitFor { details.window.decorView.viewTree().filterIsInstance<RecyclerView>().firstOrNull { it.isShown && it.adapter is VideoListAdapter && it.adapter!!.itemCount > 0 } }
        // single() requires exactly one laid-out row.
        assertTrue(demos.rowTexts().single().contains("1857: Causes"))
    }

    @Test
    fun buyingACourseWithPackagesOpensThemAndOneWithoutGoesToTheCart() {
        SignedIn.start(server)
        val withPackages = moreCourses("11", "GS Foundation")
        withPackages.row("Modern History").findViewById<View>(R.id.buttonBuyCourse).performClick()
        val packages = started(withPackages)
        assertEquals("com.zendeno.coreapp.activities.CoursePackageActivity", packages.component?.className)
        // The package screen gets the course with both its packages, in order.
        assertEquals(listOf("Recorded", "Live + Recorded"), packages.course().courseData?.packages?.map { it.packagename })

        val without = moreCourses("12", "Optional Subjects")
        without.row("Geography Optional").findViewById<View>(R.id.buttonBuyCourse).performClick()
        val cart = started(without)
        assertEquals("com.zendeno.coreapp.activities.CourseCartActivity", cart.component?.className)
        // A course without packages goes straight to the cart, with package id "main" and itself
        // as the only item.
        assertEquals("main", cart.course().packageID)
        assertEquals(listOf("Geography Optional"), cart.course().courseItems.map { it.courseName })
    }

    @Test
    fun theCategorysFreeCoursesAreListed() {
        SignedIn.start(server)
        TinyDB(SignedIn.app).putString("selectedCourseId", "1")
        val activity = SignedIn.open("SearchActivity") {
            putExtra("type", "allCourse")
            putExtra("course", CourseParams(isAllCourses = "allFreeCourses", isTypeCourse = "1"))
        }
        activity.row("Polity Foundation")
        // The paid Modern History must not appear among the free courses.
        assertTrue(activity.window.decorView.viewTree().none { it.isShown && (it as? TextView)?.text?.toString() == "Modern History" })
    }

    private fun search(activity: Activity, text: String) {
        // setText fires the text watcher as if the whole word were typed at once.
        activity.findViewById<EditText>(R.id.edtSearch).setText(text)
        // The search waits 500 ms after the last keystroke.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun aSearchFindsCoursesByNameAndTellsWhenNoneMatches() {
        SignedIn.start(server)
        val activity = SignedIn.open("SearchActivity") { putExtra("type", "search") }
        // A lowercase partial word matches "Modern History".
        search(activity, "history")
        activity.row("Modern History")
        search(activity, "astronomy")
        // A word that matches no course shows the no-course message.
        activity.awaitShownText(activity.getString(R.string.no_course_found))
    }

    @Test
    fun twoLettersDoNotSearch() {
        SignedIn.start(server)
        val activity = SignedIn.open("SearchActivity") { putExtra("type", "search") }
        search(activity, "hi")
        // Two letters show the hint instead of running a search.
        activity.awaitShownText(activity.getString(R.string.search_hint_message))
        // adapter?.itemCount would be null with no adapter and fail against 0, so the list must
        // have an adapter that is empty.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recyclerSearch).adapter?.itemCount)
    }

    @Test
    fun myCoursesShowTheCoursesTheCandidateOwns() {
        SignedIn.start(server)
        // With only 101 owned, "my courses" lists Polity Foundation and not Modern History.
        catalogue.owned[server.data.candidates.first().candidateId] = mutableSetOf("101")
        val activity = SignedIn.open("SearchActivity") { putExtra("type", "course") }
        activity.row("Polity Foundation")
        assertTrue(activity.window.decorView.viewTree().none { it.isShown && (it as? TextView)?.text?.toString() == "Modern History" })
    }

    private fun choosePackage(isPackageID: String?): Activity {
        val me = server.data.candidates.first().candidateId
        val course = catalogue.courseFor(me, catalogue.find("102")!!)
        return SignedIn.open("CoursePackageActivity") {
            // isPackageID is the package already bought, or null when none is; the tests pass
            // "1021" for the bought case.
            putExtra("course", CourseParams(courseData = course, courseItems = arrayListOf(course), isPackageID = isPackageID, isProductType = "package"))
        }
    }

    @Test
    fun aChosenPackageGoesToTheCartAndACouponLowersItsPrice() {
        SignedIn.start(server)
        val activity = choosePackage(null)
        // setCurrentItem(1, false) jumps to the second package without animation.
        activity.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        // The proceed button shows the selected package's price, so waiting for 2999 makes sure
        // the second page is selected before the tap.
        waitFor { activity.findViewById<TextView>(R.id.buttonProceed).takeIf { it.text.contains("2999") } }.performClick()
        val intent = started(activity)
        assertEquals("com.zendeno.coreapp.activities.CourseCartActivity", intent.component?.className)
        // packagePosition indexes coursePackageList; the chosen package has id 1022.
        assertEquals("1022", intent.course().coursePackageList[intent.course().packagePosition].id)
        val cart = SignedIn.open("CourseCartActivity") { putExtras(intent) }
        // The cart's heading names the chosen package.
        cart.awaitShownText("Buy now Live + Recorded")
        cart.findViewById<EditText>(R.id.editTextCoupon).setText("WELCOME10")
        cart.findViewById<View>(R.id.textViewApply).performClick()
        // 10% off the ₹2999 package once, not once per package of the course
        waitFor { cart.findViewById<TextView>(R.id.textViewTotalAmount).text.toString().takeIf { it == "₹ 2700.0" } }
    }

    @Test
    fun aPackageWithGstIsTotalledWithTheTax() {
        SignedIn.start(server)
        val activity = choosePackage(null)
        activity.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        waitFor { activity.findViewById<TextView>(R.id.buttonProceed).takeIf { it.text.contains("2999") } }.performClick()
        // Adds a GST breakup to the chosen package in the intent's CourseParams; putExtra below
        // sends this edited object in place of the original extras.
        val course = started(activity).course().apply { coursePackageList[packagePosition].pricebreakup = GSTData("540", "GST 18%", "3539") }
        val cart = SignedIn.open("CourseCartActivity") { putExtra("course", course) }
        cart.awaitShownText("Buy now Live + Recorded")
        assertEquals("GST 18%", cart.findViewById<TextView>(R.id.textViewGstText).text.toString())
        // The tax amount appears as given in the breakup.
        assertEquals("₹ 540", cart.findViewById<TextView>(R.id.textViewGstAmount).text.toString())
        // The total is the breakup's total: 2999 + 540 = 3539, in the cart's decimal format.
        assertEquals("₹ 3539.0", cart.findViewById<TextView>(R.id.textViewTotalAmount).text.toString())
    }

    @Test
    fun theCourseScreensRecreatedByTheSystemShowTheirCourseAgain() {
        SignedIn.start(server)
        AppConfigManager.saveConfig(server.data.companies.getValue(1).config) // as the start stores it
        // moreCourses opens a list only so its intent can be reused; this controller recreates its
        // screen at once, so the steps below run on a restored screen.
        val list = Robolectric.buildActivity(ViewMoreActivity::class.java, moreCourses("11", "GS Foundation").intent).setup().recreate().get()
        list.awaitShownText("GS Foundation")
        list.row("Modern History").findViewById<View>(R.id.buttonExploreCourse).performClick()
        val explore = started(list)
        val details = Robolectric.buildActivity(CourseDetailActivity::class.java, explore).setup()
        // Waits on the given screen instance for the course description, matched after trimming.
        val description = { screen: Activity ->
            waitFor { screen.window.decorView.viewTree().firstOrNull { it.isShown && (it as? TextView)?.text?.toString()?.trim() == "Modern History: lectures, notes and tests." } }
        }
        description(details.get())
        // recreate() returns the controller, so get() is the new instance.
        description(details.recreate().get())
        // Finds the free-videos tab by its title, so the test does not depend on tab order.
        val freeVideos = waitFor { details.get().window.decorView.viewTree().filterIsInstance<TabLayout>().firstOrNull { it.tabCount > 0 } }.titles().indexOf("Free videos")
        details.get().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(freeVideos, false)
        details.get().awaitShownText("1857: Causes")
        // Watch is tapped on a row of a freshly recreated screen.
        details.recreate().get().row("1857: Causes").findViewById<View>(R.id.buttonWatch).performClick()
        // Watching a free lecture leaves the course's description whole.
        details.get().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(0, false)
        description(details.get())

        // Owning 102 from now on makes the next detail screen, opened from the same explore
        // intent, one for an owned course.
        catalogue.owned[server.data.candidates.first().candidateId] = mutableSetOf("102")
        val mine = Robolectric.buildActivity(CourseDetailActivity::class.java, explore).setup()
        val titles = waitFor { mine.get().window.decorView.viewTree().filterIsInstance<TabLayout>().firstOrNull { it.tabCount > 0 } }.titles()
        // The owned course's tab titles are unchanged after recreation.
        assertEquals(titles, waitFor { mine.recreate().get().window.decorView.viewTree().filterIsInstance<TabLayout>().firstOrNull { it.tabCount > 0 } }.titles())

        val packages = Robolectric.buildActivity(CoursePackageActivity::class.java, choosePackage(null).intent).setup().recreate().get()
        // Both packages are still offered after recreation.
        assertEquals(2, packages.findViewById<ViewPager2>(R.id.viewPager).adapter?.itemCount)
        // The upgrade from the bought package stays one across recreation.
        val upgrade = Robolectric.buildActivity(CoursePackageActivity::class.java, choosePackage("1021").intent).setup()
        upgrade.get().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        // Recreated after the second page was chosen; the wait below checks that the choice
        // survives.
        upgrade.recreate()
        waitFor { upgrade.get().findViewById<TextView>(R.id.buttonProceed).takeIf { it.text.contains("2999") } }.performClick()
        // The started intent still carries the bought package 1021 as its package id.
        assertEquals("1021", started(upgrade.get()).course().packageID)

        // The free course's enrol dialog shows once, not once more on a recreated screen.
        list.row("Polity Foundation").findViewById<View>(R.id.buttonExploreCourse).performClick()
        // started(list) pops the intent from the free course's explore tap.
        val free = Robolectric.buildActivity(CourseDetailActivity::class.java, started(list)).setup()
        // Waits for the enrol dialog, found by its tag, before recreating.
        waitFor { free.get().supportFragmentManager.findFragmentByTag("enrol") }
        free.recreate()
        // Lets posted work run, so a second enrol dialog, if one were added, would be counted.
        StartApp.idle()
        // The fragment manager restores fragments itself, so counting by tag catches a duplicate.
        assertEquals(1, free.get().supportFragmentManager.fragments.count { it.tag == "enrol" })

        // Notes open with the same course extra as the explore intent.
        val notes = Robolectric.buildActivity(VideoNotesActivity::class.java, Intent(SignedIn.app, VideoNotesActivity::class.java).putExtra("course", explore.course()))
            .setup().recreate().get()
        assertEquals(notes.getString(R.string.Notes), notes.findViewById<TextView>(R.id.textViewHeaderText).text.toString())
        notes.findViewById<View>(R.id.buttonBack).performClick()
        // Back finishes the notes screen.
        assertTrue(notes.isFinishing)
    }

    @Test
    fun theAlreadyBoughtPackageIsNotSoldAgain() {
        SignedIn.start(server)
        val activity = choosePackage("1021")
        // Waits until the proceed button has a click listener, meaning the screen has bound it.
        waitFor { activity.findViewById<View>(R.id.buttonProceed).takeIf { it.hasOnClickListeners() } }.performClick()
        val dialog = waitFor { SignedIn.shownDialog() }
        val message = activity.getString(R.string.package_already_bought_message)
        assertTrue(dialog.window!!.decorView.viewTree().any { it.isShown && (it as? TextView)?.text?.toString() == message })
        // Nothing was started, so popping the next intent yields null.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theTeachersAreListedAndATeachersPageShowsTheirCourses() {
        SignedIn.start(server)
        val teachers = SignedIn.open("TopperActivity") { putExtra("type", "teacher") }
        teachers.row("Meera Iyer")
        teachers.row("Anita Rao")

        // The teacher comes from the stub catalogue, so the page gets that teacher's own data.
        val rahul = catalogue.teachers.first { it.name == "Rahul Sen" }
        val page = SignedIn.open("TopperActivity") { putExtra("type", "course"); putExtra("teacher", CourseParams(teacherList = rahul)) }
        page.awaitShownText("Rahul Sen")
        // Tab 1 lists the teacher's courses.
        page.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        page.row("Modern History")
        page.row("Geography Optional")

        // Recreated by the system, the page shows the teacher again.
        Robolectric.buildActivity(TopperActivity::class.java, page.intent).setup().recreate().get().awaitShownText("Rahul Sen")
    }
}
