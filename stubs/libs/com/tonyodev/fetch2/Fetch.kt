// Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: only
// the types and members the app names. Nothing in the app creates a Fetch (ZendenoApplication.component
// stays null), so no download runs through it.
package com.tonyodev.fetch2

import android.content.Context
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Func

interface Fetch {
    fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch
    fun addListener(listener: FetchListener): Fetch
}

class FetchConfiguration private constructor(private val context: Context, private val concurrentLimit: Int) {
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
class Request(url: String, file: String) {
    val id: Int = (url.hashCode() * 31) + file.hashCode()
    lateinit var priority: Priority
    lateinit var networkType: NetworkType
}

enum class Priority { HIGH }

enum class NetworkType { ALL }

enum class Status { NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED }

enum class EnqueueAction { REPLACE_EXISTING, INCREMENT_FILE_NAME, DO_NOT_ENQUEUE_IF_EXISTING, UPDATE_ACCORDINGLY }

enum class Error

interface Download {
    val id: Int
    val progress: Int
}

interface FetchGroup

interface CompletedDownload

interface FetchListener {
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
