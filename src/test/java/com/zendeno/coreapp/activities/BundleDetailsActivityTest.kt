/*
 * Follows a bundle, as signed-in candidate 101 against the stub server, from the bundles list to
 * its details screen, then to the cart and to one of its e-books. Screens are named by class-name
 * strings, and each intent a tap starts is taken from the shadow and launched by hand. Extras
 * whose classes the test does not compile against are read by reflection through extraProp. The
 * second test recreates the details screen on each tab and checks that the tab's content shows
 * again.
 */
package com.zendeno.coreapp.activities

import com.zendeno.coreapp.titles
import analytics.AppConstants
import analytics.TinyDB
import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.zendeno.coreapp.R
import com.zendeno.coreapp.ancestorWithId
import com.zendeno.coreapp.awaitShownText
import com.zendeno.coreapp.awaitUntil
import com.zendeno.coreapp.startWhenFree
import com.zendeno.coreapp.launchScreen
import com.zendeno.coreapp.extraProp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** Job 36: bundles browsed, one opened with its courses, e-books and test series, and bought through the cart. */
@RunWith(RobolectricTestRunner::class)
class BundleDetailsActivityTest {
    private val server = StubServer()
    /**
     * Robolectric supplies the Application, so it can be read while the test instance is being
     * built, before setUp.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.startWhenFree()
        // One token goes both into the server's session map and into AppConstants, so the app's
        // requests count as candidate 101's. single fails unless the stub has exactly one
        // candidate 101.
        server.data.sessions["token-101"] = server.data.candidates.single { it.candidateId == "101" }
        AppConstants.setBearerToken("token-101")
        TinyDB(app).putString("candidate_id", "101")
    }

    @After
    fun tearDown() {
        AppConstants.setBearerToken("")
        // Blanks the token so a later test does not start signed in.
        server.stop()
    }


    @Test
    fun aUserOpensABundleSeesWhatItHoldsAndBuysIt() {
        // The bundles as PaperNotesActivity "itemBundle" (the home feature) lists them.
        val list = launchScreen(Intent().setClassName(app, PAPER_NOTES).putExtra("type", "itemBundle"))
        (list.awaitShownText("SSC Complete Pack").parent as View).findViewById<View>(R.id.buttonViewBundleDetails).performClick()
        val open = shadowOf(list).nextStartedActivity
        assertEquals(BUNDLE, open.component!!.className)

        val bundle = launchScreen(open)
        val tabs = bundle.findViewById<TabLayout>(R.id.tabLayout)
        // The tabs can arrive after the screen shows, so this waits for all three before reading
        // their titles.
        assertEquals(true, awaitUntil { tabs.tabCount == 3 })
        assertEquals(listOf("Courses", "E-books", "Test series"), tabs.titles())
        bundle.awaitShownText("English for CGL")

        // Buy: the bundle goes to the cart.
        bundle.awaitShownText(bundle.getString(R.string.buy_now)).performClick()
        val cart = shadowOf(bundle).nextStartedActivity
        assertEquals("com.zendeno.coreapp.activities.CourseCartActivity", cart.component!!.className)
        val params = cart.getSerializableExtra("course")
        // The cart receives the whole bundle: its product type is itemBundle.
        assertEquals("itemBundle", params.extraProp("isProductType"))
        // Its items list holds just one id, "501".
        assertEquals(listOf("501"), (params.extraProp("bundleItem") as List<*>).map { it.extraProp("id") })

        // An e-book of the bundle opens as the bundle's: buying it alone is refused.
        tabs.getTabAt(1)!!.select()
        // The tap goes to the row's container with id constraintMain, found upward from the book's
        // title.
        bundle.awaitShownText("English Grammar Workbook").ancestorWithId(R.id.constraintMain).performClick()
        val book = shadowOf(bundle).nextStartedActivity
        // The e-book's params record that it was opened from the bundle.
        assertEquals("itemBundle", book.getSerializableExtra("ebook").extraProp("isFrom"))
        val details = launchScreen(book)
        details.awaitShownText("English Grammar Workbook")
        details.findViewById<View>(R.id.buttonBuyNow).performClick()
        // No screen starts. The refusal is a toast with the "item not available" text.
        assertNull(shadowOf(details).nextStartedActivity)
        assertEquals(details.getString(R.string.item_not_available), ShadowToast.getTextOfLatestToast())

        tabs.getTabAt(2)!!.select()
        bundle.awaitShownText("SSC Mock Test Series")
    }

    @Test
    fun aBundleRecreatedByTheSystemShowsWhatItHoldsAgain() {
        val list = launchScreen(Intent().setClassName(app, PAPER_NOTES).putExtra("type", "itemBundle"))
        (list.awaitShownText("SSC Complete Pack").parent as View).findViewById<View>(R.id.buttonViewBundleDetails).performClick()
        @Suppress("UNCHECKED_CAST")
        val bundle = Robolectric.buildActivity(Class.forName(BUNDLE) as Class<Activity>, shadowOf(list).nextStartedActivity).setup()
        // The list index doubles as the tab position: 0 is courses, 1 e-books, 2 test series.
        listOf("English for CGL", "English Grammar Workbook", "SSC Mock Test Series").forEachIndexed { tab, shown ->
            val tabs = bundle.get().findViewById<TabLayout>(R.id.tabLayout)
            assertEquals(true, awaitUntil { tabs.tabCount == 3 })
            tabs.getTabAt(tab)!!.select()
            bundle.get().awaitShownText(shown)
            // recreate destroys and rebuilds the activity from its saved state. The selected tab's
            // item must show again.
            bundle.recreate().get().awaitShownText(shown)
        }
    }

    companion object {
        /**
         * Fully qualified class names, used as strings by launchScreen and Class.forName.
         */
        const val BUNDLE = "com.zendeno.coreapp.activities.ui.bundle.BundleDetailsActivity"
        const val PAPER_NOTES = "com.zendeno.coreapp.activities.PaperNotesActivity"
    }
}
