/*
 * newInstance sets params directly and also stores them in the arguments. onCreate fills params
 * from the arguments only while the field is still null, which is the case when the system has
 * recreated the fragment. onViewCreated lists the visible tabs as label and factory pairs, and the
 * pager and the tab mediator both read that list.
 */
package app.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import config.AppConfigManager

/**
 * A teacher's page (TopperActivity "course", the teacher in params.teacherList): the teacher's details
 * (CourseTeacherFragment) and courses (TeacherCourseListFragment), each a tab while the institute's
 * uiTabControl shows it.
 */
class CourseListHomeFragment : Fragment() {
    var params: CourseParams? = null

    companion object {
        @JvmStatic
        fun newInstance(params: CourseParams?): CourseListHomeFragment {
            val fragment = CourseListHomeFragment()
            fragment.params = params
            fragment.arguments = Bundle().apply { putSerializable("params", params) }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (params == null) params = arguments?.getSerializable("params") as? CourseParams
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_course_list_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabControl = AppConfigManager.getConfig()?.uiTabControl
        val tabs = ArrayList<Pair<Int, () -> Fragment>>()
        // A tab shows unless its flag is exactly false, so with no config or a missing flag both
        // tabs appear. If both flags are false, the pager and the tab row are empty.
        if (tabControl?.isTeacherDetailsTab != false) tabs.add(R.string.tab_teacher_details to { CourseTeacherFragment.newInstance(params) })
        if (tabControl?.isTeacherCoursesTab != false) tabs.add(R.string.tab_teacher_courses to { TeacherCourseListFragment.newInstance(params) })
        val viewPager = view.findViewById<ViewPager2>(R.id.viewPager)
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            // Each tab's fragment gets the same params; only the fragment type differs.
            override fun createFragment(position: Int) = tabs[position].second()
        }
        // The labels are string resource ids, so setText resolves them.
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.setText(tabs[position].first) }.attach()
    }
}
