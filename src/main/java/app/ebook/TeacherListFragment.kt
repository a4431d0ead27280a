package app.ebook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TeacherFragmentBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import config.AppConfigManager
import network.Resource
import v2.NotificationItem

/**
 * Fragment that displays a list of teachers' information.
 * Provides a RecyclerView interface with pull-to-refresh functionality.
 *
 * @property binding Data binding for the fragment's layout
 * @property teacherDataAdapter Adapter for the RecyclerView
 * @property isShowProgressDialog Flag to control progress spinner visibility
 * @property items ArrayList of teacher notifications to display
 */
class TeacherListFragment : Fragment() {

  lateinit var binding: TeacherFragmentBinding
  lateinit var teacherDataAdapter: TeacherAdapter
  var isShowProgressDialog = true
  private val items = ArrayList<NotificationItem>()
  private val courseDetailViewModel: CourseDetailViewModel by activityViewModels()

  companion object {
    /**
     * Creates a new TeacherListFragment instance with default arguments
     *
     * @return A new TeacherListFragment instance
     */
    @JvmStatic
    fun newInstance(): TeacherListFragment {
      val fragment = TeacherListFragment()
      val bundle = Bundle()
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
    }
  }

  /**
   * Create the fragment's view using data binding
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher, container, false)
    return binding.root
  }

  /**
   * Configure UI elements and setup RecyclerView once the view is created
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // This runs before the list is set up, so the fragment opens on the no-data view with the list
    // hidden.
    observeViewModel()

    // Setup recycler view
    binding.recyclerView.apply {
      layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
      // Without an animator, item changes redraw in place with no move or fade.
      itemAnimator = null
    }

    // Setup adapter with items
    teacherDataAdapter = TeacherAdapter(requireContext(), items)
    binding.recyclerView.adapter = teacherDataAdapter

    // Load data
    callApi()

    // Setup swipe refresh listener with delayed refresh to show animation
    binding.swipeRefreshLayout.setOnRefreshListener {
      // The Handler is bound to the main looper, so callApi and the flag update run on the UI
      // thread.
      Handler(Looper.getMainLooper()).postDelayed({
        callApi()
        // This is cleared only after the first pull-to-refresh and never set back to true here.
        // The first load keeps the flag true.
        isShowProgressDialog = false
      }, 500L)
    }
  }

  /**
   * Show no data view
   */
  private fun observeViewModel() {
    // The layout state set here stays until something else changes these visibilities.
    binding.recyclerView.visibility = View.GONE
    binding.noDataLayout.root.visibility = View.VISIBLE

    binding.noDataLayout.apply {
      animationView.setAnimation(R.raw.no_data_animation)
      animationView.playAnimation()
      messageText.text = getString(R.string.no_teacher_found)
    }

    // The institute's teachers (getCompanyTeachers) replace the list; with none the no-data view stays.
    courseDetailViewModel.teachersData().observe(viewLifecycleOwner) { result ->
      if (result is Resource.Loading) return@observe
      binding.swipeRefreshLayout.isRefreshing = false
      val teachers = (result as? Resource.Success)?.data?.data?.items.orEmpty()
      items.clear()
      items.addAll(teachers)
      teacherDataAdapter.notifyDataSetChanged()
      binding.recyclerView.visibility = if (teachers.isEmpty()) View.GONE else View.VISIBLE
      binding.noDataLayout.root.visibility = if (teachers.isEmpty()) View.VISIBLE else View.GONE
    }
  }

  private fun callApi() {
    courseDetailViewModel.fetchTeachers(CommonRequest(companyId = AppConfigManager.getBasicConfig()?.companyId), isShowProgressDialog)
  }
}
