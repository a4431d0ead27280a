/*
 * Runs the home flows from the launcher for a candidate that SignedIn.start prepares against the
 * stub server. Before launch, each test seeds TinyDB's selectedCourseId and coursecategory, which
 * decide whether the start opens the course selection or the home. fromTheStart launches the app
 * and opens whatever screen it routes to. Results are read from the view tree and from the stub
 * server's areas, whose data tests may also change before launch. SignedIn.waitFor retries a
 * lookup until it yields non-null, since the screens fill in from the server's answers.
 */
package com.zendeno.coreapp.activities

import analytics.TinyDB
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.adapters2.ImageAdapter
import com.whinc.widget.ratingbar.RatingBar
import com.zendeno.coreapp.R
import com.zendeno.coreapp.awaitShownText
import com.zendeno.coreapp.viewTree
import com.zendeno.coreapp.activities.SignedIn.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.CoursesArea
import stubs.server.FeedsArea
import stubs.server.HomeArea
import stubs.server.StartApp
import stubs.server.StubServer

/**
 * Jobs 7, 8, 41 and 43, from the launcher: a signed-in user picks a course category, and the home shows that
 * category's rows, the institute's teachers and videos, its popup, and the way to the first testimonial.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val server = StubServer()
    /**
     * A getter, so each use makes a new TinyDB over SignedIn.app.
     */
    private val tinyDB get() = TinyDB(SignedIn.app)

    @Before
    fun setUp() {
        SignedIn.start(server)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Launches the app, waits for the first screen it starts (!! fails if none), and opens that
     * intent as a running activity.
     */
    private fun fromTheStart() = StartApp.open(StartApp.awaitNextActivity(StartApp.launch())!!)

    /**
     * Depth-first: the view's own text if it is a TextView with the id, then its children's in
     * child order. Two rows each holding a subCategoryTitle give both titles, first row first.
     */
    private fun texts(view: View, id: Int): List<String> =
        (if (view.id == id && view is TextView) listOf(view.text.toString()) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it), id) } } ?: emptyList())

    @Test
    fun job7_aUserWithoutACategoryPicksOneAndTheHomeOpensForIt() {
        val selection = fromTheStart()
        assertEquals("CourseSelectionActivity", selection.javaClass.simpleName)
        val list = selection.view<RecyclerView>(R.id.rvCourseCategory)
        // Position 1 is the second category; the assertions below show it is "SSC Exams" with id
        // 2.
        SignedIn.waitFor { list.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        selection.view<View>(R.id.btnContinue).performClick()

        assertEquals("HomeActivity", StartApp.awaitNextActivity(selection)?.component?.className?.substringAfterLast('.'))
        assertEquals(listOf("2", "SSC Exams"), listOf(tinyDB.getString("selectedCourseId"), tinyDB.getString("coursecategory")))
        // The server keeps the chosen category per candidate id; the home's pick must have reached
        // it.
        assertEquals("2", server.areas.filterIsInstance<HomeArea>().first().chosenCategory[server.data.candidates.first().candidateId])
    }

    @Test
    fun job8_theHomeShowsTheChosenCategorysRowsAndItsName() {
        tinyDB.putString("selectedCourseId", "1")
        tinyDB.putString("coursecategory", "UPSC Civil Services")
        val home = fromTheStart()
        assertEquals("HomeActivity", home.javaClass.simpleName)
        assertEquals("UPSC Civil Services", home.view<TextView>(R.id.tvCategory).text.toString())
        // takeIf turns an empty list into null, so waitFor keeps trying until the rows are laid
        // out.
        val rows = SignedIn.waitFor { texts(home.window.decorView, R.id.subCategoryTitle).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("GS Foundation", "Optional Subjects"), rows)
        // Of the ViewPager2s on screen, the banner pager is the first whose adapter is an
        // ImageAdapter.
        val banners = SignedIn.waitFor { home.window.decorView.viewTree().filterIsInstance<ViewPager2>().firstOrNull { it.adapter is ImageAdapter } }
        // Waits for a non-zero count before comparing, since the banners arrive after the pager
        // exists.
        assertEquals(2, SignedIn.waitFor { banners.adapter?.itemCount?.takeIf { it > 0 } })
        val teachers = server.areas.filterIsInstance<CoursesArea>().single().teachers.map { it.name }
        // Teachers must appear with the same names, in the same order, as the stub area lists
        // them.
        assertEquals(teachers, SignedIn.waitFor { texts(home.window.decorView, R.id.tvTeacherName).takeIf { it.isNotEmpty() } })
        assertEquals(listOf("How to read the newspaper for exams", "Interview tips from toppers"),
            SignedIn.waitFor { texts(home.window.decorView, R.id.videoTitle).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun job8_aLinkPopupOpensItsLink() {
        tinyDB.putString("selectedCourseId", "2")
        val home = fromTheStart()
        // With category 2, a popup dialog shows; tapping its image must open the popup's link.
        SignedIn.waitFor { SignedIn.shownDialog() }.findViewById<View>(R.id.popupImage).performClick()
        val opened = SignedIn.waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // getValue throws if the stub has no popup for category "2"; the link opened must be that
        // popup's url.
        assertEquals(server.areas.filterIsInstance<HomeArea>().single().popups.getValue("2").customData?.url, opened.dataString)
    }

    @Test
    fun job41_withNoTestimonialYetTheHomeOffersTheFirstAndAddsIt() {
        val feeds = server.areas.filterIsInstance<FeedsArea>().single()
        // Empties the testimonials before launch, so the home must offer to add the first one.
        feeds.studentTestimonials.clear()
        tinyDB.putString("selectedCourseId", "1")
        val home = fromTheStart() as FragmentActivity
        // The home is taken as loaded once eBookCountLayout is hidden.
        SignedIn.waitFor { home.view<View>(R.id.eBookCountLayout).takeIf { it.visibility == View.GONE } }
        home.awaitShownText(home.getString(R.string.no_data))
        home.awaitShownText("Add your story").performClick()
        // The add dialog is a DialogFragment; its view is null until it has been created, so
        // waitFor retries.
        val dialog = SignedIn.waitFor { home.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view }
        dialog.findViewById<RatingBar>(R.id.ratingBar).count = 5
        dialog.findViewById<EditText>(R.id.inputEditText).setText("The first of many.")
        dialog.findViewById<View>(R.id.addReviewNext).performClick()
        // Testimonials are pairs; the second part holds the description the dialog sent.
        assertEquals("The first of many.", SignedIn.waitFor { feeds.studentTestimonials.firstOrNull() }.second.description)
    }

    @Test
    fun theCategoryChipChangesTheCategoryAndTheHomeFollowsIt() {
        tinyDB.putString("selectedCourseId", "1")
        tinyDB.putString("coursecategory", "UPSC Civil Services")
        val home = fromTheStart()
        // The category chip reopens the course selection; picking position 1 there starts a fresh
        // home for SSC Exams.
        home.view<View>(R.id.layoutCategory).performClick()
        val selection = StartApp.open(SignedIn.waitFor { shadowOf(home).nextStartedActivity })
        val list = selection.view<RecyclerView>(R.id.rvCourseCategory)
        SignedIn.waitFor { list.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        selection.view<View>(R.id.btnContinue).performClick()

        val next = StartApp.open(StartApp.awaitNextActivity(selection)!!)
        assertEquals("SSC Exams", next.view<TextView>(R.id.tvCategory).text.toString())
        assertEquals(listOf("SSC CGL"), SignedIn.waitFor { texts(next.window.decorView, R.id.subCategoryTitle).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun aTapOnATabShowsItsFragment() {
        tinyDB.putString("selectedCourseId", "1")
        val home = fromTheStart() as FragmentActivity
        // Reads the simple class name of the fragment in fragment_container, waiting until one is
        // there.
        val shown = { SignedIn.waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container)?.javaClass?.simpleName } }
        assertEquals("BannersLayoutFragment", shown())
        val tabs = home.view<BottomNavigationView>(R.id.bottomNavigation)
        assertEquals(listOf("Home", "My Courses", "Test Series", "Help"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        // selectedItemId takes a menu item id, not a position.
        tabs.selectedItemId = 1
        SignedIn.waitFor { shown().takeIf { it == "AllCourseFragment2" } }
        tabs.selectedItemId = 3
        SignedIn.waitFor { shown().takeIf { it == "HelpFragment" } }
    }
}
