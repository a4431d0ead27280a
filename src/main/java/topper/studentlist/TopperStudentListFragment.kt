/*
 * Fragment that shows a horizontal list of toppers and a two-column grid of testimonials, with an
 * optional toolbar, a year dropdown, pull-to-refresh and page-by-page loading of testimonials as
 * the grid is scrolled. onViewCreated styles the views, attaches observers to the years, toppers
 * and testimonials streams of TopperViewModel, and only then starts the toppers request and the
 * first testimonials page. The testimonials and toppers lists are held by reference by their
 * adapters, so observers change them in place and then notify. isLoading, hasMore, pageNum and
 * testimonialCount coordinate paging between the scroll listener, the testimonials observer and
 * the refresh path. Adapter callbacks open detail dialogs or a local or YouTube video player.
 */
package topper.studentlist

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.TopperActivity
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TestimonialList
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersStudentList
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.TopperViewModel
import network.Resource
import config.AppConfigManager
import androidx.annotation.Keep
import app.binding.TopperStudentListBinding
import app.pdf.PdfParams
import api.ExposedApi
import analytics.GenericUtils
import analytics.ThemeColors
import java.util.Collections
import java.util.Random

/**
 * Keeps shrinking tools from removing or renaming the class.
 */
@Keep

class TopperStudentListFragment : BannerPagerAdapter(), ToppersStudentAdapter.ViewDetailsListener, ToppersStudentAdapter.VideoClickListener, TestimonialAdapter.StudentClickListener, TestimonialAdapter.VideoClickListener {
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: TopperStudentListBinding
    var selectedYear: String? = null
    var yearAdapter: TopperYearAdapter? = null
    var toppersAdapter: ToppersStudentAdapter? = null
    var testimonialAdapter: TestimonialAdapter? = null
    /**
     * Created on first use and then reused by both detail dialogs, so it can still hold topperData
     * from an earlier topper click when a testimonial is shown, and the other way round.
     */
    var params: TopperParams? = null
    /**
     * "1" (any case) shows the toolbar; any other value, including null, hides it.
     */
    var isToolbar: String? = null
    /**
     * True while a scroll-triggered page request is pending; blocks a second request for the same
     * scroll end.
     */
    private var isLoading = false
    /**
     * Set from the size of the last testimonials page; a page shorter than 10 ends scroll paging.
     */
    private var hasMore = true
    var isShowProgressDialog: Boolean = true
    /**
     * One-based page index; page n is requested at offset (n - 1) * 10.
     */
    var pageNum = 1
    /**
     * Total testimonial count as the server reports it, kept as text and parsed only in the scroll
     * listener.
     */
    var testimonialCount = "0"
    /**
     * Passed to both adapters when they are built.
     */
    var toppersCount = "0"
    /**
     * Filled by the toppers observer; the adapter holds this same list, so it is cleared and
     * refilled rather than replaced.
     */
    var toppers = ArrayList<ToppersStudentList>()
    /**
     * Grows page by page through the testimonials observer and is cleared only on refresh.
     */
    var testimonials = ArrayList<TestimonialList>()
    private val viewModel: TopperViewModel by viewModels()

