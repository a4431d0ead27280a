/*
 * Opens PaperNotesActivity with type allSyllabus through StartApp against the stub server and taps
 * each document's view button. The list shows the title saved under "item Name" in TinyDB, along
 * with both documents. Each tap yields an intent for the PDF viewer, whose parameters carry the
 * download URL and whether saving is offered. The prelims document offers saving and the mains
 * document does not, and opening the mains intent loads one page.
 */
package syllabus

import analytics.TinyDB
import app.pdf.PdfScreens
import app.pdf.PdfScreens.PDF_ACTIVITY
import com.zendeno.coreapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StartApp
import stubs.server.StubServer

/** Job 39: the syllabus (PaperNotesActivity "allSyllabus"), each document opened in the viewer with its own save rule. */
@RunWith(RobolectricTestRunner::class)
class SyllabusFragmentTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSyllabusDocumentsOpenInTheViewer() {
        // Saved before the screen opens, because the heading checked below is this value.
        TinyDB(RuntimeEnvironment.getApplication()).putString("item Name", "Syllabus")
        val activity = StartApp.open(PdfScreens.intent(SCREEN).putExtra("type", "allSyllabus"))
        val list = PdfScreens.list(activity, "Prelims Syllabus")
        assertTrue(StartApp.visibleTexts(activity).containsAll(listOf("Syllabus", "Prelims Syllabus", "Mains Syllabus")))

        val prelims = PdfScreens.pdfParams(PdfScreens.tap(activity, list, "Prelims Syllabus", R.id.buttonViewPdf))
        assertEquals("http://127.0.0.1:8765/files/syllabus/1.pdf", prelims.downloadUrl)
        assertTrue(prelims.showSave)
        val mains = PdfScreens.tap(activity, list, "Mains Syllabus", R.id.buttonViewPdf)
        // The tap returns the launch intent, so the target class is checked before the intent is
        // opened.
        assertEquals(PDF_ACTIVITY, mains?.component?.className)
        assertFalse(PdfScreens.pdfParams(mains).showSave)
        assertEquals(1, PdfScreens.loadedPages(StartApp.open(mains!!)))
    }

    companion object {
        const val SCREEN = "com.zendeno.coreapp.activities.PaperNotesActivity"
    }
}
