/*
 * Shows a paged, pull-to-refresh list of courses fetched through PurchaseCourseViewModel and
 * routes taps to sharing, a course detail screen, or a cart or package flow. onViewCreated reads
 * the stored app config, themes the toolbar, requests the first page of ten, attaches observers
 * and builds CourseListAdapter over courseList, which each successful response appends to.
 * Reaching the bottom of the list raises pageNum and requests the next offset; pageNum,
 * isLoadingMore, hasMore and totalCount together decide whether another page is requested. A cart
 * action first fetches full course detail through CourseDetailViewModel and opens the package
 * screen or the cart depending on whether the course has packages.
 */
package app.allcourse

import base.BaseFragment
import analytics.GenericUtils
import analytics.ThemeColors
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.CourseListAdapter
import androidx.annotation.Keep
import app.binding.CourseFragmentBinding
import config.AppConfigManager
import dialog.ProgressDialogHelper
import network.Resource
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.CourseDetailActivity
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import com.zendeno.coreapp.viewmodel.PurchaseCourseViewModel
import com.google.gson.Gson
import java.util.Collections
import java.util.Random

@Keep
class AllCourseFragment : BaseFragment(),
    CourseListAdapter.OnCourseClickListener,
    CourseListAdapter.OnCartActionListener {

    /**
     * Assigned in onCreateView, so any code that touches it, including the observer callbacks,
     * must run after the view is inflated.
     */
    lateinit var binding: CourseFragmentBinding
    var courseParams: CourseParams? = null
    var testParameters: TestParams? = null
    var bookDetails: BookDetails? = null
    private var bundleList: BundleList? = null
    private var courseItem: CourseItem? = null
    /**
     * Holds the detailed course fetched for a cart action; it is cleared before each fetch and
     * then handed to the next activity inside CourseParams.
     */
    private var courseItems: ArrayList<CourseItem> = ArrayList()
    var isShowProgressDialog = true

    /**
     * The adapter is built over this same list, so the observer's addAll followed by
     * notifyDataSetChanged is what updates the screen.
     */
    var courseList: ArrayList<CourseItem> = ArrayList()
    /**
     * One-based page index: page 1 maps to offset 0 and page 3 to offset 20 in loadPage.
     */
    var pageNum = 1
    private var isLoadingMore = false
    /**
     * Set false once a page returns fewer than ten items or is empty, which stops further page
     * requests from scrolling.
     */
    private var hasMore = true
    /**
     * Kept as a String and parsed with toInt in the scroll listener to compare against the
     * adapter's item count.
     */
    var totalCount = "0"

    private val purchaseViewModel: PurchaseCourseViewModel by viewModels()
    var adapter: CourseListAdapter? = null
    private val courseDetailViewModel: CourseDetailViewModel by viewModels()
    var appConfig: AppConfig? = null

    companion object {
        @JvmStatic
        fun create(
            paramsData: CourseParams,
        ): AllCourseFragment {
            // courseParams is set on the instance itself and also kept in the arguments Bundle.
            val fragment = AllCourseFragment()
            val args = Bundle()
            // A fragment rebuilt by the system through its no-argument constructor starts with
            // this field null; onCreate then restores it from the "course" argument.
            fragment.courseParams = paramsData
            args.putSerializable("course", paramsData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCourseSelected(item: CourseItem) {
        // Sharing goes ahead only when GenericUtils.isBlank does not flag the configured share
        // base URL; otherwise a short toast says sharing is unavailable.
        val baseUrl = appConfig?.shareBaseUrl
        if (!GenericUtils.isBlank(baseUrl)) {

            // Missing bundle, test series and book objects are replaced with empty instances, so
            // shareItemLink always receives non-null arguments for the course being shared.
            GenericUtils.shareItemLink(
                "CourseData",
                false,
                bundleList ?: BundleList(),
                item,
                testParameters?.testSeriesItem ?: TestSeriesItem(),
                bookDetails ?: BookDetails(),
                activity ?: Activity(),
                AppConfigManager.baseUrl()
            )
        } else {
            Toast.makeText(
                requireContext(), "" + getString(AppResources.StringRes.share_unavailable),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Only fills the field when create did not already set it on this instance.
            if (courseParams == null) courseParams = it.getSerializable("course") as? CourseParams
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.Layout.fragment_all_course,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing preference becomes the text "null", which Gson parses to null, leaving
        // appConfig null so sharing falls through to the toast.
        val jsonStr = purchaseViewModel.preferences().getString("app_config").toString()
        appConfig =
            Gson().fromJson(jsonStr, AppConfig::class.java)
        // The String? equals extension returns false when courseParams or isAllCourses is null.
        val isAllFreeCourses = courseParams?.isAllCourses.equals("allFreeCourses")
        binding.commonToolbar.textViewHeaderText.text = if (isAllFreeCourses) {
            purchaseViewModel.preferences().getString("item Name")
        } else {
            purchaseViewModel.preferences().getString("item Name")
        }

        ThemeColors.applyToolbarTheme(
            binding.commonToolbar.toolbar,
            binding.commonToolbar.textViewHeaderText,
            binding.commonToolbar.buttonBack
        )

        applyThemeElements()
        // Setup back button listener
        binding.commonToolbar.buttonBack.setOnClickListener {
            onBackClicked(it)
        }
        // The page-one request goes out before the adapter exists; the success handler calls
        // adapter through a safe call, so a null adapter is tolerated.
        callApi()
        observeViewModel()


        // RecyclerView setup
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // With the item animator removed, the full-list notifyDataSetChanged calls redraw rows
        // without change animations.
        binding.recyclerView.itemAnimator = null
        adapter = CourseListAdapter(requireContext(), courseList, this, this)
        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()

        // Swipe to refresh
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }

        // Pagination
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires on any scroll state change, but only asks for more when no page is in
                // flight, the last page was full, and the list cannot scroll further down.
                if (!isLoadingMore && hasMore && !recyclerView.canScrollVertically(1)) {
                    val totalItemCount = totalCount.toInt()
                    val itemCount = adapter?.itemCount ?: 0
                    // Example: totalCount "25" with 20 items shown leaves 5 remaining, so pageNum
                    // goes from 2 to 3 and loadPage requests offset 20.
                    if ((totalItemCount - itemCount) > 0) {
                        // Set before the request so repeated scroll events cannot start a second
                        // load of the same page; the observer clears it on success, empty or
                        // error.
                        isLoadingMore = true
                        pageNum++
                        loadPage(pageNum)
                    }
                }
            }
        })

    }


    private fun loadPage(pageNum: Int) {
        binding.progressBarMore.visibility = View.VISIBLE
        val pageSize = 10
        // Example: pageNum 3 with pageSize 10 gives offset 20, skipping the first two pages.
        val offset = (pageNum - 1) * pageSize
        purchaseViewModel.fetchPurchasedCourses(
            PurchasedCourseRequest().also {
                it.free = courseParams?.isTypeCourse
                it.skipDescription = true
                it.limit = pageSize.toString()
                it.offset = offset.toString()
                it.categoryId = purchaseViewModel.preferences().getString("selectedCourseId")
            })
    }

    private fun onBackClicked(view: View) {
        val fragmentManager = activity?.supportFragmentManager
        // Pops this fragment when the activity has back stack entries; with none left, the whole
        // activity is closed instead.
        if (fragmentManager != null && fragmentManager.backStackEntryCount > 0) {
            activity?.supportFragmentManager?.popBackStack()
        } else {
            activity?.finish()
        }
    }

    private fun onRefresh() {
        // Waits 500 ms on the main thread before reloading.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshData()
        }, 500)
    }

    private fun refreshData() {
        // Clearing the list and resetting pageNum and totalCount means the page-one response from
        // callApi rebuilds the list from scratch rather than appending to stale items.
        courseList.clear()
        pageNum = 1
        totalCount = "0"
        callApi()
        isShowProgressDialog = false
        binding.progressBar.visibility = View.VISIBLE
        binding.titleText.visibility = View.VISIBLE
        Collections.shuffle(
            courseList,
            Random(System.currentTimeMillis())
        )
        adapter?.notifyDataSetChanged()
    }

    /**
     * Tints the content background, text, both progress bars and the swipe-refresh spinner from
     * the current ThemeColors values.
     */
    private fun applyThemeElements() {
        // Set background color
        binding.contentLayout.setBackgroundColor(ThemeColors.backgroundColor())

        // Set text colors
        binding.titleText.setTextColor(ThemeColors.textColor())
        binding.emptyState.emptyText.setTextColor(ThemeColors.textColor())

        // Set progress bar color
        ThemeColors.tintProgressBar(
            view = binding.progressBar,
            color = ThemeColors.primaryColor(),
            mode = ThemeColors.TintMode.SRC_ATOP
        )
        ThemeColors.tintProgressBar(
            view = binding.progressBarMore,
            color = ThemeColors.primaryColor(),
            mode = ThemeColors.TintMode.SRC_ATOP
        )

        // Set swipe refresh colors
        binding.swipeRefresh.setColorSchemeColors(ThemeColors.primaryColor())
    }

    /**
     * Always requests the first page: limit 10 at offset 0, with the same free flag and stored
     * category id as loadPage.
     */
    private fun callApi() {
        purchaseViewModel.fetchPurchasedCourses(
            PurchasedCourseRequest().also {
                it.free = courseParams?.isTypeCourse
                it.skipDescription = true
                it.limit = "10"
                it.offset = "0"
                it.categoryId = purchaseViewModel.preferences().getString("selectedCourseId")
            })
    }

    private fun observeViewModel() {
        // Observers are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed and are attached again on the next onViewCreated.
        purchaseViewModel.purchasedCoursesResponse().observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> {
                    Log.e("courseListItem", "Loading")
                }

                is Resource.Success -> {
                    if (binding.swipeRefresh.isRefreshing)
                        binding.swipeRefresh.isRefreshing = false
                    val items = state.data.data?.allCourseList
                    // A non-empty page is appended to courseList and the list is shown; a null or
                    // empty page ends pagination and replaces the list with the empty-state
                    // animation and message.
                    if (!GenericUtils.isNullOrEmpty(items)) {
                        courseList.addAll(items ?: ArrayList())
                        binding.titleText.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.progressBarMore.visibility = View.GONE
                        binding.emptyState.root.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        // The server's total count drives the remaining-items check in the scroll
                        // listener.
                        totalCount = state.data.data?.allCourseCount.toString()
                        isLoadingMore = false
                        // A full page of exactly ten suggests more may follow; for example, seven
                        // items mark the last page.
                        hasMore = items?.size == 10
                        adapter?.notifyDataSetChanged()
                        Log.e("courseListItem", courseList.toString())
                    } else {
                        Log.e("courseListItem", courseList.toString())
                        isLoadingMore = false
                        hasMore = false
                        binding.titleText.visibility = View.GONE
                        binding.progressBarMore.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                        binding.emptyState.root.visibility = View.VISIBLE
                        binding.emptyState.emptyAnimation.setAnimation(AppResources.RawRes.empty_state_animation)
                        binding.emptyState.emptyAnimation.playAnimation()
                        binding.emptyState.emptyText.text =
                            getString(AppResources.StringRes.empty_course_list)
                    }
                }

                is Resource.Error -> {
                    Log.e("courseListItem", "Failure")
                    // Undoes the increment made by the scroll listener, so the next scroll retries
                    // the same page: a failed page 3 returns pageNum to 2, and the next trigger
                    // requests 3 again.
                    if (isLoadingMore) pageNum--
                    isLoadingMore = false
                    binding.swipeRefresh.isRefreshing = false
                    binding.progressBar.visibility = View.GONE
                    binding.progressBarMore.visibility = View.GONE
                    Toast.makeText(
                        requireContext(),
                        getString(AppResources.StringRes.load_failed),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

        }
        courseDetailViewModel.courseDetailResponse().observe(viewLifecycleOwner) { state ->
            when (state) {

                is Resource.Loading -> {

                }

                is Resource.Success -> {
                    ProgressDialogHelper.dismiss()
                    // The fetched course is the only entry in courseItems, because onCourseAction
                    // empties the list before each fetch.
                    courseItem = state.data.data?.candidateCourseDetails
                    courseItem?.let { courseItems.add(it) }

                    // A course with at least one package opens CoursePackageActivity with the
                    // course itself; a null or empty packages list goes straight to the cart with
                    // the "main" package id.
                    if (courseItem?.packages?.isEmpty() == false) {

                        val params = CourseParams().apply {
                            this.courseData = courseItem
                            this.courseItems = this@AllCourseFragment.courseItems
                            this.productType = "package"
                        }

                        val intent =
                            Intent(
                                requireContext(),
                                CoursePackageActivity::class.java
                            )
                        intent.putExtra("course", params)
                        startActivity(intent)

                    } else {
                        val params = CourseParams().apply {
                            this.productType = "course"
                            this.courseItems = this@AllCourseFragment.courseItems
                            this.packageID = "main"
                        }
                        val intent =
                            Intent(
                                requireContext(), CourseCartActivity::class.java
                            )
                        intent.putExtra("course", params)
                        startActivity(intent)
                    }
                }

                is Resource.Error -> {
                    // The progress dialog shown in onCourseAction is dismissed on failure too, but
                    // no screen is opened.
                    ProgressDialogHelper.dismiss()

                }
            }
        }
    }

    override fun onCourseAction(item: CourseItem, viewType: String) {
        // The match ignores case, so "CartPackage" also starts the detail fetch; any other
        // viewType opens the course detail screen directly.
        if (viewType.equals("cartPackage", ignoreCase = true)) {
            // Resetting both fields keeps a previous course from leaking into the CourseParams
            // built by the detail observer.
            courseItem = null
            courseItems.clear()
            ProgressDialogHelper.show(requireContext(), true)
            val request = CommonRequest().apply {
                // A null courseId is sent as an empty string rather than null.
                this.courseId = item.courseId ?: ""
            }
            courseDetailViewModel.fetchCourseDetail(request)
        } else {
            val courseParams = CourseParams()
            // The detail screen receives the tapped list item as courseData with typeBundle
            // "course", without any extra network call from this fragment.
            courseParams.typeBundle = "course"
            courseParams.courseData = item
            val intent = Intent(
                context, CourseDetailActivity::class.java
            )
            intent.putExtra("course", courseParams)
            startActivity(intent)
        }
    }


}
