/*
 * Shows a course's videos as a paged list, fetched ten at a time through CourseDetailViewModel,
 * and sends each tap to a player, a PDF, an assignment, a review sheet or a purchase screen.
 * requestVideos and loadPage send the requests, and the observer in observeViewModel appends each
 * page to videoItems. videoItems is the same list the VideoListAdapter draws, so each change is
 * followed by an adapter notify. Before showing rows, the observer checks the purchased packages
 * for an enabled "free_videos" or "paid_videos" feature, and may show a buy-package panel instead.
 * pageNum, isLoading, canLoadMore and totalItems drive paging from the scroll listener.
 * onCreateView must run before any method that touches _binding.
 */
package app.ui

import base.BaseFragment
import androidx.annotation.Keep
import android.annotation.SuppressLint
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.AssignmentActivity
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.Filters
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.adapters2.VideoListAdapter
import app.binding.FragmentVideoListBinding
import app.pdf.PdfParams
import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeColors
import network.Resource
import config.AppConfigManager
import java.util.Collections
import java.util.Random

/**
 * Receives the review, more, watch and PDF taps from each list row, the option taps from the
 * more-options sheet, and the callback of VideoOptionsBottomSheet. Every row handler first checks
 * whether the course is free or purchased and whether the item is free, and only then opens
 * content.
 */
