package app.adapters

import android.content.Intent
import android.view.View
import app.pdf.PdfParams
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.data.database.DownloadedVideo
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.util.ErrorReporter
import io.reactivex.rxjava3.observers.DisposableSingleObserver

/**
 * The device's answer to "is this video downloaded?" on the download tab. A stored row shows the
 * watch button, which plays the first row's file in place of the tab's screen; none shows the
 * qualities it can be downloaded in (for a hosted video, the list the server gave).
 */
open class DownloadedItemsObserver(protected val fragment: DownloadCourseFragment) : DisposableSingleObserver<List<DownloadedVideo>>() {
    override fun onSuccess(items: List<DownloadedVideo>) {
        fragment._binding.run {
            progressBar.visibility = View.GONE
            detailText.visibility = View.GONE
            loadingContainer.visibility = View.GONE
            errorContainer.visibility = View.GONE
            buttonContainer.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            recyclerView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            buttonWatch.setOnClickListener { play(items[0]) }
        }
        if (items.isEmpty()) onNotDownloaded()
    }

    protected open fun onNotDownloaded() {
        fragment._binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun play(video: DownloadedVideo) {
        val videoParams = VideoParams(videoId = video.videoId ?: "", title = video.title ?: "", playableVideoId = video.playableId ?: "")
        videoParams.isDownloaded = true
        val intent = Intent(fragment.requireContext(), LocalPlayerActivity::class.java)
            .putExtra("videoParams", videoParams)
            .putExtra("pdfParams", PdfParams())
        fragment.requireActivity().finish()
        fragment.startActivity(intent)
    }

    override fun onError(e: Throwable) {
        ErrorReporter.getInstance().reportError(e)
    }
}

/** The same answer for a YouTube video: when it is not stored, its formats are listed with youtube-dl. */
class YoutubeDownloadedItemsObserver(fragment: DownloadCourseFragment) : DownloadedItemsObserver(fragment) {
    override fun onNotDownloaded() {
        fragment.extractYoutubeDlUrls()
    }
}
