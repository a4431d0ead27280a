/*
 * Shows one course's classes as a list. It asks the view model for the timetable of the configured
 * company, the signed-in candidate (candidate_id) and the course, then redraws the list each time
 * the observed result stops loading. newInstance sets the course field directly and also stores it
 * in the arguments, and onCreate reads it back from them, so the course is still there after the
 * fragment is recreated. An empty or failed result shows the "no scheduled classes" message in
 * place of the rows, and an error also shows a toast.
 */
package schedule

import analytics.ThemeColors
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentTTListBinding
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableItem
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableRequest
import com.zendeno.coreapp.viewmodel.TTViewModel
import config.AppConfigManager
import network.Resource

/** The course hub's "Scheduled" tab: the course's class schedule (getTimetable), one row a class. */
class ScheduledFragment : BaseFragment() {
    private lateinit var binding: FragmentTTListBinding
    private val viewModel: TTViewModel by viewModels()
    private val classes = ArrayList<TimeTableItem>()
    var courseParams: CourseParams? = null

    companion object {
        @JvmStatic
        fun newInstance(params: CourseParams?) = ScheduledFragment().apply {
            courseParams = params
            arguments = Bundle().apply { putSerializable("course", params) }
        }
    }

    /**
     * Reading the course back from the arguments matters when the system recreates the fragment,
     * because the direct field assignment in newInstance is then lost. A missing or wrong-typed
     * argument leaves the field as it was.
     */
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
        binding.layoutMessage.textViewMessage.text = getString(R.string.no_scheduled_classes)
        // The empty message stays hidden until the first result that is not Loading, so it does
        // not flash while the first request runs.
        binding.layoutMessage.root.visibility = View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = ClassAdapter()
        // A Loading state only shows the spinner and keeps the current rows. Any other state
        // replaces the whole list, which the adapter reads from classes.
        viewModel.timeTable().observe(viewLifecycleOwner) { resource ->
            binding.progressBar.visibility = if (resource is Resource.Loading) View.VISIBLE else View.GONE
            if (resource is Resource.Loading) return@observe
            classes.clear()
            // Rows are kept only when the call succeeded and the body's code is 200. A success
            // with another code, or with no timetable, ends as an empty list with the message and
            // no toast.
            if (resource is Resource.Success && resource.data.code == 200) resource.data.data?.timeTable?.let { classes.addAll(it) }
            if (resource is Resource.Error) Toast.makeText(requireContext(), getString(R.string.something_error), Toast.LENGTH_LONG).show()
            binding.recyclerView.adapter?.notifyDataSetChanged()
            binding.layoutMessage.root.visibility = if (classes.isEmpty()) View.VISIBLE else View.GONE
        }
        // The fetch starts after the observer is registered. The company id and course id in the
        // request may be null when the config or course is missing.
        viewModel.fetchTimeTable(TimeTableRequest(AppConfigManager.getBasicConfig()?.companyId,
            viewModel.tinyDB.getString("candidate_id"), courseParams?.courseData?.courseId))
    }

    private inner class ClassAdapter : RecyclerView.Adapter<ClassAdapter.Holder>() {
        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.textClassTitle)
            val teacher: TextView = view.findViewById(R.id.textTeacherName)
            val time: TextView = view.findViewById(R.id.textClassTime)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_time_table, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = classes[position]
            holder.title.text = item.title
            holder.title.setTextColor(ThemeColors.primaryColor())
            holder.teacher.text = item.teacherName
            holder.teacher.setTextColor(ThemeColors.textColor())
            // For example, date "12 Mar", start "10:00" and end "11:00" give "12 Mar  10:00 -
            // 11:00", with two spaces after the date.
            holder.time.text = "${item.date}  ${item.startTime} - ${item.endTime}"
            holder.time.setTextColor(ThemeColors.textColor())
        }

        override fun getItemCount() = classes.size
    }
}
