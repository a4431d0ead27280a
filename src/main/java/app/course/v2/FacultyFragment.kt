/*
 * Lists the teachers of one course and opens TopperActivity when one is tapped. newInstance stores
 * the course in the arguments and onCreate reads it back. onViewCreated wires the list to the view
 * model's teachers data, then asks for the teachers of that company, candidate and course. Each
 * result other than loading replaces the whole list, and an empty list shows the no-teacher
 * message.
 */
package app.course.v2

import analytics.ThemeColors
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.allcourse.CourseTeacherAdapter
import app.binding.FragmentTTListBinding
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.TopperActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import config.AppConfigManager
import network.Resource
import v2.NotificationItem

/**
 * The course hub's "Faculty profile" tab: the course's teachers (getCompanyTeachers for the course);
 * a tap opens the teacher's courses, as the home strip of teachers does.
 */
class FacultyFragment : BaseFragment(), CourseTeacherAdapter.TeacherItemListener {
    private lateinit var binding: FragmentTTListBinding
    private val viewModel: CourseDetailViewModel by viewModels()
    /**
     * This is the adapter's backing list. It is cleared and refilled in place rather than
     * replaced, so the adapter always holds the same reference.
     */
    private val teachers = ArrayList<NotificationItem>()
    var courseParams: CourseParams? = null

    companion object {
        @JvmStatic
        fun newInstance(params: CourseParams?) = FacultyFragment().apply {
            // The field is set directly for the first show. The copy in the arguments lets
            // onCreate restore it when the fragment is recreated without this factory.
            courseParams = params
            arguments = Bundle().apply { putSerializable("course", params) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getSerializable("course") as? CourseParams)?.let { courseParams = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_t_t_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ThemeColors.backgroundColor())
        binding.layoutMessage.textViewMessage.setTextColor(ThemeColors.textColor())
        binding.layoutMessage.textViewMessage.text = getString(R.string.no_teacher_found)
        binding.layoutMessage.root.visibility = View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = CourseTeacherAdapter(requireContext(), teachers, this, "0")
        // Loading only shows the spinner and keeps the old rows. Any other result clears them, and
        // only a success with code 200 refills them. An error also shows a toast. Either way, an
        // empty list shows the message.
        viewModel.teachersData().observe(viewLifecycleOwner) { resource ->
            binding.progressBar.visibility = if (resource is Resource.Loading) View.VISIBLE else View.GONE
            if (resource is Resource.Loading) return@observe
            teachers.clear()
            if (resource is Resource.Success && resource.data.code == 200) resource.data.data?.items?.let { teachers.addAll(it) }
            if (resource is Resource.Error) Toast.makeText(requireContext(), getString(R.string.something_error), Toast.LENGTH_LONG).show()
            binding.recyclerView.adapter?.notifyDataSetChanged()
            binding.layoutMessage.root.visibility = if (teachers.isEmpty()) View.VISIBLE else View.GONE
        }
        // This runs after the observer is attached, so every state posted from then on reaches
        // this view; LiveData hands a late observer only the latest value. The course id is null
        // when no params were given.
        viewModel.fetchTeachers(CommonRequest(companyId = AppConfigManager.getBasicConfig()?.companyId,
            candidateId = viewModel.tinyDB.getString("candidate_id"), courseId = courseParams?.courseData?.courseId), true)
    }

    override fun onTeacherClick(item: NotificationItem) {
        // A fresh CourseParams carries only the tapped teacher, sent to TopperActivity with type
        // "course".
        val params = CourseParams()
        params.teacherList = item
        startActivity(Intent(requireContext(), TopperActivity::class.java).putExtra("type", "course").putExtra("teacher", params))
    }
}
