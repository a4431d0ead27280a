package com.zendeno.coreapp.activities

import analytics.AppConstants
import analytics.TinyDB
import android.content.Intent
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.zendeno.coreapp.R
import com.zendeno.coreapp.ancestor
import com.zendeno.coreapp.awaitText
import com.zendeno.coreapp.awaitUntil
import com.zendeno.coreapp.startWhenFree
import com.zendeno.coreapp.built
import com.zendeno.coreapp.launch
import com.zendeno.coreapp.prop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** Job 36: bundles browsed, one opened with its courses, e-books and test series, and bought through the cart. */
@RunWith(RobolectricTestRunner::class)
class BundleDetailsActivityTest {
    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        assumeTrue("BundleDetailsActivity is still out of the build (build/excluded-sources.txt)", built(BUNDLE) && built(PAPER_NOTES))
        server.startWhenFree()
        server.data.sessions["token-101"] = server.data.candidates.single { it.candidateId == "101" }
        AppConstants.setDraft("token-101")
        TinyDB(app).putString("candidate_id", "101")
    }

    @After
    fun tearDown() {
        AppConstants.setDraft("")
        server.stop()
    }

    private fun TabLayout.titles() = (0 until tabCount).map { getTabAt(it)!!.text.toString() }

    @Test
    fun aUserOpensABundleSeesWhatItHoldsAndBuysIt() {
        // The bundles as PaperNotesActivity "itemBundle" (the home feature) lists them.
        val list = launch(Intent().setClassName(app, PAPER_NOTES).putExtra("type", "itemBundle"))
        (list.awaitText("SSC Complete Pack").parent as View).findViewById<View>(R.id.buttonViewBundleDetails).performClick()
        val open = shadowOf(list).nextStartedActivity
        assertEquals(BUNDLE, open.component!!.className)

        val bundle = launch(open)
        val tabs = bundle.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(true, awaitUntil { tabs.tabCount == 3 })
        assertEquals(listOf("Courses", "E-books", "Test series"), tabs.titles())
        bundle.awaitText("English for CGL")

        // Buy: the bundle goes to the cart.
        bundle.awaitText(bundle.getString(R.string.buy_now)).performClick()
        val cart = shadowOf(bundle).nextStartedActivity
        assertEquals("com.zendeno.coreapp.activities.CourseCartActivity", cart.component!!.className)
        val params = cart.getSerializableExtra("course")
        assertEquals("itemBundle", params.prop("isProductType"))
        assertEquals(listOf("501"), (params.prop("bundleItem") as List<*>).map { it.prop("id") })

        // An e-book of the bundle opens as the bundle's: buying it alone is refused.
        tabs.getTabAt(1)!!.select()
        bundle.awaitText("English Grammar Workbook").ancestor(R.id.constraintMain).performClick()
        val book = shadowOf(bundle).nextStartedActivity
        assertEquals("itemBundle", book.getSerializableExtra("ebook").prop("isFrom"))
        val details = launch(book)
        details.awaitText("English Grammar Workbook")
        details.findViewById<View>(R.id.buttonBuyNow).performClick()
        assertNull(shadowOf(details).nextStartedActivity)
        assertEquals(details.getString(R.string.item_not_available), ShadowToast.getTextOfLatestToast())

        tabs.getTabAt(2)!!.select()
        bundle.awaitText("SSC Mock Test Series")
    }

    companion object {
        const val BUNDLE = "com.zendeno.coreapp.activities.ui.bundle.BundleDetailsActivity"
        const val PAPER_NOTES = "com.zendeno.coreapp.activities.PaperNotesActivity"
    }
}
