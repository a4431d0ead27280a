package app.pdf

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.zendeno.coreapp.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StartApp
import java.io.File
import java.security.MessageDigest

/**
 * What the notes and PDF tests share: the screens opened from intents as the app starts them, and
 * waited on while the stub server answers.
 */
object PdfScreens {
    const val PDF_ACTIVITY = "com.zendeno.coreapp.activities.PdfActivity"

    fun intent(className: String) = Intent().setClassName(RuntimeEnvironment.getApplication(), className)

    /** Idles the main looper until the condition holds (the server answers on other threads). */
    fun waitFor(condition: () -> Boolean): Boolean = com.zendeno.coreapp.awaitUntil(condition = condition)

    /** The list on screen that shows this text (waiting for it). */
    fun list(activity: Activity, text: String): RecyclerView {
        var found: RecyclerView? = null
        waitFor {
            found = StartApp.shownViews(activity.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { text in texts(it) }
            found != null
        }
        return checkNotNull(found) { "no list shows \"$text\" on ${activity.javaClass.simpleName}: ${StartApp.visibleTexts(activity)}" }
    }

    /** Taps the view of the row that shows this text, and returns the activity the tap starts. */
    fun tap(activity: Activity, list: RecyclerView, text: String, viewId: Int): Intent? {
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> StartApp.shownViews(row).any { it is android.widget.TextView && it.text.toString() == text } }
        row.findViewById<View>(viewId).performClick()
        StartApp.idle()
        return shadowOf(activity).nextStartedActivity
    }

    fun texts(list: RecyclerView) = StartApp.shownViews(list).filterIsInstance<android.widget.TextView>().map { it.text.toString() }

    /** Where the viewer keeps a downloaded PDF: the notes folder, under the SHA-256 of its URL. */
    fun downloaded(url: String): File {
        val hash = MessageDigest.getInstance("SHA-256").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
        return File(RuntimeEnvironment.getApplication().getExternalFilesDir("Notes"), "pdf/$hash.pdf")
    }

    /** The pages the viewer shows once it has loaded its PDF (0 if it never does). */
    fun loadedPages(viewer: Activity): Int {
        val pdf = viewer.findViewById<PDFView>(R.id.pdfView)
        waitFor { pdf.pageCount > 0 && !viewer.findViewById<View>(R.id.progressBar).isShown }
        return pdf.pageCount
    }

    fun pdfParams(intent: Intent?) = intent?.getSerializableExtra("pdfParams") as PdfParams
}
