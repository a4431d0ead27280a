/*
 * newInstance keeps the CourseParams in the arguments, and onViewCreated reads them back into
 * courseParams, which buy uses later. The view builds one list of pages, each a label and a
 * fragment factory. The pager and the tab mediator both read that list, so a tab and its fragment
 * always share a position. A factory runs only when the pager asks for its position. buy chooses
 * the next screen from whether the course has packages.
 */
package app.course

import analytics.GenericUtils
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.course.v2.FacultyFragment
import app.ui.VideoListFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.activities.ui.testSeries.TestSeriesFragment
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import config.AppConfigManager
import schedule.ScheduledFragment

/**
 * A course before it is bought: its description and the hub's pages that the before-buying flags of
 * uiTabControl turn on (in CourseTabsFragment's order), then each of its packages as tabs, its price, and
 * "Buy now": a course with packages goes to the package picker, any other to the cart (package "main").
 */
class CourseDetailFragment2 : Fragment() {
    private var courseParams: CourseParams? = null

    companion object {
        @JvmStatic
        fun newInstance(params: CourseParams?): CourseDetailFragment2 = CourseDetailFragment2().apply {
            arguments = Bundle().apply { putSerializable("course", params) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_course_detail2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        courseParams = arguments?.getSerializable("course") as? CourseParams
        val course = courseParams?.courseData
        // Null packages become an empty list, so such a course gets no package tabs.
        val packages = course?.packages.orEmpty()
        view.findViewById<TextView>(R.id.tvCourseName).text = course?.courseName
        // With no course or no price, the label shows only the rupee string.
        view.findViewById<TextView>(R.id.tvPrice).text = "${getString(R.string.rupee)}${course?.price ?: ""}"
        val tabs = AppConfigManager.getConfig()?.uiTabControl
        val text = AppConfigManager.getConfig()?.translationText
        // A hub page is kept only when its flag is exactly true; with no config or a missing flag
        // it drops out. CourseListHomeFragment differs: it shows its tabs unless a flag is false.
        // So with no uiTabControl the pager holds only the package tabs, one per package, labelled
        // by packagename and in the packages' order.
        val pages = listOfNotNull<Pair<String?, () -> Fragment>>(
            (getString(R.string.course_description) to { CourseDetailFragment.newInstance(courseParams) }).takeIf { tabs?.isBCourseDetailsTab == true },
            (label(text?.scheduled, R.string.scheduled) to { ScheduledFragment.newInstance(courseParams) }).takeIf { tabs?.isBScheduledTab == true },
            (label(text?.testSeriesQuizzes, R.string.test_series) to { TestSeriesFragment.newInstance(courseParams, course?.testSeries) })
                .takeIf { tabs?.isBTestSeriesTab == true },
            (label(text?.courseReview, R.string.course_review) to { CourseReviewFragment.newInstance(courseParams) }).takeIf { tabs?.isBCourseReviewTab == true },
            (label(text?.facultyProfile, R.string.faculty_profile) to { FacultyFragment.newInstance(courseParams) }).takeIf { tabs?.isBFacultyProfileTab == true },
            (label(text?.freeVideo, R.string.free_videos) to { VideoListFragment.newInstance(courseParams, null, null, true, "1") })
                .takeIf { tabs?.isBFreeVideoTab == true }
        ) + packages.map { it.packagename to { PackageListFragment.newInstance(it) } }
        val pager = view.findViewById<ViewPager2>(R.id.viewPager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            // Builds a new fragment from the stored factory whenever the adapter needs this
            // position.
            override fun createFragment(position: Int): Fragment = pages[position].second()
        }
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tabLayout), pager) { tab, position ->
            tab.text = pages[position].first
        }.attach()
        view.findViewById<Button>(R.id.btnBuy).setOnClickListener { buy() }
    }

    /** The server's label for a page when it sends one, else the app's own (as the hub labels its tabs). */
    private fun label(text: String?, fallback: Int): String? = if (GenericUtils.isNotBlank(text)) text else getString(fallback)

    private fun buy() {
        // Without courseData the button does nothing.
        val course = courseParams?.courseData ?: return
        val params = CourseParams()
        params.courseItems = arrayListOf(course)
        // A course with packages goes to CoursePackageActivity with itself as courseData and type
        // "package". A course whose packages are null or empty goes straight to the cart as type
        // "course" with package "main", so packages of [] lead to the cart.
        if (!course.packages.isNullOrEmpty()) {
            params.courseData = course
            params.productType = "package"
            startActivity(Intent(requireContext(), CoursePackageActivity::class.java).putExtra("course", params))
        } else {
            params.productType = "course"
            params.packageID = "main"
            startActivity(Intent(requireContext(), CourseCartActivity::class.java).putExtra("course", params))
        }
    }
}
