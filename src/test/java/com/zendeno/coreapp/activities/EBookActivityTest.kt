package com.zendeno.coreapp.activities

import analytics.AppConstants
import analytics.TinyDB
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.whinc.widget.ratingbar.RatingBar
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
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.EbooksArea
import stubs.server.StubServer

/** Job 35: e-books browsed, one opened, its sample read, a review added, and buying reaching the cart. */
@RunWith(RobolectricTestRunner::class)
class EBookActivityTest {
    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        assumeTrue("EBookActivity is still out of the build (build/excluded-sources.txt)", built(EBOOK))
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

    /** From the e-book home (EBookActivity "book data", as the home feature opens it) to the book's details. */
    private fun openBook(name: String): android.app.Activity {
        val home = launch(Intent().setClassName(app, EBOOK).putExtra("type", "book data"))
        home.awaitText(name).ancestor(R.id.constraintMain).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(listOf(EBOOK, "book"), listOf(next.component!!.className, next.getStringExtra("type")))
        return launch(next).also { it.awaitText(name) }
    }

    @Test
    fun aUserOpensABookReadsItsSampleReviewsItAndBuysIt() {
        val details = openBook("Verbal Reasoning Made Easy")

        details.findViewById<View>(R.id.buttonDownloadSample).performClick()
        val pdf = shadowOf(details).nextStartedActivity
        assertEquals("com.zendeno.coreapp.activities.PdfActivity", pdf.component!!.className)
        assertEquals("http://127.0.0.1:8765/files/ebooks/1-sample.pdf", pdf.getSerializableExtra("pdfParams").prop("url"))

        // Not bought: the main button buys (the cart), it does not open the book.
        val buy = details.findViewById<TextView>(R.id.buttonBuyNow)
        assertTrue(buy.text.startsWith("Buy book"))
        buy.performClick()
        val cart = shadowOf(details).nextStartedActivity
        assertEquals("com.zendeno.coreapp.activities.CourseCartActivity", cart.component!!.className)
        val params = cart.getSerializableExtra("course")
        assertEquals("book", params.prop("isProductType"))
        assertEquals(listOf("1"), (params.prop("itemEBook") as List<*>).map { it.prop("bookId") })

        details.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        details.awaitText(details.getString(R.string.no_data_found))
        details.findViewById<RatingBar>(R.id.reviewRatingBar).count = 4
        details.findViewById<EditText>(R.id.reviewInput).setText("Clear examples")
        details.findViewById<View>(R.id.buttonAddReview).performClick()
        details.awaitText("Clear examples")
        details.awaitText("Asha Verma")
    }

    @Test
    fun aBoughtBookOpensInFull() {
        server.areas.filterIsInstance<EbooksArea>().single().buyBook("101", "2")
        val details = openBook("Puzzles and Seating")
        val read = details.findViewById<TextView>(R.id.buttonBuyNow)
        assertTrue(awaitUntil { read.text == details.getString(R.string.read_book) })
        read.performClick()
        val pdf = shadowOf(details).nextStartedActivity
        assertEquals("http://127.0.0.1:8765/files/ebooks/2.pdf", pdf.getSerializableExtra("pdfParams").prop("url"))
    }

    companion object {
        const val EBOOK = "com.zendeno.coreapp.activities.EBookActivity"
    }
}
