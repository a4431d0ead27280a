/*
 * Shows a course's videos for download. The toolbar is themed and given a back handler. For a
 * "coursecategory" type the VideoParams extra is read, its course name is shown in the header and,
 * on first creation only, the params are passed to a CourseVideoFragment. On recreation the params
 * and header are read again, but the fragment is left to the fragment manager's restoration.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import analytics.GenericUtils
import analytics.ThemeColors
import app.adapters.CourseVideoFragment
import app.binding.ActivityCourseDownloadBinding
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadCourseActivity : CourseDownloadActivityBase() {

    lateinit var binding: ActivityCourseDownloadBinding
    /**
     * Filled from the "videoParams" extra. It stays null when the type is not "coursecategory" or
     * the extra is absent.
     */
    private var videoParams: VideoParams? = null

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.activity_course_download)

        binding.apply {
            downloadToolbar.apply {
                // Calls onBackPressed and then finish, so the activity closes even when
                // onBackPressed only popped a fragment.
                buttonBack.setOnClickListener {
                    onBackPressed()
                    finish()
                }
                ThemeColors.applyTheme(this@DownloadCourseActivity)
                ThemeColors.setupToolbar(toolbar, textViewHeaderText, buttonBack)
                // videoParams is still null here, so the header is blank until the extra is read
                // below.
                textViewHeaderText.text = videoParams?.courseItem?.courseName
            }
        }

        if (savedInstanceState == null) {


            if (intent.hasExtra("type")) {
                when {
                    intent.getStringExtra("type").equals("coursecategory", ignoreCase = true) -> {
                        // The isNull check guards the hard cast below. When it reports null, no
                        // fragment is added and the header is left unchanged.
                        if (!GenericUtils.Instance.isNull(intent.getSerializableExtra("videoParams"))) {
                            videoParams = intent.getSerializableExtra("videoParams") as VideoParams
                            binding.apply {
                                downloadToolbar.apply {
                                    textViewHeaderText.text = videoParams?.courseItem?.courseName
                                }
                            }
                            supportFragmentManager
                                .beginTransaction()
                                .replace(
                                    AppResources.Id.container, CourseVideoFragment.newInstance(
                                        videoParams
                                    )
                                )
                                .commitNow()
                        }


                    }

                }
            }
        } else if (intent.getStringExtra("type").equals("coursecategory", ignoreCase = true)) {
            // Reached on recreation. A missing type extra gives null, which equals nothing, so
            // this branch is skipped. The safe cast turns a missing or mistyped extra into null,
            // leaving the header blank.
            videoParams = intent.getSerializableExtra("videoParams") as? VideoParams
            binding.downloadToolbar.textViewHeaderText.text = videoParams?.courseItem?.courseName
        }
    }
}
