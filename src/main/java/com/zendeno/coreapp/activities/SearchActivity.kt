/*
 * Hosts one screen in frameLayout, picked from the intent's "type" extra. The choices are search,
 * downloads, coupons, current affairs, a course list built from a "course" extra, or a default
 * all-courses list. The choice is made only on first creation, and the fragment manager restores
 * it afterwards. Back pops fragment entries before it leaves the activity.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import analytics.ThemeColors
import app.adapter.CouponFragment
import app.adapters.DownloadFragment
import app.allcourse.AllCourseFragment
import app.allcourse.AllCourseFragment2
import app.binding.SimpleLayoutBinding
import app.currentaffairs.CurrentAffairFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import ui.SearchFragment

@AndroidEntryPoint
class SearchActivity : SearchActivityBase() {

    lateinit var binding : SimpleLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        ThemeColors.applyTo(this)
        if (savedInstanceState == null) {
            // With no "type" extra nothing is added and the frame stays empty; a null value or a
            // type that matches no case falls through to AllCourseFragment2.
            if (intent.hasExtra("type")) {
                val type = intent.getStringExtra("type")
                // Comparisons ignore case, so "Search" and "SEARCH" both open SearchFragment, and
                // each commitNow attaches its fragment before onCreate returns.
                if (type != null && type.equals("search", ignoreCase = true)) {
                    supportFragmentManager.beginTransaction().replace(R.id.frameLayout, SearchFragment.create()).commitNow()
                }else if (type != null && type.equals("download", ignoreCase = true)) {
                    supportFragmentManager.beginTransaction().replace(R.id.frameLayout, DownloadFragment.create("1")).commitNow()
                }else if (type != null && type.equals("coupon", ignoreCase = true)) {
                    supportFragmentManager.beginTransaction().replace(R.id.frameLayout, CouponFragment.create()).commitNow()
                }else if (type != null && type.equals("currentAffair", ignoreCase = true)) {
                    supportFragmentManager.beginTransaction().replace(R.id.frameLayout, CurrentAffairFragment.newInstance("1")).commitNow()
                }else if (type != null && type.equals("allCourse", ignoreCase = true)) {
                    // The cast is non-null, so an "allCourse" request without a CourseParams under
                    // "course" throws.
                    val params = intent.getSerializableExtra("course") as CourseParams
                    supportFragmentManager.beginTransaction().replace(R.id.frameLayout, AllCourseFragment.create(params)).commitNow()
                }else {
                    supportFragmentManager.beginTransaction().replace(R.id.frameLayout, AllCourseFragment2.create("1")).commitNow()
                }
            }
        }

    }

    override fun onBackPressed() {
        // Pops one fragment entry per press; when the stack is empty, the default back handling
        // closes the activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}
