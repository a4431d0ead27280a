/*
 * Builds a scrolling screen from cached settings and four server feeds. The feeds are a layout
 * response with banners, sub-category rows and an optional popup, plus teacher, testimonial and
 * playlist lists. onViewCreated reads cached company details, meta data and app config, wires the
 * recycler adapters, registers observers in observeViewModel and then sends the requests. Each
 * observer refills its backing list, refreshes an adapter and switches section visibility. The
 * banner pager pages itself from a Timer whose ticks are posted to a main-thread Handler, and
 * pull-to-refresh re-runs only callApi. Item, banner and popup taps are routed by type strings
 * into Intents for other screens.
 */
package app.course

import analytics.AppConstants
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.ui.listadapters.FeatureAdapter
import app.ui.listadapters.YoutubePlaylistAdapter
import app.adapters2.SubCategoryAdapter
import app.adapters2.ImageAdapter as BannerPagerAdapter
import app.adapters2.TestimonialAdapter2 as TestimonialPagerAdapter
import androidx.annotation.Keep
import app.binding.HomeFragmentBinding
import app.cache.CacheMode
import config.AppConfigManager
import app.allcourse.CourseTeacherAdapter
import app.ebook.EBookParams
import network.Resource
import v2.NotificationItem as TeacherItem
import app.topper.AddTestimonialDialog
import topper.studentlist.TopperBottomSheet
import analytics.GenericUtils
import analytics.ThemeColors
import analytics.TinyDB
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseDetailActivity
import com.zendeno.coreapp.activities.EBookActivity
import com.zendeno.coreapp.activities.LiveClassListActivity
import com.zendeno.coreapp.activities.PaperNotesActivity
import com.zendeno.coreapp.activities.SearchActivity
import com.zendeno.coreapp.activities.TestListActivity
import com.zendeno.coreapp.activities.TopperActivity
import com.zendeno.coreapp.activities.ViewMoreActivity
import com.zendeno.coreapp.activities.YoutubeVideosPlayListActivity
import com.zendeno.coreapp.activities.ui.bundle.BundleDetailsActivity
import com.zendeno.coreapp.activities.ui.freePdf.FreePdfDataActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.BannersItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutItem
import com.zendeno.coreapp.data.remote.model.courseBanners.MetaData
import com.zendeno.coreapp.data.remote.model.courseBanners.PopupBanner
import com.zendeno.coreapp.data.remote.model.courseBanners.PopupBannerActionRequest
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTestimonialList
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import com.zendeno.coreapp.data.remote.model.update.AppSections
import com.zendeno.coreapp.data.remote.model.update.CompanyData
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.data.remote.model.videos.YoutubePlayListItem
import com.zendeno.coreapp.data.remote.model.videos.YoutubePlayListRequest
import com.zendeno.coreapp.viewmodel.BannersViewModel
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import com.zendeno.coreapp.viewmodel.SelectCourseViewModel
import com.zendeno.coreapp.viewmodel.TopperViewModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Passes itself as the listener to six adapters: feature, teacher, playlist, sub-category, banner
 * pager and testimonial pager. Every tap in those lists therefore lands in one of the override
 * methods near the end of this class.
 */
