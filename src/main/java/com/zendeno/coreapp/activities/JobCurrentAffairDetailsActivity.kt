/*
 * Shows the detail screen for a current-affair or job item by putting one fragment, chosen from
 * the intent, into the details container. The fragment is added only on first creation; after
 * recreation the fragment manager brings it back.
 */
package com.zendeno.coreapp.activities

import analytics.ThemeColors
import android.os.Bundle
import androidx.annotation.Keep
import app.currentaffairs.PrimaryInjectableFragment
import app.currentaffairs.TertiaryInjectableFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.videos.VideoParams

@Keep
class JobCurrentAffairDetailsActivity : JobCurrentAffairDetailsActivityBase() {
    /**
     * Back first pops this activity's fragment back stack and closes the screen only when that
     * stack is empty.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.zendeno.coreapp.AppResources.Layout.activity_job_current_affair_details)
        ThemeColors.applyThemeToActivity(this)

        if (savedInstanceState == null) {
            if (intent.hasExtra("type")) {
                // The "type" extra is matched ignoring case: "currentAffair" picks
                // PrimaryInjectableFragment and "jobAffair" picks TertiaryInjectableFragment, both
                // built from the VideoParams in "videoParams"; other values leave the container
                // empty. commitNow adds the fragment before onCreate returns.
                if (intent.getStringExtra("type").equals("currentAffair", true)) {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            AppResources.Id.details_container,
                            PrimaryInjectableFragment.newInstance(intent.getSerializableExtra("videoParams") as VideoParams)
                        )
                        .commitNow()
                }
                else if (intent.getStringExtra("type").equals("jobAffair", true)) {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            AppResources.Id.details_container,
                            TertiaryInjectableFragment.newInstance(intent.getSerializableExtra("videoParams") as VideoParams)
                        )
                        .commitNow()
                }
            }
        }
    }
}
