/*
 * Shows live, upcoming and completed class lists as tabs in a ViewPager2, with one fragment per
 * tab. onCreate inflates the binding and styles the toolbar and tabs. It then fills the tabs list
 * from the app config flags and calls setupViewPager. TabPagerAdapter and the TabLayoutMediator
 * both read that same list by position, so the list must be complete before the adapter is set.
 * Back, from the toolbar or the system, pops one fragment entry before it closes the activity.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zendeno.coreapp.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import config.AppConfigManager
import app.binding.VideoListBinding
import app.course.ComponentFiveBuilder
import app.course.CompletedClassesFragment
import app.course.UpcomingClassesFragment
import app.course.rows.TabItem
import app.hilt.fragment.PlaceholderFragment
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeColors
import analytics.TinyDB
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveClassListActivity : LiveClassListActivityBase() {

    private lateinit var _binding: VideoListBinding
    /**
     * Created in onCreate from this activity and used here only to read the header text stored
     * under the "item Name" key.
     */
    var translator: TinyDB? = null
    /**
     * Filled on every create. The order of the adds sets the tab order (live, upcoming,
     * completed) and the position each key maps to in TabPagerAdapter.
     */
    val tabs = ArrayList<TabItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_video_list)
        translator = TinyDB(this)
        ThemeColors.applyTheme(this)
        ThemeColors.styleToolbar(_binding.toolbarLayout.toolbar, _binding.toolbarLayout.textViewHeaderText, _binding.toolbarLayout.buttonBack)
        setupTabColors()

        _binding.toolbarLayout.textViewHeaderText.text = translator?.getValue("item Name")
        _binding.toolbarLayout.buttonBack.setOnClickListener {
            // One fragment entry is popped per tap, as with system back. With an empty back
            // stack, the activity closes.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }

        // Tabs and the pager are built on every create, including after recreation.
        run {
            _binding.loader.visibility = View.VISIBLE
            _binding.emptyState.root.visibility = View.GONE

            // build TabItem list
            if (AppConfigManager.appConfig?.uiTabControl?.isLiveListTab == true)
                if(GenericUtils.isNotBlank(AppConfigManager.appConfig?.translationText?.isLiveClassList)) {
                    tabs.add(TabItem(AppConfigManager.appConfig?.translationText?.isLiveClassList?: "", AppConstants.liveClass))
                }else{
                    tabs.add(TabItem(getString(R.string.tab_live_classes), AppConstants.liveClass))
                }

            if (AppConfigManager.appConfig?.uiTabControl?.isUpcomingListTab == true)
                if(GenericUtils.isNotBlank(AppConfigManager.appConfig?.translationText?.isUpcomingClassList)){
                    tabs.add(TabItem(AppConfigManager.appConfig?.translationText?.isUpcomingClassList?: "", AppConstants.upcoming))
                }else{
                    tabs.add(TabItem(getString(R.string.tab_upcoming), AppConstants.upcoming))
                }

            if (AppConfigManager.appConfig?.uiTabControl?.isCompletedListTab == true)
                if(GenericUtils.isNotBlank(AppConfigManager.appConfig?.translationText?.isCompletedClassList)){
                    tabs.add(TabItem(AppConfigManager.appConfig?.translationText?.isCompletedClassList?: "", AppConstants.completed))
                }else {
                    tabs.add(TabItem(getString(R.string.tab_completed), AppConstants.completed))
                }

            setupViewPager()
        }
    }

    /**
     * Sets the background and indicator colors and adds a listener that recolors tab text as the
     * selection changes. A selected tab resets the whole layout's text colors to the normal color,
     * with the accent for the selected state. An unselected tab's own text view gets a fixed
     * color.
     */
    private fun setupTabColors() {
        _binding.tabLayout.setBackgroundColor(ThemeColors.backgroundColor())
        _binding.tabLayout.setSelectedTabIndicatorColor(ThemeColors.accentColor())
        _binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                _binding.tabLayout.setTabTextColors(ContextCompat.getColor(this@LiveClassListActivity, R.color.tab_text_normal), ThemeColors.accentColor())
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.view?.findViewById<View>(android.R.id.text1) as? TextView)?.setTextColor(0xFF888888.toInt())
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setupViewPager() {
        // Swiping is off, so pages change only when a tab is tapped.
        _binding.viewPager.isUserInputEnabled = false
        _binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager, lifecycle)

        // attach() needs the adapter to be set already, which is why this follows the adapter
        // assignment; each tab's text is the title at the same index in tabs.
        TabLayoutMediator(_binding.tabLayout, _binding.viewPager) { tab, position ->
            tab.text = tabs[position].title
        }.attach()
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Both the page count and the fragment type come from tabs, and the fragment is picked by
     * TabItem.key rather than by position, so reordering or omitting tabs in onCreate needs no
     * change here. A key that matches none of the three constants gets a PlaceholderFragment.
     */
    inner class TabPagerAdapter(fragmentManager: androidx.fragment.app.FragmentManager, lifecycle: androidx.lifecycle.Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            return when (tabs[position].key) {
                AppConstants.liveClass->  ComponentFiveBuilder.newInstance("live")
                AppConstants.upcoming-> UpcomingClassesFragment.newInstance("upcoming")
                AppConstants.completed-> CompletedClassesFragment.newInstance("completed")
                else -> PlaceholderFragment.create()
            }
        }
    }

}
