package com.zendeno.coreapp.activities.ui.videoList

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.ActivityLocalPlayerBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.videos.VideoParams

/**
 * The app's own video player (ExoPlayer), opened with the extra videoParams. It plays
 * playableVideoId: the saved file of a downloaded video (isDownloaded), else the video's URL. The
 * player is made when the screen starts and let go when it stops.
 */
class LocalPlayerActivity : AppCompatActivity() {
    lateinit var binding: ActivityLocalPlayerBinding
    var videoParams: VideoParams? = null
    var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.LAYOUT_ACTIVITY_LOCAL_PLAYER)
        videoParams = intent.getSerializableExtra("videoParams") as? VideoParams
        title = videoParams?.title
    }

    override fun onStart() {
        super.onStart()
        val source = videoParams?.playableVideoId?.takeIf { it.isNotEmpty() } ?: return
        player = ExoPlayer.Builder(this).build().also {
            binding.playerView.player = it
            it.setMediaItem(MediaItem.fromUri(source))
            it.playWhenReady = true
            it.prepare()
        }
    }

    override fun onStop() {
        binding.playerView.player = null
        player?.release()
        player = null
        super.onStop()
    }
}
