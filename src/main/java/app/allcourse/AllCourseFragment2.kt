/*
 * Shows the user's courses from PurchaseCourseViewModel in a CourseListAdapter backed by the
 * fragment's own courses list. That list is cleared and refilled on every non-loading result. The
 * fragment is the adapter's click, share, like and extend listener. A like goes to the view model
 * and, on a 200 answer, the list reloads quietly. The first load shows the loading indicator,
 * while pull-to-refresh and post-like reloads do not.
 */
package app.allcourse

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseDetailActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import com.zendeno.coreapp.viewmodel.PurchaseCourseViewModel
import network.Resource
import analytics.GenericUtils
import android.app.Activity
import android.widget.Toast
import app.adapters2.CourseListAdapter
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.CandidateLikeData
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import config.AppConfigManager

/**
 * My courses (home tab "my_courses", SearchActivity's other types): the courses the user bought or
 * enrolled in (getVideoCourseListV2); a course opens in CourseDetailActivity, its hub. A course is
 * liked (addEditLikeCourse), shared as a link, or its validity extended from its row.
 */
class AllCourseFragment2 : Hilt_AllCourseFragment2(), CourseListAdapter.CourseClickListener,
    CourseListAdapter.ShareListener, CourseListAdapter.LikeListener, CourseListAdapter.ExtendListener {
    private val viewModel: PurchaseCourseViewModel by viewModels()
    /**
     * Shared with the adapter, so every clear and addAll here changes what it shows, and each
     * change must be followed by notifyDataSetChanged.
     */
    private val courses = arrayListOf<CourseItem?>()
    /**
     * Built once per view in onViewCreated over the same courses list.
     */
    private lateinit var adapter: CourseListAdapter

    companion object {
        @JvmStatic
        fun newInstance(type: String): AllCourseFragment2 = AllCourseFragment2().apply {
            arguments = Bundle().apply { putString("type", type) }
        }

        /** SearchActivity's name for it. */
        @JvmStatic
        fun create(type: String): AllCourseFragment2 = newInstance(type)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_purchased_coursed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is passed four times, once for each listener interface.
        adapter = CourseListAdapter(requireContext(), courses, this, this, this, this)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply a bare adapter would mean the RecyclerView's own property, so the
            // qualified name picks the fragment's field.
            adapter = this@AllCourseFragment2.adapter
        }
        val swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        val noData = view.findViewById<TextView>(R.id.tvNoData)
        swipeRefresh.setOnRefreshListener { load(false) }
        // Observing with viewLifecycleOwner removes the observer with the view, so a recreated
        // view does not stack observers.
        viewModel.myCoursesResponse().observe(viewLifecycleOwner) { result ->
            if (result is Resource.Loading) return@observe
            swipeRefresh.isRefreshing = false
            courses.clear()
            // A failure or a non-200 code leaves the list empty, which shows the no-data text.
            if (result is Resource.Success && result.data.code == 200) courses.addAll(result.data.data?.courseList.orEmpty())
            adapter.notifyDataSetChanged()
            noData.visibility = if (courses.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.likeResponse().observe(viewLifecycleOwner) { result ->
            if (result !is Resource.Success) return@observe
            Toast.makeText(requireContext(), result.data.message, Toast.LENGTH_SHORT).show()
            // After a 200 answer the list reloads without the loading indicator, so the liked
            // state refreshes.
            if (result.data.code == 200) load(false)
        }
        // The first load shows the loading indicator. Refreshes pass false because the swipe
        // spinner is already showing.
        load(true)
    }

    private fun load(isShowLoading: Boolean) = viewModel.fetchMyCourses(PurchasedCourseRequest(), isShowLoading)

    /**
     * The company id comes from the basic config and may be null. The candidate id is read from
     * the view model's preferences.
     */
    override fun onLike(courseItem: CourseItem) = viewModel.likeCourse(CommonRequest(
        companyId = AppConfigManager.getBasicConfig()?.companyId, candidateId = viewModel.preferences().getString("candidate_id"),
        courseId = courseItem.courseId))

    /**
     * Only the course item carries data. Empty BundleList, TestSeriesItem and BookDetails fill the
     * other item slots for the "CourseData" kind.
     */
    override fun onShare(courseItem: CourseItem) = GenericUtils.shareItemLink("CourseData", false, BundleList(), courseItem,
        TestSeriesItem(), BookDetails(), activity ?: Activity(), AppConfigManager.getConfig())

    override fun onExtend(courseItem: CourseItem) {
        // The dialog is shown on the activity's fragment manager, not on this fragment's child
        // manager.
        ExtendValidityDialog.newInstance(requireActivity().supportFragmentManager, courseItem)
    }

    override fun onCourseClick(item: CourseItem) {
        // The course is wrapped as CourseParams with typeBundle "course" and sent to
        // CourseDetailActivity under the "course" extra.
        val params = CourseParams(courseData = item)
        params.typeBundle = "course"
        startActivity(Intent(requireContext(), CourseDetailActivity::class.java).putExtra("course", params))
    }
}
