/*
 * Opens PdfActivity with PdfParams and VideoParams, as the notes list does, against a stub server,
 * and checks what its buttons start and what files it leaves. The viewer first downloads the PDF
 * to the path PdfScreens.downloaded gives, so most tests wait for that file. Save goes to the
 * system DownloadManager, share starts a chooser over a content URI, and a download request adds a
 * note row to the app's Room database. The last two tests run the download worker and
 * PdfDocumentAdapter directly. tearDown stops the server and resets WorkManager's static
 * instances, since WorkManager is initialized once per JVM.
 */
package app.pdf

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.view.View
import androidx.room.Room
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import com.github.barteksc.pdfviewer.PDFView
import app.pdf.PdfScreens.PDF_ACTIVITY
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.database.AppDatabase
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import printing.PdfDocumentAdapter
import stubs.server.StartApp
import stubs.server.StubServer
import java.io.File
import java.io.FileOutputStream

/** Job 23: a PDF in the viewer saved to Downloads, shared as a file and printed; the viewer's download rules. */
@RunWith(RobolectricTestRunner::class)
class PdfViewerFragmentTest {
    private val server = StubServer()
    /**
     * The Robolectric application of the current test.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
    }

    /** WorkManager is one for the test JVM: the next test's application initializes its own. */
    @After
    fun tearDown() {
        server.stop()
        // Nulls WorkManagerImpl's two static instance fields by reflection. If either field is
        // missing, getDeclaredField throws and teardown fails.
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
    }

    /** The viewer as the notes list opens it. */
    private fun viewer(url: String, title: String, saveAndPrint: Boolean, where: VideoParams = VideoParams()): Activity {
        val pdf = PdfParams().apply {
            this.url = url
            this.title = title
            // One flag sets both permissions, so a test allows both save and print or neither.
            isDownloadAllowed = saveAndPrint
            isPrintable = saveAndPrint
        }
        // VideoParams carries the course and category, if any, under which a download request is
        // recorded.
        return StartApp.open(PdfScreens.intent(PDF_ACTIVITY).putExtra("pdfParams", pdf).putExtra("videoParams", where))
    }

