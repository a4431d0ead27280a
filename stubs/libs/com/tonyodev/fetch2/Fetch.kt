// Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: only
// the types and members the app names. Fetch.getInstance gives a small working downloader: each
// request's URL is fetched over HTTP into its file on a pool of as many threads as the configuration
// allows, and the listeners hear of it (queued, progress, completed, cancelled or error) on the main
// thread.
package com.tonyodev.fetch2

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Func
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors

interface Fetch {
    /**
     * Only func is ever called in this stub, with the request once it is queued. func2 is never
     * called, whereas Fetch2 passes it an Error when a request cannot be enqueued.
     */
    fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch
    fun addListener(listener: FetchListener): Fetch
    fun removeListener(listener: FetchListener): Fetch
    fun cancel(id: Int): Fetch

    companion object Impl {
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = HttpFetch(fetchConfiguration.concurrentLimit)
    }
}

class FetchConfiguration private constructor(private val context: Context, internal val concurrentLimit: Int) {
    class Builder(private val context: Context) {
        private var concurrentLimit = 1

        fun setDownloadConcurrentLimit(downloadConcurrentLimit: Int): Builder {
            concurrentLimit = downloadConcurrentLimit
            return this
        }

        fun build(): FetchConfiguration = FetchConfiguration(context.applicationContext, concurrentLimit)
    }
}

/** A download of url into file; its id is taken from both, so one pair always has one id. */
class Request(val url: String, val file: String) {
    val id: Int = (url.hashCode() * 31) + file.hashCode()
    lateinit var priority: Priority
    lateinit var networkType: NetworkType
}

/**
 * Only HIGH exists here. Fetch2's Priority also has LOW and NORMAL, and its NetworkType has more
 * values than ALL.
 */
enum class Priority { HIGH }

enum class NetworkType { ALL }

enum class Status { NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED }

enum class EnqueueAction { REPLACE_EXISTING, INCREMENT_FILE_NAME, DO_NOT_ENQUEUE_IF_EXISTING, UPDATE_ACCORDINGLY }

enum class Error { REQUEST_NOT_SUCCESSFUL, UNKNOWN_IO_ERROR }

interface Download {
    val id: Int
    val progress: Int
}

interface FetchGroup

interface CompletedDownload

interface FetchListener {
    /**
     * This stub never calls onAdded, onWaitingNetwork, onStarted, onDownloadBlockUpdated,
     * onPaused, onResumed, onRemoved or onDeleted. Fetch2 calls onAdded and onStarted for each
     * download it takes on.
     */
    fun onAdded(download: Download)
    fun onQueued(download: Download, waitingOnNetwork: Boolean)
    fun onWaitingNetwork(download: Download)
    fun onCompleted(download: Download)
    fun onError(download: Download, error: Error, throwable: Throwable?)
    fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int)
    fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int)
    fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long)
    fun onPaused(download: Download)
    fun onResumed(download: Download)
    fun onCancelled(download: Download)
    fun onRemoved(download: Download)
    fun onDeleted(download: Download)
}

private class HttpFetch(concurrentLimit: Int) : Fetch {
    private class State(override val id: Int, @Volatile override var progress: Int = 0) : Download

    private val pool = Executors.newFixedThreadPool(concurrentLimit.coerceAtLeast(1)) { Thread(it, "fetch").apply { isDaemon = true } }
    private val listeners = CopyOnWriteArraySet<FetchListener>()
    private val main = Handler(Looper.getMainLooper())
    private val cancelled = java.util.Collections.newSetFromMap(java.util.concurrent.ConcurrentHashMap<Int, Boolean>())

    private fun tell(event: FetchListener.() -> Unit) {
        main.post { listeners.forEach(event) }
    }

    override fun addListener(listener: FetchListener): Fetch = apply { listeners += listener }

    override fun removeListener(listener: FetchListener): Fetch = apply { listeners -= listener }

    /** A download still running stops at its next read, leaves no file and is told as cancelled. */
    override fun cancel(id: Int): Fetch = apply { cancelled += id }

    override fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch {
        val download = State(request.id)
        cancelled -= request.id
        main.post { func?.call(request) }
        tell { onQueued(download, false) }
        pool.execute { fetch(request, download) }
        return this
    }

    /** Writes the body to file.part and renames it when complete, so the file is never half written. */
    private fun fetch(request: Request, download: State) {
        val file = File(request.file)
        val part = File(request.file + ".part")
        try {
            val connection = URL(request.url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode !in 200..299) {
                    tell { onError(download, Error.REQUEST_NOT_SUCCESSFUL, null) }
                    return
                }
                val total = connection.contentLengthLong
                val start = System.currentTimeMillis()
                var done = 0L
                file.parentFile?.mkdirs()
                connection.inputStream.use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            if (request.id in cancelled) throw IOException("cancelled")
                            output.write(buffer, 0, n)
                            done += n
                            if (total > 0) download.progress = (done * 100 / total).toInt()
                            val perSecond = done * 1000 / (System.currentTimeMillis() - start).coerceAtLeast(1)
                            val eta = if (total > 0 && perSecond > 0) (total - done) * 1000 / perSecond else -1
                            tell { onProgress(download, eta, perSecond) }
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
            if (!part.renameTo(file)) throw IOException("Cannot write $file")
            download.progress = 100
            tell { onCompleted(download) }
        } catch (e: IOException) {
            part.delete()
            if (cancelled.remove(request.id)) tell { onCancelled(download) } else tell { onError(download, Error.UNKNOWN_IO_ERROR, e) }
        }
    }
}
