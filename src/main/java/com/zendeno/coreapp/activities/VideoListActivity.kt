/*
 * Shows a course's lectures and notes as tabs over a ViewPager2, or a single demo tab when the
 * intent carries "isDemo". onCreate styles the toolbar and tab strip, reads the course, category
 * and subcategory extras, and fills tabItems in display order. Only then does it call
 * setupViewPager, because the pager adapter and the TabLayoutMediator both read tabItems by
 * position. The inner PagerAdapter turns each tab's key into a fragment built from the same shared
 * extras.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.annotation.Keep
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeColors
import app.binding.VideoListBinding
import app.course.rows.TabItem
import app.hilt.fragment.PlaceholderFragment
import app.notes.pdf.NotesListFragment
import app.ui.VideoListFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import config.AppConfigManager

@Keep
class VideoListActivity : VideoBaseActivity() {
    private lateinit var binding: VideoListBinding
    private var courseParams: CourseParams? = null
    private var categoryItem: CategoryListItem? = null
    private var subCategoryItem: SubCategoryItem? = null
    /**
     * Shared by onCreate, the mediator and the adapter; an item's index is its page position, so
     * items must be added before the adapter is attached.
     */
    val tabItems = ArrayList<TabItem>()
    /**
     * Set from the "isDemo" extra; it hides the tab strip and is passed to every VideoListFragment
     * built here.
     */
    var isDemo: Boolean = false

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_list)
        ThemeColors.applyTheme(this)
        ThemeColors.setupToolbar(
            binding.toolbarLayout.toolbar,
            binding.toolbarLayout.textViewHeaderText,
            binding.toolbarLayout.buttonBack
        )
        setupTabs()
        // A TextView only runs a marquee while it is selected, so long course names can scroll if
        // the layout enables marquee.
        binding.toolbarLayout.textViewHeaderText.isSelected = true
        // When the back stack has entries, one tap pops a single entry. With nothing to pop,
        // the activity finishes.
        binding.toolbarLayout.buttonBack.setOnClickListener {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
        Log.e("VideoData", "type")



        // The tab list and the pager are built on every creation, including recreation.
        run {
            // Everything below, including setupViewPager, runs only when this check on the
            // "course" extra passes; otherwise tabItems stays empty and the pager gets no adapter.
            if (!GenericUtils.isNull(intent.getSerializableExtra("course"))) {
                courseParams = intent.getSerializableExtra("course") as CourseParams
            // With "isDemo" present, the category and subcategory extras are not read and stay
            // null; otherwise both are cast from their extras.
            if (intent.hasExtra("isDemo")) {
                isDemo = intent.getBooleanExtra("isDemo", false)
            } else {
                categoryItem =
                    intent.getSerializableExtra("category") as CategoryListItem
                subCategoryItem =
                    intent.getSerializableExtra("subcategory") as SubCategoryItem
            }
                binding.toolbarLayout.textViewHeaderText.text = courseParams?.courseData?.courseName
            // The demo path adds exactly one tab, so the strip is hidden both by isDemo and by the
            // single-item rule in setupViewPager.
            if (intent.hasExtra("isDemo")) {
                isDemo = intent.getBooleanExtra("isDemo", false)
                tabItems.add(
                    TabItem(
                        getString(R.string.tab_demo),
                        AppConstants.demoVideoFragment
                    )
                )
            } else {
                // Decides whether a lectures tab comes before the notes tab. A videoCount equal to
                // "0" gives notes only; any other value gives lectures at position 0 and notes at
                // 1. A null subcategory makes the safe call null, and null.equals("0") is false,
                // so the lectures tab is still added.
                if (!subCategoryItem?.videoCount.equals("0")) {
                    // A non-blank configured label wins over the string resource; the elvis
                    // fallback to an empty string only satisfies the nullable type.
                    if (GenericUtils.isNotBlank(AppConfigManager.config?.translationText?.lecturesVideoList))
                        tabItems.add(
                             TabItem(
                                 AppConfigManager.config?.translationText?.lecturesVideoList
                                    ?: "",
                                 AppConstants.videoList
                             )
                        )
                    else
                        tabItems.add(
                            TabItem(
                                getString(R.string.tab_lectures),
                                AppConstants.videoList
                            )
                        )
                    if (GenericUtils.isNotBlank(AppConfigManager.config?.translationText?.pdfNotes)
                    )
                        tabItems.add(
                            TabItem(
                                AppConfigManager.config?.translationText?.pdfNotes
                                    ?: "",
                                AppConstants.notesScreen
                            )
                        )
                    else
                        tabItems.add(
                            TabItem(
                                getString(R.string.tab_notes),
                                AppConstants.notesScreen
                            )
                        )
                } else {
                    if (GenericUtils.isNotBlank(AppConfigManager.config?.translationText?.pdfNotes)
                    )
                        tabItems.add(
                            TabItem(
                                AppConfigManager.config?.translationText?.pdfNotes
                                    ?: "",
                                AppConstants.notesScreen
                            )
                        )
                    else
                        tabItems.add(
                            TabItem(
                                getString(R.string.tab_notes),
                                AppConstants.notesScreen
                            )
                        )
                }

            }
            setupViewPager()
        }
    }
    }

    private fun setupTabs() {
        binding.tabLayout.setBackgroundColor(ThemeColors.getTabBackgroundColor)
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeColors.getTabIndicatorColor)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each selection resets the text colors for the whole strip: the normal color for
                // unselected tabs and the indicator color for the selected one.
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(
                        this@VideoListActivity,
                        R.color.tab_text_normal
                    ), ThemeColors.getTabIndicatorColor
                )
            }

            // Also grays the text of the tab just left, if its view holds a TextView with id
            // text1.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val textView =
                        it.view.findViewById<android.view.View>(android.R.id.text1) as? android.widget.TextView
                    textView?.setTextColor(android.graphics.Color.GRAY)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setupViewPager() {
        // Swiping is disabled, so pages change only through tab taps.
        binding.viewPager.isUserInputEnabled = false
        // A demo or a single tab needs no tab strip; the pager still shows its page.
        if (isDemo || tabItems.size == 1)
            binding.tabLayout.visibility = View.GONE
        // Tying the adapter to the activity's fragment manager and lifecycle lets ViewPager2 save
        // and restore page fragments along with the activity.
        val adapter = PagerAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter

        // attach links strip and pager and creates one tab per adapter item, titled from tabItems
        // at the same position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(tabItems[position].title)
        }.attach()
    }

    /**
     * Inner, so it can read the activity's tabItems and extras when ViewPager2 asks for a page.
     */
    inner class PagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {


        override fun createFragment(position: Int): Fragment {
            // Demo and lecture tabs build the same VideoListFragment with a fixed "0" last
            // argument; only isDemo tells them apart. Unknown keys get a placeholder page.
            return when (tabItems[position].key) {
                AppConstants.demoVideoFragment ->
                    VideoListFragment.newInstance(
                        courseParams,
                        categoryItem,
                        subCategoryItem,
                        isDemo,
                        "0"
                    )
                AppConstants.videoList ->
                    VideoListFragment.newInstance(
                        courseParams,
                        categoryItem,
                        subCategoryItem,
                        isDemo,
                        "0"
                    )

                AppConstants.notesScreen -> NotesListFragment.newInstance(
                    courseParams,
                    categoryItem,
                    subCategoryItem
                )
                else -> PlaceholderFragment.create()
            }
        }

        override fun getItemCount(): Int {
            return tabItems.size
        }
    }
}
