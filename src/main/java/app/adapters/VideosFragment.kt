/*
 * Lists downloaded videos from the local DAO, querying by sub-category id when videoParams has a
 * sub-category and by category id otherwise. The list reloads on resume, on pull-to-refresh and
 * after each delete. Watch starts LocalPlayerActivity with a VideoParams marked downloaded and an
 * empty PdfParams. Delete asks for confirmation, then removes the file and the row on an IO thread
 * and reloads. Every subscription lives in one CompositeDisposable, which is cleared with the
 * view.
 */
package app.adapters

import analytics.DialogHelper
import analytics.ThemeColors
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DownloadListBinding
import app.pdf.PdfParams
import base.BaseFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.data.database.DownloadedVideo
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
 * The "Videos" tab of a sub-category's downloads: its downloaded videos (by category when no
 * sub-category is given), from the device's database. Watch plays the saved file offline; delete,
 * once confirmed, removes the file and its row.
 */
@AndroidEntryPoint
class VideosFragment : BaseFragment(), VideoAdapter.OnWatchListener, VideoAdapter.OnDeleteListener {
    lateinit var binding: DownloadListBinding
    /**
     * Comes from create or, after recreation, from the "videoParams" argument read in onCreate.
     */
    var videoParams: VideoParams? = null
    private val viewModel: CourseDetailViewModel by viewModels()
    private val disposables = CompositeDisposable()

    /**
     * Covers the deprecated getSerializable(String) call below.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so it is ready before the first load in onResume.
        if (videoParams == null) videoParams = arguments?.getSerializable("videoParams") as? VideoParams
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DownloadListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainConstraintLayout.setBackgroundColor(ThemeColors.getBackgroundColor())
        binding.swipeDownload.setColorSchemeColors(ThemeColors.getAccentColor())
        // Pull-to-refresh runs the same query again. showVideos ends the spinner on both success
        // and failure.
        binding.swipeDownload.setOnRefreshListener { loadVideos() }
        binding.recyclerDownloadSubCategory.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up downloads that changed while the screen was away.
        loadVideos()
    }

    override fun onDestroyView() {
        // Clearing disposes the pending subscriptions, so their callbacks do not reach the binding
        // of a destroyed view.
        disposables.clear()
        super.onDestroyView()
    }

    private fun loadVideos() {
        val dao = viewModel.getDatabase()?.downloadDao() ?: return
        // The sub-category wins when present, and otherwise the category id, possibly null, keys
        // the query. Example: a subCategoryItem with id 12 queries by 12 even when
        // categoryListItem has id 4.
        val videos = videoParams?.subCategoryItem?.let { dao.getVideosBySubCategory(it.id) }
            ?: dao.getVideosByCategory(videoParams?.categoryListItem?.id)
        // The query runs on the IO scheduler and delivers on the main thread. An error is logged
        // and shown as the empty state.
        disposables.add(videos.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showVideos) { e -> Log.e("VideosFragment", "videos", e); showVideos(emptyList()) })
    }

    private fun showVideos(videos: List<DownloadedVideo>) {
        binding.swipeDownload.isRefreshing = false
        binding.recyclerDownloadSubCategory.visibility = if (videos.isEmpty()) View.GONE else View.VISIBLE
        binding.layoutNoData.root.visibility = if (videos.isEmpty()) View.VISIBLE else View.GONE
        // The fragment serves as both the watch listener and the delete listener.
        binding.recyclerDownloadSubCategory.adapter = VideoAdapter(requireContext(), ArrayList(videos), this, this)
    }

    override fun onWatch(note: DownloadedVideo) {
        // Null fields become empty strings for VideoParams, and isDownloaded marks the params as a
        // downloaded video.
        val params = VideoParams(videoId = note.videoId ?: "", title = note.title ?: "", playableVideoId = note.playableId ?: "")
        params.isDownloaded = true
        startActivity(Intent(requireContext(), LocalPlayerActivity::class.java)
            .putExtra("videoParams", params)
            .putExtra("pdfParams", PdfParams()))
    }

    override fun onDelete(note: DownloadedVideo) {
        // The video is deleted only when the dialog reports isOk as true.
        DialogHelper.showConfirmDialog(
            requireActivity(),
            getString(AppResources.StringRes.delete_video_title),
            getString(AppResources.StringRes.delete_video_message),
            getString(AppResources.StringRes.yes),
            getString(AppResources.StringRes.no)
        ) { isOk -> if (isOk) delete(note) }
    }

    private fun delete(video: DownloadedVideo) {
        val dao = viewModel.getDatabase()?.downloadDao() ?: return
        // The file goes before the row. A null filePath skips the file and removes only the row.
        disposables.add(Completable.fromAction {
            video.filePath?.let { File(it).delete() }
            dao.deleteVideo(video)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(::loadVideos) { e -> Log.e("VideosFragment", "delete", e) })
    }

    companion object {
        @JvmStatic
        fun create(videoParams: VideoParams?): VideosFragment {
            val fragment = VideosFragment()
            fragment.videoParams = videoParams
            // The arguments copy survives recreation, and onCreate restores the field from it.
            fragment.arguments = Bundle().apply { putSerializable("videoParams", videoParams) }
            return fragment
        }
    }
}
