/*
 * Shows a teacher's courses, taken from the CourseParams teacher id, in a paged list with
 * pull-to-refresh, link sharing and a cart or package flow. callApi and loadPage send requests of
 * ten items through otpViewModel, and one observer appends each result to courseList, which the
 * adapter holds by reference. pageNum, totalCount, isLoading, canLoadMore and refreshPending are
 * shared between the scroll listener, doRefresh and that observer to keep requests in order. A
 * cart action fetches full course details through courseDetailViewModel, and its observer then
 * opens the package screen or the cart screen.
 */
package app.course

import base.BaseFragment
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeColors
import app.binding.FragmentTeacherCourseListBinding
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.CourseDetailActivity
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import com.zendeno.coreapp.viewmodel.OtpViewModel
import com.google.gson.Gson
import network.Resource
import config.AppConfigManager
import dialog.ProgressDialogHelper
import ui.CourseListAdapter
import java.util.Collections
import java.util.Random

@Keep
class TeacherCourseListFragment : BaseFragment(), CourseListAdapter.OnCourseClickListener,
	CourseListAdapter.OnCartActionListener {
	lateinit var binding : FragmentTeacherCourseListBinding
	var adapter: CourseListAdapter? = null
	var params: CourseParams? = null
	var appConfig: AppConfig? = null
	private var selectedCourse : CourseItem? = null
	var testParameters: TestParams? = null
	var bookDetails: BookDetails? = null
	private var bundleList: BundleList? = null
	val otpViewModel: OtpViewModel by viewModels()
	var courseList = ArrayList<CourseItem>()
	var isShowProgressDialog = true
	var pageNum = 1
	/**
	 * True only while a scroll-triggered page request is running; doRefresh and the scroll
	 * listener both check it so that requests do not overlap.
	 */
	private var isLoading = false
	private var canLoadMore = true
	/**
	 * Set when a refresh arrives during a page load; the course observer then drops that result
	 * and runs doRefresh again.
	 */
	private var refreshPending = false
	/**
	 * The last course resource handled, compared by identity so the same object delivered a second
	 * time is ignored.
	 */
	private var lastCourseResource: Any? = null
	/**
	 * Kept as text and parsed with toInt in the scroll listener; it is reset to "0" before each
	 * fresh first page.
	 */
	var totalCount: String = "0"
	/**
	 * Filled with the one course returned by the detail call and passed as courseItems to the
	 * package or cart screen.
	 */
	private var selectedCourses = ArrayList<CourseItem>()

	private val courseDetailViewModel: CourseDetailViewModel by viewModels()

	companion object {
		@JvmStatic
		fun newInstance(params: CourseParams?): TeacherCourseListFragment {
			val fragment = TeacherCourseListFragment()
			val args = Bundle()
			// The params are kept in this field and also stored as JSON in the arguments Bundle,
			// so they are part of the saved fragment arguments.
			fragment.params = params
			args.putString("params", Gson().toJson(params))
			fragment.arguments = args
			return fragment
		}
	}

	private fun handleBack(v: View?) {
		// One back-stack entry is popped; with nothing to pop the host activity is closed.
		if (activity?.supportFragmentManager?.popBackStackImmediate() != true) {
			activity?.finish()
		}
	}

	/**
	 * The refresh runs on the main thread 500 ms after the swipe gesture, not at once.
	 */
	private fun scheduleRefresh() {
		Handler(Looper.getMainLooper()).postDelayed({
			doRefresh()
		}, 500)
	}

	private fun doRefresh() {
		// A page load is still in flight, so the refresh is put off until the observer sees that
		// load's result.
		if (isLoading) {
			refreshPending = true
			return
		}
		// The list, page number and total are cleared before the new request, so its result
		// becomes the new page 1.
		courseList.clear()
		pageNum = 1
		totalCount = "0"

		callApi()

		binding.progressBar.visibility = View.VISIBLE
		binding.textViewLoading.visibility = View.VISIBLE

		Collections.shuffle(courseList, Random(System.currentTimeMillis()))
		// Redraws the now empty list while the first page loads.
		adapter?.notifyDataSetChanged()

		isShowProgressDialog = false
	}

	override fun onCourseSelected(item: CourseItem) {
		// Sharing needs a share base URL in the app config; null bundle, test and book values are
		// replaced by empty objects so the share call always gets non-null arguments.
		if (!GenericUtils.isBlank(appConfig?.shareBaseUrl)) {

			val itemList = bundleList ?: BundleList()

			val testSeries = testParameters?.testSeriesItem ?: TestSeriesItem()

			val details = bookDetails ?: BookDetails()

			GenericUtils.shareItemLink(
				"CourseData",
				false,
				itemList,
				item,
				testSeries,
				details,
				activity ?: Activity(),
				AppConfigManager.getLinkConfig()
			)
		} else {
			Toast.makeText(
				requireContext(),
				"" + getString(AppResources.StringRes.share_unavailable),
				Toast.LENGTH_SHORT
			).show()
		}
	}

	override fun onCourseAction(item: CourseItem, viewType: String) {
		// For "cartPackage" (any letter case), the earlier selection is cleared and the course
		// details are fetched; the detail observer hides the progress dialog and picks the next
		// screen.
		if (viewType.equals("cartPackage", ignoreCase = true)) {
			selectedCourse = null
			selectedCourses.clear()
			ProgressDialogHelper.showProgress(requireContext(), true)
			val params = CommonRequest()
			params.courseId = item.courseId ?: ""
			courseDetailViewModel.fetchCourseDetails(params)
		} else {
			// Any other action opens the course detail screen with the course wrapped as a
			// "course" bundle.
			val params = CourseParams()
			params.courseData = item
			params.typeBundle = "course"
			val intent = Intent(requireContext(), CourseDetailActivity::class.java)
			intent.putExtra("course", params)
			startActivity(intent)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			// The field is set only by newInstance, so it is empty after the system recreates the
			// fragment; the params are then read back from the JSON argument.
			if (params == null) {
				params = Gson().fromJson(it.getString("params"), CourseParams::class.java)
			}

		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(inflater, AppResources.Layout.fragment_teacher_course_list, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.viewToolbar.textViewHeaderText.text="Courses"
		binding.viewToolbar.buttonBack.setOnClickListener { v -> handleBack(v) }

		ThemeColors.applyToolbarTheme(binding.viewToolbar.toolbar,binding.viewToolbar.textViewHeaderText,binding.viewToolbar.buttonBack)
		applyThemeElements()

		val gson = Gson()
		// The app config is read from the stored "app_config" JSON and is later used by
		// onCourseSelected to check for a share URL.
		val json: String = otpViewModel.getPreferenceHelper().getValue("app_config").toString()
		appConfig = gson.fromJson(json, AppConfig::class.java)

		courseList.clear()
		pageNum = 1
		totalCount = "0"
		// The first page is requested before the observers are attached; the result still arrives
		// because LiveData delivers its latest value to a new observer.
		callApi()
		observeViewModel()

		val layoutManager = LinearLayoutManager(
			requireContext(),
			LinearLayoutManager.VERTICAL, false
		)
		binding.recyclerView.layoutManager =
			layoutManager // set LayoutManager to RecyclerView
		binding.recyclerView.itemAnimator = null
		// The adapter gets the same courseList instance, so later addAll and clear calls only need
		// notifyDataSetChanged.
		adapter = CourseListAdapter(requireContext(), courseList, this, this)
		binding.recyclerView.adapter = adapter // set the Adapter to RecyclerView
		adapter?.notifyDataSetChanged()

		binding.swipeRefreshLayout.setOnRefreshListener {
			scheduleRefresh()
		}

		binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				// Paging runs only when no load is in flight, the last page was full, the list
				// can't scroll further down and fewer items are shown than the server total. For
				// example, with totalCount "25" and 20 items shown, 25 - 20 = 5 > 0, so pageNum
				// goes from 2 to 3.
				if (!isLoading && canLoadMore) {
					if (!recyclerView.canScrollVertically(1)) {
						if (totalCount.toInt() - (adapter?.itemCount ?: 0) > 0) {
							isLoading = true
							pageNum += 1
							loadPage(pageNum)
						}
					}
				}
			}
		})
	}

	private fun applyThemeElements() {
		binding.layoutContainer.setBackgroundColor(ThemeColors.getBackgroundColor())
		binding.textViewLoading.setTextColor(ThemeColors.getTextColor())
		binding.layoutNoData.textViewMessage.setTextColor(ThemeColors.getTextColor())
		binding.swipeRefreshLayout.setColorSchemeColors(ThemeColors.getPrimaryColor())
		ThemeColors.applyProgressTint(binding.progressBar,ThemeColors.getPrimaryColor(),ThemeColors.TintMode.SRC_ATOP)
		ThemeColors.applyProgressTint(binding.progressBarMore,ThemeColors.getPrimaryColor(),ThemeColors.TintMode.SRC_ATOP)

	}

	private fun callApi() {
		val params = CommonRequest()
		// The first page is always ten items at offset 0; later pages go through loadPage.
		params.limit = "10"
		params.offset = "0"
		params.teacherId = this.params?.teacherList?.teacherId
		params.companyId = AppConfigManager.getBasicConfig()?.companyId
		otpViewModel.fetchTeacherCourses(params)
	}

	private fun observeViewModel() {
		otpViewModel.getTeacherCourses().observe(viewLifecycleOwner) { resource ->
			if (resource === lastCourseResource) return@observe
			lastCourseResource = resource
			if (resource is Resource.Loading) {

			} else if (resource is Resource.Success) {
				// A refresh was requested during this load, so this result is dropped and the
				// refresh starts now.
				if (refreshPending) {
					isLoading = false
					refreshPending = false
					doRefresh()
					return@observe
				}
				// The swipe spinner is stopped when a result arrives.
				if (binding.swipeRefreshLayout.isRefreshing) {
					binding.swipeRefreshLayout.isRefreshing = false
				}
				val data = resource.value.data
				val items = data?.courseList
				if (!GenericUtils.isNullOrEmpty(items)) {
					totalCount = resource.value.data?.courseCount.toString()
					isLoading = false
					// A full page of ten means more may follow; for example, a page of 7 items
					// sets canLoadMore to false and stops scroll paging.
					canLoadMore = items != null && items.size == 10
					courseList.addAll(items ?: ArrayList())

					binding.textViewLoading.visibility = View.GONE
					binding.progressBarMore.visibility = View.GONE
					binding.progressBar.visibility = View.GONE

					binding.recyclerView.visibility = View.VISIBLE
					binding.layoutNoData.root.visibility = View.GONE

					adapter?.notifyDataSetChanged()
				} else {
					// An empty or missing list ends paging and swaps the list for the empty-state
					// animation and message.
					isLoading = false
					canLoadMore = false

					binding.textViewLoading.visibility = View.GONE
					binding.progressBar.visibility = View.GONE
					binding.progressBarMore.visibility = View.GONE

					binding.recyclerView.visibility = View.GONE
					binding.layoutNoData.root.visibility = View.VISIBLE
					binding.layoutNoData.animationView.setAnimation(AppResources.RawRes.empty_state)
					binding.layoutNoData.animationView.playAnimation()
					binding.layoutNoData.textViewMessage.text = getString(AppResources.StringRes.no_courses_found)
				}
			} else if (resource is Resource.Error) {
				// A failed page load puts pageNum back, so the next scroll asks for the same page
				// again.
				if (isLoading) {
					isLoading = false
					pageNum -= 1
				}
				if (refreshPending) {
					refreshPending = false
					doRefresh()
					return@observe
				}
				binding.swipeRefreshLayout.isRefreshing = false
				binding.textViewLoading.visibility = View.GONE
				binding.progressBar.visibility = View.GONE
				binding.progressBarMore.visibility = View.GONE
				Toast.makeText(
					requireContext(),
					getString(AppResources.StringRes.something_went_wrong), Toast.LENGTH_LONG
				)
					.show()
			}
		}

		courseDetailViewModel.getCourseDetails().observe(viewLifecycleOwner) { resource ->
			if (resource is Resource.Loading) {

			} else if (resource is Resource.Success) {
				ProgressDialogHelper.hideProgress()
				// The fetched course is added to selectedCourses, which onCourseAction cleared, so
				// it then holds only this course.
				selectedCourse = resource.value.data?.candidateCourseDetails
				selectedCourse?.let { selectedCourses.add(it) }
				// A course with packages goes to the package picker; one without packages goes
				// straight to the cart with package id "main".
				if (!selectedCourse?.packages.isNullOrEmpty()) {
					val params = CourseParams()
					params.courseData = selectedCourse
					params.courseItems = selectedCourses
					params.productType = "package"
					val intent = Intent(requireContext(), CoursePackageActivity::class.java)
					intent.putExtra("course", params)
					startActivity(intent)
				} else {
					val params = CourseParams()
					params.productType = "course"
					params.courseItems = selectedCourses
					params.packageID = "main"
					val intent = Intent(requireContext(), CourseCartActivity::class.java)
					intent.putExtra("course", params)
					startActivity(intent)
				}
			} else if (resource is Resource.Error) {
				ProgressDialogHelper.hideProgress()
			}
		}

	}

	fun loadPage(pageNum: Int) {
		binding.progressBarMore.visibility = View.VISIBLE

		val params = CommonRequest()
		params.limit = 10.toString()
		// The offset is counted from 1-based page numbers: page 3 gives (3 - 1) * 10 = 20, so
		// items 21 to 30 are asked for.
		params.offset = ((pageNum - 1) * 10).toString()
		params.teacherId = this.params?.teacherList?.teacherId
		params.companyId = AppConfigManager.getBasicConfig()?.companyId
		otpViewModel.fetchTeacherCourses(params)
	}

}
