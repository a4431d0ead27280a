package app.adapters

import analytics.ThemeColors
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DownloadListBinding
import base.BaseFragment
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import localdata.CourseItem2

/**
 * The downloads (home tab "downloads", SearchActivity "download"): the courses that have
 * downloaded videos or notes, from the device's database, listed again each time the screen shows.
 * A course opens its downloads, by sub-category, in DownloadCourseActivity.
 */
@AndroidEntryPoint
class DownloadFragment : BaseFragment(), CourseAdapter.CourseDownloadListener {
    lateinit var binding: DownloadListBinding
    private val viewModel: CourseDetailViewModel by viewModels()
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DownloadListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainConstraintLayout.setBackgroundColor(ThemeColors.getBackgroundColor())
        binding.swipeDownload.setColorSchemeColors(ThemeColors.getAccentColor())
        binding.swipeDownload.setOnRefreshListener { loadCourses() }
        binding.recyclerDownloadSubCategory.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onResume() {
        super.onResume()
        loadCourses()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun loadCourses() {
        val dao = viewModel.getDatabase()?.downloadDao() ?: return
        disposables.add(dao.getCourses().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showCourses) { e -> Log.e("DownloadFragment", "courses", e); showCourses(emptyList()) })
    }

    private fun showCourses(courses: List<CourseItem2>) {
        binding.swipeDownload.isRefreshing = false
        binding.recyclerDownloadSubCategory.visibility = if (courses.isEmpty()) View.GONE else View.VISIBLE
        binding.layoutNoData.root.visibility = if (courses.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerDownloadSubCategory.adapter = CourseAdapter(requireContext(), ArrayList(courses), this)
    }

    override fun onDownloadCourse(course: CourseItem2) {
        val videoParams = VideoParams()
        videoParams.courseItem = CourseItem(courseId = course.courseId, courseName = course.courseName, thumbnail = course.thumbnail)
        // Named rather than referenced, so that this tab (and GenericUtils, which names it) builds
        // apart from the course's download screens and the players and notes screens they reach.
        startActivity(Intent().setClassName(requireContext(), "com.zendeno.coreapp.activities.DownloadCourseActivity")
            .putExtra("type", "coursecategory")
            .putExtra("videoParams", videoParams))
    }

    companion object {
        /** isTypeToolbar: "0" as a home tab, "1" in its own screen; the list is the same in both. */
        @JvmStatic
        fun newInstance(isTypeToolbar: String): DownloadFragment = DownloadFragment()

        @JvmStatic
        fun create(isTypeToolbar: String): DownloadFragment = newInstance(isTypeToolbar)
    }
}
