/*
 * Drives the e-book screens under Robolectric against a local stub server, as candidate 101 signed
 * in during setUp. Each test goes from the e-book home to a book's details through openBook,
 * clicks buttons there and checks the intents the details screen starts. It never launches most of
 * those screens. Stub data such as purchases and book details is changed before the screens are
 * opened, so they load what the test arranged. tearDown clears the bearer token and the app config
 * and stops the server, so the next test starts without them.
 */
package com.zendeno.coreapp.activities

import analytics.AppConstants
import analytics.TinyDB
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.pdf.PdfScreens
import com.google.android.material.tabs.TabLayout
import com.whinc.widget.ratingbar.RatingBar
import com.zendeno.coreapp.R
import config.AppConfigManager
import com.zendeno.coreapp.ancestorWithId
import com.zendeno.coreapp.awaitShownText
import com.zendeno.coreapp.awaitUntil
import com.zendeno.coreapp.startWhenFree
import com.zendeno.coreapp.launchScreen
import com.zendeno.coreapp.extraProp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.EbooksArea
import stubs.server.StubServer

/** Job 35: e-books browsed, one opened, its sample read, a review added, and buying reaching the cart. */
@RunWith(RobolectricTestRunner::class)
class EBookActivityTest {
    /**
     * The stub server answers the app's requests; tests read and change its data and areas
     * directly.
     */
    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.startWhenFree()
        // Binds session token-101 to candidate 101. single throws if there is no such candidate or
        // more than one, and the next line gives the app the same token so its requests count as
        // that candidate's.
        server.data.sessions["token-101"] = server.data.candidates.single { it.candidateId == "101" }
        AppConstants.setBearerToken("token-101")
        // The candidate id goes under "candidate_id" in TinyDB, the key the screens read it from.
        TinyDB(app).putString("candidate_id", "101")
        // getValue throws if the stub has no company 1.
        AppConfigManager.saveConfig(server.data.companies.getValue(1).config) // as the start stores it
    }

    @After
    fun tearDown() {
        // Static state is reset here, so a token or config left behind cannot carry into another
        // test.
        AppConstants.setBearerToken("")
        AppConfigManager.appConfig = null
        server.stop()
    }

    @Test
    fun aUserOpensABookReadsItsSampleReviewsItAndBuysIt() {
        // openBook returns only once the details screen shows the book's name.
        val details = openBook("Verbal Reasoning Made Easy")

        details.findViewById<View>(R.id.buttonDownloadSample).performClick()
        // nextStartedActivity takes the next intent the screen started; Robolectric records it
        // without launching the PDF screen.
        val pdf = shadowOf(details).nextStartedActivity
        assertEquals("com.zendeno.coreapp.activities.PdfActivity", pdf.component!!.className)
        // extraProp reads a named property of the serializable params; the sample is the book's
        // PDF path with "-sample".
        assertEquals("http://127.0.0.1:8765/files/ebooks/1-sample.pdf", pdf.getSerializableExtra("pdfParams").extraProp("url"))

        // Not bought: the main button buys (the cart), it does not open the book.
        val buy = details.findViewById<TextView>(R.id.buttonBuyNow)
        // startsWith leaves room for whatever follows "Buy book" on the label.
        assertTrue(buy.text.startsWith("Buy book"))
        buy.performClick()
        val cart = shadowOf(details).nextStartedActivity
        assertEquals("com.zendeno.coreapp.activities.CourseCartActivity", cart.component!!.className)
        val params = cart.getSerializableExtra("course")
        assertEquals("book", params.extraProp("isProductType"))
        // Mapping each cart item to its bookId shows the cart holds exactly one e-book, book 1.
        assertEquals(listOf("1"), (params.extraProp("itemEBook") as List<*>).map { it.extraProp("bookId") })

        // The second tab (index 1) holds the review list and form used below; with no review yet
        // it shows no_data_found.
        details.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        details.awaitShownText(details.getString(R.string.no_data_found))
        details.findViewById<RatingBar>(R.id.reviewRatingBar).count = 4
        details.findViewById<EditText>(R.id.reviewInput).setText("Clear examples")
        details.findViewById<View>(R.id.buttonAddReview).performClick()
        // Only after the server accepts it does the new review show in the list, with the
        // reviewer's name.
        details.awaitShownText("Clear examples")
        details.awaitShownText("Asha Verma")
    }

    @Test
    fun aBoughtBookOpensInFull() {
        // Records book 2 as bought by candidate 101 before the screen loads, so its main button
        // should read instead of buy.
        server.areas.filterIsInstance<EbooksArea>().single().buyBook("101", "2")
        val details = openBook("Puzzles and Seating")
        val read = details.findViewById<TextView>(R.id.buttonBuyNow)
        // The label changes only after the purchase state arrives, so the test waits for it;
        // awaitUntil returns whether the condition held in time.
        assertTrue(awaitUntil { read.text == details.getString(R.string.read_book) })
        read.performClick()
        val pdf = shadowOf(details).nextStartedActivity
        assertEquals("http://127.0.0.1:8765/files/ebooks/2.pdf", pdf.getSerializableExtra("pdfParams").extraProp("url"))
        // Launches the PDF screen from the intent and checks that the stub's full book loads with
        // one page.
        assertEquals(1, PdfScreens.loadedPages(launchScreen(pdf)))
    }

    @Test
    fun aBookWithNoAuthorNameOpens() {
        // Sets the author name to null on the stored details; the test passes as long as openBook
        // gets through without throwing.
        server.areas.filterIsInstance<EbooksArea>().single().books.first { it.details.bookName == "Puzzles and Seating" }.details.authorName = null
        openBook("Puzzles and Seating")
    }

    @Test
    fun aBooksCoverRecreatedByTheSystemShowsItAgain() {
        // Same route as openBook, kept inline so the details screen can be driven past the cover
        // click.
        val home = launchScreen(Intent().setClassName(app, EBOOK).putExtra("type", "book data"))
        home.awaitShownText("Puzzles and Seating").ancestorWithId(R.id.constraintMain).performClick()
        val details = launchScreen(shadowOf(home).nextStartedActivity)
        details.awaitShownText("Puzzles and Seating")
        // The cover's click listener is attached only after the details load, so the test waits
        // for it before clicking.
        assertTrue(awaitUntil { details.findViewById<View>(R.id.imageViewBook).hasOnClickListeners() })
        details.findViewById<View>(R.id.imageViewBook).performClick()
        val intent = shadowOf(details).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cover = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().recreate().get()
        assertEquals("Puzzles and Seating", cover.findViewById<TextView>(R.id.textViewHeaderText).text.toString())
    }

    companion object {
        /**
         * Screens are started by class name, so this string must match the activity's full name.
         */
        const val EBOOK = "com.zendeno.coreapp.activities.EBookActivity"

        /** From the e-book home (EBookActivity "book data", as the home feature opens it) to the book's details. */
        fun openBook(name: String): android.app.Activity {
            val home = launchScreen(Intent().setClassName(RuntimeEnvironment.getApplication(), EBOOK).putExtra("type", "book data"))
            home.awaitShownText(name).ancestorWithId(R.id.constraintMain).performClick()
            val next = shadowOf(home).nextStartedActivity
            // The home's tap must reopen EBookActivity itself with type "book". Comparing both
            // values in one list gives a single failure message.
            assertEquals(listOf(EBOOK, "book"), listOf(next.component!!.className, next.getStringExtra("type")))
            return launchScreen(next).also { it.awaitShownText(name) }
        }
    }
}