@Keep
class BannersLayoutFragment : BaseBindingV3(), SubCategoryAdapter.SubCategoryClickListener,
    FeatureAdapter.FeatureClickListener, BannerPagerAdapter.OnBannerClickListener,
    TestimonialPagerAdapter.OnTestimonialClickListener, CourseTeacherAdapter.TeacherItemListener,
    YoutubePlaylistAdapter.VideoClickListener {
    /**
     * Set in onCreateView. Observers, Timer ticks, the social scroller and click handlers all read
     * it, so any of them running before onCreateView would hit an uninitialized lateinit.
     */
    lateinit var binding: HomeFragmentBinding
    @Inject
    lateinit var tinyDB: TinyDB
    /**
     * The three adapters below are created in onViewCreated before observeViewModel runs. The
     * observers call notifyDataSetChanged on them, so that order must be kept.
     */
    private lateinit var featureAdapter: FeatureAdapter
    private lateinit var youtubePlayListAdapter: YoutubePlaylistAdapter
    private lateinit var courseTeacherAdapter: CourseTeacherAdapter
    /**
     * Parsed from the cached "company_details" JSON. If nothing is stored it stays null, and
     * updateCompanyLinks then falls back to empty links.
     */
    var companyData: CompanyData? = null
    /**
     * Parsed from the cached "app_config" JSON. This fragment reads only the four show flags from
     * it.
     */
    var appConfig: AppConfig? = null
    /**
     * These four flags default to true when appConfig or the matching field is null. They are read
     * once in onViewCreated and not re-read on refresh.
     */
    private var showHomeSocialHelpEnabled: Boolean = false
    private var showFeedbackEnabled: Boolean = false
    private var showCourseTeacherEnabled: Boolean = false
    private var showYoutubePlayListEnabled: Boolean = false
    /**
     * Null unless the cached object really is a MetaData. applyTheme uses it to override title and
     * view-more colours and text sizes.
     */
    var metaData: MetaData? = null
    /**
     * Non-null only while banner auto scroll runs. startAutoScroll creates it, and stopAutoScroll
     * cancels it and clears it back to null.
     */
    private var refreshTimer: Timer? = null
    val bannersViewModel: BannersViewModel by viewModels()
    val topperViewModel: TopperViewModel by viewModels()
    /**
     * Bound to the main looper. Timer ticks, the delayed refresh and the social scroller all touch
     * views, so they are posted here to run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the one social scroller currently scheduled, so a new call to updateCompanyLinks or
     * onDestroyView can remove it before another starts.
     */
    private var socialScrollRunnable: Runnable? = null
    /**
     * Used as both the first delay and the repeat period of the banner Timer: one page every 5
     * seconds.
     */
    private val autoScrollDelay = 5000L
    /**
     * Holds only banners that survive the "currentAffairs" filter. Its size is the modulus for
     * auto scroll and the banner pager's offscreen page limit.
     */
    private val bannersList = arrayListOf<BannersItem?>()
    private val courseTeacherList = arrayListOf<TeacherItem>()
    private val youtubePlayList = arrayListOf<YoutubePlayListItem>()
    /**
     * Passed to both requests in callApi. refreshData clears it after its first call.
     */
    var isShowProgressDialog = true
    var appSections: List<AppSections>? = ArrayList()
    val selectCourseViewModel: SelectCourseViewModel by viewModels()
    val courseDetailViewModel: CourseDetailViewModel by viewModels()
    /**
     * An empty string means no link. updateCompanyLinks fills these from companyData, and each
     * click handler shows a toast instead of launching when its value is blank.
     */
    private var twitterLink = ""
    private var youTubeLink = ""
    private var telegramLink = ""
    private var instagramLink = ""
    private var facebookLink = ""
    private var whatsAppNumber = ""
    /**
     * Read by onCallClick and used to build a tel: URI for the dialer.
     */
    var mobileNo = ""
    /**
     * Checked on every tick of the social scroller. Once it is false, the runnable stops posting
     * itself and does not resume until updateCompanyLinks schedules a new one.
     */
    var autoScroll = true
    /**
     * Cleared on each successful testimonial result. The layout observer also reads it to choose
     * between the pager and the add-first placeholder.
     */
    private val testimonialsList = arrayListOf<StudentTestimonialList>()
    /**
     * Backing list for the four-column feature grid. It is filled only in onViewCreated, so
     * pull-to-refresh does not change it.
     */
    val appSectionList = arrayListOf<AppSections>()

    companion object {
        // The appSections assignment inside the Bundle's apply block resolves to this fragment's
        // property, because Bundle has no such member. The list is stored on the instance, and the
        // Bundle set as arguments carries no entries. A null argument leaves the default empty
        // ArrayList.
        @JvmStatic
        fun newInstance(sections: List<AppSections>?): BannersLayoutFragment = BannersLayoutFragment().apply {
            arguments = Bundle().apply {
                sections?.let {
                    appSections = it
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Cancels the banner Timer whenever the fragment pauses. onPause always runs before
        // onDestroyView, so no tick survives into a destroyed binding.
        stopAutoScroll()
    }

    override fun onDestroyView() {
        // Removes the pending social scroller so it cannot reach views of a destroyed binding. The
        // banner Timer has already been stopped in onPause.
        socialScrollRunnable?.let { handler.removeCallbacks(it) }
        socialScrollRunnable = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainBackground.setBackgroundColor(ThemeColors.backgroundColor())
        // Gson returns null for a null JSON string, which leaves companyData null when no company
        // details are cached.
        companyData =
            Gson().fromJson(bannersViewModel.tinyDB.getString("company_details"), CompanyData::class.java)
        val metaDataObj = bannersViewModel.tinyDB.getObject("meta data", MetaData::class.java)
        metaData = if (metaDataObj is MetaData) metaDataObj else null
        val appConfigJson = bannersViewModel.tinyDB.getString("app_config").toString()
        appConfig = Gson().fromJson(appConfigJson, AppConfig::class.java)
        // A missing config or a missing field turns a section on. For example, a config without
        // showFeedback still shows the feedback block.
        showHomeSocialHelpEnabled = appConfig?.showHomeSocialHelp ?: true
        showFeedbackEnabled = appConfig?.showFeedback ?: true
        showCourseTeacherEnabled = appConfig?.showCourseTeacher ?: true
        showYoutubePlayListEnabled = appConfig?.showYoutubePlayList ?: true
        appSectionList.clear()
        // Takes the appSections of the first entry in the config's appSections list. If the config
        // or either list field is null, the grid is built over an empty list.
        appSectionList.addAll(AppConfigManager.getConfig()?.appSections?.get(0)?.appSections
            ?: ArrayList<AppSections>())
        // Four columns. For example, 10 sections lay out as rows of 4, 4 and 2.
        binding.featureRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        // Turns off RecyclerView's default item animations, so notifyDataSetChanged refreshes the
        // list without change animations.
        binding.featureRecyclerView.itemAnimator = null
        featureAdapter = FeatureAdapter(requireContext(), appSectionList, this)
        binding.featureRecyclerView.adapter = featureAdapter
        binding.contentLayout.setBackgroundColor(ThemeColors.surfaceColor())
        binding.teachersLayout.setBackgroundColor(ThemeColors.surfaceColor())
        binding.mainLayout.setBackgroundColor(ThemeColors.surfaceColor())
        binding.socialLayout.setBackgroundColor(ThemeColors.surfaceColor())
        binding.teacherRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.teacherRecyclerView.itemAnimator = null
        courseTeacherAdapter =
            CourseTeacherAdapter(requireContext(), courseTeacherList, this, "1")
        binding.teacherRecyclerView.adapter = courseTeacherAdapter
        binding.youtubePlaylistRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.youtubePlaylistRecyclerView.itemAnimator = null
        youtubePlayListAdapter = YoutubePlaylistAdapter(requireContext(), youtubePlayList, this, "0")
        binding.youtubePlaylistRecyclerView.adapter = youtubePlayListAdapter
        // Registered after all three adapters exist, because the observers call
        // notifyDataSetChanged on those lateinit fields.
        observeViewModel()
        // Sends the layout and course-category requests. The teacher and playlist requests below
        // run only once, from here, and only if their flags are set.
        callApi()
        if (showCourseTeacherEnabled) {
            // loadBanners issues the teacher request (fetchTeachers), so it is gated by the
            // teacher flag. When that flag is false, no teacher request is made.
            loadBanners()
        }
        if (showYoutubePlayListEnabled) {
            loadYoutubePlaylist()
        }
        // Every refresh gesture calls onRefreshLayout, which re-runs callApi after a short delay.
        // The layout observer turns the spinner off when a Success arrives.
        binding.swipeRefresh.isEnabled = true
        binding.swipeRefresh.setOnRefreshListener { onRefreshLayout() }
        // Runs after metaData has been read above, because most of its colours and sizes come from
        // it.
        applyTheme()
    }

    /**
     * Sends fetchBanners with company id, candidate id and selected course id. The course id is
     * parsed with toInt(), which throws NumberFormatException if the cached value is not a valid
     * integer.
     */
    private fun callApi() {
        bannersViewModel.fetchBanners(
            CommonRequest(
                companyId = AppConfigManager.getBasicConfig()?.companyId,
                candidateId = bannersViewModel.tinyDB.getString("candidate_id"),
                courseId = bannersViewModel.tinyDB.getString("selectedCourseId").toInt()
            ), isShowProgressDialog
        )
        selectCourseViewModel.getCourseCategoryData(
            CommonRequest(
                companyId = AppConfigManager.getBasicConfig()?.companyId
            ), isShowProgressDialog
        )
    }

    private fun observeViewModel() {
        // Acts only on Success with code 200. Other codes and non-success states leave the teacher
        // section as it was. A null or empty item list hides the section.
        courseDetailViewModel.teachersData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    if (result.data.code == 200) {
                        val courseList = result.data.data?.items
                        if (!GenericUtils.isNullOrEmpty(courseList)) {
                            // Teachers replace the previous list. They are requested only from
                            // onViewCreated, not from pull-to-refresh.
                            courseTeacherList.clear()
                            courseTeacherList.addAll(courseList ?: ArrayList())
                            courseTeacherAdapter.notifyDataSetChanged()
                            binding.teachersLayout.visibility = View.VISIBLE
                            // isViewMoreButton picks between the text and button forms of "view
                            // more". Both forms open TopperActivity with type "teacher".
                            if (AppConfigManager.getConfig()?.uiConfiguration?.isViewMoreButton == true) {
                                binding.viewMoreTeacherText.visibility = View.GONE
                                binding.viewMoreTeacherButton.visibility = View.VISIBLE
                            } else {
                                binding.viewMoreTeacherText.visibility = View.VISIBLE
                                binding.viewMoreTeacherButton.visibility = View.GONE
                            }
                            // Both listeners are set on every result, but only the visible control
                            // can be tapped.
                            binding.viewMoreTeacherText.setOnClickListener(::onTeacherButtonClick)
                            binding.viewMoreTeacherButton.setOnClickListener(::onViewMoreClick)
                        } else {
                            binding.teachersLayout.visibility = View.GONE
                        }
                    }
                }

                else -> {}
            }
        }
        // The list is cleared before the null check. A null testimonialList leaves the list empty
        // without touching any layout, while an empty list shows the placeholder.
        topperViewModel.testimonialData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    if (result.data.code == 200) {
                        testimonialsList.clear()
                        result.data.data?.testimonialList?.let {
                            if (!GenericUtils.isNullOrEmpty(it)) {
                                testimonialsList.addAll(it)
                                binding.testimonialDataLayout.visibility = View.GONE
                                binding.mainTestimonialDataLayout.visibility = View.VISIBLE
                                // Reached only with a non-empty list, which setTestimonialsAdapter
                                // needs for its offscreen page limit.
                                setTestimonialsAdapter()
                                if (AppConfigManager.getConfig()?.uiConfiguration?.isViewMoreButton == true) {
                                    binding.viewMoreFeedbackText.visibility = View.GONE
                                    binding.viewMoreFeedbackButton.visibility = View.VISIBLE
                                } else {
                                    binding.viewMoreFeedbackText.visibility = View.VISIBLE
                                    binding.viewMoreFeedbackButton.visibility = View.GONE
                                }
                            } else {
                                binding.testimonialDataLayout.visibility = View.VISIBLE
                                binding.mainTestimonialDataLayout.visibility = View.GONE
                            }
                        }
                    }
                }

                else -> {}
            }
        }
        // Drives most of the screen. On every Success it stops the spinner, restarts the social
        // links and sets up feedback and any popup. Banners and layout rows are applied only for
        // code 200, and code5036 switches to the empty state.
        bannersViewModel.layoutData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    // Runs for any Success, whatever its code, so a non-200 reply still ends the
                    // refresh spinner. Non-success states leave it spinning.
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                    // Called on every layout Success, so each refresh rebuilds the social
                    // scroller.
                    updateCompanyLinks()
                    if (showFeedbackEnabled) {
                        binding.mainLayout.visibility = View.VISIBLE
                        // Uses whatever the testimonial observer last stored. loadTopperList is
                        // only called below, so on a first load the list can still be empty and
                        // the placeholder shows until testimonials arrive.
                        if (!GenericUtils.isNullOrEmpty(testimonialsList)) {
                            binding.testimonialDataLayout.visibility = View.GONE
                        } else {
                            binding.mainTestimonialDataLayout.visibility = View.GONE
                            binding.testimonialDataLayout.visibility = View.VISIBLE
                        }
                        // Requested again on every layout Success, so each pull-to-refresh also
                        // reloads the testimonials.
                        loadTopperList()
                        binding.feedbackAnimation.setAnimation(R.raw.loading)
                        binding.feedbackAnimation.playAnimation()
                        // Lottie repeatCount counts repeats after the first run: 5 gives up to six
                        // plays in total.
                        binding.feedbackAnimation.repeatCount = 5
                        binding.studentAddFirstButton.setOnClickListener(::onAddFirstClick)
                    } else {
                        binding.mainLayout.visibility = View.GONE
                        binding.testimonialDataLayout.visibility = View.GONE
                        binding.mainTestimonialDataLayout.visibility = View.GONE
                    }
                    val poppupBanner = result.data.data?.poppupBanner
                    // Any Success carrying a popup opens a new dialog, including those that follow
                    // a pull-to-refresh.
                    if (!GenericUtils.isNull(poppupBanner)) {
                        showPopupBanner(poppupBanner = poppupBanner)
                    }
                    if (result.data.code == 200) {
                        // A null banners field skips this block, so the pager keeps whatever
                        // visibility it already had.
                        result.data.data?.banners?.let { banners ->
                            if (!GenericUtils.isNullOrEmpty(banners)) {
                                // Drops current-affairs banners. For example, types [course,
                                // currentAffairs, url] leave two pages. If every banner is current
                                // affairs, the pager and indicator are hidden instead.
                                val filteredBanners = banners.filterNot {
                                    it?.customData?.bannerType == "currentAffairs"
                                }
                                if (filteredBanners.isNotEmpty()) {
                                    bannersList.clear()
                                    bannersList.addAll(filteredBanners)
                                    setAdapter()
                                    binding.bannerPager.visibility = View.VISIBLE
                                    binding.indicator.visibility = View.VISIBLE
                                } else {
                                    binding.bannerPager.visibility = View.GONE
                                    binding.indicator.visibility = View.GONE
                                }
                            } else {
                                binding.bannerPager.visibility = View.GONE
                                binding.indicator.visibility = View.GONE
                            }
                        }

                        // A null layout field skips this block and leaves the rows as they were.
                        result.data.data?.layout?.let {
                            if (!GenericUtils.isNullOrEmpty(it)) {
                                // A single row whose content list is empty means the whole screen
                                // has nothing to show. A null row or null content does not match
                                // this test and is rendered as normal.
                                if (it.size == 1) {
                                    val layoutItem = it[0]
                                    if (layoutItem?.content?.size == 0) {
                                        binding.bannerPager.visibility = View.GONE
                                        binding.indicator.visibility = View.GONE
                                        binding.layoutRecyclerView.visibility = View.GONE
                                        binding.mainLayout.visibility = View.GONE
                                        binding.socialLayout.visibility = View.GONE
                                        binding.progressBar.visibility = View.GONE
                                        binding.studentText.visibility = View.GONE
                                        binding.noDataLayout.root.visibility = View.VISIBLE
                                        binding.noDataLayout.lottieAnimation.setAnimation(R.raw.empty)
                                        binding.noDataLayout.lottieAnimation.playAnimation()
                                        binding.noDataLayout.messageText.text = getString(R.string.no_data)
                                        // Ends this observer call at once, so the row list below
                                        // is never built for the empty case.
                                        return@observe
                                    }
                                }
                                binding.layoutRecyclerView.visibility = View.VISIBLE
                                binding.studentText.visibility = View.GONE
                                binding.progressBar.visibility = View.GONE
                                binding.noDataLayout.root.visibility = View.GONE
                                // A new SubCategoryAdapter is built on each result, so refreshed
                                // rows replace the old ones entirely.
                                binding.layoutRecyclerView.adapter = SubCategoryAdapter(requireContext(), it, this)
                                binding.layoutRecyclerView.layoutManager =
                                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                            } else {
                                // An empty layout list hides the rows without showing the no-data
                                // panel. That differs from the single-empty-row case above.
                                binding.layoutRecyclerView.visibility = View.GONE
                                binding.progressBar.visibility = View.GONE
                                binding.studentText.visibility = View.GONE
                                binding.noDataLayout.root.visibility = View.GONE
                            }
                        }
                    } else if (result.data.code == AppConstants.code5036) {
                        // Shows the same empty state as a single empty layout row. Other non-200
                        // codes leave banners and rows untouched.
                        binding.bannerPager.visibility = View.GONE
                        binding.indicator.visibility = View.GONE
                        binding.layoutRecyclerView.visibility = View.GONE
                        binding.mainLayout.visibility = View.GONE
                        binding.socialLayout.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.studentText.visibility = View.GONE
                        binding.noDataLayout.root.visibility = View.VISIBLE
                        binding.noDataLayout.lottieAnimation.setAnimation(R.raw.empty)
                        binding.noDataLayout.lottieAnimation.playAnimation()
                        binding.noDataLayout.messageText.text = getString(R.string.no_data)
                    }
                }

                else -> {}
            }
        }
        // Unlike the teacher observer, this one does not check the response code: any Success with
        // a non-empty playList is shown.
        courseDetailViewModel.youtubeData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    val youtubePlayList = result.data.data?.playList
                    if (!GenericUtils.isNullOrEmpty(youtubePlayList)) {
                        // As with the teacher list, entries replace the previous ones, and the
                        // playlist is fetched only from onViewCreated.
                        this.youtubePlayList.clear()
                        this.youtubePlayList.addAll(youtubePlayList ?: ArrayList())
                        youtubePlayListAdapter.notifyDataSetChanged()
                        binding.youtubePlaylistLayout.visibility = View.VISIBLE
                        // Same button-or-text choice as the teachers. Both controls open
                        // YoutubeVideosPlayListActivity.
                        if (AppConfigManager.getConfig()?.uiConfiguration?.isViewMoreButton == true) {
                            binding.viewMoreYoutubeButton.visibility = View.VISIBLE
                            binding.viewMoreYoutubeText.visibility = View.GONE
                        } else {
                            binding.viewMoreYoutubeButton.visibility = View.GONE
                            binding.viewMoreYoutubeText.visibility = View.VISIBLE
                        }
                        binding.viewMoreYoutubeButton.setOnClickListener(::onPlaylistButtonClick)
                        binding.viewMoreYoutubeText.setOnClickListener(::onPlaylistViewMoreClick)
                    } else {
                        binding.youtubePlaylistLayout.visibility = View.GONE
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Builds a new adapter on each call, which resets the pager to page 0. The arrows appear for
     * two or more testimonials and are hidden for exactly one.
     */
    fun setTestimonialsAdapter() {
        if (testimonialsList.size != 1) {
            binding.previousButton.visibility = View.VISIBLE
            binding.nextButton.visibility = View.VISIBLE
        } else {
            binding.previousButton.visibility = View.GONE
            binding.nextButton.visibility = View.GONE
        }
        binding.studentViewPager.adapter = TestimonialPagerAdapter(requireContext(), testimonialsList, this)
        binding.studentViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // With clipping off, neighbouring pages can draw inside the padding. The offscreen limit
        // equals the list size, so every page stays bound. ViewPager2 rejects a limit of 0 with
        // IllegalArgumentException, so the list must be non-empty here. Child 0 of a ViewPager2 is
        // its internal RecyclerView.
        binding.studentViewPager.apply {
            clipChildren = false
            clipToPadding = false
            offscreenPageLimit = testimonialsList.size
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_IF_CONTENT_SCROLLS
        }
        val compositePageTransformer = CompositePageTransformer()
        // Uses the same vertical scale effect as the banner pager: 1.0 for the centred page,
        // shrinking toward the sides.
        compositePageTransformer.addTransformer { page, position ->
            adjustBannerScale(page, position)
        }
        binding.studentViewPager.setPageTransformer(compositePageTransformer)
        // Jumps to the first page without animation.
        binding.studentViewPager.setCurrentItem(0, false)
        // Attached after the adapter is set so the indicator can read the page count.
        binding.studentIndicator.attachToPager(binding.studentViewPager)
        binding.previousButton.setOnClickListener(::onPreviousClick)
        binding.nextButton.setOnClickListener(::onNextClick)
        binding.viewMoreFeedbackButton.setOnClickListener(::onViewMoreFeedbackButtonClick)
        binding.viewMoreFeedbackText.setOnClickListener(::onViewMoreFeedbackClick)
    }

    /**
     * Has no wrap-around. ViewPager2 clamps the index into range, so pressing this on the first
     * page stays on page 0. The next arrow likewise stops at the last page.
     */
    private fun onPreviousClick(view: View) {
        binding.studentViewPager.currentItem = binding.studentViewPager.currentItem - 1
    }

    private fun onNextClick(view: View) {
        binding.studentViewPager.currentItem = binding.studentViewPager.currentItem + 1
    }

    /**
     * Opens the same "moreTIList" screen as the text form below. Which control shows depends on
     * isViewMoreButton.
     */
    private fun onViewMoreFeedbackButtonClick(view: View) {
        val intent = Intent(requireContext(), TopperActivity::class.java)
        intent.putExtra("type", "moreTIList")
        startActivity(intent)
    }

    private fun onViewMoreFeedbackClick(view: View) {
        val intent = Intent(requireContext(), TopperActivity::class.java)
        intent.putExtra("type", "moreTIList")
        startActivity(intent)
    }

    /**
     * The text and button forms both open TopperActivity with type "teacher".
     */
    private fun onTeacherButtonClick(view: View) {
        val intent = Intent(requireContext(), TopperActivity::class.java)
        intent.putExtra("type", "teacher")
        startActivity(intent)
    }

    private fun onViewMoreClick(view: View) {
        val intent = Intent(requireContext(), TopperActivity::class.java)
        intent.putExtra("type", "teacher")
        startActivity(intent)
    }

    private fun onPlaylistButtonClick(view: View) {
        startActivity(Intent(requireContext(), YoutubeVideosPlayListActivity::class.java))
    }

    private fun onPlaylistViewMoreClick(view: View) {
        startActivity(Intent(requireContext(), YoutubeVideosPlayListActivity::class.java))
    }

    /**
     * Opens the add-testimonial dialog from the placeholder's add-first button.
     */
    private fun onAddFirstClick(view: View) {
        AddTestimonialDialog.show(requireActivity().supportFragmentManager)
    }

    /**
     * Shows a dialog that cannot be cancelled, so it closes only through the close icon or a
     * handled image tap. Views are looked up on the inflated layout, so they can be bound after
     * show().
     */
    fun showPopupBanner(poppupBanner: PopupBanner?) {
        val builder = AlertDialog.Builder(requireContext(), R.style.DialogTheme)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.popup_banner, null)
        builder.setView(dialogLayout)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
        val popupImage = dialogLayout.findViewById<AppCompatImageView>(R.id.popupImage)
        val popupCancel = dialogLayout.findViewById<AppCompatImageView>(R.id.popupClose)
        ThemeColors.tintView(popupCancel, ThemeColors.primaryColor(), ThemeColors.TintMode.SRC_ATOP)
        // A blank image URL loads the placeholder drawable instead. Load errors also fall back to
        // the placeholder.
        if (!GenericUtils.isBlank(poppupBanner?.bannerImage)) {
            Glide.with(requireContext()).load(poppupBanner?.bannerImage).placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder).diskCacheStrategy(CacheMode.DEFAULT).centerCrop().into(popupImage)
        } else {
            Glide.with(requireContext()).load(R.drawable.placeholder).placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder).diskCacheStrategy(CacheMode.DEFAULT).centerCrop().into(popupImage)
        }
        // Both listeners capture this banner and this dialog, so each popup reports its own id and
        // closes its own window.
        popupCancel.setOnClickListener { onPopupCancel(poppupBanner, dialog) }
        popupImage.setOnClickListener { onPopupClick(poppupBanner, dialog) }
    }

    /**
     * Reports "CUT" before closing, so every dismissal through the icon is recorded.
     */
    private fun onPopupCancel(poppupBanner: PopupBanner?, dialog: AlertDialog) {
        sendPopupAction(poppupBanner, "CUT")
        dialog.dismiss()
    }

    /**
     * Reports "CLICK" before any routing, even when no screen opens afterwards. Types match
     * ignoring case, and a null bannerType matches no branch. For an unmatched type the dialog
     * stays open.
     */
    private fun onPopupClick(poppupBanner: PopupBanner?, dialog: AlertDialog) {
        sendPopupAction(poppupBanner, "CLICK")
        when {
            poppupBanner?.customData?.bannerType.equals("course", ignoreCase = true) -> {
                val content = poppupBanner?.customData?.content
                // content is loosely typed, so it is turned into JSON and parsed back as typed
                // CourseItem objects. Only the first item is used. Non-list or empty content opens
                // nothing and leaves the dialog open.
                if (content is List<*>) {
                    val type = object : TypeToken<List<CourseItem>>() {}.type
                    val list: List<CourseItem> = Gson().fromJson(Gson().toJson(content), type)
                    if (list.isNotEmpty()) {
                        val courseParams = CourseParams()
                        courseParams.typeBundle = "course"
                        courseParams.courseData = list[0]
                        val intent = Intent(requireContext(), CourseDetailActivity::class.java)
                        intent.putExtra("course", courseParams)
                        startActivity(intent)
                        dialog.dismiss()
                    }
                }
            }

            poppupBanner?.customData?.bannerType.equals("courseSubCategory", ignoreCase = true) -> {
                val intent = Intent(requireContext(), ViewMoreActivity::class.java)
                val videoParams = VideoParams()
                // toString on a null id or title produces the text "null", which is then passed on
                // as the course type.
                videoParams.courseTypeId = poppupBanner?.customData?.courseList?.id.toString()
                videoParams.courseTypeName = poppupBanner?.customData?.courseList?.title.toString()
                intent.putExtra("type", "moreCourseList")
                intent.putExtra("videoParams", videoParams)
                startActivity(intent)
                dialog.dismiss()
            }

            poppupBanner?.customData?.bannerType.equals("ebook", ignoreCase = true) -> {
                val intent = Intent(requireContext(), EBookActivity::class.java)
                val ebookParams = EBookParams()
                ebookParams.ebookId = poppupBanner?.customData?.bookId.toString()
                intent.putExtra("type", "book")
                intent.putExtra("ebook", ebookParams)
                startActivity(intent)
                dialog.dismiss()
            }

            poppupBanner?.customData?.bannerType.equals("itemBundle", ignoreCase = true) -> {
                val courseParams = CourseParams()
                courseParams.bundleId = poppupBanner?.customData?.bundleId.toString()
                val intent = Intent(requireContext(), BundleDetailsActivity::class.java)
                intent.putExtra("course", courseParams)
                startActivity(intent)
                dialog.dismiss()
            }

            poppupBanner?.customData?.bannerType.equals("ebookType", ignoreCase = true) -> {
                val customData = poppupBanner?.customData
                try {
                    // Serialises customData to JSON and reads content.bookType and content.title.
                    // If content is missing or not an object, or either field is absent, an
                    // exception is thrown. It is caught and logged, and the dialog stays open.
                    val jsonObject = JsonParser.parseString(Gson().toJson(customData)).asJsonObject
                    val contentObject = jsonObject.getAsJsonObject("content")
                    val intent = Intent(requireContext(), EBookActivity::class.java)
                    val ebookParams = EBookParams()
                    ebookParams.eBookType = contentObject.get("bookType").asString
                    ebookParams.eBookTitle = contentObject.get("title").asString
                    intent.putExtra("type", "book more")
                    intent.putExtra("ebook", ebookParams)
                    startActivity(intent)
                    dialog.dismiss()
                } catch (e: Exception) {
                    Log.e("LayoutItemEBook", "Failed to parse customData as JSON object: ${e.message}")
                }
            }

            poppupBanner?.customData?.bannerType.equals("testSeries", ignoreCase = true) -> {
                val content = poppupBanner?.customData?.content
                if (content is List<*>) {
                    val type = object : TypeToken<List<TestSeriesItem>>() {}.type
                    val list: List<TestSeriesItem> = Gson().fromJson(Gson().toJson(content), type)
                    if (list.isNotEmpty()) {
                        val testSeries = list[0]
                        val testParams = TestParams()
                        testParams.testSeriesItem = testSeries
                        testParams.subCategoryName = testSeries.title.toString()
                        testParams.typeTitle = testSeries.typeTitle.toString()
                        val intent = Intent(requireContext(), TestListActivity::class.java)
                        intent.putExtra("test", testParams)
                        intent.putExtra("type", "test series")
                        startActivity(intent)
                        dialog.dismiss()
                    }
                }
            }

            poppupBanner?.customData?.bannerType.equals("url", ignoreCase = true) -> {
                val link = poppupBanner?.customData?.url ?: ""
                // The dialog is dismissed before the link is checked, so a blank link still closes
                // it and then shows the invalid-link toast.
                dialog.dismiss()
                if (!GenericUtils.isBlank(link)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                } else {
                    Toast.makeText(requireContext(), "" + getString(R.string.invalid_link), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Sends the banner id and the action string ("CUT" or "CLICK") through the view model. The id
     * is null when the popup itself is null.
     */
    fun sendPopupAction(poppupBanner: PopupBanner?, action: String) {
        val popupBannerActionRequest = PopupBannerActionRequest()
        popupBannerActionRequest.bannerId = poppupBanner?.bannerId
        popupBannerActionRequest.action = action
        bannersViewModel.popupAction(popupBannerActionRequest)
    }

    /**
     * Scales height linearly with distance from centre. Position 0 gives 1.0, position ±0.5 gives
     * 0.9, and ±1 gives 0.8. Only scaleY changes; width is untouched.
     */
    private fun adjustBannerScale(page: View, position: Float) {
        val scaleFactor = 0.2f
        page.scaleY = (1 - kotlin.math.abs(position)) * scaleFactor + 0.8f
    }

    /**
     * Sets the pager container's aspect ratio from config, falling back to "16:9". The
     * layoutParams are reassigned so ConstraintLayout applies the new ratio. Callers must have
     * filled bannersList first, because the page limit and the auto-scroll modulus depend on its
     * size.
     */
    fun setAdapter() {
        val constraintLayoutParams = binding.layoutViewPager.layoutParams as ConstraintLayout.LayoutParams
        constraintLayoutParams.dimensionRatio = AppConfigManager.getConfig()?.uiConfiguration?.bannerRatio ?: "16:9"
        binding.layoutViewPager.layoutParams = constraintLayoutParams
        binding.bannerPager.visibility = View.VISIBLE
        binding.bannerPager.adapter = BannerPagerAdapter(bannersList, this)
        binding.bannerPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.bannerPager.apply {
            clipChildren = false
            clipToPadding = false
            // Keeps every banner page bound. This needs at least one banner, since ViewPager2
            // rejects a limit of 0.
            offscreenPageLimit = bannersList.size
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_IF_CONTENT_SCROLLS
        }
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer { page, position ->
            adjustBannerScale(page, position)
        }
        binding.bannerPager.setPageTransformer(compositePageTransformer)
        binding.bannerPager.setCurrentItem(0, false)
        binding.indicator.attachToPager(binding.bannerPager)
        // Restarts paging on every refresh that brings banners.
        startAutoScroll()
    }

    /**
     * The Timer runs on its own thread, so each tick only posts the page change to the main-thread
     * handler. The first tick comes after autoScrollDelay and then repeats every autoScrollDelay.
     */
    fun startAutoScroll() {
        // a timer left from an earlier call would keep paging next to the new one
        stopAutoScroll()
        refreshTimer = Timer()
        refreshTimer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post {
                    // Wraps past the last page. With 3 banners on page 2, (2 + 1) % 3 gives 0.
                    // bannersList is non-empty whenever this is scheduled, so the modulus is never
                    // zero.
                    val nextItem = (binding.bannerPager.currentItem + 1) % bannersList.size
                    binding.bannerPager.setCurrentItem(nextItem)
                }
            }
        }, autoScrollDelay, autoScrollDelay)
    }

    /**
     * Safe to call when nothing is running. cancel() drops any future ticks of the Timer.
     */
    fun stopAutoScroll() {
        refreshTimer?.cancel()
        refreshTimer = null
    }

    /**
     * Applies theme colours, then lets metaData override them. titleTextColor and
     * subCategoryTextSize style the three section titles, while viewMoreColor and viewMoreTextSize
     * style the three view-more text and button pairs. When viewMoreColor is set, the buttons only
     * get that text colour and skip styleButton.
     */
    fun applyTheme() {
        binding.indicator.setSelectedDotColor(ThemeColors.accentColor())
        binding.studentIndicator.setSelectedDotColor(ThemeColors.accentColor())
        binding.studentText.setTextColor(ThemeColors.textColor())
        binding.socialText.setTextColor(ThemeColors.accentColor())
        binding.messageText.setTextColor(ThemeColors.accentColor())
        ThemeColors.styleButton(binding.studentAddFirstButton)
        binding.swipeRefresh.setColorSchemeColors(ThemeColors.primaryColor())
        ThemeColors.tintProgress(binding.progressBar, ThemeColors.primaryColor(), ThemeColors.TintMode.SRC_ATOP)
        binding.nextButton.backgroundTintList = ColorStateList.valueOf(ThemeColors.accentColor())
        binding.previousButton.backgroundTintList = ColorStateList.valueOf(ThemeColors.accentColor())
        if (GenericUtils.isNotBlank(metaData?.titleTextColor)) {
            binding.titleText.setTextColor(GenericUtils.parseHexColor(metaData?.titleTextColor))
        } else {
            binding.titleText.setTextColor(ThemeColors.primaryColor())
        }
        if (GenericUtils.isNotBlank(metaData?.subCategoryTextSize)) {
            // The stored size is parsed with toFloat(), which throws for text that is not a
            // number. The default applies only when metaData has become null by this point.
            binding.titleText.textSize = metaData?.subCategoryTextSize?.toFloat() ?: 12f
        }
        if (GenericUtils.isNotBlank(metaData?.viewMoreColor)) {
            binding.viewMoreYoutubeButton.setTextColor(GenericUtils.parseHexColor(metaData?.viewMoreColor))
            binding.viewMoreYoutubeText.setTextColor(GenericUtils.parseHexColor(metaData?.viewMoreColor))
        } else {
            ThemeColors.styleButton(binding.viewMoreYoutubeButton)
            binding.viewMoreYoutubeText.setTextColor(ThemeColors.accentColor())
        }
        if (GenericUtils.isNotBlank(metaData?.viewMoreTextSize)) {
            binding.viewMoreYoutubeText.textSize = metaData?.viewMoreTextSize?.toFloat() ?: 8f
            binding.viewMoreYoutubeButton.textSize = metaData?.viewMoreTextSize?.toFloat() ?: 8f
        }
        if (GenericUtils.isNotBlank(metaData?.titleTextColor)) {
            binding.subCategoryText.setTextColor(GenericUtils.parseHexColor(metaData?.titleTextColor))
        } else {
            binding.subCategoryText.setTextColor(ThemeColors.primaryColor())
        }
        if (GenericUtils.isNotBlank(metaData?.subCategoryTextSize)) {
            binding.subCategoryText.textSize = metaData?.subCategoryTextSize?.toFloat() ?: 12f
        }
        if (GenericUtils.isNotBlank(metaData?.viewMoreColor)) {
            binding.viewMoreTeacherText.setTextColor(GenericUtils.parseHexColor(metaData?.viewMoreColor))
            binding.viewMoreTeacherButton.setTextColor(GenericUtils.parseHexColor(metaData?.viewMoreColor))
        } else {
            binding.viewMoreTeacherText.setTextColor(ThemeColors.accentColor())
            ThemeColors.styleButton(binding.viewMoreTeacherButton)
        }
        if (GenericUtils.isNotBlank(metaData?.viewMoreTextSize)) {
            binding.viewMoreTeacherText.textSize = metaData?.viewMoreTextSize?.toFloat() ?: 8f
            binding.viewMoreTeacherButton.textSize = metaData?.viewMoreTextSize?.toFloat() ?: 8f
        }
        if (GenericUtils.isNotBlank(metaData?.titleTextColor)) {
            binding.feedbackTitleText.setTextColor(GenericUtils.parseHexColor(metaData?.titleTextColor))
        } else {
            binding.feedbackTitleText.setTextColor(ThemeColors.primaryColor())
        }
        if (GenericUtils.isNotBlank(metaData?.subCategoryTextSize)) {
            binding.feedbackTitleText.textSize = metaData?.subCategoryTextSize?.toFloat() ?: 12f
        }
        if (GenericUtils.isNotBlank(metaData?.viewMoreColor)) {
            binding.viewMoreFeedbackText.setTextColor(GenericUtils.parseHexColor(metaData?.viewMoreColor))
            binding.viewMoreFeedbackButton.setTextColor(GenericUtils.parseHexColor(metaData?.viewMoreColor))
        } else {
            binding.viewMoreFeedbackText.setTextColor(ThemeColors.accentColor())
            ThemeColors.styleButton(binding.viewMoreFeedbackButton)
        }
        if (GenericUtils.isNotBlank(metaData?.viewMoreTextSize)) {
            binding.viewMoreFeedbackText.textSize = metaData?.viewMoreTextSize?.toFloat() ?: 8f
            binding.viewMoreFeedbackButton.textSize = metaData?.viewMoreTextSize?.toFloat() ?: 8f
        }
    }

    /**
     * Opens the teacher's course list in TopperActivity, passing the tapped teacher inside
     * CourseParams.
     */
    override fun onTeacherClick(item: TeacherItem) {
        val courseParams = CourseParams()
        courseParams.teacherList = item
        val intent = Intent(requireContext(), TopperActivity::class.java)
        intent.putExtra("type", "course")
        intent.putExtra("teacher", courseParams)
        startActivity(intent)
    }

    /**
     * Matches item.layout case-sensitively. A null layout or an unknown key does nothing. Most
     * branches store the title under "item Name" before launching, but test_series,
     * test_sub_category_view, sub_category_view and showYoutubePlayList do not.
     */
    override fun onFeatureClick(item: AppSections) {
        when {
            // "paid_courses" and "paid_course" below are separate keys. This one opens the course
            // search, while the other opens the all-paid-courses list.
            item.layout.equals("paid_courses") -> {
                val intent = Intent(requireContext(), SearchActivity::class.java)
                intent.putExtra("type", "course")
                bannersViewModel.tinyDB.putString("item Name", item.title)
                startActivity(intent)
            }

            item.layout.equals("ebooks") -> {
                val intent = Intent(requireContext(), EBookActivity::class.java)
                intent.putExtra("type", "book data")
                bannersViewModel.tinyDB.putString("item Name", item.title)
                startActivity(intent)
            }

            item.layout.equals("free_pdf") -> {
                val intent = Intent(requireContext(), FreePdfDataActivity::class.java)
                bannersViewModel.tinyDB.putString("item Name", item.title)
                startActivity(intent)
            }

            item.layout.equals("downloads") -> {
                val intent = Intent(requireContext(), SearchActivity::class.java)
                intent.putExtra("type", "download")
                bannersViewModel.tinyDB.putString("item Name", item.title)
                startActivity(intent)
            }

            item.layout.equals("toppers") -> {
                val intent = Intent(requireContext(), TopperActivity::class.java)
                intent.putExtra("type", "toppers list")
                bannersViewModel.tinyDB.putString("item Name", item.title)
                startActivity(intent)
            }

            item.layout.equals("feeds") -> {
                val intent = Intent(requireContext(), SearchActivity::class.java)
                intent.putExtra("type", "currentAffair")
                bannersViewModel.tinyDB.putString("item Name", item.title)
                startActivity(intent)
            }

            item.layout.equals("live") -> {
                val intent = Intent(requireContext(), LiveClassListActivity::class.java)
                bannersViewModel.tinyDB.putString("item Name", item.title)
                startActivity(intent)
            }

            item.layout.equals("quizzes") -> {
                val intent = Intent(requireContext(), EBookActivity::class.java)
                intent.putExtra("type", "quizzes")
                bannersViewModel.tinyDB.putString("item Name", item.title)
                startActivity(intent)
            }

            item.layout.equals("help") -> {
                val intent = Intent(requireContext(), EBookActivity::class.java)
                intent.putExtra("type", "help")
                bannersViewModel.tinyDB.putString("item Name", item.title)
                startActivity(intent)
            }

            // Differs from "paid_course" only in allCourses and typeCourse: "allFreeCourses" and
            // "1" here, "allPaidCourses" and "2" there.
            item.layout.equals("free_course") -> {
                val intent = Intent(requireContext(), SearchActivity::class.java)
                val courseParams = CourseParams()
                courseParams.allCourses = "allFreeCourses"
                courseParams.typeCourse = "1"
                intent.putExtra("type", "allCourse")
                intent.putExtra("course", courseParams)
                bannersViewModel.tinyDB.putString("item Name", item.title)
                startActivity(intent)
            }

            item.layout.equals("paid_course") -> {
                val intent = Intent(requireContext(), SearchActivity::class.java)
                val courseParams = CourseParams()
                courseParams.allCourses = "allPaidCourses"
                courseParams.typeCourse = "2"
                intent.putExtra("type", "allCourse")
                intent.putExtra("course", courseParams)
                bannersViewModel.tinyDB.putString("item Name", item.title)
                startActivity(intent)
            }

            item.layout.equals("latest_job") -> {
                val intent = Intent(requireContext(), ViewMoreActivity::class.java)
                intent.putExtra("type", "moreMoreJobs")
                bannersViewModel.tinyDB.putString("item Name", item.title)
                startActivity(intent)
            }

            item.layout.equals("test_series") -> {
                val intent = Intent(requireContext(), TestListActivity::class.java)
                intent.putExtra("type", "all test series")
                startActivity(intent)
            }

            item.layout.equals("test_sub_category_view") -> {
                val testParams = TestParams()
                // id?.toString() keeps a real null when the id is missing. sub_category_view below
                // uses id.toString(), which produces the text "null" instead.
                testParams.seriesTypeName = item.id?.toString()
                testParams.fromWhere = "class"
                testParams.testSeriesType = ""
                val intent = Intent(requireContext(), ViewMoreActivity::class.java)
                intent.putExtra("type", "moreSeriesList")
                intent.putExtra("seriesParams", testParams)
                startActivity(intent)
            }

            item.layout.equals("sub_category_view") -> {
                val videoParams = VideoParams()
                videoParams.courseTypeId = item.id.toString()
                videoParams.courseTypeName = item.title.toString()
                val intent = Intent(requireContext(), ViewMoreActivity::class.java)
                intent.putExtra("type", "moreCourseList")
                intent.putExtra("videoParams", videoParams)
                startActivity(intent)
            }

            item.layout.equals("previous_paper") -> {
                val intent = Intent(requireContext(), PaperNotesActivity::class.java)
                bannersViewModel.tinyDB.putString("item Name", item.title)
                intent.putExtra("type", "paperCategory")
                startActivity(intent)
            }

            item.layout.equals("showYoutubePlayList") -> {
                startActivity(Intent(requireContext(), YoutubeVideosPlayListActivity::class.java))
            }

            item.layout.equals("all_syllabus") -> {
                val intent = Intent(requireContext(), PaperNotesActivity::class.java)
                bannersViewModel.tinyDB.putString("item Name", item.title)
                intent.putExtra("type", "allSyllabus")
                startActivity(intent)
            }

            item.layout.equals("itemBundle") -> {
                val intent = Intent(requireContext(), PaperNotesActivity::class.java)
                bannersViewModel.tinyDB.putString("item Name", item.title)
                intent.putExtra("type", "itemBundle")
                startActivity(intent)
            }
        }
    }

    /**
     * Routes banner taps with the same type rules as onPopupClick, but reports no action and has
     * no dialog to close. Unmatched or null types do nothing.
     */
    override fun onBannerClick(bannerItem: BannersItem) {
        when {
            bannerItem.customData?.bannerType.equals("course", ignoreCase = true) -> {
                val content = bannerItem.customData?.content
                // Converts the untyped content list to CourseItem objects through a JSON round
                // trip and opens only the first one. Empty or non-list content opens nothing.
                if (content is List<*>) {
                    val type = object : TypeToken<List<CourseItem>>() {}.type
                    val list: List<CourseItem> = Gson().fromJson(Gson().toJson(content), type)
                    if (list.isNotEmpty()) {
                        val courseParams = CourseParams()
                        courseParams.typeBundle = "course"
                        courseParams.courseData = list[0]
                        val intent = Intent(requireContext(), CourseDetailActivity::class.java)
                        intent.putExtra("course", courseParams)
                        startActivity(intent)
                    }
                }
            }

            bannerItem.customData?.bannerType.equals("courseSubCategory", ignoreCase = true) -> {
                val intent = Intent(requireContext(), ViewMoreActivity::class.java)
                val videoParams = VideoParams()
                videoParams.courseTypeId = bannerItem.customData?.courseList?.id.toString()
                videoParams.courseTypeName = bannerItem.customData?.courseList?.title.toString()
                intent.putExtra("type", "moreCourseList")
                intent.putExtra("videoParams", videoParams)
                startActivity(intent)
            }

            bannerItem.customData?.bannerType.equals("ebook", ignoreCase = true) -> {
                val intent = Intent(requireContext(), EBookActivity::class.java)
                val ebookParams = EBookParams()
                ebookParams.ebookId = bannerItem.customData?.bookId.toString()
                intent.putExtra("type", "book")
                intent.putExtra("ebook", ebookParams)
                startActivity(intent)
            }

            bannerItem.customData?.bannerType.equals("ebookType", ignoreCase = true) -> {
                val customData = bannerItem.customData
                // Failures reading content.bookType or content.title are caught and logged, and no
                // screen opens.
                try {
                    val jsonObject = JsonParser.parseString(Gson().toJson(customData)).asJsonObject
                    val contentObject = jsonObject.getAsJsonObject("content")
                    val intent = Intent(requireContext(), EBookActivity::class.java)
                    val ebookParams = EBookParams()
                    ebookParams.eBookType = contentObject.get("bookType").asString
                    ebookParams.eBookTitle = contentObject.get("title").asString
                    intent.putExtra("type", "book more")
                    intent.putExtra("ebook", ebookParams)
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.e("LayoutItemEBook", "Failed to parse customData as JSON object: ${e.message}")
                }
            }

            bannerItem.customData?.bannerType.equals("testSeries", ignoreCase = true) -> {
                val content = bannerItem.customData?.content
                if (content is List<*>) {
                    val type = object : TypeToken<List<TestSeriesItem>>() {}.type
                    val list: List<TestSeriesItem> = Gson().fromJson(Gson().toJson(content), type)
                    if (list.isNotEmpty()) {
                        val testSeries = list[0]
                        val testParams = TestParams()
                        testParams.testSeriesItem = testSeries
                        testParams.subCategoryName = testSeries.title.toString()
                        testParams.typeTitle = testSeries.typeTitle.toString()
                        val intent = Intent(requireContext(), TestListActivity::class.java)
                        intent.putExtra("test", testParams)
                        intent.putExtra("type", "test series")
                        startActivity(intent)
                    }
                }
            }

            bannerItem.customData?.bannerType.equals("itemBundle", ignoreCase = true) -> {
                val courseParams = CourseParams()
                courseParams.bundleId = bannerItem.customData?.bundleId.toString()
                val intent = Intent(requireContext(), BundleDetailsActivity::class.java)
                intent.putExtra("course", courseParams)
                startActivity(intent)
            }

            bannerItem.customData?.bannerType.equals("url", ignoreCase = true) -> {
                val link = bannerItem.customData?.url
                // A null or blank url shows the invalid-link toast rather than firing an Intent.
                if (!GenericUtils.isBlank(link)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bannerItem.customData?.url.toString())))
                } else {
                    Toast.makeText(requireContext(), "" + getString(R.string.invalid_link), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * A null url is treated as blank and only shows the invalid-link toast.
     */
    override fun onVideoClick(item: YoutubePlayListItem) {
        if (!GenericUtils.isBlank(item.url ?: "")) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url ?: "")))
        } else {
            Toast.makeText(requireContext(), "" + getString(R.string.invalid_link), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens the same course-list screen as a "courseSubCategory" banner, keyed by the row's id and
     * title. Null values become the text "null".
     */
    override fun onSubCategoryClick(layoutItem: LayoutItem) {
        val videoParams = VideoParams()
        videoParams.courseTypeId = layoutItem.id.toString()
        videoParams.courseTypeName = layoutItem.title.toString()
        val intent = Intent(requireContext(), ViewMoreActivity::class.java)
        intent.putExtra("type", "moreCourseList")
        intent.putExtra("videoParams", videoParams)
        startActivity(intent)
    }

    /**
     * Shows the tapped testimonial in a bottom sheet rather than a new activity.
     */
    override fun onTestimonialClick(item: StudentTestimonialList) {
        val params = TopperParams()
        params.studentTIFeedbackData = item
        TopperBottomSheet.show(requireActivity().supportFragmentManager, params)
    }

    /**
     * Despite its name, this requests the first five teachers (limit "5", offset "0") without a
     * progress dialog. Results arrive in the teachersData observer.
     */
    fun loadBanners() {
        val commonRequest = CommonRequest()
        commonRequest.limit = "5"
        commonRequest.offset = "0"
        commonRequest.companyId = AppConfigManager.getBasicConfig()?.companyId
        courseDetailViewModel.fetchTeachers(commonRequest, false)
    }

    /**
     * Requests the first five playlist entries for the cached selected course. Results arrive in
     * the youtubeData observer.
     */
    fun loadYoutubePlaylist() {
        val youtubePlayListRequest = YoutubePlayListRequest()
        youtubePlayListRequest.limit = "5"
        youtubePlayListRequest.offset = "0"
        youtubePlayListRequest.courseCategory = bannersViewModel.tinyDB.getString("selectedCourseId")
        courseDetailViewModel.fetchYoutubePlaylist(youtubePlayListRequest)
    }

    /**
     * Requests five entries from the first page, keyed by company id. It is called from the layout
     * observer on each Success while feedback is enabled.
     */
    fun loadTopperList() {
        val commonRequest = CommonRequest()
        commonRequest.limit = "5"
        commonRequest.offset = "0"
        commonRequest.companyId = AppConfigManager.getBasicConfig()?.companyId
        topperViewModel.fetchTopperList(commonRequest)
    }

    /**
     * Waits 500 ms on the main handler before reloading.
     */
    private fun onRefreshLayout() {
        handler.postDelayed({
            refreshData()
        }, 500)
    }

    /**
     * The flag is cleared after the call. The first pull-to-refresh therefore still passes true,
     * and only later refreshes request without a progress dialog.
     */
    private fun refreshData() {
        callApi()
        isShowProgressDialog = false
    }

    /**
     * When enabled, copies each company link, with a null value becoming empty, and starts a new
     * scroller. When disabled, the links keep their previous values, which start empty. Button
     * listeners are attached in both cases.
     */
    fun updateCompanyLinks() {
        if (showHomeSocialHelpEnabled) {
            binding.socialLayout.visibility = View.VISIBLE
            binding.socialScrollView.visibility = View.VISIBLE
            twitterLink = companyData?.companyDetails?.twitter ?: ""
            youTubeLink = companyData?.companyDetails?.youTube ?: ""
            telegramLink = companyData?.companyDetails?.telegram ?: ""
            instagramLink = companyData?.companyDetails?.instagram ?: ""
            facebookLink = companyData?.companyDetails?.facebook ?: ""
            whatsAppNumber = companyData?.companyDetails?.whatsApp ?: ""
            mobileNo = companyData?.companyDetails?.mobileNo ?: ""
            // Removes the previous scroller first, so repeated layout results never run two of
            // them at once.
            socialScrollRunnable?.let { handler.removeCallbacks(it) }
            // Scrolls the social icons back and forth one pixel per frame while auto scroll is on
            val runnable = object : Runnable {
                // 1 scrolls right, -1 scrolls left. The value lives in this runnable instance, so
                // a new scroller starts moving right again.
                var direction = 1
                override fun run() {
                    if (autoScroll) {
                        val scrollX = binding.scrollView.scrollX
                        // The limit is content width minus viewport width. For example, 1200 px of
                        // icons in a 400 px view can scroll up to 800 px.
                        if (scrollX < binding.scrollView.getChildAt(0).width - binding.scrollView.width && direction == 1) {
                            binding.scrollView.smoothScrollTo(scrollX + 1, 0)
                        } else if (scrollX > 0 && direction == -1) {
                            binding.scrollView.smoothScrollTo(scrollX - 1, 0)
                        } else {
                            // At either edge this tick only flips direction, so the view pauses
                            // for one frame before reversing.
                            direction *= -1
                        }
                        // Reposts about every 16 ms, roughly 60 one-pixel steps a second. The 800
                        // px example takes about 13 seconds each way.
                        handler.postDelayed(this, 16)
                    }
                }
            }
            socialScrollRunnable = runnable
            handler.postDelayed(runnable, 16)
        } else {
            binding.socialLayout.visibility = View.GONE
            binding.socialScrollView.visibility = View.GONE
        }
        binding.callButton.setOnClickListener(::onCallClick)
        binding.whatsAppButton.setOnClickListener(::onWhatsAppClick)
        binding.twitterButton.setOnClickListener(::onTwitterClick)
        binding.youtubeButton.setOnClickListener(::onYouTubeClick)
        binding.telegramButton.setOnClickListener(::onTelegramClick)
        binding.facebookButton.setOnClickListener(::onFacebookClick)
        binding.instagramButton.setOnClickListener(::onInstagramClick)
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and needs no call permission. A blank
     * number shows the no-number toast.
     */
    private fun onCallClick(view: View) {
        if (!GenericUtils.isBlank(mobileNo)) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$mobileNo")
            startActivity(intent)
        } else {
            Toast.makeText(requireContext(), "" + getString(R.string.no_number), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A blank number does nothing, not even a toast.
     */
    private fun onWhatsAppClick(view: View) {
        if (!GenericUtils.isBlank(whatsAppNumber)) {
            val message = "I am using ${getString(R.string.app_name)}"
            // The message is URL-encoded, so spaces become %20 in the wa.me query.
            val uri = Uri.parse(
                "https://wa.me/$whatsAppNumber/?text=${
                    Uri.encode(
                        message
                    )
                }"
            )
            // Builds two Intents for the same link, each limited to one package name. The first is
            // the chooser's target and the second is added as an initial intent, so both apps can
            // be offered. If no app can handle either, the missing-app toast shows.
            val sendIntent = Intent(Intent.ACTION_VIEW, uri).setPackage("com.whatsapp")
            val sendIntentGB = Intent(Intent.ACTION_VIEW, uri).setPackage("com.whatsapp.w4b")
            val chooser = Intent.createChooser(sendIntent, "Open with")
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(sendIntentGB))
            try {
                startActivity(chooser)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), "" + getString(R.string.whatsApp_missing), Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * If no app resolves the raw link, it is opened again with R.string.twitter_prefix put in
     * front. This covers a stored handle rather than a full URL.
     */
    private fun onTwitterClick(view: View) {
        if (!GenericUtils.isBlank(twitterLink)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(twitterLink))
            if (!GenericUtils.isNull(intent.resolveActivity(requireActivity().packageManager))) {
                startActivity(intent)
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.twitter_prefix) + twitterLink)))
            }
        } else {
            Toast.makeText(requireContext(), "" + getString(R.string.link_missing), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * If the link does not resolve, the same Intent is tried once more, and
     * ActivityNotFoundException becomes the invalid-link toast. Telegram, Facebook and Instagram
     * below follow the same pattern.
     */
    private fun onYouTubeClick(view: View) {
        if (!GenericUtils.isBlank(youTubeLink)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(youTubeLink))
            if (!GenericUtils.isNull(intent.resolveActivity(requireContext().packageManager))) {
                startActivity(intent)
            } else {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(youTubeLink)))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), "" + getString(R.string.invalid_link), Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            Toast.makeText(requireContext(), "" + getString(R.string.link_missing), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same flow as the YouTube button: launch if resolved, otherwise retry and show a toast on
     * ActivityNotFoundException.
     */
    private fun onTelegramClick(view: View) {
        if (!GenericUtils.isBlank(telegramLink)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(telegramLink))
            if (!GenericUtils.isNull(intent.resolveActivity(requireContext().packageManager))) {
                startActivity(intent)
            } else {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(telegramLink)))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), "" + getString(R.string.invalid_link), Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            Toast.makeText(requireContext(), "" + getString(R.string.link_missing), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Checks resolution against the activity's package manager, then retries and catches the
     * failure like the other social buttons.
     */
    private fun onFacebookClick(view: View) {
        if (!GenericUtils.isBlank(facebookLink)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(facebookLink))
            if (!GenericUtils.isNull(intent.resolveActivity(requireActivity().packageManager))) {
                startActivity(intent)
            } else {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(facebookLink)))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), "" + getString(R.string.invalid_link), Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            Toast.makeText(requireContext(), "" + getString(R.string.link_missing), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A blank link shows the link-missing toast. An unresolved link is retried, with the
     * invalid-link toast if no activity is found.
     */
    private fun onInstagramClick(view: View) {
        if (!GenericUtils.isBlank(instagramLink)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(instagramLink))
            if (!GenericUtils.isNull(intent.resolveActivity(requireActivity().packageManager))) {
                startActivity(intent)
            } else {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(instagramLink)))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), "" + getString(R.string.invalid_link), Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            Toast.makeText(requireContext(), "" + getString(R.string.link_missing), Toast.LENGTH_SHORT).show()
        }
    }
}
