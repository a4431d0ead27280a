/*
 * Chooses which list screen to show from the type string extra and places the matching fragment in
 * the container on first creation. Each type reads its own extra where needed: moreCourseList
 * needs videoParams and moreSeriesList needs seriesParams, while the current-affairs and jobs
 * lists take none. Back pops one fragment back-stack entry if one exists and otherwise uses the
 * default behaviour.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import app.course.MoreCourseListFragment
import app.currentaffairs.SenaryInjectableFragment
import app.currentaffairs.TimeTableFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.testSeries.MoreTestSeriesFragment
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import analytics.ThemeColors
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewMoreActivity : MoreBaseActivity() {
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_more)
        ThemeColors.applyTheme(this)

        // Nothing is added after recreation, because the fragment manager restores the existing
        // fragment. Without a type extra the container stays empty.
        if (savedInstanceState == null && intent.hasExtra("type")) {
            // Matching ignores case, so MORECOURSELIST also selects this branch. A null or unknown
            // type matches no branch and leaves the container empty.
            if (intent.getStringExtra("type").equals("moreCourseList", ignoreCase = true)) {
                // The cast throws if videoParams is absent or is not a VideoParams.
                val videoParams = intent.getSerializableExtra("videoParams") as VideoParams
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, MoreCourseListFragment.newInstance(videoParams))
                    .commitNow()
            } else if (intent.getStringExtra("type").equals("moreCurrentAffairList", ignoreCase = true)) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, TimeTableFragment.newInstance())
                    .commitNow()
            } else if (intent.getStringExtra("type").equals("moreMoreJobs", ignoreCase = true)) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, SenaryInjectableFragment.newInstance("1"))
                    .commitNow()
            } else if (intent.getStringExtra("type").equals("moreSeriesList", ignoreCase = true)) {
                // The cast throws if seriesParams is absent or is not a TestParams.
                val seriesParams = intent.getSerializableExtra("seriesParams") as TestParams
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, MoreTestSeriesFragment.newInstance(seriesParams))
                    .commitNow()
            }
        }
    }
}
