/*
 * The download starts in the constructor. init resolves the target file, calls onStart on the
 * caller's thread, and hands the transfer to a new worker thread that uses one OkHttpClient shared
 * by every instance. Each later callback is posted to the main looper through main.
 */
package app.pdf

import analytics.GenericUtils
import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread

/**
 * Downloads a PDF as soon as it is created, into the folder and under the name the viewer looks for
 * (GenericUtils.getDownloadDirectory, getFileNameFromUrl(url) + ".pdf"), and tells the listener on
 * the main thread. The file appears only once it is complete.
 */
class PdfDownloader(url: String, name: String?, private val downloadListener: DownloadListener) {

    interface DownloadListener {
        fun getContext(): Context
        fun onStart()
        fun onProgress(current: Long, total: Long)
        fun onComplete(absolutePath: String)
        fun onError(error: Throwable)
    }

    private val main = Handler(Looper.getMainLooper())

    init {
        val file = File(GenericUtils.getDownloadDirectory(downloadListener.getContext()), GenericUtils.getFileNameFromUrl(url) + ".pdf")
        downloadListener.onStart()
        thread(name = "pdf ${name ?: url}") {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                    val body = response.body ?: throw IOException("No body for $url")
                    // contentLength returns -1 when the server gives no length, and that -1 is
                    // passed as total to every onProgress call.
                    val total = body.contentLength()
                    val part = File(file.path + ".part")
                    part.outputStream().use { out ->
                        body.byteStream().use { input ->
                            val buffer = ByteArray(8192)
                            var current = 0L
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                out.write(buffer, 0, read)
                                current += read
                                // Copied into a val because the lambda would otherwise capture the
                                // variable current itself and could report a later count.
                                val done = current
                                main.post { downloadListener.onProgress(done, total) }
                            }
                        }
                    }
                    // A failed rename is reported as an error. onComplete is posted only after use
                    // has closed the response.
                    if (!part.renameTo(file)) throw IOException("Cannot write $file")
                }
                main.post { downloadListener.onComplete(file.absolutePath) }
            } catch (e: Exception) {
                main.post { downloadListener.onError(e) }
            }
        }
    }

    companion object {
        private val client = OkHttpClient()
    }
}
