/*
 * Opens a course package screen. On first creation it reads a CourseParams from the "course" extra
 * and shows a CoursePackageFragment for it in the container. A back press pops the fragment back
 * stack before closing the activity.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import analytics.ThemeColors
import analytics.TinyDB
import app.course.CoursePackageFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoursePackageActivity : Transformation() {

    /**
     * Set only when there is no saved state, so it stays null after the activity is recreated.
     */
    var courseParams: CourseParams? = null
    lateinit var tinyDB: TinyDB

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppResources.Layout.activity_course)
        ThemeColors.applyTheme(this)
        tinyDB = TinyDB(this)


        if (savedInstanceState == null) {
            // Hard cast: this throws if the "course" extra is missing or of another type.
            courseParams = intent.getSerializableExtra("course") as CourseParams

            supportFragmentManager
                .beginTransaction()
                .replace(
                    AppResources.Id.container, CoursePackageFragment.newInstance(
                        courseParams
                    )
                )
                .commitNow()
        }

    }

}
