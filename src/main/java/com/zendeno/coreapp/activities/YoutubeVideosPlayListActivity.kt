/*
 * Shows a playlist screen by placing YoutubePlaylistFragment, created with the argument "1", into
 * the container the first time the activity is created. Back pops one fragment back-stack entry if
 * one exists and otherwise uses the default behaviour.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.ActivityYoutubeVideosPlayListBinding
import ui.YoutubePlaylistFragment
import com.zendeno.coreapp.R
import analytics.ThemeColors
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YoutubeVideosPlayListActivity : PlaylistBaseActivity() {
    lateinit var binding: ActivityYoutubeVideosPlayListBinding

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_videos_play_list)
        ThemeColors.applyTheme(this)

        // Skipped on recreation, because the fragment manager restores the fragment already in the
        // container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, YoutubePlaylistFragment.newInstance("1"))
                .commitNow()
        }
    }
}
