/*
 * courseParams comes from newInstance, or from the arguments in onCreate when the system recreates
 * the fragment. onViewCreated sets up the lessons layout, observes the course's categories, and
 * then requests them for this company, candidate and course. Each result rebuilds rows, the same
 * list CourseRowAdapter was given, with one category row per entry.
 */
package app.course

import analytics.ThemeColors
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LessonsFragmentBinding
import app.course.rows.CourseRowAdapter
import app.course.rows.Rows
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import config.AppConfigManager
import network.Resource

/**
 * The course hub's "Recorded" tab: the course's video categories (getCourseCategories), each opening
 * its sub-categories, whose lectures open in VideoListActivity (CourseRowAdapter).
 */
class RecordedVideosFragment : BaseFragment() {
    private lateinit var binding: LessonsFragmentBinding
    private val viewModel: CourseDetailViewModel by viewModels()
    private val rows = ArrayList<Rows>()
    var courseParams: CourseParams? = null

    companion object {
        @JvmStatic
        fun newInstance(params: CourseParams?) = RecordedVideosFragment().apply {
            courseParams = params
            arguments = Bundle().apply { putSerializable("course", params) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getSerializable("course") as? CourseParams)?.let { courseParams = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lessons, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainConstraintLayout.setBackgroundColor(ThemeColors.backgroundColor())
        // The lessons layout has a message and a join button that this tab does not use, so both
        // are hidden.
        binding.textViewMessage.visibility = View.GONE
        binding.buttonJoinPaidTelegram.visibility = View.GONE
        binding.layoutNoData.textViewMessage.setTextColor(ThemeColors.textColor())
        binding.layoutNoData.textViewMessage.text = getString(R.string.no_videos_message)
        binding.recyclerViewLessons.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewLessons.adapter = CourseRowAdapter(requireContext(), courseParams, rows)
        viewModel.courseCategories().observe(viewLifecycleOwner) { resource ->
            binding.progressBar.visibility = if (resource is Resource.Loading) View.VISIBLE else View.GONE
            // A loading result only toggles the spinner and keeps the current rows.
            if (resource is Resource.Loading) return@observe
            rows.clear()
            // Only a success with code 200 fills rows. An error also shows a toast, and any other
            // outcome leaves rows empty so the no-data message shows.
            if (resource is Resource.Success && resource.data.code == 200)
                resource.data.data?.categoryList?.forEach { rows.add(Rows(Rows.TYPE_CATEGORY, it)) }
            if (resource is Resource.Error) Toast.makeText(requireContext(), getString(R.string.something_error), Toast.LENGTH_LONG).show()
            // The adapter reads the same rows list, so it needs this notify after every rebuild to
            // redraw.
            binding.recyclerViewLessons.adapter?.notifyDataSetChanged()
            binding.layoutNoData.root.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.fetchCourseCategories(CommonRequest(companyId = AppConfigManager.getBasicConfig()?.companyId,
            candidateId = viewModel.tinyDB.getString("candidate_id"), courseId = courseParams?.courseData?.courseId))
    }
}
