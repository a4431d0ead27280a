package app.course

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
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams

/**
 * A course before it is bought: its description and each of its packages as tabs, its price, and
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
        val packages = course?.packages.orEmpty()
        view.findViewById<TextView>(R.id.tvCourseName).text = course?.courseName
        view.findViewById<TextView>(R.id.tvPrice).text = "${getString(R.string.rupee)}${course?.price ?: ""}"
        val pager = view.findViewById<ViewPager2>(R.id.viewPager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 1 + packages.size
            override fun createFragment(position: Int): Fragment =
                if (position == 0) CourseDetailFragment.newInstance(courseParams) else PackageListFragment.newInstance(packages[position - 1])
        }
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tabLayout), pager) { tab, position ->
            tab.text = if (position == 0) getString(R.string.course_description) else packages[position - 1].packagename
        }.attach()
        view.findViewById<Button>(R.id.btnBuy).setOnClickListener { buy() }
    }

    private fun buy() {
        val course = courseParams?.courseData ?: return
        val params = CourseParams()
        params.courseItems = arrayListOf(course)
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
