/*
 * Shows a screen with three sections: a banner carousel, a horizontal list of current affairs and
 * a horizontal list of latest jobs, all built from one view-model response. onViewCreated sets up
 * the views, starts observing the view model's LiveData and sends the first request through
 * callApi. Each Success result redraws the sections from the shared lists, and a pull-to-refresh
 * sends the request again. The banner pager auto-advances through a Timer whose task posts to a
 * main-thread Handler, and onDestroyView cancels both. Taps on items or "view more" controls start
 * other activities, passing a type string and, for items, a VideoParams.
 */
package app.currentaffairs

import analytics.AppConstants
import androidx.annotation.Keep
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import adapter.BannerAdapter
import adapter.CurrentAffairAdapter
import adapter.JobAdapter
import binding.CurrentAffairBinding
import analytics.GenericUtils
import analytics.ThemeColors
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.JobCurrentAffairDetailsActivity
import com.zendeno.coreapp.activities.ViewMoreActivity
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.currentAffair.BannersItem
import com.zendeno.coreapp.data.remote.model.currentAffair.ContentItem
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairWrapper
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.CurrentAffairViewModel
import network.Resource
import config.AppConfigManager
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

/**
 * Implements the listener interfaces of the three adapters it creates, passing itself as the
 * listener, so item taps call back into the overrides near the end of the class.
 */
@Keep
class CurrentAffairFragment : SecondaryHiltFragment(), CurrentAffairAdapter.Listener,JobAdapter.Listener, BannerAdapter.Listener {
    /**
     * Assigned in onCreateView, so no method that touches the views may run before the view
     * exists.
     */
    private lateinit var binding: CurrentAffairBinding
    /**
     * Null until banners first arrive; each setAdapter call replaces it, and onDestroyView cancels
     * it and sets it back to null.
     */
    private var timer: Timer? = null
    /**
     * Scoped to this fragment by viewModels(); its tinyDB key-value store supplies the ids sent
     * with each request and carries the "item Name" header text between screens.
     */
    private val viewModel: CurrentAffairViewModel by viewModels()
    private lateinit var currentAffairAdapter: CurrentAffairAdapter
    private lateinit var jObAdapter: JobAdapter
    /**
     * Bound to the main looper so Timer-thread work can touch views; onDestroyView clears
     * everything still queued on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Used both as the first wait and as the period of the auto-scroll timer, in milliseconds.
     */
    private val delay: Long = 5000
    /**
     * The same instance is handed to BannerAdapter, so clearing and refilling it changes what the
     * pager shows; its size is also the modulus for auto-scroll wrap-around.
     */
    private val list = ArrayList<BannersItem>()
    /**
     * Reused across responses: it is emptied and refilled on every successful load, and the
     * adapter is rebuilt around it.
     */
    private var currentAffairList = ArrayList<ContentItem>()
    /**
     * Read by callApi before refreshCurrentAffairs sets it to false. The first load and the first
     * swipe refresh therefore both pass true, and only later refreshes pass false.
     */
    var isShowProgressDialog: Boolean = true
    /**
     * Set from the jobs section title on each load; a null title is stored as the text "null"
     * because toString is called on a nullable value.
     */
    private var latestJob: String = ""
    private var currentAffair: String = ""
    /**
     * "0", compared ignoring case, hides the toolbar; any other value shows it with a back button.
     * Set by newInstance and restored from arguments in onCreate.
     */
    var typeData: String = "0"

    /**
     * Finishes the whole host activity rather than only removing this fragment; it is wired only
     * when the toolbar is shown.
     */
    private fun onBackClicked(view: View) {
       activity?.finish()
    }

    /**
     * Waits 500 ms before refreshing. It posts through a new main-looper Handler, not the shared
     * handler field.
     */
    private fun onSwipeRefresh() {
        Handler(Looper.getMainLooper()).postDelayed({
            refreshCurrentAffairs()
        }, 500)
    }

    private fun refreshCurrentAffairs() {
        callApi()
        isShowProgressDialog = false
    }

    /**
     * Bound to the button form of the current-affairs "view more" control; the text form below
     * starts the same activity with the same type.
     */
    private fun onCurrentAffairMoreClicked(view: View) {
        val intent = Intent(context, ViewMoreActivity::class.java)
        intent.putExtra("type", "moreCurrentAffairList")
        startActivity(intent)
    }

    /**
     * Bound to the text-link form; the observer makes only one of the two forms visible, based on
     * isViewMoreButton.
     */
    private fun onCurrentAffairHeaderClicked(view: View) {
        val intent = Intent(context, ViewMoreActivity::class.java)
        intent.putExtra("type", "moreCurrentAffairList")
        startActivity(intent)
    }

