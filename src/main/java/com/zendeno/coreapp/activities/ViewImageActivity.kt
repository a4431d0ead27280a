/*
 * Shows an image preview for a course by placing ImagePreviewFragment, built from the course
 * extra, into the container on first creation. Back pops one fragment back-stack entry if one
 * exists and otherwise falls back to the default behaviour.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.ActivityViewImageBinding
import app.course.ImagePreviewFragment
import app.injection.InjectableActivity
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import analytics.ThemeColors
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewImageActivity : InjectableActivity() {
    lateinit var binding: ActivityViewImageBinding
    var courseParams: CourseParams? = null

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_image)
        ThemeColors.applyTheme(this)

        // courseParams is read only inside this branch, so after recreation it stays null. The
        // cast throws if the course extra is missing.
        if (savedInstanceState == null) {
            courseParams = intent.getSerializableExtra("course") as CourseParams
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ImagePreviewFragment.newInstance(courseParams))
                .commitNow()
        }
    }
}
