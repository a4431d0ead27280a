package com.zendeno.coreapp.activities.ui.videoList

import analytics.AppConstants
import analytics.TinyDB
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.course.rows.TabItem
import app.pdf.PdfParams
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.ActivityLocalPlayerBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.freePdf.BaseActivity
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenRequest
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.AWSDetailViewModel
import network.Resource
import rows.VideoTabsAdapter

/**
 * The app's own video player (ExoPlayer), opened with the extra videoParams. It plays the saved file
 * of a downloaded video (isDownloaded) or a URL in playableVideoId; a hosted ("aws") lecture plays the
 * stream the server gives for it (getVideoDetailsAWSDRM), which it refuses to one who may not watch it.
 * The player is made when the screen starts and let go when it stops.
 */
class LocalPlayerActivity : BaseActivity() {
    lateinit var binding: ActivityLocalPlayerBinding
    var videoParams: VideoParams? = null
    var player: ExoPlayer? = null
    /** What the player plays: known at once, or once the server has given the lecture's stream. */
    var source: String? = null
    private val awsViewModel: AWSDetailViewModel by viewModels()
    private var started = false
    private var position = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.LAYOUT_ACTIVITY_LOCAL_PLAYER)
        videoParams = intent.getSerializableExtra("videoParams") as? VideoParams
        title = videoParams?.title
        val item = videoParams?.videoListItem
        if (videoParams?.isDownloaded != true && item?.source.equals("aws", true)) {
            awsViewModel.drmResult.observe(this) { result ->
                if (result is Resource.Success && result.data.code == 200) {
                    source = result.data.data?.url
                    startPlayer()
                } else if (result is Resource.Success) Toast.makeText(this, result.data.message, Toast.LENGTH_LONG).show()
                else if (result is Resource.Error) Toast.makeText(this, getString(R.string.something_error), Toast.LENGTH_LONG).show()
            }
            awsViewModel.getAWSDRMDetails(AwsTokenRequest(videoParams?.courseItem?.courseId, videoParams?.videoId,
                item?.awsVideoId ?: videoParams?.playableVideoId))
        } else source = videoParams?.playableVideoId
        setupDownloadTab()
    }

    /** A lecture that may be downloaded gets the download tab under the player, as the YouTube player gives it. */
    private fun setupDownloadTab() {
        val params = videoParams ?: return
        if (params.isDownloaded || params.isDemo || params.isLive || params.videoListItem?.downloadVideo != "1"
            || TinyDB(this).getString("phone_number").equals("5550001234", ignoreCase = true)) return
        val tabs = arrayListOf(TabItem(getString(AppResources.StringRes.tabDownload), AppConstants.downloadScreen))
        val tabLayout = findViewById<TabLayout>(R.id.webTabLayout)
        val pager = findViewById<ViewPager2>(R.id.webViewPager)
        pager.adapter = VideoTabsAdapter(supportFragmentManager, lifecycle, tabs, params, intent.getSerializableExtra("pdfParams") as? PdfParams)
        TabLayoutMediator(tabLayout, pager) { tab, i -> tab.text = tabs[i].title }.attach()
        tabLayout.visibility = View.VISIBLE
        pager.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        started = true
        startPlayer()
    }

    private fun startPlayer() {
        val source = source?.takeIf { it.isNotEmpty() } ?: return
        if (player != null || !started) return
        player = ExoPlayer.Builder(this).build().also {
            binding.playerView.player = it
            it.setMediaItem(MediaItem.fromUri(source), position)
            it.playWhenReady = true
            it.prepare()
        }
    }

    override fun onStop() {
        started = false
        position = player?.currentPosition ?: position
        binding.playerView.player = null
        player?.release()
        player = null
        super.onStop()
    }
}