    /**
     * Before starting the activity, it writes the latest-jobs label under "item Name", the same
     * key onViewCreated reads for the toolbar title.
     */
    private fun onJobsMoreClicked(view: View) {
        val intent = Intent(context, ViewMoreActivity::class.java)
        intent.putExtra("type", "moreMoreJobs")
        viewModel.tinyDB.putString("item Name", getString(AppResources.StringRes.txt_latest_jobs))
        startActivity(intent)
    }

    /**
     * Does the same as onJobsMoreClicked, for the text-link form of the jobs "view more" control.
     */
    private fun onJobsHeaderClicked(view: View) {
        val intent = Intent(context, ViewMoreActivity::class.java)
        intent.putExtra("type", "moreMoreJobs")
        viewModel.tinyDB.putString("item Name", getString(AppResources.StringRes.txt_latest_jobs))
        startActivity(intent)
    }

    // Shrinks banner pages vertically the further they are from the centre.
    private fun applyPageScale(page: View, position: Float) {
        // Worked values: position 0 gives scaleY 1.0, position ±0.5 gives 0.9, and position ±1
        // gives 0.8.
        val scale = 1 - abs(position)
        page.scaleY = 0.8f + scale * 0.2f
    }


    // Advances the banner pager every [delay] ms on the main thread.
    private fun startAutoScroll() {
        // Cancels any earlier timer first, so calling setAdapter again on a later load does not
        // leave two timers advancing the pager.
        timer?.cancel()
        timer = Timer()
        // The first tick comes after delay, then one every delay ms.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask.run executes on the Timer's own thread, so the pager change is posted
                // to the main handler.
                handler.post {
                    // Guards the modulo below against a zero size, so a timer that outlives an
                    // emptied banner list does nothing.
                    if (list.isNotEmpty()) {
                        // Wraps around the end: with 3 banners, from item 2 the next index is (2 +
                        // 1) % 3 = 0.
                        val nextItem = (binding.viewPagerBanner.currentItem + 1) % list.size
                        binding.viewPagerBanner.currentItem = nextItem
                    }
                }
            }
        }, delay, delay)
    }

    /**
     * Applies colours from ThemeColors once, before any data arrives. Text set later by the
     * observer keeps these colours.
     */
    private fun applyThemeElements() {
        binding.layoutMain.setBackgroundColor(ThemeColors.backgroundColor())
        binding.layoutMessage.textViewMessage.setTextColor(ThemeColors.textColor())
        binding.pagerIndicator.setSelectedDotColor(ThemeColors.accentColor())
        binding.layoutNoJobs.textViewMessage.setTextColor(ThemeColors.textColor())
        binding.layoutNoCurrentAffair.textViewMessage.setTextColor(ThemeColors.textColor())
        binding.textViewCurrentAffairTitle.setTextColor(ThemeColors.primaryColor())
        binding.textViewJobsTitle.setTextColor(ThemeColors.primaryColor())
        binding.textViewNoData.setTextColor(ThemeColors.textColor())
        binding.textViewCurrentAffairViewMore.setTextColor(ThemeColors.accentColor())
        ThemeColors.styleButton(binding.buttonCFViewMore)
        binding.textViewJobsViewMore.setTextColor(ThemeColors.accentColor())
        ThemeColors.styleButton(binding.buttonJBViewMore)
        binding.swipeRefreshLayout.setColorSchemeColors(ThemeColors.primaryColor())

        ThemeColors.tintProgressBar(binding.progressBar, ThemeColors.primaryColor(), ThemeColors.TintMode.SRC_ATOP)

    }

    /**
     * Builds the request from the company id, which is null when basicConfig() is null, the stored
     * candidate id, and the stored course id. The course id must be stored as a valid integer
     * string because toInt throws otherwise. The second argument controls the progress dialog.
     */
    private fun callApi() {
        viewModel.fetchCurrentAffairs(
            CommonRequest(
                AppConfigManager.basicConfig()?.companyId,
                viewModel.tinyDB.getString("candidate_id"),
                viewModel.tinyDB.getString("selectedCourseId").toInt()
            ), isShowProgressDialog
        )
    }

    /**
     * Observes with viewLifecycleOwner, so the observer lasts only as long as the current view.
     * Loading results are ignored. A Success with code 200 redraws all three sections, code5036
     * hides them all behind a not-found message, and any other code only stops the refresh
     * spinner. An Error stops the spinner and shows a toast.
     */
    private fun observeViewModel() {
        val response: LiveData<Resource<BaseResponse<CurrentAffairWrapper>>> = viewModel.currentAffairResponse
        response.observe(viewLifecycleOwner, Observer { resource ->
            if (resource !is Resource.Loading) {
                when (resource) {
                    is Resource.Success -> {
                        // The spinner is stopped for every Success, whatever its code.
                        if (binding.swipeRefreshLayout.isRefreshing) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        val baseResponse = resource.data
                        if (baseResponse.code == 200) {
                            val currentAffairWrapper = baseResponse.data
                            val mBanners: ArrayList<BannersItem>? = currentAffairWrapper?.banners
                            // If banners is null or empty, nothing in this block runs. The list
                            // and the pager keep whatever an earlier load showed.
                            if (mBanners != null) {
                                if (!GenericUtils.isNullOrEmpty(mBanners)) {
                                    // Keeps only banners whose customData.bannerType is
                                    // "currentAffairs"; an item with null customData is dropped.
                                    // For example, 5 banners with 2 of that type leave list with
                                    // size 2.
                                    val filteredList = mBanners.filter { item ->
                                        item.customData?.bannerType == "currentAffairs"
                                    }
                                    list.clear()
                                    list.addAll(filteredList)
                                    if (!GenericUtils.isNullOrEmpty(filteredList)) {
                                        // Rebuilds the banner adapter and restarts the auto-scroll
                                        // timer from the first page.
                                        setAdapter()
                                        binding.layoutMessage.root.visibility = View.GONE
                                        binding.viewPagerBanner.visibility = View.VISIBLE
                                        binding.pagerIndicator.visibility = View.VISIBLE
                                    } else {
                                        // The timer from an earlier load may keep firing, but list
                                        // is now empty, so its task changes nothing.
                                        binding.viewPagerBanner.visibility = View.GONE
                                        binding.pagerIndicator.visibility = View.GONE
                                    }

                                }
                            }
                            val currentAffair = currentAffairWrapper?.currentAffair
                            // The title and the stored currentAffair label are set before the null
                            // check, so they are updated even when the section is missing.
                            binding.textViewCurrentAffairTitle.text = getString(AppResources.StringRes.txt_current_affair)
                            this@CurrentAffairFragment.currentAffair = getString(AppResources.StringRes.txt_current_affair)
                            // Only a null section counts as "no current affairs". A present
                            // section with null or empty content still shows the header over an
                            // empty list.
                            if (!GenericUtils.isNull(currentAffair)) {
                                // The list is emptied before refilling, so a refresh replaces
                                // items instead of adding to them.
                                currentAffairList.clear()
                                currentAffairList.removeAll(currentAffairList.toSet())
                                binding.layoutMessage.root.visibility = View.GONE
                                binding.recyclerViewCurrentAffair.visibility = View.VISIBLE
                                binding.layoutCurrentAffairHeader.visibility = View.VISIBLE
                                // A missing app config or UI configuration defaults to false,
                                // which shows the text link instead of the button.
                                val isViewMoreEnabled =
                                    AppConfigManager.appConfig()?.uiConfiguration?.isViewMoreButton
                                        ?: false
                                if (isViewMoreEnabled) {
                                    binding.buttonCFViewMore.visibility = View.VISIBLE
                                    binding.textViewCurrentAffairViewMore.visibility = View.GONE
                                } else {
                                    binding.buttonCFViewMore.visibility = View.GONE
                                    binding.textViewCurrentAffairViewMore.visibility = View.VISIBLE
                                }
                                binding.textViewCurrentAffairTitle.visibility = View.VISIBLE
                                binding.layoutNoCurrentAffair.root.visibility = View.GONE
                                binding.progressBar.visibility = View.GONE
                                binding.textViewNoData.visibility = View.GONE
                                currentAffair?.content?.let {
                                    currentAffairList.addAll(it)
                                }
                                // A new adapter is built each time over the same backing list and
                                // attached before the notify call.
                                currentAffairAdapter = CurrentAffairAdapter(
                                    requireContext(),
                                    currentAffairList, this
                                )
                                binding.recyclerViewCurrentAffair.adapter = currentAffairAdapter
                                currentAffairAdapter.notifyDataSetChanged()
                            } else {
                                binding.progressBar.visibility = View.GONE
                                binding.textViewNoData.visibility = View.GONE
                                binding.recyclerViewCurrentAffair.visibility = View.GONE
                                binding.recyclerViewCurrentAffair.visibility = View.GONE
                                binding.textViewCurrentAffairTitle.visibility = View.GONE
                                binding.layoutCurrentAffairHeader.visibility = View.GONE
                                binding.layoutNoCurrentAffair.root.visibility = View.VISIBLE
                                binding.layoutNoCurrentAffair.animationView.setAnimation(AppResources.RawRes.no_data)
                                binding.layoutNoCurrentAffair.animationView.playAnimation()
                                binding.layoutNoCurrentAffair.textViewMessage.text = getString(AppResources.StringRes.txt_no_current_affair)
                            }

                            val latestJobs = currentAffairWrapper?.latestJobs
                            val latestJobList = latestJobs?.content
                            // The header shows the server's title as given, even when it is null.
                            binding.textViewJobsTitle.text = latestJobs?.title
                            latestJob = latestJobs?.title.toString()
                            // Unlike current affairs, an empty job list as well as a null one
                            // switches to the no-jobs state.
                            if (!GenericUtils.isNullOrEmpty(latestJobList)) {
                                // The list is emptied before refilling, so a refresh replaces
                                // items instead of adding to them.
                                jobList.clear()
                                jobList.removeAll(jobList.toSet())
                                binding.recyclerViewJobs.visibility = View.VISIBLE
                                binding.layoutJobsHeader.visibility = View.VISIBLE
                                val isViewMoreEnabled =
                                    AppConfigManager.appConfig()?.uiConfiguration?.isViewMoreButton
                                        ?: false
                                if (isViewMoreEnabled) {
                                    binding.buttonJBViewMore.visibility = View.VISIBLE
                                    binding.textViewJobsViewMore.visibility = View.GONE
                                } else {
                                    binding.buttonJBViewMore.visibility = View.GONE
                                    binding.textViewJobsViewMore.visibility = View.VISIBLE
                                }
                                binding.textViewJobsTitle.visibility = View.VISIBLE
                                binding.layoutMessage.root.visibility = View.GONE
                                binding.layoutNoJobs.root.visibility = View.GONE
                                latestJobList?.let {
                                    jobList.addAll(
                                        it
                                    )
                                }
                                // Rebuilt on every load over the reused jobList, with this
                                // fragment as its JobAdapter.Listener.
                                jObAdapter = JobAdapter(
                                    requireContext(), jobList, this
                                )
                                binding.recyclerViewJobs.adapter = jObAdapter
                                jObAdapter.notifyDataSetChanged()
                            } else {
                                binding.recyclerViewJobs.visibility = View.GONE
                                binding.layoutJobsHeader.visibility = View.GONE
                                binding.textViewJobsTitle.visibility = View.GONE
                                binding.layoutNoJobs.root.visibility = View.VISIBLE
                                binding.layoutNoJobs.animationView.setAnimation(AppResources.RawRes.no_data)
                                binding.layoutNoJobs.animationView.playAnimation()
                                binding.layoutNoJobs.textViewMessage.text = getString(AppResources.StringRes.txt_no_jobs)
                            }
                        } else if (baseResponse.code == AppConstants.code5036) {
                            binding.layoutMessage.root.visibility = View.VISIBLE
                            binding.layoutMessage.textViewMessage.text = getString(AppResources.StringRes.txt_not_found)
                            binding.layoutMessage.animationView.setAnimation(AppResources.RawRes.no_data)
                            binding.layoutMessage.animationView.playAnimation()
                            binding.recyclerViewJobs.visibility = View.GONE
                            binding.layoutJobsHeader.visibility = View.GONE
                            binding.textViewJobsTitle.visibility = View.GONE
                            binding.layoutNoJobs.root.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                            binding.textViewNoData.visibility = View.GONE
                            binding.recyclerViewCurrentAffair.visibility = View.GONE
                            binding.recyclerViewCurrentAffair.visibility = View.GONE
                            binding.textViewCurrentAffairTitle.visibility = View.GONE
                            binding.layoutNoCurrentAffair.root.visibility = View.GONE
                            binding.viewPagerBanner.visibility = View.GONE
                            binding.pagerIndicator.visibility = View.GONE
                        }

                    }
                    is Resource.Error -> {
                        // Stops the spinner without changing any section, so the last good data
                        // stays on screen.
                        binding.swipeRefreshLayout.isRefreshing = false
                        Toast.makeText(requireContext(), getString(AppResources.StringRes.txt_something_went_wrong), Toast.LENGTH_LONG).show()
                    }

                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Builds a new BannerAdapter over the shared list, then restarts auto-scroll at the end.
     */
    private fun setAdapter() {
        binding.viewPagerBanner.adapter = BannerAdapter(list, this)
        binding.viewPagerBanner.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Turning off clipping lets neighbouring pages draw past the pager's bounds while the
        // transformer scales them.
        binding.viewPagerBanner.clipChildren = false
        binding.viewPagerBanner.clipToPadding = false
        (binding.viewPagerBanner.getChildAt(0) as RecyclerView).overScrollMode =
            View.OVER_SCROLL_IF_CONTENT_SCROLLS
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer { page, position ->
            applyPageScale(
                page,
                position
            )
        }
        binding.viewPagerBanner.setPageTransformer(compositePageTransformer)
        // Jumps back to the first banner without animation on every rebuild.
        binding.viewPagerBanner.setCurrentItem(0, false)
        binding.pagerIndicator.attachToPager(binding.viewPagerBanner)

        startAutoScroll()
    }

    /**
     * Backing list for the jobs adapter, emptied and refilled on each load like currentAffairList.
     */
    private var jobList = ArrayList<ContentItem>()

    /**
     * Wraps the tapped job in VideoParams under currentAfairItem and opens the details screen with
     * type "jobAffair".
     */
    override fun onJobAffairClicked(contentItem: ContentItem) {
        val video = VideoParams()
        video.currentAfairItem = contentItem
        val intent = Intent(context, JobCurrentAffairDetailsActivity::class.java)
        intent.putExtra("type", "jobAffair")
        intent.putExtra("videoParams", video)
        startActivity(intent)
    }

    /**
     * Sends the same kind of payload as a job tap, but with type "currentAffair".
     */
    override fun onCurrentAffairClicked(contentItem: ContentItem) {
        val video = VideoParams()
        video.currentAfairItem = contentItem
        val intent = Intent(context, JobCurrentAffairDetailsActivity::class.java)
        intent.putExtra("type", "currentAffair")
        intent.putExtra("videoParams", video)
        startActivity(intent)
    }

    /**
     * Opens the first item of the list. A null list sends a null item, and the list must not be
     * empty because get(0) is called on it.
     */
    override fun onContentListClicked(content: List<ContentItem>?) {
        val video = VideoParams()
        video.currentAfairItem = content?.get(0)
        val intent = Intent(context, JobCurrentAffairDetailsActivity::class.java)
        intent.putExtra("type", "currentAffair")
        intent.putExtra("videoParams", video)
        startActivity(intent)
    }

    /**
     * Reads typeData back from arguments, keeping the current value when the key is absent, so it
     * holds when the fragment is recreated from arguments alone.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            typeData = it.getString("typeData", typeData)
        }
    }

    /**
     * Stops the timer and drops queued handler posts before the view goes away, so no pager update
     * is left waiting to run.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stores the binding that every view-related method depends on.
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.fragment_current_affair, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Decides whether the fragment shows its own toolbar; with "0" the toolbar stays hidden.
        if (typeData.equals("0", true)) {
            binding.commonToolbar.root.visibility = View.GONE
        } else {
            ThemeColors.styleToolbar(binding.commonToolbar.toolbar, binding.commonToolbar.textViewHeaderText, binding.commonToolbar.buttonBack)
            binding.commonToolbar.root.visibility = View.VISIBLE
            // Uses the header text stored under "item Name", for example the latest-jobs label
            // written by the jobs "view more" handlers.
            binding.commonToolbar.textViewHeaderText.text = viewModel.tinyDB.getString("item Name")
            binding.commonToolbar.buttonBack.setOnClickListener(this@CurrentAffairFragment::onBackClicked)
        }
        applyThemeElements()
        // Sets up both lists as horizontal rows. Removing the item animators stops
        // notifyDataSetChanged from animating item changes.
        binding.recyclerViewCurrentAffair.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerViewCurrentAffair.itemAnimator = null
        binding.recyclerViewJobs.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerViewJobs.itemAnimator = null
        // The observer is registered before the first request is sent, and the layout managers are
        // already set when data arrives.
        observeViewModel()
        callApi()
        binding.swipeRefreshLayout.isEnabled = true
        binding.swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh)
        binding.buttonCFViewMore.setOnClickListener(this::onCurrentAffairMoreClicked)
        binding.textViewCurrentAffairViewMore.setOnClickListener(this::onCurrentAffairHeaderClicked)
        binding.buttonJBViewMore.setOnClickListener(this::onJobsMoreClicked)
        binding.textViewJobsViewMore.setOnClickListener(this::onJobsHeaderClicked)
    }

    /**
     * Puts typeData both in the arguments, which onCreate reads back, and directly in the field.
     */
    companion object {
        @JvmStatic
        fun newInstance(typeData: String) =
            CurrentAffairFragment().apply {
                arguments = Bundle().apply {
                    putString("typeData", typeData)
                }
                this.typeData = typeData
            }
    }
}
