/*
 * Feeds the print framework a file that is already a PDF: layout only names the document, and
 * write copies the file's bytes straight into the print destination.
 */
package printing

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File
import java.io.FileOutputStream

/** Hands a PDF file, as it is, to the system's print job. */
class PdfDocumentAdapter(private val path: String, private val fileName: String) : PrintDocumentAdapter() {

    override fun onLayout(
        oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?, cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback, extras: Bundle?
    ) {
        // A cancelled layout reports onLayoutCancelled and stops; the return just passes along
        // that call's Unit.
        if (cancellationSignal?.isCanceled == true) return callback.onLayoutCancelled()
        // Passing true tells the framework the content changed, so it goes on to request a write;
        // no page count is set.
        callback.onLayoutFinished(
            PrintDocumentInfo.Builder(fileName).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true
        )
    }

    override fun onWrite(
        pages: Array<out PageRange>?, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback
    ) {
        try {
            // The whole file is copied whatever pages were asked for, and use closes both streams
            // even when the copy throws.
            File(path).inputStream().use { input -> FileOutputStream(destination.fileDescriptor).use { input.copyTo(it) } }
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            // Any exception, such as a missing file at path, fails the write with that exception's
            // message.
            callback.onWriteFailed(e.message)
        }
    }
}
