/*
 * Robolectric test that walks PaperNotesActivity, named only by class name, from its paper types
 * to one type's papers and on to the PDF screen, against a StubServer started before the test and
 * stopped after it. PdfScreens finds a list by one of its row texts, taps a row's button and gives
 * back the Intent that was started. StartApp then opens that Intent, so each step's screen is
 * built from exactly what the step before it sent.
 */
package ui.paper

import analytics.TinyDB
import android.app.Activity
import android.view.View
import app.pdf.PdfScreens
import app.pdf.PdfScreens.PDF_ACTIVITY
import com.zendeno.coreapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StartApp
import stubs.server.StubServer

/** Job 38: previous-year papers listed by type (PaperNotesActivity "paperCategory"), a type's papers, one opened. */
@RunWith(RobolectricTestRunner::class)
class PaperCategoryFragmentTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun papersAreListedByTypeNewestFirstAndOneOpens() {
        // Stores the title before the activity starts; "Previous Papers" is then expected among
        // the types screen's visible texts.
        TinyDB(RuntimeEnvironment.getApplication()).putString("item Name", "Previous Papers")
        val types = StartApp.open(PdfScreens.intent(SCREEN).putExtra("type", "paperCategory"))
        val list = PdfScreens.list(types, "Prelims")
        assertTrue(StartApp.visibleTexts(types).containsAll(listOf("Previous Papers", "Prelims", "Mains")))
        val paperCount = RuntimeEnvironment.getApplication().getString(R.string.chip_n_papers)
        // Each chip reads "<label> : <count>", and the counts must appear in the order 2 then 1,
        // Prelims before Mains.
        assertEquals(listOf("$paperCount : 2", "$paperCount : 1"), PdfScreens.texts(list).filter { it.startsWith(paperCount) })

        val ofType = PdfScreens.tap(types, list, "Prelims", R.id.buttonViewPaper)
        assertEquals(SCREEN, ofType?.component?.className)
        val papers = StartApp.open(ofType!!)
        val paperList = PdfScreens.list(papers, "Prelims 2023 General Studies I")
        assertEquals(listOf("Prelims 2023 General Studies I", "Prelims 2022 General Studies I"),
            PdfScreens.texts(paperList).filter { it.startsWith("Prelims 20") })
        // Only the chosen type's papers are listed, so no Mains paper may be visible.
        assertTrue("Mains 2023 Essay" !in StartApp.visibleTexts(papers))
        // Recreated by the system, the type's papers show again, with the way back.
        val again = Robolectric.buildActivity(Class.forName(SCREEN).asSubclass(Activity::class.java), ofType).setup().recreate().get()
        // Finding the row again shows the papers reload from the same Intent after the recreate.
        PdfScreens.list(again, "Prelims 2023 General Studies I")
        assertTrue(again.findViewById<View>(R.id.buttonBack).isShown)

        val opened = PdfScreens.tap(papers, paperList, "Prelims 2022 General Studies I", R.id.buttonViewPdf)
        assertEquals(PDF_ACTIVITY, opened?.component?.className)
        // The opened paper's download URL must point at the stub server's file 2, which belongs to
        // the older of the two Prelims papers.
        assertEquals("http://127.0.0.1:8765/files/paper/2.pdf", PdfScreens.pdfParams(opened).downloadUrl)
        // Opening that Intent must load exactly one page from the served file.
        assertEquals(1, PdfScreens.loadedPages(StartApp.open(opened!!)))
    }

    companion object {
        /**
         * Given as a string, so the class is resolved only at run time through Class.forName.
         */
        const val SCREEN = "com.zendeno.coreapp.activities.PaperNotesActivity"
    }
}
