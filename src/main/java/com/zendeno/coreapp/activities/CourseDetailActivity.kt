/*
 * Shows one course through a single fragment. On a first launch, onCreate reads the course extra,
 * observes the view model's course-details LiveData and asks for them. show() merges any fetched
 * course into the params and chooses the hub fragment or the pre-purchase fragment. After
 * recreation neither step runs, and the fragment manager keeps the restored fragment.
 */
package com.zendeno.coreapp.activities

import analytics.GenericUtils
import analytics.ThemeColors
import android.os.Bundle
import androidx.activity.viewModels
import app.course.CourseDetailFragment2
import app.course.CourseTabsFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import config.AppConfigManager
import network.Resource

/**
 * A course opened from a list, banner or search (extra "course": CourseParams). Its details are read
 * anew (getVideoCourseDetails); a free or bought course opens its hub (CourseTabsFragment), any other
 * its details before buying (CourseDetailFragment2). When the details can't be read, the extra's
 * course decides.
 */
class CourseDetailActivity : CourseDetailActivityBase() {
    private val viewModel: CourseDetailViewModel by viewModels()
    private var courseParams: CourseParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_detail)
        ThemeColors.applyThemeToActivity(this)
        // A missing or differently typed extra yields null rather than an exception. The request
        // then carries a null courseId.
        courseParams = intent.getSerializableExtra("course") as? CourseParams
        if (savedInstanceState != null) return
        // A success whose body code is not 200 is treated like an error: show(null) keeps the
        // extra's course. Loading and other states do nothing.
        viewModel.courseDetails().observe(this) { result ->
            when (result) {
                is Resource.Success -> show(result.data.data?.candidateCourseDetails?.takeIf { result.data.code == 200 })
                is Resource.Error -> show(null)
                else -> {}
            }
        }
        // Candidate id is read from TinyDB and company id from the basic config, either of which
        // may be null in the request.
        viewModel.fetchCourseDetails(CommonRequest(companyId = AppConfigManager.getBasicConfig()?.companyId,
            candidateId = viewModel.tinyDB.getString("candidate_id"), courseId = courseParams?.courseData?.courseId))
    }

    private fun show(course: CourseItem?) {
        // Only the first result places a fragment. A later emission, such as a value delivered
        // again to the observer, stops here.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) return
        // With no extra, empty CourseParams are used. A fetched course replaces the extra's
        // courseData, so the free-or-bought check uses the fresh data when there is any.
        val params = (courseParams ?: CourseParams()).apply { if (course != null) courseData = course }
        val fragment = if (GenericUtils.isFreeOrPurchasedCourse(params.courseData)) CourseTabsFragment.newInstance(params, true)
        else CourseDetailFragment2.newInstance(params)
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }
}