@Keep
class VideoListFragment : BaseFragment(), VideoListAdapter.ReviewClickListener,
    VideoListAdapter.MoreClickListener, VideoListAdapter.WatchClickListener,
    VideoListAdapter.PdfClickListener, VideoItemAdapter.ItemClickListener, VideoOptionsBottomSheet.Listener {
    /**
     * Scoped to this fragment by viewModels(), so the observer and every fetchVideos call use the
     * same instance.
     */
    private val viewModel by viewModels<CourseDetailViewModel>()
    /**
     * Filled by newInstance, or taken back from the arguments in onCreate when still null. Its
     * courseData decides in most handlers whether content or a purchase screen opens.
     */
    var courseParams: CourseParams? = null
    var selectedCategory: CategoryListItem? = null
    var selectedSubCategory: SubCategoryItem? = null
    /**
     * Changed at run time as well. onMoreClick clears it and playVideo and onBottomSheetSelect set
     * it whenever isFreeVideoData is "1", and the new value stays for later taps.
     */
    var isDemo: Boolean = false
    /**
     * Set in onCreateView. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentVideoListBinding;
    /**
     * The row whose more-options sheet was opened last. showMoreOptions sets it, and
     * onBottomSheetSelect and playVideo read it, so it must be set before any sheet option runs.
     */
    lateinit var item: VideoItem
    /**
     * Built anew by every showMoreOptions call. Dismissing it before any sheet has been shown
     * would throw, because the property is lateinit.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * No code in this class assigns it after start-up, so openPurchaseOrCart always passes 0 to
     * the cart.
     */
    private var packagePosition: Int = 0
    /**
     * True from the moment the scroll listener asks for a page until the observer gets that page
     * or an error. While true, further scrolls to the bottom are ignored.
     */
    private var isLoading = false
    var videoAdapter: VideoListAdapter? = null
    /**
     * "1" (compared without case) changes isDemo in the tap handlers; any other value leaves it
     * alone.
     */
    var isFreeVideoData: String = "0"
    /**
     * "1" or "2", set by sheet options 0 and 1 before playVideo passes it on in VideoParams.
     */
    var playerType: String = "1"
    /**
     * Passed to every fetchVideos call. It is true only until the first refresh or reset, after
     * which requests pass false.
     */
    var isShowProgressDialog = true;

    /**
     * Holds at most the current course, added in onViewCreated. The purchase screens receive it
     * inside courseParams.
     */
    var courseItems = ArrayList<CourseItem>()

    /**
     * Shared with videoAdapter by reference, so rows change only through this list followed by a
     * notify call.
     */
    private val videoItems = ArrayList<VideoItem>()
    /**
     * Page number, starting at 1. A page starts at offset (pageNum - 1) * 10.
     */
    var pageNum: Int = 1
    /**
     * False once a page comes back with fewer than ten items, or empty, which stops the scroll
     * listener from asking for more.
     */
    private var canLoadMore = true
    /**
     * The server's total count kept as text. The scroll listener parses it to learn how many rows
     * are still on the server.
     */
    var totalItems = "0"

    /**
     * Closes the sheet built by showMoreOptions when its close icon is tapped.
     */
    private fun dismissBottomSheet(view: View) {
        bottomSheetDialog.dismiss()
    }

    /**
     * Waits half a second on the main looper and then reloads from page 1.
     */
    private fun onRefresh() {
        Handler(Looper.getMainLooper()).postDelayed({
            refreshData()
        }, 500)
    }

    /**
     * Resets paging to page 1, asks for the first page with offset 0, empties the list and tells
     * the adapter, so old rows vanish before the new page arrives.
     */
    private fun refreshData() {
        videoItems.clear()
        totalItems = "0"
        pageNum = 1
        requestVideos()
        _binding.progressBar.visibility = View.VISIBLE
        _binding.emptyText.visibility = View.VISIBLE
        Collections.shuffle(videoItems, Random(System.currentTimeMillis()))
        videoAdapter?.notifyDataSetChanged()
        // Refreshes after the first one pass false as the progress-dialog flag to fetchVideos.
        isShowProgressDialog = false
    }

    /**
     * Takes colours from ThemeColors for the background, texts, buy button, pull-to-refresh
     * spinner and both progress bars. It is run once in onViewCreated, before any data is shown.
     */
    private fun applyThemeElements() {
        _binding.background.setBackgroundColor(ThemeColors.backgroundColor())
        _binding.noData.messageText.setTextColor(ThemeColors.textColor())
        _binding.emptyText.setTextColor(ThemeColors.textColor())
        _binding.layoutPackageData.messageText.setTextColor(ThemeColors.textColor())
        ThemeColors.styleButton(_binding.layoutPackageData.buttonBuyNow)
        _binding.swipeRefresh.setColorSchemeColors(ThemeColors.primaryColor())
        ThemeColors.tintProgressBar(_binding.progressBar, ThemeColors.primaryColor(), ThemeColors.TintMode.SRC_ATOP)
        ThemeColors.tintProgressBar(_binding.progressBarMore, ThemeColors.primaryColor(), ThemeColors.TintMode.SRC_ATOP)

    }

    /**
     * Turns each fetch result into one screen state: rows appended, the empty state, or the
     * buy-package panel. Demo mode looks for an enabled "free_videos" feature and full mode for
     * "paid_videos", but only on packages marked purchased "1". When no package is purchased, or
     * there are none, the rows are shown without any feature check. Errors reset isLoading and
     * show a toast. Loading does nothing, because the progress bars are shown by the code that
     * sends the request.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observer lives only as long as this fragment's view.
        viewModel.getVideoList().observe(viewLifecycleOwner) { result ->
            when (result) {

                is Resource.Loading -> {
                }

                is Resource.Success -> {

                    // Stops the pull-to-refresh spinner once any successful result arrives.
                    if (_binding.swipeRefresh.isRefreshing) _binding.swipeRefresh.isRefreshing =
                        false;
                    if (isDemo) {
                        // Check if Free Videos are available
                        val packages = courseParams?.courseData?.packages
                        // Null when packages is null. The check below needs it to be exactly true.
                        val purchase = packages?.any { it?.purchased == "1" }
                        // Runs the feature check only when at least one package is marked
                        // purchased "1".
                        if (!packages.isNullOrEmpty() && purchase == true) {

                            // Loop through packages to find the one with "free_videos" enabled
                            for (packageList in packages) {
                                // Packages not marked purchased "1" are skipped, so only bought
                                // packages can show rows or the panel.
                                if (packageList?.purchased == "1") {
                                    val package_id = packageList.id
                                    val packageData = packageList.packageData ?: ArrayList()

                                    // True when any entry of the package has isEnabled "1" in any
                                    // case and a slug equal to "free_videos" in any case. For
                                    // example, ("1", "Free_Videos") matches, but ("0",
                                    // "free_videos") does not.
                                    val isFreeVideosEnabled = packageData.any {
                                        it?.isEnabled.equals("1", ignoreCase = true) &&
                                                it?.featureSlug?.lowercase() == "free_videos"
                                    }
                                    if (isFreeVideosEnabled) {

                                        // Free videos are enabled, show the video list
                                        val response = result.data.data
                                        val items = response?.courseVideo
                                        // A non-empty page is appended. An empty one shows the
                                        // no-data animation and stops paging.
                                        if (!GenericUtils.isNullOrEmpty(items)) {
                                            // Keeps the server's total. With count 25, the scroll
                                            // listener will ask for more until 25 rows are
                                            // present.
                                            totalItems = response?.count.toString()
                                            _binding.progressBarMore.visibility = View.GONE
                                            _binding.progressBar.visibility = View.GONE
                                            _binding.emptyText.visibility = View.GONE
                                            _binding.recyclerView.visibility = View.VISIBLE
                                            _binding.noData.root.visibility = View.GONE
                                            // Appends rather than replaces, because paged results
                                            // arrive one page at a time into the same list.
                                            this.videoItems.addAll(items ?: ArrayList())
                                            this.isLoading = false
                                            // Only a full page of ten allows another request. A
                                            // page of 7 shows the end was reached.
                                            canLoadMore = items?.size == 10
                                            videoAdapter?.notifyDataSetChanged()

                                        } else {
                                            isLoading = false
                                            canLoadMore = false
                                            _binding.progressBar.visibility = View.GONE
                                            _binding.emptyText.visibility = View.GONE
                                            _binding.noData.root.visibility = View.VISIBLE
                                            _binding.progressBarMore.visibility = View.GONE
                                            _binding.noData.animationView.setAnimation(R.raw.no_data_animation)
                                            _binding.noData.animationView.playAnimation()
                                            _binding.noData.messageText.text =
                                                getString(R.string.no_videos_message)
                                            _binding.recyclerView.visibility = View.GONE
                                        }
                                        // Leaves out the buy-package panel for this package and
                                        // moves on to the next one.
                                        continue
                                    }

                                    // If free videos feature is not enabled for this package, show "Buy Package" view
                                    _binding.progressBar.visibility = View.GONE
                                    // Reached when a purchased package lacks the enabled feature.
                                    // It hides loading and no-data and shows the buy-package panel
                                    // with its animation.
                                    _binding.emptyText.visibility = View.GONE
                                    _binding.noData.root.visibility = View.GONE
                                    _binding.progressBarMore.visibility = View.GONE
                                    _binding.layoutPackageData.messageText.text =
                                        getString(R.string.buy_package_message)
                                    _binding.layoutPackageData.animationView.setAnimation(R.raw.buy_package_animation)
                                    _binding.layoutPackageData.animationView.playAnimation()
                                    _binding.layoutPackageData.root.visibility = View.VISIBLE

                                    // String?.equals gives false for a null isTypeBundle, so a
                                    // missing type falls to the package branch.
                                    if (courseParams?.isTypeBundle.equals("itemBundle")) {
                                        _binding.layoutPackageData.buttonBuyNow.setOnClickListener {
                                            Toast.makeText(
                                                requireContext(),
                                                "" + getString(R.string.bundle_item_message),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    } else {

                                        // Each assignment replaces the earlier listener, so the
                                        // button opens the id of the last package in the loop that
                                        // reached this point.
                                        _binding.layoutPackageData.buttonBuyNow.setOnClickListener {
                                            // Trigger action to redirect to package purchase page
                                            onWatchPackage(package_id, it)
                                        }

                                    }
                                }

                            }
                        } else {
                            // When no package is purchased, the page is shown as it came, with no
                            // feature check.
                            val response = result.data.data
                            val items = response?.courseVideo
                            if (!GenericUtils.isNullOrEmpty(items)) {
                                totalItems = response?.count.toString()
                                _binding.progressBar.visibility = View.GONE
                                _binding.progressBarMore.visibility = View.GONE
                                _binding.emptyText.visibility = View.GONE
                                _binding.recyclerView.visibility = View.VISIBLE
                                _binding.noData.root.visibility = View.GONE
                                this.videoItems.addAll(items ?: ArrayList())
                                this.isLoading = false
                                canLoadMore = items?.size == 10
                                videoAdapter?.notifyDataSetChanged()

                            } else {
                                isLoading = false
                                canLoadMore = false
                                _binding.progressBar.visibility = View.GONE
                                _binding.progressBarMore.visibility = View.GONE
                                _binding.emptyText.visibility = View.GONE
                                _binding.noData.root.visibility = View.VISIBLE
                                _binding.noData.animationView.setAnimation(R.raw.no_data_animation)
                                _binding.noData.animationView.playAnimation()
                                _binding.noData.messageText.text = getString(R.string.no_videos_message)
                                _binding.recyclerView.visibility = View.GONE
                            }
                        }
                    } else {
                        // Same flow as the demo branch, but the feature looked for is
                        // "paid_videos", and the panel's buttons go to onPurchaseBundle and
                        // onPurchasePackage.
                        val packages = courseParams?.courseData?.packages
                        val purchase = packages?.any { it?.purchased == "1" }
                        if (!packages.isNullOrEmpty() && purchase == true) {

                            // Iterate through available packages
                            for (packageList in packages) {

                                // Read before the purchased check, and kept by each click listener
                                // for its own package.
                                val package_id = packageList?.id

                                if (packageList?.purchased == "1") {
                                    val packageData = packageList.packageData ?: ArrayList()

                                    // For example, an entry ("1", "PAID_VIDEOS") enables it, and
                                    // one with isEnabled "0" does not.
                                    val isPaidVideosEnabled = packageData.any {
                                        it?.isEnabled.equals("1", ignoreCase = true) &&
                                                it?.featureSlug?.lowercase() == "paid_videos"
                                    }

                                    // If "Paid Videos" is enabled, show the video list
                                    if (isPaidVideosEnabled) {
                                        val response = result.data.data
                                        val items = response?.courseVideo
                                        if (!GenericUtils.isNullOrEmpty(items)) {
                                            totalItems = response?.count.toString()
                                            _binding.progressBarMore.visibility = View.GONE
                                            _binding.progressBar.visibility = View.GONE
                                            _binding.emptyText.visibility = View.GONE
                                            _binding.recyclerView.visibility = View.VISIBLE
                                            _binding.noData.root.visibility = View.GONE
                                            this.videoItems.addAll(items ?: ArrayList())
                                            this.isLoading = false
                                            canLoadMore = items?.size == 10
                                            videoAdapter?.notifyDataSetChanged()
                                        } else {
                                            isLoading = false
                                            canLoadMore = false
                                            _binding.progressBar.visibility = View.GONE
                                            _binding.emptyText.visibility = View.GONE
                                            _binding.progressBarMore.visibility = View.GONE
                                            _binding.noData.root.visibility = View.VISIBLE
                                            _binding.noData.animationView.setAnimation(R.raw.no_data_animation)
                                            _binding.noData.animationView.playAnimation()
                                            _binding.noData.messageText.text =
                                                getString(R.string.no_videos_message)
                                            _binding.recyclerView.visibility = View.GONE
                                        }
                                        continue
                                    }

                                    // If "Paid Videos" is not enabled for this package, show the "Buy Package" view
                                    _binding.progressBarMore.visibility = View.GONE
                                    _binding.progressBar.visibility = View.GONE
                                    _binding.emptyText.visibility = View.GONE
                                    _binding.noData.root.visibility = View.GONE
                                    _binding.layoutPackageData.messageText.text =
                                        getString(R.string.buy_package_message)
                                    _binding.layoutPackageData.animationView.setAnimation(R.raw.buy_package_animation)
                                    _binding.layoutPackageData.animationView.playAnimation()
                                    _binding.layoutPackageData.root.visibility = View.VISIBLE

                                    // Bundle items only show a toast. Other courses go to the
                                    // package screen with this package's id.
                                    if (courseParams?.isTypeBundle.equals("itemBundle")) {
                                        _binding.layoutPackageData.buttonBuyNow.setOnClickListener {
                                            onPurchaseBundle(it)
                                        }

                                    } else {
                                        _binding.layoutPackageData.buttonBuyNow.setOnClickListener {
                                            // Trigger action to redirect to package purchase page
                                            onPurchasePackage(package_id, it)
                                        }
                                    }
                                }
                            }
                        } else {
                            // Same steps as the demo branch with no purchased package: a non-empty
                            // page is appended, and an empty one shows the no-data state.
                            val response = result.data.data
                            val items = response?.courseVideo
                            if (!GenericUtils.isNullOrEmpty(items)) {
                                totalItems = response?.count.toString()
                                _binding.progressBar.visibility = View.GONE
                                _binding.progressBarMore.visibility = View.GONE
                                _binding.emptyText.visibility = View.GONE
                                _binding.recyclerView.visibility = View.VISIBLE
                                _binding.noData.root.visibility = View.GONE
                                this.videoItems.addAll(items ?: ArrayList())
                                this.isLoading = false
                                canLoadMore = items?.size == 10
                                videoAdapter?.notifyDataSetChanged()

                            } else {
                                isLoading = false
                                canLoadMore = false
                                _binding.progressBar.visibility = View.GONE
                                _binding.progressBarMore.visibility = View.GONE
                                _binding.emptyText.visibility = View.GONE
                                _binding.noData.root.visibility = View.VISIBLE
                                _binding.noData.animationView.setAnimation(R.raw.no_data_animation)
                                _binding.noData.animationView.playAnimation()
                                _binding.noData.messageText.text = getString(R.string.no_videos_message)
                                _binding.recyclerView.visibility = View.GONE
                            }
                        }
                    }
                }

                is Resource.Error -> {
                    // Clearing isLoading lets the next scroll to the bottom ask again. canLoadMore
                    // is left as it was.
                    isLoading = false
                    _binding.swipeRefresh.isRefreshing = false
                    _binding.progressBar.visibility = View.GONE
                    _binding.progressBarMore.visibility = View.GONE
                    _binding.emptyText.visibility = View.GONE
                    Toast.makeText(requireContext(), getString(R.string.txt_something_went_wrong), Toast.LENGTH_LONG).show()
                }

                else -> {}
            }
        }

    }

    /**
     * Opens CoursePackageActivity for one package, passing courseParams with courseItems and
     * packageID set. When courseParams is null, the "course" extra is null.
     */
    private fun onWatchPackage(id: String?, view: View) {
        courseParams?.courseData = courseParams?.courseData
        courseParams?.courseItems = courseItems
        courseParams?.packageID = id
        val intent = Intent(requireContext(), CoursePackageActivity::class.java)
        intent.putExtra("course", courseParams)
        startActivity(intent)
    }

    /**
     * Bundle items cannot be bought one by one here, so only the bundle message is shown.
     */
    private fun onPurchaseBundle(view: View) {
        Toast.makeText(requireContext(), "" + getString(R.string.bundle_item_message), Toast.LENGTH_SHORT).show()
    }

    /**
     * Same as onWatchPackage, but also sets productType "course" before opening the package
     * screen.
     */
    private fun onPurchasePackage(id: String?, view: View) {
        courseParams?.courseData = courseParams?.courseData
        courseParams?.courseItems = courseItems
        courseParams?.packageID = id
        courseParams?.productType = "course"
        val intent = Intent(requireContext(), CoursePackageActivity::class.java)
        intent.putExtra("course", courseParams)
        startActivity(intent)
    }


    /**
     * Asks for the first page, limit "10" and offset "0". Demo mode filters to free videos only.
     * Otherwise the request filters by the selected category and sub-category ids, which may be
     * null.
     */
    private fun requestVideos() {
        var commonRequest: CommonRequest? = null
        if (isDemo) {
            val filters = Filters()
            filters.freeOnly = "1"
            commonRequest = CommonRequest()
            commonRequest.limit = "10"
            commonRequest.offset = "0"
            commonRequest.courseId = courseParams?.courseData?.courseId
            commonRequest.filters = filters
            viewModel.fetchVideos(commonRequest, isShowProgressDialog)

        } else {
            val filters = Filters()
            filters.videoCategory = selectedCategory?.id
            filters.videoSubCategory = selectedSubCategory?.subCategoryId
            commonRequest = CommonRequest()
            commonRequest.limit = "10"
            commonRequest.offset = "0"
            commonRequest.courseId = courseParams?.courseData?.courseId
            commonRequest.filters = filters
            viewModel.fetchVideos(commonRequest, isShowProgressDialog)
        }

    }

    /**
     * Opens a row's PDF, or sends a locked row to purchase. Before doing so, it clears the course
     * description and the category's sub-category on the shared objects.
     */
    override fun onPdfClick(item: VideoItem) {
        courseParams?.courseData?.description = ""
        selectedCategory?.subCategory = null
        // Locked means the course is neither free nor purchased and isPaid is not "0". A null
        // isPaid counts as locked.
        if (!GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData) && !item.isPaid.equals("0")) {
            if (courseParams?.isTypeBundle.equals("itemBundle")) {
                Toast.makeText(
                    requireContext(),
                    "" + getString(R.string.bundle_item_message),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                openPurchaseOrCart();
            }
        } else {

            // PdfActivity gets both a PdfParams and a VideoParams carrying the course, category
            // and sub-category.
            val pdfParams = PdfParams()
            val videoParams = VideoParams()
            pdfParams.pdfUrl = item.pdfUrl ?: ""
            pdfParams.title = item.title?.let { GenericUtils.removeChar(it, '/') } ?: ""
            pdfParams.isOfflinePdf = false
            pdfParams.isPrintable = item.isPrintable.equals("1")
            pdfParams.isShowNotes = true
            pdfParams.courseItem = courseParams?.courseData
            // In this branch, either the course is free or purchased or the item is free. So
            // outside demo one of the next two cases always applies, and download follows
            // downloadAllowed "1". Demo never allows download.
            if (isDemo) {
                Log.e("isDownloadable", isDemo.toString())
                pdfParams.isDownloadable = false

            } else if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData)) {
                pdfParams.isDownloadable = item.downloadAllowed.equals("1")
                Log.e("isDownloadable", "true" + item.isPaid)

            } else if (item.isPaid.equals("0")) {
                Log.e("isDownloadable", "false" + item.isPaid)
                pdfParams.isDownloadable = item.downloadAllowed.equals("1")
            }


            pdfParams.categoryListItem = selectedCategory
            pdfParams.subCategoryItem = selectedSubCategory

            videoParams.courseItem = courseParams?.courseData
            videoParams.categoryListItem = selectedCategory
            videoParams.subCategoryItem = selectedSubCategory
            val intent = Intent(requireContext(), PdfActivity::class.java)
            intent.putExtra("pdfParams", pdfParams)
            intent.putExtra("videoParams", videoParams)
            startActivity(intent)

        }


    }

    /**
     * Shows the redirect toast, then picks a target. A course with no packages goes to
     * CourseCartActivity as product "course" with package "main". Otherwise it goes to
     * CoursePackageActivity as product "package", and the user picks a package there.
     */
    private fun openPurchaseOrCart() {

        Toast.makeText(requireContext(), getString(R.string.purchase_redirect_message), Toast.LENGTH_LONG)
            .show()

        val courseData = courseParams?.courseData
        val packages = courseData?.packages
        if (packages.isNullOrEmpty()) {

            courseParams?.courseItems = courseItems
            courseParams?.productType = "course"
            courseParams?.packageID = "main"
            courseParams?.packagePosition = packagePosition
            val intent: Intent?
            intent = Intent(requireContext(), CourseCartActivity::class.java)
            intent.putExtra("course", courseParams)
            startActivity(intent)

        } else {

            courseParams?.courseData = courseParams?.courseData
            courseParams?.courseItems = courseItems
            courseParams?.productType = "package"
            val intent = Intent(requireContext(), CoursePackageActivity::class.java)
            intent.putExtra("course", courseParams)
            startActivity(intent)
        }
    }

    /**
     * Only a free or purchased course opens the review sheet. Unlike the watch and PDF handlers, a
     * free item in a locked course still goes to purchase or the bundle toast.
     */
    override fun onReviewClick(item: VideoItem) {
        val isTypeBundle = courseParams?.isTypeBundle;
        if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData)) {
            val fm = childFragmentManager
            VideoOptionsBottomSheet.show(fm, item, this)
        } else {
            if (isTypeBundle.equals("itemBundle")) {
                Toast.makeText(
                    requireContext(),
                    "" + getString(R.string.bundle_item_message),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                openPurchaseOrCart();
            }
        }

    }

    /**
     * Fetches a later page with the same filters as requestVideos. For example, pageNum 3 gives
     * offset (3 - 1) * 10 = 20 and limit 10.
     */
    fun loadPage(pageNum: Int) {
        val offset = (pageNum - 1) * 10
        // The lower progress bar marks a page load. The observer hides it on success, empty result
        // or error.
        _binding.progressBarMore.visibility = View.VISIBLE

        if (isDemo) {

            val filters = Filters()
            filters.freeOnly = "1"
            val commonRequest = CommonRequest()
            commonRequest.limit = 10.toString()
            commonRequest.offset = offset.toString()
            commonRequest.courseId = courseParams?.courseData?.courseId
            commonRequest.filters = filters
            viewModel.fetchVideos(commonRequest, isShowProgressDialog)

        } else {
            val filters = Filters()
            filters.videoCategory = selectedCategory?.id
            filters.videoSubCategory = selectedSubCategory?.subCategoryId
            val commonRequest = CommonRequest()
            commonRequest.limit = 10.toString()
            commonRequest.offset = offset.toString()
            commonRequest.courseId = courseParams?.courseData?.courseId
            commonRequest.filters = filters
            viewModel.fetchVideos(commonRequest, isShowProgressDialog)
        }
    }


    /**
     * Same lock rule as onPdfClick. An open row builds VideoParams and PdfParams. A source equal
     * to "aws" goes straight to LocalPlayerActivity; any other source goes to a player-choice
     * dialog.
     */
    override fun onWatchClick(item: VideoItem) {


        courseParams?.courseData?.description = ""
        selectedCategory?.subCategory = null
        if (!GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData) && !item.isPaid.equals("0")) {
            if (courseParams?.isTypeBundle.equals("itemBundle")) {
                Toast.makeText(
                    requireContext(),
                    "" + getString(R.string.bundle_item_message),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                openPurchaseOrCart();
            }
        } else {
            val videoParams = VideoParams()
            val pdfParams = PdfParams()
            videoParams.title = item.title?.let { GenericUtils.removeChar(it, '/') } ?: ""
            videoParams.videoId = item.videoId ?: ""

            // Sources other than "aws" keep only the text after the first '='. For example,
            // "watch?v=abc" becomes "abc", and "a=b=c" becomes "b". A url without '=', or a null
            // url, gives an empty id.
            if (item.source.equals("aws")) {
                videoParams.playableVideoId = item.url ?: ""
            } else {
                var videoId = ""
                val id = item.url
                if (id != null) {
                    val newId = id.split("=")
                    videoId = newId.getOrNull(1) ?: ""
                }
                videoParams.playableVideoId = videoId
            }
            videoParams.courseItem = courseParams?.courseData
            videoParams.categoryListItem = selectedCategory
            videoParams.subCategoryItem = selectedSubCategory
            videoParams.isShowAssignment = true
            pdfParams.isPrintable = item.isPrintable.equals("1")
            // The demo flag and the PDF download rule follow the same three cases as onPdfClick.
            if (isDemo) {
                Log.e("isDemo", isDemo.toString())
                videoParams.isDemo = true
                pdfParams.isDownloadable = false


            } else if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData)) {
                Log.e("isDemo", "yes")
                videoParams.isDemo = false
                pdfParams.isDownloadable = item.downloadAllowed.equals("1")
            } else if (item.isPaid.equals("0")) {
                Log.e("isDemo", "no")
                videoParams.isDemo = false
                pdfParams.isDownloadable = item.downloadAllowed.equals("1")
            }


            videoParams.isLive = item.isLive?.equals(1) ?: false
            // Fixed to "1" here. The player for sources other than "aws" is chosen in the dialog.
            videoParams.playerType = "1"
            videoParams.videoListItem = item


            if (item.source.equals("aws")) {
                val intent = Intent(requireContext(), LocalPlayerActivity::class.java)
                intent.putExtra("videoParams", videoParams)
                intent.putExtra("pdfParams", pdfParams)
                startActivity(intent)
            } else {
                // DialogHelper gets both params objects and starts the chosen player.
                DialogHelper.showVideoDialog(
                    requireContext(),
                    "Select Player",
                    "Select the player that fits best your device",
                    videoParams,
                    pdfParams,
                )
            }
        }

    }

    /**
     * Decides whether the more-options sheet may open. A demo view always goes to purchase, or to
     * the bundle toast. A free or purchased course, or a row with isPaid "0", opens the sheet; any
     * other row goes to purchase.
     */
    override fun onMoreClick(videoItemData: VideoItem) {

        // With isFreeVideoData "1", demo mode is switched off on the fragment, so the checks below
        // treat the view as full.
        if (isFreeVideoData.equals("1", true)) {
            isDemo = false
        }

        if (isDemo) {
            Log.e("openMoreOption", isDemo.toString())
            if (courseParams?.isTypeBundle.equals("itemBundle")) {
                Toast.makeText(
                    requireContext(),
                    "" + getString(R.string.bundle_item_message),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                openPurchaseOrCart();
            }
        } else if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData)) {
            Log.e("openMoreOption", "yes")
            showMoreOptions(videoItemData)
        } else {
            if (videoItemData.isPaid.equals("0")) {
                Log.e("openMoreOption", "free")
                showMoreOptions(videoItemData)
            } else {
                Log.e("openMoreOption", "no")
                if (courseParams?.isTypeBundle.equals("itemBundle")) {
                    Toast.makeText(
                        requireContext(),
                        "" + getString(R.string.bundle_item_message),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    openPurchaseOrCart();
                }
            }
        }

    }

    /**
     * Stores the row in item for the option handlers and builds a new sheet dialog each time. The
     * options are added by index, and onBottomSheetSelect relies on that order: 0 and 1 are
     * players, 2 is notes, 3 is assignment and 4 is review.
     */
    private fun showMoreOptions(item: VideoItem) {
        this.item = item
        val context = requireContext()
        bottomSheetDialog = BottomSheetDialog(context)
        val dialogView = layoutInflater.inflate(R.layout.bottom_share_sheet, null)
        bottomSheetDialog.setContentView(dialogView)
        bottomSheetDialog.show()


        val constraintLayout: ConstraintLayout = dialogView.findViewById(R.id.rv_share_layout)
        val recyclerView: RecyclerView = dialogView.findViewById(R.id.moreOptionRCV)
        val row_share_close: AppCompatImageView = dialogView.findViewById(R.id.row_share_close)
        row_share_close.setOnClickListener {
            dismissBottomSheet(it)
        }
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        val optionsList = ArrayList<OptionItem>();
        optionsList.add(0, OptionItem(R.drawable.ic_player, getString(R.string.text_player1)))
        optionsList.add(1, OptionItem(R.drawable.ic_player, getString(R.string.text_player2)))
        optionsList.add(2, OptionItem(R.drawable.ic_lecture_notes, getString(R.string.txt_lecture_notes)))
        optionsList.add(3, OptionItem(R.drawable.ic_assignment, getString(R.string.assignment)))

        // Review is added only when the app config flag is exactly true, so without it the sheet
        // has four options, at positions 0 to 3.
        if (AppConfigManager.getAppConfig()?.uiTabControl?.isVideoReview == true) {
            optionsList.add(4, OptionItem(R.drawable.ic_review, getString(R.string.review_name)))
        }
        // Taps on an option come back through onPositionClicked.
        val bottomSheet = VideoItemAdapter(requireContext(), optionsList, this@VideoListFragment)
        recyclerView.adapter = bottomSheet
        bottomSheet.notifyDataSetChanged()


    }


    /**
     * Called only from sheet options 0 and 1, with the stored item, so item and this.item are the
     * same row. It builds the same params as onWatchClick but starts the player directly, using
     * the playerType chosen in the sheet. The url is cut at '=' in the same way as in
     * onWatchClick.
     */
    private fun playVideo(item: VideoItem) {

        courseParams?.courseData?.description = ""
        selectedCategory?.subCategory = null
        val videoParams = VideoParams()
        val pdfParams = PdfParams()
        videoParams.title = item.title?.let { GenericUtils.removeChar(it, '/') } ?: ""
        videoParams.videoId = item.videoId ?: ""

        if (item.source.equals("aws")) {
            videoParams.playableVideoId = this.item.url ?: ""
        } else {
            var videoId = ""
            val id = this.item.url
            if (id != null) {
                val newId = id.split("=")
                videoId = newId.getOrNull(1) ?: ""
            }
            videoParams.playableVideoId = videoId
        }

        videoParams.courseItem = courseParams?.courseData
        videoParams.categoryListItem = selectedCategory
        videoParams.subCategoryItem = selectedSubCategory
        videoParams.isShowAssignment = true
        pdfParams.isPrintable = item.isPrintable.equals("1")
        // With isFreeVideoData "1", the player is started in demo mode with no PDF download, and
        // isDemo stays true afterwards.
        if (isFreeVideoData.equals("1", true)) {
            isDemo = true
        }
        if (isDemo) {
            Log.e("isDemo", isDemo.toString())
            videoParams.isDemo = true
            pdfParams.isDownloadable = false


        } else if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData)) {
            Log.e("isDemo", "yes")
            videoParams.isDemo = false
            pdfParams.isDownloadable = item.downloadAllowed.equals("1")
        } else if (item.isPaid.equals("0")) {
            Log.e("isDemo", "no")
            videoParams.isDemo = false
            pdfParams.isDownloadable = item.downloadAllowed.equals("1")
        }


        videoParams.isLive = this.item.isLive?.equals(1) ?: false
        videoParams.playerType = playerType
        videoParams.videoListItem = this.item

        // "aws" in any case goes to LocalPlayerActivity. All other sources go to
        // YoutubeVideoActivity.
        if (item.source.equals("aws", true)) {
            val intent = Intent(requireContext(), LocalPlayerActivity::class.java)
            intent.putExtra("videoParams", videoParams)
            intent.putExtra("pdfParams", pdfParams)
            startActivity(intent)
        } else {
            val intent = Intent(requireContext(), YoutubeVideoActivity::class.java)
            intent.putExtra("pdfParams", pdfParams)
            intent.putExtra("videoParams", videoParams)
            startActivity(intent)
        }
    }

    /**
     * Same reset steps as refreshData, run at once without the half-second delay.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun resetAndReload() {
        videoItems.clear()
        totalItems = "0"
        pageNum = 1
        requestVideos()
        _binding.progressBar.visibility = View.VISIBLE
        _binding.emptyText.visibility = View.VISIBLE
        Collections.shuffle(videoItems, Random(System.currentTimeMillis()))
        videoAdapter?.notifyDataSetChanged()
        isShowProgressDialog = false
    }


    /**
     * Runs the chosen action first, then closes the sheet dialog.
     */
    override fun onPositionClicked(position: Int) {
        onBottomSheetSelect(position)
        bottomSheetDialog.dismiss()
    }

    /**
     * Maps a sheet position to its action: 0 and 1 play with player type "1" or "2", 2 opens
     * notes, 3 opens the assignment and 4 opens the review sheet.
     */
    private fun onBottomSheetSelect(position: Int) {
        when (position) {
            0 -> {
                playerType = "1"
                playVideo(item)
                Log.e("item", item.toString())

            }

            1 -> {
                playerType = "2"
                playVideo(item)
            }

            // Opens the row's PDF with the same download rules as onPdfClick, or shows a toast
            // when pdfUrl is blank.
            2 -> {
                if (!GenericUtils.isBlank(item.pdfUrl)) {
                    courseParams?.courseData?.description = ""
                    selectedCategory?.subCategory = null
                    val pdfParams = PdfParams()
                    val videoParams = VideoParams()
                    pdfParams.pdfUrl = item.pdfUrl ?: ""
                    pdfParams.title = item.title?.let { GenericUtils.removeChar(it, '/') } ?: ""
                    pdfParams.isOfflinePdf = false
                    pdfParams.isPrintable = item.isPrintable.equals("1")
                    if (isFreeVideoData.equals("1", true)) {
                        isDemo = true
                    }
                    if (isDemo) {
                        Log.e("isDownloadable", isDemo.toString())
                        pdfParams.isDownloadable = false

                    } else if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData)) {
                        pdfParams.isDownloadable = item.downloadAllowed.equals("1")
                        Log.e("isDownloadable", "true" + item.isPaid)
                    } else if (item.isPaid.equals("0")) {
                        Log.e("isDownloadable", "false" + item.isPaid)
                        pdfParams.isDownloadable = item.downloadAllowed.equals("1")
                    }

                    pdfParams.isShowNotes = true
                    pdfParams.courseItem = courseParams?.courseData

                    pdfParams.categoryListItem = selectedCategory
                    pdfParams.subCategoryItem = selectedSubCategory

                    videoParams.courseItem = courseParams?.courseData
                    videoParams.categoryListItem = selectedCategory
                    videoParams.subCategoryItem = selectedSubCategory

                    val intent = Intent(requireContext(), PdfActivity::class.java)
                    intent.putExtra("pdfParams", pdfParams)
                    intent.putExtra("videoParams", videoParams)
                    startActivity(intent)
                } else {
                    Toast.makeText(
                        requireContext(),
                        "" + getString(R.string.pdf_not_available),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Demo shows a message. A free or purchased course, or a free row, opens
            // AssignmentActivity with type "1" and the video and course ids. For a paid row in a
            // locked course, no branch matches and nothing happens.
            3 -> {
                if (isFreeVideoData.equals("1", true)) {
                    isDemo = true
                }
                if (isDemo) {
                    Toast.makeText(
                        requireContext(),
                        "" + getString(R.string.assignment_demo_message),
                        Toast.LENGTH_LONG
                    ).show()
                } else if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData)) {

                    val di = Intent(requireContext(), AssignmentActivity::class.java)
                    di.putExtra("type", "1")
                    di.putExtra("videoID", item.videoId)
                    di.putExtra("course", courseParams?.courseData?.courseId)
                    startActivity(di)
                } else if (item.isPaid.equals("0")) {

                    val di = Intent(requireContext(), AssignmentActivity::class.java)
                    di.putExtra("type", "1")
                    di.putExtra("videoID", item.videoId)
                    di.putExtra("course", courseParams?.courseData?.courseId)
                    startActivity(di)
                }

            }


            // Demo shows a message. Otherwise the review sheet opens under the same rule as option
            // 3, and in other cases nothing happens.
            4 -> {
                if (isFreeVideoData.equals("1", true)) {
                    isDemo = true
                }
                if (isDemo) {
                    Toast.makeText(
                        requireContext(),
                        "" + getString(R.string.review_demo_message),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData)) {
                        val fm = childFragmentManager
                        VideoOptionsBottomSheet.show(fm, item, this)
                    } else if (item.isPaid.equals("0")) {
                        val fm = childFragmentManager
                        VideoOptionsBottomSheet.show(fm, item, this)
                    }
                }

            }
        }

    }

    /**
     * Fields already set by newInstance are kept. A fragment recreated by the system starts with
     * null fields and takes them back from the arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (courseParams == null) courseParams = it.getSerializable("courseParams") as? CourseParams
            if (selectedCategory == null) selectedCategory = it.getSerializable("category") as? CategoryListItem
            if (selectedSubCategory == null) selectedSubCategory = it.getSerializable("subCategory") as? SubCategoryItem
            // Read every time, with the current value as the fallback when the key is absent.
            isDemo = it.getBoolean("isDemo", isDemo)
            isFreeVideoData = it.getString("isFreeVideoData") ?: isFreeVideoData
        }
    }

    /**
     * Inflates f_video_list through data binding. It must run before any method that reads
     * _binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(inflater, R.layout.f_video_list, container, false)
        return _binding.root
    }

    /**
     * Wires the view in order: theme, result observer, list reset, adapter, first request, then
     * the refresh and scroll listeners.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyThemeElements()
        observeViewModel()

        // A view made again (back from the back stack) starts from page 1 with no rows, like a
        // refresh. The current course is added to courseItems when present. The purchase screens
        // read this list through courseParams.
        videoItems.clear()
        pageNum = 1
        courseItems.clear()
        if (!GenericUtils.isNull(courseParams?.courseData)) {
            // Casts the course data to CourseItem. This runs only when GenericUtils.isNull reports
            // it present.
            courseItems.add(courseParams?.courseData as CourseItem)
        }

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Gets the shared videoItems list and this fragment as each of its listeners, so row taps
        // land in the handlers above.
        videoAdapter = VideoListAdapter(requireContext(), courseParams, videoItems, this, selectedCategory, isDemo, this, this, this)
        _binding.recyclerView.adapter = videoAdapter
        _binding.recyclerView.layoutManager = layoutManager
        // With no item animator, notifyDataSetChanged redraws the rows without change animations.
        _binding.recyclerView.itemAnimator = null
        videoAdapter?.notifyDataSetChanged()

        requestVideos()
        _binding.swipeRefresh.setOnRefreshListener { onRefresh() }
        _binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Fires when scrolling settles at the very bottom (canScrollVertically(1) is
                // false), with no load running and the last page full.
                if (!isLoading && canLoadMore && !recyclerView.canScrollVertically(1)) {
                    // Rows still on the server. For example, totalItems "25" with 20 rows gives 5,
                    // so page 3 is asked for at offset 20.
                    val totalItemCount =
                        Integer.parseInt(totalItems) - (videoAdapter?.itemCount ?: 0)

                    if (totalItemCount > 0) {
                        // isLoading is set before the request so that further scroll-state events
                        // cannot queue the same page twice. It is cleared when observeViewModel
                        // gets the page or its error.
                        isLoading = true
                        pageNum++
                        loadPage(pageNum)
                    }
                }
            }
        })
    }

    /**
     * The values are assigned to fields and kept in the arguments, from which a recreated fragment
     * takes them back in onCreate.
     */
    companion object {
        /**
         * Category and sub-category are stored as given, not copied, so the handlers that clear
         * subCategory change the caller's category object too.
         */
        @JvmStatic
        fun newInstance(
            courseParams: CourseParams?,
            categoryListItem: CategoryListItem?,
            subCategoryItem: SubCategoryItem?,
            isDemo: Boolean = false,
            isFreeVideoData: String
        ): VideoListFragment = VideoListFragment().apply fragment@{
            // A copy of its own, here and in the arguments, so that blanking the description for
            // the player leaves the host's course, which the other pages show, whole.
            this.courseParams = courseParams?.copy(courseData = courseParams.courseData?.copy())
            selectedCategory = categoryListItem
            selectedSubCategory = subCategoryItem
            this.isDemo = isDemo
            this.isFreeVideoData = isFreeVideoData
            arguments = Bundle().apply {
                // Saves the fragment's own copy, not the caller's object, so a recreated fragment
                // gets the same copy.
                putSerializable("courseParams", this@fragment.courseParams)
                putSerializable("category", categoryListItem)
                putSerializable("subCategory", subCategoryItem)
                putBoolean("isDemo", isDemo)
                putString("isFreeVideoData", isFreeVideoData)
            }
        }
    }
}
