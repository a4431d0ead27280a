/*
 * Shows a paged list of courses for the course type carried in VideoParams, with pull-to-refresh
 * and endless scrolling, and routes taps on items to detail, package or cart screens. callApi and
 * loadPage ask bannersViewModel.fetchCourses for pages of 10, and the observer in observeViewModel
 * appends each result to moreCourses, which CourseAdapter2 reads by reference. The paging state is
 * pageNum, loadingMore, hasMorePages and totalCourseCount. The scroll listener, the observer and
 * onCourseListFailed all read and update it. The adapter calls back into open, share and extend.
 * The cart path first fetches full course details through courseDetailViewModel and then starts an
 * activity from that observer.
 */
package app.course

import dagger.hilt.android.AndroidEntryPoint
import android.annotation.SuppressLint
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.CourseAdapter2
import app.binding.MoreCoursesBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.CourseDetailActivity
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseDetailWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.BannersViewModel
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import network.Resource
import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeColors
import dialog.ProgressDialogHelper
import app.allcourse.ExtendValidityDialog
import config.AppConfigManager
import java.util.Random

/**
 * Fragment that acts as the adapter's details, share and extend callback, so every row action
 * lands in one of the overrides below.
 */
@AndroidEntryPoint
class MoreCourseListFragment : HiltFragmentEpsilon(),
    CourseAdapter2.CourseDetailsCallback, CourseAdapter2.ShareListener,
    CourseAdapter2.ExtendListener {
    var videoParams: VideoParams? = null
    var course: CourseItem? = null
    /**
     * Holds the course fetched for the cart flow. open clears it before each detail request and
     * the detail observer fills it, so it holds at most the one course the user last picked.
     */
    private val cartCourses: ArrayList<CourseItem> = ArrayList<CourseItem>()
    var isShowProgressDialog = true
    private lateinit var viewMoreAdapter: CourseAdapter2
    /**
     * Backing list handed to CourseAdapter2 by reference, so every change here must be followed by
     * notifyDataSetChanged for the rows to match.
     */
    private val moreCourses: ArrayList<CourseItem> = ArrayList<CourseItem>()
    /**
     * True from a scroll-triggered page request until its result arrives. It blocks duplicate
     * requests and tells onCourseListFailed to roll back pageNum.
     */
    private var loadingMore = false
    /**
     * One-based page index, where page 1 is offset 0 and page 3 is offset 20.
     */
    var pageNum = 1
    /**
     * Cleared once a page returns fewer than 10 courses or none, which stops further scroll loads.
     */
    private var hasMorePages = true
    /**
     * Total count reported by the server, kept as a string and parsed when compared with the
     * adapter's item count. It stays "0" until a non-empty page arrives.
     */
    private var totalCourseCount = "0"
    var testParameters: TestParams? = null
    var bookDetails: BookDetails? = null
    private var bundleList: BundleList? = null

    private val bannersViewModel: BannersViewModel by viewModels()
    val courseDetailViewModel: CourseDetailViewModel by viewModels()
    lateinit var binding: MoreCoursesBinding


    companion object {
        @JvmStatic
        fun newInstance(videoParams: VideoParams?): MoreCourseListFragment {
            val fragment = MoreCourseListFragment()
            val args = Bundle()
            fragment.videoParams = videoParams
            args.putSerializable("videoParams", videoParams)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Reads the bundle only when the field was not already set, as it is right after
            // newInstance.
            if (videoParams == null) videoParams = arguments?.getSerializable("videoParams") as? VideoParams
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.more_courses, container, false)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Set toolbar theme and colors
        val toolbar: Toolbar = binding.viewMoreToolbar.toolbar
        val titleTextView: AppCompatTextView = binding.viewMoreToolbar.textViewHeaderText
        val backButton: AppCompatImageView = binding.viewMoreToolbar.buttonBack

        // Styles the toolbar and then the rest of the screen, so all colours come from
        // ThemeColors.
        ThemeColors.styleToolbar(toolbar, titleTextView, backButton)
        applyThemeElements()

        binding.viewMoreToolbar.textViewHeaderText.text = videoParams?.courseTypeName

        binding.viewMoreToolbar.buttonBack.setOnClickListener { view -> onBackClicked(view) }
        Log.e("courseTypeId", "${videoParams?.courseTypeId}")

        observeViewModel()
        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recycleMoreCourses.layoutManager = layoutManager
        // With no item animator, full-list notifications redraw rows without change animations.
        binding.recycleMoreCourses.itemAnimator = null

        // Passes this fragment as all three adapter listeners.
        viewMoreAdapter = CourseAdapter2(requireContext(), moreCourses, this, this, this)
        binding.recycleMoreCourses.adapter = viewMoreAdapter

        // The first page is requested only after the observer and adapter exist, so its result has
        // a list to go into.
        callApi()

        // Set listener for pull-to-refresh
        binding.swipeMoreCourse.setOnRefreshListener { onRefresh() }


        binding.recycleMoreCourses.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // A new page is wanted only when no page load is running, the last page was full,
                // and the list cannot scroll further down (direction 1).
                if (!loadingMore && hasMorePages && !recyclerView.canScrollVertically(1)) {
                    // Loads more only while the server total exceeds the rows shown. For example,
                    // a total of 25 with 20 rows gives 5 > 0, so page 3 is requested.
                    if (
                        totalCourseCount.toInt() - viewMoreAdapter.itemCount > 0
                    ) {
                        // Set before the request so further scroll events are ignored until the
                        // observer or onCourseListFailed clears it.
                        loadingMore = true
                        pageNum++
                        loadPage(pageNum)
                    }
                }
            }
        })


    }

    private fun onBackClicked(view: View?) {
        // Pops this fragment off the back stack when there is an entry, otherwise closes the
        // hosting activity.
        if (activity != null && activity!!.supportFragmentManager != null && activity!!.supportFragmentManager.backStackEntryCount > 0) {
            activity?.supportFragmentManager?.popBackStack()
        } else {
            activity?.finish()
        }
    }

    private fun onRefresh() {
        // Reloads on the main thread 500 ms after the swipe. The spinner stays up until the
        // observer or onCourseListFailed turns it off.
        Handler(Looper.getMainLooper()).postDelayed({
            this.reloadCourses()
        }, 500)
    }

    private fun reloadCourses() {
        // Requests the first page, then resets paging and empties the list, so the response
        // appended by the observer becomes the whole list again.
        callApi()
        isShowProgressDialog = false
        moreCourses.clear()
        pageNum = 1
        totalCourseCount = "0"
        binding.progressBar.visibility = View.VISIBLE
        binding.textViewMessage.visibility = View.VISIBLE
        moreCourses.shuffle(random = Random(System.currentTimeMillis()))
        viewMoreAdapter.notifyDataSetChanged()
    }

    private fun applyThemeElements() {
        binding.mainConstraintLayout.setBackgroundColor(ThemeColors.backgroundColor())
        binding.textViewMessage.setTextColor(ThemeColors.textColor())
        binding.layoutNoData.textView.setTextColor(ThemeColors.textColor())

        // Set refresh layout color scheme
        binding.swipeMoreCourse.setColorSchemeColors(ThemeColors.accentColor())

        // Update the progress bar tint
        ThemeColors
            .tintProgressBar(binding.progressBar, ThemeColors.accentColor(), ThemeColors.TintMode.SRC_ATOP)
        ThemeColors
            .tintProgressBar(binding.progressBarMore, ThemeColors.accentColor(), ThemeColors.TintMode.SRC_ATOP)
    }

    /**
     * Always asks for the first page: offset 0, limit 10, filtered by the course type id.
     */
    private fun callApi() {
        val params = CommonRequest()
        params.limit = "10"
        params.offset = "0"
        params.subcatId = videoParams?.courseTypeId
        bannersViewModel.fetchCourses(params)
    }

    /**
     * Shared by error results and non-200 codes. When a scroll load failed, pageNum is stepped
     * back so the next scroll asks for the same page again.
     */
    private fun onCourseListFailed() {
        if (loadingMore) {
            loadingMore = false
            pageNum--
        }
        binding.swipeMoreCourse.isRefreshing = false
        binding.progressBarMore.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.textViewMessage.visibility = View.GONE
        Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // Course list results arrive here for the first page, refreshes and scroll pages alike,
        // and each success is appended to moreCourses.
        bannersViewModel.courseListResponse().observe(viewLifecycleOwner) { b ->
            when (b) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    // Only code 200 updates the list. Other codes and errors stop the spinners
                    // and show a message.
                    if (b.data.code == 200) {
                        if (binding.swipeMoreCourse.isRefreshing) {
                            binding.swipeMoreCourse.isRefreshing = false
                        }

                        val courses = b.data.data?.candidateCourseList
                        if (!GenericUtils.isNullOrEmpty(courses)) {
                            totalCourseCount = b.data.data?.candidateCourseCount.toString()
                            // Appends rather than replaces, which builds the list page by page.
                            // Refresh empties the list itself in reloadCourses.
                            moreCourses.addAll(courses ?: ArrayList())
                            binding.progressBarMore.visibility = View.GONE
                            binding.recycleMoreCourses.visibility = View.VISIBLE
                            binding.layoutNoData.root.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                            binding.textViewMessage.visibility = View.GONE
                            loadingMore = false
                            // A full page of 10 may be followed by more. For example, 7 courses
                            // means this was the last page.
                            hasMorePages = courses?.size == 10
                            viewMoreAdapter.notifyDataSetChanged()
                        } else {
                            // An empty or missing list ends paging and swaps the list for the
                            // no-data animation and message.
                            loadingMore = false
                            hasMorePages = false
                            binding.progressBarMore.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                            binding.textViewMessage.visibility = View.GONE
                            binding.recycleMoreCourses.visibility = View.GONE
                            binding.layoutNoData.root.visibility = View.VISIBLE
                            binding.layoutNoData.animationView.setAnimation(R.raw.empty_box1)
                            binding.layoutNoData.animationView.playAnimation()
                            binding.layoutNoData.textView.text = getString(R.string.no_course_found)
                        }
                    } else {
                        onCourseListFailed()
                    }
                }

                is Resource.Error -> {
                    onCourseListFailed()
                }
            }
        }



        // Handles the detail fetch started by open for "cartPackage". It hides the progress dialog
        // shown there and chooses the next screen from the fetched course.
        courseDetailViewModel.courseDetailResponse().observe(
            getViewLifecycleOwner(),
        ) { b: Resource<BaseResponse<CourseDetailWrapper?>> ->
            when (b) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    ProgressDialogHelper.hide()
                    course = b.data.data?.candidateCourseDetails
                    if (course != null) {
                        cartCourses.add(course!!)
                    }
                    // A course with a non-empty package list goes to the package picker with the
                    // course and cart list. Otherwise it goes straight to the cart as a plain
                    // course with package id "main".
                    if (course?.packages != null && course?.packages!!.isNotEmpty()) {
                        val coursep = CourseParams()
                        coursep.courseData = course
                        coursep.courseItems = cartCourses
                        coursep.productType = "package"
                        val intent = Intent(requireContext(), CoursePackageActivity::class.java)
                        intent.putExtra("course", coursep)
                        startActivity(intent)
                    } else {
                        val coursep = CourseParams()
                        coursep.productType = "course"
                        coursep.courseItems = cartCourses
                        coursep.packageID = "main"
                        val intent = Intent(requireContext(), CourseCartActivity::class.java)
                        intent.putExtra("course", coursep)
                        startActivity(intent)
                    }
                }

                is Resource.Error -> {
                    ProgressDialogHelper.hide()
                }
            }
        }
    }

    /**
     * Only the "cartPackage" view type (case-insensitive) needs a network round trip first. Any
     * other view type opens the detail screen with the row's own item.
     */
    override fun open(item: CourseItem, viewType: String) {
        if (viewType.equals("cartPackage", ignoreCase = true)) {
            // Clears the previous selection so the detail observer builds the cart from this
            // course alone.
            course = null
            cartCourses.clear()
            ProgressDialogHelper.show(requireContext(), true)
            val params = CommonRequest()
            // A missing course id is sent as an empty string.
            params.courseId = item.courseId ?: ""
            courseDetailViewModel.fetchCourseDetails(params)
        } else {
            val coursep = CourseParams()
            coursep.courseData = item
            coursep.typeBundle = "course"
            val intent = Intent(requireContext(), CourseDetailActivity::class.java)
            intent.putExtra("course", coursep)
            startActivity(intent)
        }
    }

    /**
     * Requests the given page of 10 and shows the bottom spinner until the observer or
     * onCourseListFailed hides it.
     */
    fun loadPage(pageNum: Int) {
        binding.progressBarMore.visibility = View.VISIBLE
        CommonRequest().limit = "10"
        val params = CommonRequest()
        params.limit = "10"
        // Offset is (pageNum - 1) * 10, sent as a string. For example, page 2 gives "10".
        params.offset = ("" + (pageNum - 1) * 10)
        params.subcatId = videoParams?.courseTypeId
        bannersViewModel.fetchCourses(params)
    }

    /**
     * Exposes the server total as the raw string held by the paging logic.
     */
    fun getTotalCourseCount(): String {
        return totalCourseCount
    }

    /**
     * Overwrites the total used by the scroll check, so a value that does not parse as an integer
     * would reach toInt there.
     */
    fun setTotalCourseCount(totalCourseCount: String) {
        this.totalCourseCount = totalCourseCount
    }

    /**
     * Sharing needs a non-blank share base URL from the app config. Without it, only a toast is
     * shown.
     */
    override fun share(item: CourseItem) {
        if (!GenericUtils.isBlank(AppConfigManager.getConfig()?.shareBaseUrl)) {
            // The bundle, test series and book fields are not assigned in this class, so empty
            // default objects are passed in their place unless they were set from outside.
            val bl = bundleList ?: BundleList()
            val testSeriesItem = testParameters?.testSeriesItem ?: TestSeriesItem()
            val books = bookDetails ?: BookDetails()

            GenericUtils.shareItemLink(
                "CourseData",
                false,
                bl,
                item,
                testSeriesItem,
                books,
                this.activity ?: Activity(),
                AppConfigManager.getConfig()
            )
        } else {
            Toast.makeText(requireContext(), "" + getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * An unpurchased course (purchased equal to "0") asks the user to confirm buying first. Any
     * other value opens the extend-validity dialog directly.
     */
    override fun extend(item: CourseItem) {
        if (item.purchased.equals("0")) {
            DialogHelper.showAlertDialog(requireContext(), item.courseName, getString(R.string.course_validity_extend), getString(R.string.proceed_to_buy)
            ) { confirmed -> this.onPurchaseConfirmed(item, confirmed) }
        } else {
            val fm = requireActivity().supportFragmentManager
            ExtendValidityDialog.newInstance(fm, item)
        }
    }

    /**
     * Opens the buy dialog only when the user confirmed the alert. A cancel does nothing.
     */
    private fun onPurchaseConfirmed(item: CourseItem, confirmed: Boolean) {
        if (confirmed) {
            val fm = requireActivity().supportFragmentManager
            BuyCourseDialog.newInstance(fm, item)
        }
    }
}