    /**
     * Taps, runs pending main-thread work, then takes the intent the tap started, or null if none.
     */
    private fun View.tapOn(activity: Activity): Intent? {
        performClick()
        StartApp.idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aPdfIsSavedToDownloadsAndSharedAsItsFile() {
        val url = "http://127.0.0.1:8765/files/notes/3.pdf"
        val activity = viewer(url, "Rights and Remedies", saveAndPrint = true)
        // The viewer caches the PDF before Save can hand it over, so the test waits for the file.
        assertTrue(PdfScreens.waitFor { PdfScreens.downloaded(url).exists() })
        val save = activity.findViewById<View>(R.id.buttonSave)
        assertTrue(save.isShown && activity.findViewById<View>(R.id.buttonPrint).isShown)

        save.tapOn(activity)
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // The shadow DownloadManager records requests instead of downloading; exactly one is
        // expected.
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(Uri.parse(url), request.uri)
        // The download title is the PDF title with ".pdf" added.
        assertEquals("Rights and Remedies.pdf", request.title)

        // Share starts a chooser, whose EXTRA_INTENT holds the actual send intent.
        val chooser = activity.findViewById<View>(R.id.buttonShare).tapOn(activity)!!
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        val shared = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream URI comes from the app's content provider and ends with the cached file's
        // name, the URL's hash plus ".pdf".
        assertEquals("com.example.viewer.provider", shared.authority)
        assertEquals(PdfScreens.downloaded(url).name, shared.lastPathSegment)
    }

    @Test
    fun aPdfNotToBeSavedOffersNeitherSaveNorPrint() {
        val url = "http://127.0.0.1:8765/files/notes/2.pdf"
        val activity = viewer(url, "Preamble Explained", saveAndPrint = false)
        assertTrue(PdfScreens.waitFor { PdfScreens.downloaded(url).exists() })
        assertFalse(activity.findViewById<View>(R.id.buttonSave).isShown)
        assertFalse(activity.findViewById<View>(R.id.buttonPrint).isShown)
    }

    /** A three-page PDF kept from before opens with its three pages, without the server. */
    @Test
    fun aPdfAlreadyDownloadedOpensWithoutTheServer() {
        val url = "http://127.0.0.1:8765/files/notes/4.pdf"
        // A minimal text PDF whose page tree holds three pages, objects 3 to 5.
        val kept = "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n" +
            "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R 5 0 R] /Count 3 /MediaBox [0 0 595 842] >> endobj\n" +
            (3..5).joinToString("") { "$it 0 obj << /Type /Page /Parent 2 0 R >> endobj\n" } + "trailer << /Root 1 0 R >>\n%%EOF\n"
        // Written where the viewer looks for this URL, creating the folders first.
        PdfScreens.downloaded(url).apply { parentFile!!.mkdirs() }.writeText(kept)
        // With the server stopped, only the kept file can supply the pages.
        server.stop()
        val activity = viewer(url, "Lok Sabha and Rajya Sabha", saveAndPrint = true)
        assertEquals(3, PdfScreens.loadedPages(activity))
        assertTrue(activity.findViewById<View>(R.id.buttonShare).isShown)
        // The kept file is read as is and not overwritten.
        assertEquals(kept, PdfScreens.downloaded(url).readText())
    }

    @Test
    fun theZoomButtonZoomsThePagesInAndBackOut() {
        // Only isPdfViewable is set here, without the save and print flags.
        val pdf = PdfParams().apply { url = "http://127.0.0.1:8765/files/notes/3.pdf"; title = "Rights and Remedies"; isPdfViewable = true }
        val activity = StartApp.open(PdfScreens.intent(PDF_ACTIVITY).putExtra("pdfParams", pdf).putExtra("videoParams", VideoParams()))
        val view = activity.findViewById<PDFView>(R.id.pdfView)
        assertTrue(PdfScreens.loadedPages(activity) > 0)
        // Pages open at minimum zoom. One tap goes to mid zoom and a second returns to minimum.
        assertEquals(view.minZoom, view.zoom)
        activity.findViewById<View>(R.id.buttonZoom).performClick()
        assertTrue(PdfScreens.waitFor { view.zoom == view.midZoom })
        activity.findViewById<View>(R.id.buttonZoom).performClick()
        assertTrue(PdfScreens.waitFor { view.pageCount > 0 && view.zoom == view.minZoom })
    }

    @Test
    fun aPdfThatCannotBeDownloadedLeavesNoFileAndStopsTheProgress() {
        // The stub server has no such file.
        val url = "http://127.0.0.1:8765/files/notes/404.pdf"
        val activity = viewer(url, "Missing", saveAndPrint = true)
        val progress = activity.findViewById<View>(R.id.progressBar)
        assertTrue(PdfScreens.waitFor { !progress.isShown })
        assertFalse(PdfScreens.downloaded(url).exists())
        // Neither the final file nor a ".part" file next to it may remain after the failure.
        assertFalse(File(PdfScreens.downloaded(url).path + ".part").exists())
    }

    @Test
    fun aRequestedDownloadIsListedInTheDownloadsWithItsFile() {
        val url = "http://127.0.0.1:8765/files/notes/7.pdf"
        // The course and category go along so the download is recorded under them.
        val activity = viewer(url, "Landforms", saveAndPrint = false, VideoParams(
            courseItem = CourseItem(id = "103", courseId = "103", courseName = "Geography Optional"),
            categoryListItem = CategoryListItem("1031", "Physical Geography")))
        assertTrue(PdfScreens.waitFor { PdfScreens.downloaded(url).exists() })
        val request = activity.findViewById<View>(R.id.buttonDownload)
        request.performClick()

        // Opens the app's database file by name; main-thread queries are allowed because the test
        // reads it on the main thread.
        val downloads = Room.databaseBuilder(app, AppDatabase::class.java, "zendeno_new.db").allowMainThreadQueries().build()
        // A lambda, so each call runs the query again; blockingGet waits for its RxJava result.
        val notes = { downloads.notesDao().getNotesByCategory("1031").blockingGet() }
        assertTrue(PdfScreens.waitFor { notes().isNotEmpty() })
        val note = notes().single()
        assertEquals(listOf("Landforms", url), listOf(note.title, note.url))
        // The note's filePath points to a stored copy starting with the PDF header.
        assertTrue(File(note.filePath!!).readText().startsWith("%PDF-"))
        // The course is recorded once, by name.
        assertEquals(listOf("Geography Optional"), downloads.downloadDao().getCourses().blockingGet().map { it.courseName })

        // Asked again, the viewer finds the copy it keeps and offers the request no more.
        request.performClick()
        // The button hides once the viewer sees its kept copy, and the note count stays at 1.
        assertTrue(PdfScreens.waitFor { !request.isShown })
        assertEquals(1, notes().size)
    }

    @Test
    fun aRequestedDownloadThatFailsLeavesNoFile() {
        @Suppress("UNCHECKED_CAST")
        val request = OneTimeWorkRequest.Builder(Class.forName(PDF_WORKER) as Class<out ListenableWorker>)
            .setInputData(workDataOf("KEY_INPUT_URL" to "http://127.0.0.1:8765/files/notes/404.pdf", "KEY_OUTPUT_FILE_NAME" to "Missing.pdf")).build()
        val work = WorkManager.getInstance(app).apply { enqueue(request) }
        // Polls the work's state until it finishes, whatever the outcome.
        assertTrue(PdfScreens.waitFor { work.getWorkInfoById(request.id).get()?.state?.isFinished == true })
        assertEquals(WorkInfo.State.FAILED, work.getWorkInfoById(request.id).get()!!.state)
        // The folder is taken from PdfScreens.downloaded, whose parent is the same for any URL.
        assertFalse(File(PdfScreens.downloaded("any").parentFile, "Missing.pdf").exists())
    }

    @Test
    fun printingHandsThePdfOverAsItIs() {
        // A small file whose bytes the adapter must pass on unchanged.
        val file = File(app.cacheDir, "paper.pdf").apply { writeText("%PDF-1.4 paper") }
        val adapter = PdfDocumentAdapter(file.absolutePath, "paper.pdf")
        var info: PrintDocumentInfo? = null
        // Null attributes and handler; the callback only captures the document info.
        adapter.onLayout(null, null, CancellationSignal(), object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(result: PrintDocumentInfo, changed: Boolean) { info = result }
        }, null)
        assertEquals("paper.pdf", info?.name)
        assertEquals(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT, info?.contentType)

        val out = File(app.cacheDir, "printed.pdf")
        var pages: Array<out PageRange>? = null
        // The adapter writes through a descriptor wrapping this stream, which use closes
        // afterwards.
        FileOutputStream(out).use { stream ->
            adapter.onWrite(arrayOf(PageRange.ALL_PAGES), ParcelFileDescriptor(stream.fd), CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                override fun onWriteFinished(written: Array<out PageRange>) { pages = written }
            })
        }
        assertEquals(listOf(PageRange.ALL_PAGES), pages?.toList())
        // The printed bytes equal the source file.
        assertEquals("%PDF-1.4 paper", out.readText())
    }

    companion object {
        /**
         * The download worker, loaded by class name in the failing-download test.
         */
        const val PDF_WORKER = "com.zendeno.coreapp.util.workmanager.DownloadFilePRManager"
    }
}
