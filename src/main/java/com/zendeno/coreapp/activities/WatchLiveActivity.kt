/*
 * Binds activity_watch_live and applies the theme to the whole activity. On first creation it
 * fills the container with LiveClassFragment for the course in the intent.
 */
package com.zendeno.coreapp.activities

import analytics.ThemeColors
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.ActivityWatchLiveBinding
import app.course.LiveClassFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams

/** A course's live class on its own screen (extra "course": CourseParams): the course hub's live tab, LiveClassFragment. */
class WatchLiveActivity : WatchLiveActivityBase() {
    private lateinit var binding: ActivityWatchLiveBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_watch_live)
        ThemeColors.applyThemeToActivity(this)
        // Only on first creation; after a recreation the fragment manager restores the fragment,
        // and replacing it would lose its state. A missing or mistyped "course" extra reaches
        // newInstance as null.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, LiveClassFragment.newInstance(intent.getSerializableExtra("course") as? CourseParams))
                .commit()
        }
    }
}
