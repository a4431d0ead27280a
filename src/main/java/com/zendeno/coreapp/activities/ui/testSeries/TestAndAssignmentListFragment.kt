/*
 * Shows a test series detail screen with a header (image, titles, buy button) and two tabs whose
 * pages list tests and assignments. The caller passes TestParams through newInstance, which stores
 * them in a property and leaves the arguments bundle empty. onViewCreated runs everything in
 * order: it styles the views, works out a "1"/"0" purchase flag, fills the header and buy button
 * from that flag, then builds the tab list and attaches the pager. Each child page gets the same
 * params and flag. A bottom bar offers sharing only when the app config has a share base URL.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.course.rows.TabItem
import databinding.FragmentTestAndAssignmentBinding
import app.hilt.fragment.PlaceholderFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.SplashActivity
import com.zendeno.coreapp.activities.ViewImageActivity
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import analytics.AnalyticsEvents
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeColors
import config.AppConfigManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestAndAssignmentListFragment : Hilt_TestAndAssignmentListFragment() {

    /**
     * Set only by newInstance, and every header field, the purchase flag and both child pages read
     * from it. When it is null the texts stay empty and the flag ends up "0".
     */
    var testParameters: TestParams? = null
    /**
     * In this file, course, bookDetails and bundleDetailsData are only read by the share action,
     * which swaps any null for a fresh default object.
     */
    var course: CourseItem? = null
    var bookDetails: BookDetails? = null
    lateinit var binding: FragmentTestAndAssignmentBinding
    var isShowProgressDialog = true
    /**
     * Always "1" or "0" once onViewCreated has run. purchaseTest and createFragment read it, so it
     * must be assigned before either of them runs.
     */
    var isPurchased: String? = null
    val mViewModel: TestSeriesViewModel by viewModels()
    /**
     * Tab order here sets page order. getItemCount and the mediator's title lookup both index this
     * list, so it must be filled before setAdapter attaches them.
     */
    val testDetailsSections = ArrayList<TabItem>()
    private var bundleDetailsData: BundleList? = null

    companion object {
        @JvmStatic
        fun newInstance(testParams: TestParams?) = TestAndAssignmentListFragment().apply {
            testParameters = testParams
            arguments = Bundle().apply {}
        }

    }

    private fun applyThemeElements() {
        binding.backgroundView.setBackgroundColor(ThemeColors.backgroundColor)

        ThemeColors.tintView(
            binding.ivAssignment, ThemeColors.accentColor, ThemeColors.TintMode.SRC_ATOP
        )
        ThemeColors.tintView(
            binding.ivLanguage, ThemeColors.accentColor, ThemeColors.TintMode.SRC_ATOP
        )

        binding.containerLayout.setBackgroundColor(ThemeColors.backgroundColor)
        binding.tabLayout.setBackgroundColor(ThemeColors.tabBackgroundColor)
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeColors.selectedTabColor)

        // Selecting a tab resets the text colour pair for the whole layout: the resource colour
        // for normal tabs and the theme colour for the selected one. Unselecting paints only the
        // departing tab's text gray, and only if that tab has a TextView with id text1.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(requireContext(), AppResources.ColorRes.tab_text_normal), ThemeColors.selectedTabColor
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    (it.view.findViewById<View>(android.R.id.text1) as? TextView)?.setTextColor(Color.GRAY)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.subCategoryText.setTextColor(ThemeColors.accentColor)
        binding.typeTitleText.setTextColor(ThemeColors.accentColor)
        binding.purchaseLabel.setTextColor(ThemeColors.accentColor)

        ThemeColors.applyButtonStyle(binding.buttonBuyNow)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, AppResources.Layout.fragment_test_and_assignment_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        binding.buttonBack.setOnClickListener {
            // A deep-linked screen opens the splash activity before finishing, so the app has a
            // normal start behind it. Otherwise the host activity simply finishes.
            if (testParameters?.isFromDeepLink == true) {
                startActivity(Intent(requireContext(), SplashActivity::class.java))
                requireActivity().finish()
            } else {
                requireActivity().finish()
            }
        }
        Log.e("testParameters", "" + testParameters?.testSeriesItem)
        // The test counts as purchased when it is bought or free; a bought or free course only counts when isFrom is set
        isPurchased = if (testParameters?.testSeriesItem?.purchased.equals("1") || testParameters?.testSeriesItem?.price.equals(
                "0"
            )
        ) {
            "1"
        } else if (!GenericUtils.Instance.isNull(testParameters?.course)) {
            // These ?.equals calls use Kotlin's nullable String.equals, so a missing course or
            // field compares as false and does not throw. For example, item purchased "0" and
            // price "100", with course purchased "1" but isFrom false, gives "0".
            if (testParameters?.course?.purchased.equals("1") || testParameters?.course?.price.equals(
                    "0"
                )
            ) {
                if (testParameters?.isFrom == true) "1" else "0"
            } else {
                "0"
            }
        } else {
            "0"
        }
        // The string templates turn a null id or title into the text "null" instead of skipping
        // the event.
        AnalyticsEvents.logTestSeriesView(
            "${testParameters?.testSeriesItem?.testSeriesId}",
            "${testParameters?.testSeriesItem?.title}",
            ZendenoApplication.instance
        )
        // Must follow the isPurchased assignment, because it uses the flag to show or hide the buy
        // button.
        purchaseTest()
        testDetailsSections.add(
            TabItem(
                getString(AppResources.StringRes.tab_test_list),
                AppConstants.instance.testList
            )
        )
        testDetailsSections.add(
            TabItem(
                getString(AppResources.StringRes.tab_assignment),
                AppConstants.instance.assignment
            )
        )
        // Called after both sections are added, so the adapter reports two pages and the mediator
        // can title each one.
        setAdapter()
        // Shown when shareBaseUrl is non-blank and hidden otherwise, based on the config at view
        // creation.
        if (!GenericUtils.Instance.isBlank(
                AppConfigManager.AppLinks.config?.shareBaseUrl
            )
        ) {
            binding.bottomBar.setVisibility(View.VISIBLE)
        } else {
            binding.bottomBar.setVisibility(View.GONE)
        }
        binding.bottomBar.setOnClickListener {
            // The config is read again at click time, so the click decides from its current value
            // rather than the one used to show the bar.
            if (!GenericUtils.Instance.isBlank(
                    AppConfigManager.AppLinks.config?.shareBaseUrl
                )
            ) {
                // Every nullable source falls back to a default-constructed object, so the share
                // helper always receives non-null arguments.
                GenericUtils.shareItemLink(
                    "TestUnitData",
                    false,
                    bundleDetailsData ?: BundleList(),
                    course ?: CourseItem(),
                    testParameters?.testSeriesItem ?: TestSeriesItem(),
                    bookDetails ?: BookDetails(),
                    activity ?: Activity(),
                    AppConfigManager.AppLinks.config
                )
                Log.e(
                    "appConfigData",
                    "" + AppConfigManager.AppLinks.config?.shareBaseUrl
                )
            } else {
                Toast.makeText(
                    requireContext(),
                    "" + getString(AppResources.StringRes.share_link_unavailable),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        ThemeColors.tintView(
            binding.buttonBack, ThemeColors.accentColor, ThemeColors.TintMode.SRC_ATOP
        )
        binding.bottomBar.setBackgroundTintList(
            ColorStateList.valueOf(
                ThemeColors.accentColor
            )
        )
        // For a scroll range of 300, an offset of -300 counts as fully collapsed, and the
        // subcategory name appears in the toolbar with the collapsed style. At 0 or any partial
        // offset, the title is cleared and the toolbar goes transparent with an accent back arrow.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(verticalOffset) == appBarLayout.totalScrollRange) {
                // When subCategoryName is null, let skips the block, so the collapsed style is not
                // applied either.
                testParameters?.subCategoryName?.let {
                    ThemeColors.applyCollapsedStyle(
                        binding.toolbar, binding.textViewHeaderText, binding.buttonBack
                    )
                    binding.textViewHeaderText.text = it
                }
            } else if (verticalOffset == 0) {
                if (testParameters != null && testParameters?.subCategoryName != null) {
                    binding.textViewHeaderText.text = ""
                }
                binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
                ThemeColors.tintView(
                    binding.buttonBack, ThemeColors.accentColor, ThemeColors.TintMode.SRC_ATOP
                )
            } else {
                if (testParameters != null && testParameters?.subCategoryName != null) {
                    binding.textViewHeaderText.text = ""
                }
                binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
                ThemeColors.tintView(
                    binding.buttonBack, ThemeColors.accentColor, ThemeColors.TintMode.SRC_ATOP
                )
            }
        }
        // Runs last, after the back button tint and bottom bar tint above.
        applyThemeElements()
    }

    private fun purchaseTest() {
        binding.typeTitleText.text = testParameters?.typeTitle
        binding.subCategoryText.text = testParameters?.subCategoryName
        binding.purchaseLabel.text = getString(AppResources.StringRes.purchase_label)

        // A remote image loads without disk caching and shows the placeholder while loading or on
        // error. With no URL, the placeholder resource itself is loaded, centre-cropped.
        if (!GenericUtils.Instance.isBlank(testParameters?.testSeriesItem?.imageUrl)) {
            testParameters?.testSeriesItem?.imageUrl?.let {
                Glide.with(requireContext()).load(it)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(AppResources.Drawable2.placeholder_image)
                    .error(AppResources.Drawable2.placeholder_image).dontAnimate().into(
                        binding.testImage
                    )
            }
        } else {
            Glide.with(requireContext()).load(AppResources.Drawable2.placeholder_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().placeholder(AppResources.Drawable2.placeholder_image)
                .error(AppResources.Drawable2.placeholder_image).centerCrop().into(
                    binding.testImage
                )
        }
        // Passes the image URL and title to the viewer under the "course" key. The URL may be null
        // or blank when the placeholder is showing.
        binding.testImage.setOnClickListener {
            val course = CourseParams()
            course.ivUrl = testParameters?.testSeriesItem?.imageUrl
            course.ivName = testParameters?.testSeriesItem?.title
            val intent = Intent(
                requireContext(), ViewImageActivity::class.java
            )
            intent.putExtra("course", course)
            startActivity(intent)
        }
        // Only "0" shows the buy button. Purchased or free tests, as decided in onViewCreated,
        // hide it.
        if (isPurchased.equals("0")) {
            binding.buttonBuyNow.isVisible = true
        } else {
            binding.buttonBuyNow.isVisible = false
        }
        binding.buttonBuyNow.setOnClickListener {
            // The dialog uses the activity's fragment manager, not this fragment's child manager.
            // A missing isPurchasedFrom is sent as an empty string.
            TestPurchaseDialog.display(
                requireActivity().supportFragmentManager, testParameters?.testSeriesItem, testParameters?.isPurchasedFrom ?: ""
            )
        }
    }

    private fun setAdapter() {
        // Swiping is off, so only tapping a tab changes the page.
        binding.viewPager.isUserInputEnabled = false
        // Child pages are kept by this fragment's child manager and tied to the fragment's own
        // lifecycle.
        binding.viewPager.adapter = ViewPagerAdapter(childFragmentManager, lifecycle)
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.setText(testDetailsSections[position].title)
            }).attach()
    }

    inner class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int {
            return testDetailsSections.size
        }

        override fun createFragment(position: Int): Fragment {
            // The page is chosen by the section key, not by position, so reordering
            // testDetailsSections reorders pages. An unknown key gets an empty placeholder page.
            return when (testDetailsSections[position].key) {
                AppConstants.instance.testList -> {
                    // The flag is copied in when the page is created. A page that already exists
                    // keeps the value it received.
                    TestListFragment.newInstance(testParameters, isPurchased)
                }

                AppConstants.instance.assignment -> {
                    TestAssignmentFragment.newInstance(testParameters, isPurchased)
                }

                else -> {
                    PlaceholderFragment.create()
                }
            }
        }
    }


}
