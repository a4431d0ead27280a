/*
 * Shows a two-tab screen whose tab list holds a login entry and a register entry, each with a
 * title and a key. A ViewPager2 adapter reads that same list and creates one fragment per key. A
 * TabLayoutMediator ties the tabs to the pager pages and takes each tab's title from the list. A
 * selection listener repaints the chosen tab with a drawable built from colorPrimary. tabItems
 * must be filled before setupTabs runs, because the adapter's item count and the tab titles both
 * come from it. Footer links open policy dialogs in the support fragment manager.
 */
package com.zendeno.coreapp.activities

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zendeno.coreapp.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeColors
import app.binding.OtpBinding
import app.course.rows.TabItem
import app.hilt.fragment.PlaceholderFragment
import app.hilt.fragment.PolicyDialogs
import app.profile.AnnouncementFragment
import app.profile.ContentFragment
import config.AppConfigManager

@AndroidEntryPoint
class OtpActivity : OtpActivityBase() {

    /**
     * Assigned in onCreate by setContentView; every helper below reads its views through it, so
     * none of them may run before that assignment.
     */
    lateinit var _binding : OtpBinding
    /**
     * Ordered tab entries, where a tab's index here is also its pager position, so the adapter and
     * the mediator index the same list; for example, position 1 holds the registerScreen key, so
     * createFragment(1) returns ContentFragment.
     */
    val tabItems = ArrayList<TabItem>()
    var colorPrimary = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding =  DataBindingUtil.setContentView(this, R.layout.activity_otp)

        // The elvis default applies when the config, its uiConfiguration or colorPrimary is null;
        // Color.parseColor later throws IllegalArgumentException on text it cannot parse, so the
        // value must be a colour string in the form of the default.
        colorPrimary = AppConfigManager.config()?.uiConfiguration?.colorPrimary ?: "#484DD0"
        ThemeColors.applyTo(this)

        applyThemeColors()

        // The tab list, pager and footer listeners are built on every creation; the pager's
        // adapter brings its restored pages back after recreation.
        window.setSoftInputMode(7)
        tabItems.add(TabItem(getString(R.string.tab_login), AppConstants.loginScreen))
        tabItems.add(TabItem(getString(R.string.tab_register), AppConstants.registerScreen))

        // setupTabs must come after the two adds, because attaching the mediator asks the adapter
        // for its count and asks tabItems for each title.
        setupTabs()
        setupClickListeners()
    }

    private fun applyThemeColors() {
        _binding.rootView.setBackgroundColor(ThemeColors.backgroundColor())
        _binding.titleText.setTextColor(ThemeColors.primaryTextColor())
        _binding.footer.privacyPolicy.setTextColor(ThemeColors.secondaryTextColor())
        _binding.footer.termsOfUse.setTextColor(ThemeColors.secondaryTextColor())
    }

    private fun setupClickListeners() {
        _binding.footer.termsOfUse.setOnClickListener { openTermsOfUse() }
        _binding.footer.privacyPolicy.setOnClickListener { openPrivacyPolicy() }
    }

    // Policy dialog type 3 shows the terms of use
    private fun openTermsOfUse() {
        PolicyDialogs.show(supportFragmentManager, 3,
            getString(R.string.txt_terms_of_use))
    }

    // Policy dialog type 1 shows the privacy policy
    private fun openPrivacyPolicy() {
        PolicyDialogs.show(supportFragmentManager, 1,
            getString(R.string.txt_privacy_policy))
    }

    private fun setupTabs() {
        _binding.tabLayout.getTabAt(0)?.select()
        _binding.tabLayout.background = ContextCompat.getDrawable(this, R.drawable.bg_tab_layout)
        _binding.tabLayout.setTabTextColors(ContextCompat.getColorStateList(this, R.color.tab_text_color))

        // A selected tab gets a fresh selector drawable built from colorPrimary, unselecting it
        // restores the plain unselected drawable, and reselecting leaves the current background
        // alone.
        _binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.view.background = GenericUtils.Instance.createSelectorDrawable(
                    Color.parseColor(colorPrimary))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.background = ContextCompat.getDrawable(this@OtpActivity, R.drawable.bg_tab_unselected)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Swiping is turned off, so the page changes only when a tab is selected and the mediator
        // moves the pager.
        _binding.pager.isUserInputEnabled = false
        _binding.pager.adapter = TabPagerAdapter(supportFragmentManager, lifecycle)

        // attach() builds one tab per adapter item and names each one through setTabTitle.
        TabLayoutMediator(_binding.tabLayout, _binding.pager) { tab, position ->
            setTabTitle(tab, position)
        }.attach()
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = tabItems[position].title
    }

    /**
     * An inner class, so createFragment and getItemCount read the enclosing activity's tabItems.
     */
    inner class TabPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle)
        : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            val tabType = tabItems[position].key
            // Any key other than the two known ones gets a PlaceholderFragment instead of failing.
            return when (tabType) {
                AppConstants.loginScreen -> AnnouncementFragment.create()
                AppConstants.registerScreen -> ContentFragment.create()
                else -> PlaceholderFragment.create()
            }
        }

        override fun getItemCount(): Int = tabItems.size
    }

    /**
     * Back closes this activity together with the activities below it in the task that share its
     * affinity, instead of returning to an earlier screen.
     */
    override fun onBackPressed() {
        finishAffinity()
        finish()
    }
}