    companion object {
        @JvmStatic
        @ExposedApi
        fun newInstance(toolbar: String): TopperStudentListFragment = TopperStudentListFragment().apply {
            val args = Bundle()
            args.putString("isToolbar", toolbar)
            this.isToolbar = toolbar
            this.arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments.let {
            // Restores the flag from arguments; when the key is missing the current field value is
            // the default.
            isToolbar = it?.getString("isToolbar", isToolbar)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with attachToRoot false, as the fragment host adds the view itself.
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.fragmentTopperStudentList, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isToolbar.equals("1", true)) {
            binding.commonToolbar.root.visibility = View.VISIBLE
            ThemeColors.styleToolbar(binding.commonToolbar.toolbar, binding.commonToolbar.textViewHeaderText, binding.commonToolbar.buttonBack)
            // The header text is a label looked up through the view model.
            binding.commonToolbar.textViewHeaderText.text = viewModel.labels().text("item Name")
            binding.commonToolbar.buttonBack.setOnClickListener { onBackClick(it) }
        } else {
            binding.commonToolbar.root.visibility = View.GONE
        }
        applyThemeElements()
        // Observers go on before any request below is started.
        observeViewModel()
        val manager = GridLayoutManager(requireContext(), 2)
        manager.orientation = RecyclerView.VERTICAL
        // The adapter wraps the shared testimonials list, which stays empty until the first page
        // arrives.
        testimonialAdapter = TestimonialAdapter(requireContext(), testimonials, this, toppersCount, this)
        binding.recyclerViewTestimonials.layoutManager = manager
        // Turning off the item animator stops full-list redraws from animating every item after
        // notifyDataSetChanged.
        binding.recyclerViewTestimonials.itemAnimator = null
        binding.recyclerViewTestimonials.adapter = testimonialAdapter
        testimonialAdapter?.notifyDataSetChanged()
        val request = CommonRequest()
        // Every request in this fragment carries the company id from the basic config, which may
        // be null.
        request.companyId = AppConfigManager.AppLinks.getBasicConfig()?.companyId
        viewModel.fetchToppers(request)
        callApi()
        binding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
        binding.recyclerViewTestimonials.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the bottom is reached and the server reports more testimonials
                if (!isLoading && hasMore && !recyclerView.canScrollVertically(1)) {
                    // Example: testimonialCount "25" with 20 items shown leaves 5, so page 3 is
                    // requested; with 20 of 20 nothing is loaded.
                    val remainingItems = testimonialCount.toInt() - (testimonialAdapter?.itemCount ?: 0)
                    if (remainingItems > 0) {
                        isLoading = true
                        // The page number is raised before the request; the error branch of the
                        // testimonials observer lowers it again so the next scroll retries that
                        // page.
                        pageNum++
                        loadTestimonialPage(pageNum)
                    }
                }
            }
        })
    }

    private fun onRefresh() {
        // Waits 500 ms on the main looper before reloading.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshData()
        }, 500)
    }

    private fun applyThemeElements() {
        binding.layoutMain.setBackgroundColor(ThemeColors.backgroundColor)
        binding.layoutHeader.textViewHeader.setTextColor(ThemeColors.textColor)
        binding.textViewTestimonialsTitle.setTextColor(ThemeColors.textColor)
        binding.textViewToppersTitle.setTextColor(ThemeColors.textColor)
        binding.textViewLoading.setTextColor(ThemeColors.textColor)
        binding.swipeRefreshLayout.setColorSchemeColors(ThemeColors.accentColor)
        binding.textInputLayoutYear.boxStrokeColor = ThemeColors.strokeColor
        binding.textInputLayoutYear.setDefaultHintTextColor(ColorStateList.valueOf(ThemeColors.strokeColor))
        binding.autoCompleteYear.setTextColor(ThemeColors.strokeColor)
        binding.textViewSelectedYear.setTextColor(ThemeColors.strokeColor)
        binding.textViewViewMore.setTextColor(ThemeColors.accentColor)
        binding.layoutNoToppers.textViewNoData.setTextColor(ThemeColors.textColor)
        binding.layoutNoTestimonials.textViewNoData.setTextColor(ThemeColors.textColor)
        ThemeColors.applyTint(binding.progressBar, ThemeColors.accentColor, ThemeColors.TintMode.SRC_ATOP)
        ThemeColors.applyTint(binding.progressBarMore, ThemeColors.accentColor, ThemeColors.TintMode.SRC_ATOP)
    }

    /**
     * Clears the list and paging state so the next response starts from page 1; isLoading and
     * hasMore are not reset here and change only when that response arrives.
     */
    private fun refreshData() {
        testimonials.clear()
        pageNum = 1
        testimonialCount = "0"
        // Starts the first page request; the response is delivered later through the testimonials
        // observer.
        callApi()
        isShowProgressDialog = false
        binding.progressBar.visibility = View.VISIBLE
        binding.textViewTestimonialsTitle.visibility = View.VISIBLE
        Collections.shuffle(testimonials, Random(System.currentTimeMillis()))
        testimonialAdapter?.notifyDataSetChanged()
    }

    private fun observeViewModel() {
        // Success with a null year list changes nothing; Loading and Error are ignored.
        viewModel.years().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {

                }

                is Resource.Success -> {
                    // Ends the pull-to-refresh spinner when this stream answers.
                    if (binding.swipeRefreshLayout.isRefreshing) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    val yearList = it.data.data?.topperYearList
                    if (yearList != null) {
                        if (!GenericUtils.Instance.isNullOrEmpty(yearList)) {
                            binding.textInputLayoutYear.visibility = View.VISIBLE
                            // The first year is preselected, shown and used at once for a
                            // year-filtered testimonials request.
                            binding.autoCompleteYear.setText(yearList[0].year)
                            selectedYear = yearList[0].year
                            binding.textViewSelectedYear.setText(selectedYear)
                            requestTestimonialsByYear(selectedYear.toString())
                            yearAdapter = TopperYearAdapter(requireActivity(), AppResources.Layout.itemTopperYear, yearList)
                            binding.autoCompleteYear.setAdapter(yearAdapter)
                            // The click handler reads the year from the response captured when the
                            // list arrived, by dropdown position.
                            binding.autoCompleteYear.setOnItemClickListener { parent, view, position, id ->
                                binding.autoCompleteYear.setText(it.data.data?.topperYearList?.get(position)?.year)
                                selectedYear = it.data.data?.topperYearList!![position].year
                                binding.textViewSelectedYear.setText(selectedYear)
                                binding.progressBar.visibility = View.VISIBLE
                                binding.textViewLoading.visibility = View.VISIBLE
                                requestTestimonialsByYear(selectedYear.toString())
                            }
                        } else {
                            binding.textInputLayoutYear.visibility = View.GONE
                            // With no years the dropdown is hidden and the request falls back to
                            // the last selected year, or "2024" if none was set.
                            binding.autoCompleteYear.setText("0")
                            requestTestimonialsByYear(selectedYear ?: "2024")
                        }
                    }
                }

                is Resource.Error -> {

                }
            }
        }

        // Each success replaces the toppers and builds a new adapter and layout manager; an empty
        // or null list shows the no-data view.
        viewModel.toppers().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {

                }

                is Resource.Success -> {
                    if (binding.swipeRefreshLayout.isRefreshing) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    val toppersResponse = it.data.data?.topperList
                    if (!GenericUtils.Instance.isNullOrEmpty(toppersResponse)) {
                        toppers.clear()
                        // Replaces the shared list's contents in place, since the new adapter is
                        // given the same list object.
                        toppers.addAll(toppersResponse ?: ArrayList())
                        binding.progressBar.visibility = View.GONE
                        binding.textViewLoading.visibility = View.GONE
                        binding.textViewSelectedYear.visibility = View.VISIBLE
                        binding.textViewViewMore.visibility = View.VISIBLE
                        binding.layoutNoToppers.root.visibility = View.GONE
                        binding.recyclerViewToppers.visibility = View.VISIBLE
                        val manager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                        toppersAdapter =
                            ToppersStudentAdapter(requireContext(), toppers, this@TopperStudentListFragment, toppersCount, this@TopperStudentListFragment)
                        binding.recyclerViewToppers.layoutManager = manager
                        binding.recyclerViewToppers.itemAnimator = null
                        binding.recyclerViewToppers.adapter = toppersAdapter
                        toppersAdapter?.notifyDataSetChanged()
                        // Captures the year selected at this moment for the "view more" screen; a
                        // null year becomes the text "null" through toString.
                        val topperParams = TopperParams()
                        topperParams.selectedYear = selectedYear.toString()
                        // The click listener is replaced on each success, so it always carries the
                        // latest captured year.
                        binding.textViewViewMore.setOnClickListener { onMoreClick(topperParams, it) }
                    } else {
                        binding.textViewSelectedYear.visibility = View.GONE
                        binding.textViewViewMore.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.textViewLoading.visibility = View.GONE
                        binding.recyclerViewToppers.visibility = View.GONE
                        binding.layoutNoToppers.root.visibility = View.VISIBLE
                        binding.layoutNoToppers.animationView.setAnimation(AppResources.RawRes.noDataAnimation)
                        binding.layoutNoToppers.animationView.playAnimation()
                        binding.layoutNoToppers.textViewNoData.text = getString(AppResources.StringRes.noDataFound)
                    }
                }

                is Resource.Error -> {

                }
            }
        }

        // Appends each non-empty page to the shared list; an empty or null page stops paging and
        // shows the no-data view.
        viewModel.testimonials().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {

                }

                is Resource.Success -> {
                    if (binding.swipeRefreshLayout.isRefreshing) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    val testimonialResponse = it.data?.data?.testimonialList
                    if (!GenericUtils.Instance.isNullOrEmpty(testimonialResponse)) {
                        // A missing count becomes the text "null" through toString.
                        testimonialCount = it.data?.data?.testimonialCount.toString()
                        isLoading = false
                        // A full page of 10 means more may follow; for example, a page of 7 sets
                        // hasMore to false.
                        hasMore = testimonialResponse?.size == 10
                        binding.progressBar.visibility = View.GONE
                        binding.textViewLoading.visibility = View.GONE
                        binding.progressBarMore.visibility = View.GONE
                        binding.recyclerViewTestimonials.visibility = View.VISIBLE
                        binding.layoutNoTestimonials.root.visibility = View.GONE
                        // Appended, not replaced, so earlier pages stay in the grid.
                        testimonials.addAll(testimonialResponse ?: ArrayList())
                        testimonialAdapter?.notifyDataSetChanged()
                    } else {
                        isLoading = false
                        // An empty page ends scroll paging until a response sets hasMore again.
                        hasMore = false
                        binding.progressBar.visibility = View.GONE
                        binding.textViewLoading.visibility = View.GONE
                        binding.recyclerViewTestimonials.visibility = View.GONE
                        binding.progressBarMore.visibility = View.GONE
                        binding.layoutNoTestimonials.root.visibility = View.VISIBLE
                        binding.layoutNoTestimonials.animationView.setAnimation(AppResources.RawRes.noDataAnimation)
                        binding.layoutNoTestimonials.animationView.playAnimation()
                        binding.layoutNoTestimonials.textViewNoData.text = getString(AppResources.StringRes.noDataFound)
                    }
                }

                is Resource.Error -> {
                    // Only a scroll-triggered page load rolls back pageNum, undoing the increment
                    // made before that request.
                    if (isLoading) {
                        isLoading = false
                        pageNum--
                    }
                    binding.progressBarMore.visibility = View.GONE

                }
            }

        }
    }

    /**
     * Asks for the first 5 testimonials of the given year, at offset 0.
     */
    private fun requestTestimonialsByYear(year: String) {
        val request = CommonRequest()
        request.year = year
        request.limit = 5.toString()
        request.offset = 0.toString()
        request.companyId = AppConfigManager.AppLinks.getBasicConfig()?.companyId
        viewModel.fetchTestimonialsByYear(request)
    }

    /**
     * Always asks for the first page of 10 at offset 0, whatever pageNum is; used on first display
     * and on refresh.
     */
    private fun callApi() {
        val request = CommonRequest()
        request.limit = "10"
        request.offset = 0.toString()
        request.companyId = AppConfigManager.AppLinks.getBasicConfig()?.companyId
        viewModel.fetchTestimonials(request)
    }

    /**
     * Example: pageNum 3 requests 10 items at offset 20. The footer spinner stays visible until
     * the testimonials observer hides it.
     */
    private fun loadTestimonialPage(pageNum: Int) {
        binding.progressBarMore.visibility = View.VISIBLE
        val request = CommonRequest()
        request.limit = 10.toString()
        request.offset = ((pageNum - 1) * 10).toString()
        request.companyId = AppConfigManager.AppLinks.getBasicConfig()?.companyId
        viewModel.fetchTestimonials(request)
    }

    private fun onBackClick(view: View) {
        // Finishes the whole host activity, not just this fragment.
        activity?.finish()
    }

    private fun onMoreClick(topperParams: TopperParams, view: View) {
        // Opens TopperActivity in its "more toppers" mode with the year captured by the toppers
        // observer.
        val intent = Intent(requireContext(), TopperActivity::class.java)
        intent.putExtra("type", "toppers more list")
        intent.putExtra("topperParams", topperParams)
        startActivity(intent)
    }

    /**
     * Shows the topper in a dialog on the activity's fragment manager, sharing the reused params
     * object.
     */
    override fun onViewDetails(item: ToppersStudentList) {
        if (params == null) {
            params = TopperParams()
        }
        params?.topperData = item
        TopperDetailsDialog.show(requireActivity().supportFragmentManager, params)
    }

    override fun onVideoClick(item: ToppersStudentList) {
        // Only "local" and "youtube" (any case) open a player; any other source, or a null source,
        // does nothing.
        if (item.videoSource.equals("local", true)) {
            val videoParams = VideoParams()
            val pdfParams = PdfParams()
            val i = Intent(requireContext(), LocalPlayerActivity::class.java)
            // For local video the stored value is passed unchanged; a null value becomes the text
            // "null" through toString.
            videoParams.playableVideoId = item.topperVideo.toString()
            videoParams.title = item.name.toString()
            videoParams.videoId = item.topperId ?: ""
            // Marking the video as downloaded makes the local player treat it as a stored file.
            videoParams.downloaded = true
            i.putExtra("videoParams", videoParams)
            i.putExtra("pdfParams", pdfParams)
            startActivity(i)
        } else if (item.videoSource.equals("youtube", true)) {
            val videoParams = VideoParams()
            val pdfParams = PdfParams()
            videoParams.title = item.name ?: ""
            videoParams.videoId = item.topperId ?: ""
            // The YouTube id is the text after the first "="; for example, a value ending in
            // "v=abc" gives "abc", "a=b=c" gives "b", and a value with no "=" gives an empty id.
            videoParams.playableVideoId = item.topperVideo?.split("=")?.getOrNull(1) ?: ""
            videoParams.showAssignment = false
            videoParams.demo = true
            videoParams.live = false
            // YouTube playback is flagged as a demo, not live, with assignments hidden and player
            // type "1".
            videoParams.playerType = "1"
            val playlist = Intent(requireContext(), YoutubeVideoActivity::class.java)
            playlist.putExtra("videoParams", videoParams)
            playlist.putExtra("pdfParams", pdfParams)
            startActivity(playlist)
        }
    }

    /**
     * Shows the testimonial in a dialog, sharing the reused params object with topper details.
     */
    override fun onTestimonialStudentClick(item: TestimonialList) {
        if (params == null) {
            params = TopperParams()
        }
        params?.studentTIData = item
        TestimonialDetailsDialog.show(requireActivity().supportFragmentManager, params)
    }

    /**
     * Same routing as the topper video click, but reads the testimonial's id and video fields.
     */
    override fun onVideoClick(item: TestimonialList) {
        if (item.videoSource.equals("local", true)) {
            val videoParams = VideoParams()
            val pdfParams = PdfParams()
            val i = Intent(requireContext(), LocalPlayerActivity::class.java)
            videoParams.playableVideoId = item.video.toString()
            videoParams.title = item.name.toString()
            videoParams.videoId = item.id ?: ""
            videoParams.downloaded = true
            i.putExtra("videoParams", videoParams)
            i.putExtra("pdfParams", pdfParams)
            startActivity(i)
        } else if (item.videoSource.equals("youtube", true)) {
            val videoParams = VideoParams()
            val pdfParams = PdfParams()
            videoParams.title = item.name ?: ""
            videoParams.videoId = item.id ?: ""
            // Here video is split without a null check, and the id is again the text after the
            // first "=".
            videoParams.playableVideoId = item.video.split("=").getOrNull(1) ?: ""
            videoParams.showAssignment = false
            videoParams.demo = true
            videoParams.live = false
            videoParams.playerType = "1"
            val playlist = Intent(requireContext(), YoutubeVideoActivity::class.java)
            playlist.putExtra("videoParams", videoParams)
            playlist.putExtra("pdfParams", pdfParams)
            startActivity(playlist)
        }
    }
}
