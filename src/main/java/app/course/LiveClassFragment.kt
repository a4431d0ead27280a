/*
 * Shows a course's live class for today, or an empty or purchase prompt in its place. newInstance
 * stores CourseParams both in a field and in the arguments, and onCreate restores them from the
 * arguments only if the field is null. onViewCreated first registers the observer on the view
 * model's live-class response, then themes the views and fires the request. A success result is
 * reduced to one playable videoItem plus a list of upcoming classes, and updateView draws the
 * result. Tapping the watch button turns videoItem into VideoParams and opens one of two player
 * activities, chosen by its source.
 */
package app.course

import androidx.annotation.Keep
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.LiveClassBinding
import config.AppConfigManager
import network.Resource
import app.pdf.PdfParams
import analytics.GenericUtils
import analytics.ThemeColors
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel

@Keep
class LiveClassFragment : HiltFragmentDelta() {
    /**
     * The class currently shown; it is set from the response and read by updateView and
     * onWatchLiveClick.
     */
    private var videoItem: VideoItem? = null
    /**
     * Public so that newInstance can set it directly; onPackageBuyClick also mutates it before
     * passing it on.
     */
    var courseParams: CourseParams? = null
    lateinit var binding: LiveClassBinding
    private val courseViewModel: CourseDetailViewModel by viewModels()
    /**
     * Holds the entries of today's list whose upcoming flag is 1; it is rebuilt on each successful
     * response.
     */
    private val liveClasses = ArrayList<VideoItem>()
    /**
     * The id of the purchased package, later forwarded to CoursePackageActivity.
     */
    private var packageId: String = ""
    /**
     * Gets the current course in onViewCreated; nulls are dropped when it is passed on in
     * onPackageBuyClick.
     */
    var courseItems = ArrayList<CourseItem?>()
    /**
     * This field, testParameters and bookDetails are read only by onBuyClick, which uses an empty
     * instance for each one that is null.
     */
    private var bundleList: BundleList? = null
    var testParameters: TestParams? = null
    var bookDetails: BookDetails? = null

