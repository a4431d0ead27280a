/*
 * Shows a bundle's contents in tabs. onCreate sets the header from the extra, wires back handling,
 * observes the bundle list and then requests it, and the observer turns each result into a call to
 * show. show accepts only the first bundle it gets, then builds the tabs, the pager and the strip
 * from it.
 */
package com.zendeno.coreapp.activities.ui.bundle

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import analytics.AppConstants
import analytics.ThemeColors
import app.course.rows.TabItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.SplashActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.viewmodel.PaperViewModel
import config.AppConfigManager
import network.Resource

/**
 * One bundle (extra "course": CourseParams with bundleData and/or bundleId; isFromDeepLink when a
 * shared link opened it). The bundle is read anew from getComboPackList, so its price and purchase
 * are current; the extra's bundleData stands in when that fails. One tab for each kind of item the
 * bundle holds: its courses (BundleDetailFragment), e-books (BundleFragment) and test series
 * (Transformation), each with the bundle's price and Buy.
 */
class BundleDetailsActivity : BundleDetailsActivityBase() {
    private val viewModel: PaperViewModel by viewModels()
    /**
     * Null when the extra is missing or is not CourseParams; then the title starts empty and the
     * fallback bundle is null.
     */
    private var courseParams: CourseParams? = null
    private val tabs = arrayListOf<TabItem>()
    /**
     * Non-null once show has accepted a bundle, after which further results only hide the spinner.
     */
    private var bundle: BundleList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bundle_details)
        ThemeColors.applyTheme(this)
        courseParams = intent.getSerializableExtra("course") as? CourseParams
        val title = findViewById<TextView>(R.id.textViewHeaderText)
        title.text = courseParams?.bundleData?.bundleName ?: ""
        ThemeColors.applyToolbarTheme(findViewById(R.id.toolbar), title, findViewById(R.id.buttonBack))
        findViewById<View>(R.id.buttonBack).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Takes over back for both the toolbar button and the system gesture; it always finishes
        // the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Opened from a shared link: go back through the splash screen instead of leaving the app.
                if (courseParams?.isFromDeepLink == true) startActivity(Intent(this@BundleDetailsActivity, SplashActivity::class.java))
                finish()
            }
        })

        // The explicit bundleId wins over bundleData.id; if both are null, the match below picks
        // the first entry whose id is null, if any.
        val bundleId = courseParams?.bundleId ?: courseParams?.bundleData?.id
        // E.g. code 200 and a list holding id 7, with bundleId 7, shows that entry; a different
        // code, no entry with id 7, or an error shows courseParams.bundleData instead.
        viewModel.getBundleLiveData().observe(this) { result ->
            when (result) {
                is Resource.Loading -> findViewById<View>(R.id.progressBar).visibility = View.VISIBLE
                is Resource.Success -> show(result.data.data?.comboPackList?.firstOrNull { it.id == bundleId }
                    ?.takeIf { result.data.code == 200 } ?: courseParams?.bundleData)
                else -> show(courseParams?.bundleData)
            }
        }
        viewModel.fetchBundlePack(CommonRequest(companyId = AppConfigManager.basicConfig?.companyId,
            candidateId = viewModel.tinyDB.getString("candidate_id")))
    }

    private fun show(bundle: BundleList?) {
        findViewById<View>(R.id.progressBar).visibility = View.GONE
        // Guards against a second result, so tabs are never appended twice; a recreated activity
        // starts with bundle null again.
        if (this.bundle != null) return
        this.bundle = bundle
        findViewById<TextView>(R.id.textViewHeaderText).text = bundle?.bundleName ?: ""
        // Order is courses, e-books, test series; a null or empty list adds no tab. E.g. a bundle
        // with only courses and test series gives them positions 0 and 1.
        if (bundle?.courses?.isNotEmpty() == true) tabs += TabItem(getString(R.string.tab_bundle_courses), AppConstants.bundleCourses)
        if (bundle?.ebooks?.isNotEmpty() == true) tabs += TabItem(getString(R.string.tab_bundle_ebooks), AppConstants.bundleEbooks)
        if (bundle?.testList?.isNotEmpty() == true) tabs += TabItem(getString(R.string.test_series), AppConstants.bundleTestSeries)
        findViewById<View>(R.id.tvNoData).visibility = if (tabs.isEmpty()) View.VISIBLE else View.GONE
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        // A single tab hides the strip, as there is nothing to switch to; the pager still shows
        // that tab's page.
        tabLayout.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
        tabLayout.setBackgroundColor(ThemeColors.tabBackgroundColor())
        tabLayout.setSelectedTabIndicatorColor(ThemeColors.tabIndicatorColor())
        val pager = findViewById<ViewPager2>(R.id.viewPager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            // Chosen by key, not position, so a missing kind cannot mix up the pages; any key
            // other than courses or e-books gets the test-series page.
            override fun createFragment(position: Int): Fragment = when (tabs[position].key) {
                AppConstants.bundleCourses -> BundleDetailFragment.create(bundle)
                AppConstants.bundleEbooks -> BundleFragment.newInstance(bundle)
                else -> Transformation.newInstance(bundle)
            }
        }
        // Titles come from the same tabs list as the pages, so strip and pager line up; attached
        // only once, since show returns early afterwards.
        TabLayoutMediator(tabLayout, pager) { tab, position -> tab.text = tabs[position].title }.attach()
    }
}
