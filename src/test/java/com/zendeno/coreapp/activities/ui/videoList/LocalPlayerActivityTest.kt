/*
 * Builds a LocalPlayerActivity from an intent whose VideoParams point at a file in the app's files
 * directory. It then checks that the player's current media item carries that file's path as its
 * URI and is attached to the screen's player view, and that stopping the activity leaves its
 * player field null.
 */
package com.zendeno.coreapp.activities.ui.videoList

import android.content.Intent
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Job 24's "play offline": the player is given the downloaded file, and lets it go when the screen stops. */
@RunWith(RobolectricTestRunner::class)
class LocalPlayerActivityTest {
    @Test
    fun aDownloadedVideoPlaysFromItsFileOnTheDevice() {
        // The file holds a few bytes of text, not real video, so only the media item's URI is
        // checked here, not playback.
        val file = File(RuntimeEnvironment.getApplication().filesDir, "501_aws_id.mp4").apply { writeText("video") }
        val params = VideoParams(videoId = "aws-101", title = "Indus Valley", playableVideoId = file.absolutePath)
        params.isDownloaded = true
        val intent = Intent(RuntimeEnvironment.getApplication(), LocalPlayerActivity::class.java).putExtra("videoParams", params)

        val controller = Robolectric.buildActivity(LocalPlayerActivity::class.java, intent).setup()
        val player = controller.get().player!!
        assertEquals(file.absolutePath, player.currentMediaItem?.localConfiguration?.uri.toString())
        assertEquals(player, controller.get().binding.playerView.player)

        controller.stop()
        assertNull(controller.get().player)
    }
}