    companion object {
        /**
         * The field lets this instance use the params right away. The Serializable argument lets
         * onCreate restore them after the system recreates the fragment, because a recreated
         * instance starts with a null field.
         */
        @JvmStatic
        fun newInstance(
            params: CourseParams?
        ): LiveClassFragment {
            // The params are kept in a field and also copied into the arguments bundle.
            val fragment = LiveClassFragment()
            val args = Bundle()
            args.putSerializable("courseParams", params)
            fragment.courseParams = params
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Shares a link only when the app config has a non-blank shareBaseUrl, the same test that
     * decides whether buttonShare is visible. Null items are replaced with default-constructed
     * ones, so shareItemLink always receives objects.
     */
    fun onBuyClick(view: View) {
        val linkItem=AppConfigManager.getAppConfig()
        if (!GenericUtils.isBlank(linkItem?.shareBaseUrl)) {
            val bunList = bundleList?:BundleList()
            val courseData = courseParams?.courseData?:CourseItem()
            val testSeriesItem = testParameters?.testSeriesItem?:TestSeriesItem()
            val bookDetail = bookDetails?:BookDetails()
            GenericUtils.shareItemLink(
                "CourseData",
                false,
                bunList,
                courseData,
                testSeriesItem,
                bookDetail,
                activity ?: Activity(),
                AppConfigManager.getAppConfig()
            )
        } else {
            // Shown when no share base URL is configured.
            Toast.makeText(
                requireContext(),
                "" + getString(R.string.txt_sorry_some_problem_occurred),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Builds VideoParams from videoItem. If videoItem is null, every field falls back to a
     * default, and the non-local player is opened.
     */
    fun onWatchLiveClick(view: View) {
        val videoParams = VideoParams()
        val pdfParams = PdfParams()
        // The title is passed through GenericUtils.removeChar with '/', and a null title becomes
        // an empty string.
        videoParams.title = videoItem?.title?.let { GenericUtils.removeChar(it, '/') } ?: ""
        // The null-safe equals returns false for a null source, so only an exact "aws" takes the
        // direct-URL branch.
        if (videoItem?.source.equals("aws")) {
            videoParams.playableVideoId = videoItem?.url ?: ""
        } else {
            videoParams.playableVideoId = videoItem?.url?.split("=")?.getOrNull(1) ?: ""
        }
        videoParams.courseItem = courseParams?.courseData
        // A null videoItem or playerNo gives the string "null", because toString is called on a
        // nullable value.
        videoParams.playerType = videoItem?.playerNo.toString()
        videoParams.demo = false
        videoParams.showAssignment = false
        // isLive 1 gives true and any other number gives false. If videoItem or isLive is null,
        // the elvis makes it true.
        videoParams.live = videoItem?.isLive?.equals(1) ?: true
        videoParams.videoListItem=videoItem
        // The same "aws" test picks LocalPlayerActivity; every other source goes to
        // YoutubeVideoActivity. Both receive an empty PdfParams.
        if (videoItem?.source.equals("aws")) {
            val intent = Intent(requireContext(), LocalPlayerActivity::class.java)
            intent.putExtra("videoParams", videoParams)
            intent.putExtra("pdfParams", pdfParams)
            startActivity(intent)
        } else  {
            val intent = Intent(requireContext(), YoutubeVideoActivity::class.java)
            intent.putExtra("videoParams", videoParams)
            intent.putExtra("pdfParams", pdfParams)
            startActivity(intent)
        }
    }

    /**
     * A courseParams already set by newInstance wins over the argument. The safe cast leaves it
     * null if the stored value has another type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (courseParams == null) {
                courseParams = it.getSerializable("courseParams") as? CourseParams
            }
        }
    }

    /**
     * Assigns the lateinit binding. Any method that touches binding before this runs would throw.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_class, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The course goes into courseItems so that onPackageBuyClick can forward it.
        if (!GenericUtils.isNull(courseParams?.courseData)) {
            courseItems.add(courseParams?.courseData)
        }
        // The observer uses viewLifecycleOwner, so it is registered here rather than in onCreate,
        // and before callApi sends the request.
        observeViewModel()
        applyThemeElements()


        callApi()
        // Same config test as onBuyClick, so the share button appears only when sharing can work.
        val linkItem=AppConfigManager.getAppConfig()
        if (!GenericUtils.isBlank(linkItem?.shareBaseUrl)) {
            binding.buttonShare.visibility = View.VISIBLE
        } else {
            binding.buttonShare.visibility = View.GONE
        }
        binding.buttonShare.setOnClickListener {
            onBuyClick(it)
        }
    }

    /**
     * Colours come from ThemeColors at runtime rather than from the layout, so the theme must be
     * applied after inflation.
     */
    private fun applyThemeElements() {
        binding.layoutRoot.setBackgroundColor(ThemeColors.backgroundColor())
        binding.layoutNoData.tvMessage.setTextColor(ThemeColors.textColor())
        binding.layoutPackageData.tvMessage.setTextColor(ThemeColors.textColor())
        ThemeColors.applyButtonTheme(binding.layoutPackageData.buttonBuyNow)
        binding.textHeading.setTextColor(ThemeColors.textColor())
        binding.textClassTitle.setTextColor(ThemeColors.primaryColor())
        ThemeColors.applyLiveButtonTheme(binding.buttonWatchLive)
        ThemeColors.applyProgressTint(binding.progressBar, ThemeColors.accentColor(), ThemeColors.TintMode.SRC_ATOP)
        binding.buttonShare.setBackgroundTintList(ColorStateList.valueOf(ThemeColors.primaryColor()))
    }

    fun getViewModel(): CourseDetailViewModel {
        return courseViewModel
    }
    /**
     * Asks for at most two live classes from offset zero, sent as strings. The course id comes
     * from courseParams and the candidate id from the view model's preferences. The reply arrives
     * through getLiveClassResponse.
     */
    private fun callApi() {
        val commonRequest = CommonRequest()
        commonRequest.limit = "2"
        commonRequest.offset = "0"
        val linkItem=AppConfigManager.getBasicConfig()
        commonRequest.companyId = linkItem?.companyId
        commonRequest.courseId = courseParams?.courseData?.courseId
        commonRequest.candidateId =getViewModel().getPreferences().getString("candidate_id")

        getViewModel().fetchLiveClasses(commonRequest)
    }

    /**
     * Error shows a toast, and Loading changes nothing. Success branches on whether the course has
     * at least one purchased package: if so, the live_class feature must be enabled in that
     * package. Without a purchased package, the list is shown directly.
     */
    private fun observeViewModel() {
        getViewModel().getLiveClassResponse().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Error -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.something_error), Toast.LENGTH_LONG
                    ).show()
                }

                is Resource.Loading -> {

                }

                is Resource.Success -> {
                    if (!courseParams?.courseData?.packages.isNullOrEmpty() && courseParams?.courseData?.packages?.any { it?.purchased == "1" } == true) {
                        courseParams?.courseData?.packages?.forEach {
                            if (it?.purchased == "1") {
                                // This runs once per purchased package, so packageId and the
                                // visible state end up reflecting the last purchased package in
                                // the list.
                                packageId = it.id.toString()
                                // The feature counts only when featureSlug is "live_class" and
                                // isEnabled is the string "1". A null packageData list is treated
                                // as empty.
                                val containsPackage = (it.packageData
                                    ?: ArrayList()).firstOrNull { packageData ->
                                    packageData?.featureSlug.equals(
                                        "live_class"
                                    ) && packageData?.isEnabled.equals(
                                        "1"
                                    )
                                }
                                if (containsPackage != null) {
                                    // Only HTTP-style code 200 changes the views; other codes
                                    // leave the current state in place.
                                    if (resource.response().code == 200) {
                                        // The elvis binds tighter than '>', so a null list counts
                                        // as size 0 and goes to the empty branch.
                                        if (resource.response().data?.todayLiveClass?.size ?: 0 > 0) {
                                            binding.layoutNoData.root.visibility = View.GONE
                                            binding.textHeading.visibility = View.GONE
                                            liveClasses.clear()
                                            // For entries [A(isLive 0, upcoming 1), B(isLive 1),
                                            // C(isLive 1)], videoItem ends as C, the last live
                                            // entry, and liveClasses holds [A].
                                            for (i in 0 until resource.response().data?.todayLiveClass!!.size) {
                                                if ((resource.response().data?.todayLiveClass)!![i].isLive == 1) {
                                                    videoItem =
                                                        (resource.response().data?.todayLiveClass)!![i]
                                                }
                                                if ((resource.response().data?.todayLiveClass)!![i].upcoming == 1) {
                                                    liveClasses.add((resource.response().data?.todayLiveClass)!![i])
                                                }
                                            }
                                        } else {
                                            // An empty list clears the live class, so updateView
                                            // shows the no-data state.
                                            videoItem = null
                                            liveClasses.clear()
                                        }
                                        updateView()
                                    }
                                } else {
                                    // Reached when the package is purchased but live_class is
                                    // absent or disabled. The data views are hidden and the
                                    // purchase prompt with its animation is shown.
                                    binding.layoutNoData.root.visibility = View.GONE
                                    binding.progressBar.visibility = View.GONE
                                    binding.textHeading.visibility = View.GONE
                                    binding.layoutNoData.root.visibility = View.GONE
                                    binding.layoutPackageData.tvMessage.text =
                                        getString(R.string.str_please_purchase_package)
                                    binding.layoutPackageData.animationView.setAnimation(R.raw.no_data_image)
                                    binding.layoutPackageData.animationView.playAnimation()
                                    binding.layoutPackageData.root.visibility = View.VISIBLE
                                    // "itemBundle" courses only get a toast asking to buy the
                                    // bundle; any other type opens the package purchase screen.
                                    if (courseParams?.isTypeBundle.equals("itemBundle")) {
                                        binding.layoutPackageData.buttonBuyNow.setOnClickListener { view -> onItemBundleClick(view) }
                                    } else {
                                        binding.layoutPackageData.buttonBuyNow.setOnClickListener { view ->
                                            onPackageBuyClick(
                                                view
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Same parsing as above, but without the feature check. updateView itself
                        // hides the heading and the no-data layout as needed.
                        if (resource.response().code == 200) {
                            if (resource.response().data?.todayLiveClass?.size ?: 0 > 0) {
                                liveClasses.clear()
                                for (i in 0 until resource.response().data?.todayLiveClass!!.size) {
                                    if ((resource.response().data?.todayLiveClass)!![i].isLive == 1) {
                                        videoItem = (resource.response().data?.todayLiveClass)!![i]
                                    }
                                    if ((resource.response().data?.todayLiveClass)!![i].upcoming == 1) {
                                        liveClasses.add((resource.response().data?.todayLiveClass)!![i])
                                    }
                                }
                            } else {
                                videoItem = null
                                liveClasses.clear()
                            }
                            updateView()
                        }
                    }
                }
            }
        }
    }

    private fun onItemBundleClick(view: View) {
        Toast.makeText(
            requireContext(),
            "" + getString(R.string.txt_please_buy_bundle),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Fills courseParams with the non-null course items, the packageId recorded by the observer
     * and product type "course", then hands it to CoursePackageActivity.
     */
    private fun onPackageBuyClick(view: View) {
        courseParams?.courseData = courseParams?.courseData
        courseParams?.courseItems = courseItems.filterNotNullTo(ArrayList())
        courseParams?.packageID = packageId
        courseParams?.productType = "course"
        val intent = Intent(requireContext(), CoursePackageActivity::class.java)
        intent.putExtra("course", courseParams)
        startActivity(intent)
    }

    /**
     * Has two states. With a videoItem, it shows the class card with its thumbnail, title, pulsing
     * live indicator and watch button. Without one, it shows the no-data layout with the empty-box
     * animation.
     */
    fun updateView() {
        if (!GenericUtils.isNull(videoItem)) {
            binding.layoutLiveClass.visibility = View.VISIBLE
            binding.layoutNoData.root.visibility = View.GONE
            binding.textHeading.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            // A blank class thumbnail falls back to the course thumbnail, and that fallback load
            // has no placeholder.
            if (!GenericUtils.isBlank(videoItem?.thumbnail)) {
                Glide.with(requireContext()).load(videoItem?.thumbnail)
                    .placeholder(R.drawable.banner_placeholder).into(binding.imageThumbnail)
            } else {
                Glide.with(requireContext()).load(courseParams?.courseData?.thumbnail)
                    .into(binding.imageThumbnail)
            }
            binding.textClassTitle.text = videoItem?.title
            val animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.live)
            binding.imageLiveIndicator.animation = animation
            // The listener is set again on each call; it reads videoItem at click time, not at
            // binding time.
            binding.buttonWatchLive.setOnClickListener {
                onWatchLiveClick(it)
            }
        } else {
            binding.textHeading.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.layoutLiveClass.visibility = View.GONE
            binding.layoutNoData.root.visibility = View.VISIBLE
            binding.layoutNoData.tvMessage.text = getString(R.string.no_live_classes)
            binding.layoutNoData.animationView.setAnimation(R.raw.empty_box_icon)
            binding.layoutNoData.animationView.playAnimation()
        }
    }

}
