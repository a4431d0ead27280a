/*
 * Shows a two-tab pager of free PDF pages whose tabs are TabItem entries, each with a title and a
 * key. onCreate binds the layout, opens TinyDB, themes the toolbar, registers the tab colour
 * listener and sets the toolbar title from storage. It then shows the content, hides the no-data
 * view, fills tabs, and only after that attaches the pager. The adapter picks each page's fragment
 * by the tab's key rather than its position, so the tabs list alone decides page order and count.
 * Back from the toolbar pops the fragment back stack one entry at a time before finishing.
 */
package com.zendeno.coreapp.activities.ui.freePdf

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.annotation.Keep
import analytics.AppConstants
import analytics.ThemeColors
import analytics.TinyDB
import app.binding.BaseBinding
import app.course.rows.TabItem
import app.hilt.fragment.PlaceholderFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem

@Keep
class FreePdfDataActivity : BannerPagerAdapter() {
    lateinit var _binding: BaseBinding
    private var course: CourseItem? = null
    private var category: CategoryListItem? = null
    var subCategory: SubCategoryItem? = null
    var helper: TinyDB? = null
    /**
     * Filled in onCreate before setupViewPager, which reads it for both the page count and the tab
     * titles; if it were still empty there, the pager would have no pages.
     */
    val tabs = ArrayList<TabItem>()

    private fun setupTabs() {
        _binding.tabLayout.setBackgroundColor(ThemeColors.tabBackgroundColor())
        _binding.tabLayout.setSelectedTabIndicatorColor(ThemeColors.tabIndicatorColor())

        // Selecting any tab resets the strip's colours: normal text comes from the resource and
        // selected text uses the indicator colour. Unselecting greys only that tab's view found by
        // android.R.id.text1, and skips it if that view is not a TextView.
        _binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                _binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(
                        this@FreePdfDataActivity,
                        R.color.tab_text_normal
                    ),
                    ThemeColors.tabIndicatorColor()
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val txt = it.view.findViewById<View>(android.R.id.text1)
                    if (txt is TextView) txt.setTextColor(Color.GRAY)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun handleBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // One press pops one entry. The activity finishes only when the back stack is empty.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = DataBindingUtil.setContentView(this, R.layout.activity_free_pdf_data)
        // Must be created before setupToolbar, which reads the header title through it; if helper
        // were still null, the safe call would pass null as the title.
        helper = TinyDB(this)

        ThemeColors.applyTheme(this)

        ThemeColors.setupToolbar(
            _binding.toolbarLayout.toolbar,
            _binding.toolbarLayout.textViewHeaderText,
            _binding.toolbarLayout.buttonBack
        )

        setupTabs()
        setupToolbar()

        // The screen starts with the content shown and the no-data layout hidden.
        _binding.contentContainer.setVisibility(View.VISIBLE)
        _binding.noDataLayout.root.setVisibility(View.GONE)

        // Insertion order is tab order: notes come first at position 0 and course PDFs second at
        // position 1.
        tabs.add(
            TabItem(
                title = getString(R.string.tab_free_pdf_notes),
                key = AppConstants.freePdf
            )
        )

        tabs.add(
            TabItem(
                title = getString(R.string.tab_course_free_pdf),
                key = AppConstants.freeCourse
            )
        )

        setupViewPager()
    }

    private fun setupToolbar() {
        _binding.toolbarLayout.textViewHeaderText.setText(helper?.getString("item Name"))
        _binding.toolbarLayout.buttonBack.setOnClickListener { handleBackClick(it) }
    }

    private fun setupViewPager() {
        // Swiping is disabled, so the page changes only when a tab is tapped and the mediator
        // moves the pager.
        _binding.viewPager.setUserInputEnabled(false)
        val adapter = DataPagerAdapter(supportFragmentManager, lifecycle)
        _binding.viewPager.adapter = adapter

        val tabConfigStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.setText(tabs[position].title)
        }

        TabLayoutMediator(
            _binding.tabLayout,
            _binding.viewPager,
            tabConfigStrategy
        ).attach()
    }

    inner class DataPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment {
            // The first matching key wins; for example, position 1 holds key freeCourse and gets
            // FreePdfCourseFragment, while a key matching neither constant gets a placeholder.
            return when {
                tabs[position].key == AppConstants.freePdf -> {
                    FreePdfNotesFragment.newInstance(course, category, subCategory)
                }

                tabs[position].key == AppConstants.freeCourse -> {
                    FreePdfCourseFragment.newInstance()
                }

                else -> PlaceholderFragment.create()
            }
        }
    }

}
