/*
 * Hosts an assignment screen. On first creation it reads the "type", "videoID" and "course"
 * extras, and when the type is "1" it puts an AssignmentFragment built from them into the
 * container. A back press pops the fragment back stack before leaving the activity.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import analytics.ThemeColors
import app.assignment.AssignmentFragment
import app.binding.ActivityAssignmentBinding
import com.zendeno.coreapp.AppResources
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssignmentActivity : ApiRepository() {

    /**
     * Set by setContentView in onCreate; reading it before that throws, since it is lateinit.
     */
    lateinit var binding: ActivityAssignmentBinding

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,AppResources.Layout.activity_assignment)
        ThemeColors.applyTheme(this)

        // Fragments are added only when there is no saved state, because on recreation the
        // fragment manager brings back the fragment itself.
        if (savedInstanceState == null) {

            if (intent.hasExtra("type")) {

                when {
                    // Any type other than "1", in any case, matches no branch and leaves the
                    // container empty.
                    intent.getStringExtra("type").equals("1", ignoreCase = true) -> {
                        // These are non-null casts, so a missing videoID or course extra throws
                        // here instead of passing null on.
                        val videoParams = intent.getSerializableExtra("videoID") as String
                        val course = intent.getSerializableExtra("course") as String
                        val type = intent.getSerializableExtra("type") as String

                        supportFragmentManager
                            .beginTransaction()
                            .replace(AppResources.Id.container, AssignmentFragment.newInstance(videoParams,course,type))
                            .commitNow()
                    }

                }
            }

        }


    }


}
