/*
 * Opens UpdatePassActivity with type "course notes", a CourseParams parsed from JSON and a
 * category, and checks what the notes list allows. A free course lists its notes, and View PDF
 * starts PdfActivity with a stub-server download URL. That viewer then downloads the file and
 * shows its one page. A paid course not bought sends the tap to CourseCartActivity with a purchase
 * toast. A bought package whose paid_notes feature is off shows the package panel and none of the
 * note titles.
 */
package app.notes.pdf

import android.app.Activity
import android.view.View
import app.pdf.PdfScreens
import app.pdf.PdfScreens.PDF_ACTIVITY
import com.zendeno.coreapp.R
import com.google.gson.Gson
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.server.StartApp
import stubs.server.StubServer

/** Job 21: a course's PDF notes (UpdatePassActivity "course notes"), one read in the viewer; a course not bought keeps them locked. */
@RunWith(RobolectricTestRunner::class)
class NotesListFragmentTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        // The server is started before each test opens a screen.
        server.start()
    }

    @After
    fun tearDown() = server.stop()

    /** The notes of the course (CourseParams.courseData from this JSON) under the category given. */
    private fun notes(courseJson: String, category: CategoryListItem): Activity = StartApp.open(PdfScreens.intent(SCREEN)
        .putExtra("type", "course notes").putExtra("course", Gson().fromJson("""{"courseData":$courseJson}""", CourseParams::class.java))
        .putExtra("category", category))

    @Test
    fun aFreeCoursesNoteOpensAndItsPdfIsDownloadedForTheViewer() {
        // Price "0" makes the course free, although purchased is "0".
        val activity = notes("""{"id":"101","courseId":101,"price":"0","purchased":"0"}""", CategoryListItem("1011", "Constitution"))
        val list = PdfScreens.list(activity, "Making of the Constitution")
        // Three adapter rows. Filtering out the category name and the button label leaves the note
        // titles in row order.
        assertEquals(3, list.adapter?.itemCount)
        assertEquals(listOf("Making of the Constitution", "Preamble Explained"), PdfScreens.texts(list).filter { it !in listOf("Constitution", "View PDF") }.take(2))

        // Taps that row's View PDF button and returns the intent it starts.
        val opened = PdfScreens.tap(activity, list, "Making of the Constitution", R.id.buttonViewPdf)
        assertEquals(PDF_ACTIVITY, opened?.component?.className)
        val pdf = PdfScreens.pdfParams(opened)
        assertEquals("http://127.0.0.1:8765/files/notes/1.pdf", pdf.downloadUrl)

        // The viewer downloads the note and shows its one page.
        val viewer = StartApp.open(opened!!)
        // loadedPages gives 0 if the viewer never loads, so 1 shows the downloaded file was
        // parsed.
        assertEquals(1, PdfScreens.loadedPages(viewer))
        // The file sits where the viewer keeps it, under the SHA-256 of its URL, and starts with
        // the PDF header.
        assertTrue(PdfScreens.downloaded(pdf.downloadUrl!!).readBytes().decodeToString().startsWith("%PDF-"))
        assertTrue(viewer.findViewById<View>(R.id.pdfView).isShown)
        assertTrue("Making of the Constitution" in StartApp.visibleTexts(viewer))
    }

    @Test
    fun aNoteOfACourseNotBoughtDoesNotOpen() {
        // Price 2499 and purchased "0": the tap is sent to the cart instead of the viewer.
        val activity = notes("""{"id":"103","courseId":103,"price":"2499","purchased":"0"}""", CategoryListItem("1031", "Physical Geography"))
        val list = PdfScreens.list(activity, "Landforms")
        val opened = PdfScreens.tap(activity, list, "Landforms", R.id.buttonViewPdf)
        assertEquals("com.zendeno.coreapp.activities.CourseCartActivity", opened?.component?.className)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.purchase_course_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBoughtPackageWithoutNotesShowsThePackagePanelInsteadOfTheList() {
        // The course and its package are bought, but the package's paid_notes feature is disabled.
        val activity = notes("""{"id":"102","courseId":102,"price":"1999","purchased":"1","packages":[{"id":"1021","purchased":"1",
            "packageData":[{"featureSlug":"paid_videos","isEnabled":"1"},{"featureSlug":"paid_notes","isEnabled":"0"}]}]}""",
            CategoryListItem("1021", "Freedom Struggle"))
        val panel = activity.findViewById<View>(R.id.layoutPackageData)
        // waitFor returns the condition's last result, so this fails if the panel never shows.
        assertTrue(PdfScreens.waitFor { panel.isShown })
        assertTrue(RuntimeEnvironment.getApplication().getString(R.string.notes_not_in_package_message) in StartApp.visibleTexts(activity))
        // No note title of the category may be visible.
        assertTrue(listOf("The Revolt of 1857", "Non-Cooperation Movement").none { it in StartApp.visibleTexts(activity) })
    }

    companion object {
        /**
         * The screen is opened by class name through PdfScreens.intent.
         */
        const val SCREEN = "com.zendeno.coreapp.activities.UpdatePassActivity"
    }
}
