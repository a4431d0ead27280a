package com.zendeno.coreapp.activities.ui.freePdf

import androidx.annotation.Keep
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
import app.binding.MainTabsBinding
import app.hilt.fragment.PlaceholderFragment
import analytics.ThemeColors
import analytics.TinyDB
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Screen with one or two pages of free PDF material for a course category, chosen from the intent
 * extras.
 */
@Keep
class FreePdfSubCategoryActivity : BaseActivity() {

    lateinit var binding: MainTabsBinding
    private var course: CourseItem? = null
    private var category: CategoryListItem? = null
    var subCategory: SubCategoryItem? = null
    var presenter: TinyDB? = null
    var subCategories: List<SubCategoryItem> = mutableListOf()

    /**
     * Replaced in onCreate before the pager is built, so these defaults are never what the pager
     * shows.
     */
    var tabTitles = arrayOf("Free PDF Notes", "SubCategory Study Material")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.activity_free_pdf_sub_category)
        presenter = TinyDB(this)
        ThemeColors.applyTheme(this)
        ThemeColors.styleToolbar(
            binding.toolbarLayout.toolbar,
            binding.toolbarLayout.textViewHeaderText,
            binding.toolbarLayout.buttonBack
        )
        // Only applies colours and listeners, so it can run before the intent extras are read.
        setupTabs()
        course = intent.getSerializableExtra("course") as CourseItem
        category = intent.getSerializableExtra("category") as CategoryListItem
        subCategories = category?.subCategory as ArrayList<SubCategoryItem>

        // The number of titles sets the page count. With no subcategories only one title is kept,
        // so page 1 is never created.
        tabTitles = if (subCategories.isNotEmpty()) {
            arrayOf("Free PDF Notes", "SubCategory Study Material")
        } else {
            arrayOf("Free PDF Notes")
        }

        // Must come after tabTitles is final, because the adapter's item count and the tab titles
        // both read it.
        setupViewPager()
        // The header text comes from the value stored under "item Name", not from the intent.
        binding.toolbarLayout.textViewHeaderText.text = presenter?.getString("item Name")
        binding.toolbarLayout.buttonBack.setOnClickListener { v: View? -> finish() }
    }

    private fun setupTabs() {
        binding.coordinatorLayout.setBackgroundColor(ThemeColors.backgroundColor())
        binding.tabLayout.setBackgroundColor(ThemeColors.tabBackgroundColor())
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeColors.accentColor())
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(
                        this@FreePdfSubCategoryActivity,
                        AppResources.ColorRes.tab_text_color
                    ), ThemeColors.accentColor()
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val tabView = tab.view
                    // Looks up the tab's text through android.R.id.text1. If that view is missing
                    // or not a TextView, the colour is left as it was.
                    val textView = tabView.findViewById<View>(android.R.id.text1) as? TextView
                    textView?.setTextColor(Color.GRAY)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Page 0 is the notes list and page 1 the subcategory list. Any further position gets a
     * placeholder.
     */
    inner class SubCategoryPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
           return when (position) {
                0 -> FreePdfNotesFragment.newInstance(course, category, subCategory)
                1 -> FreePdfSubCategoryFragment.newInstance(course, category, subCategories)
                else -> PlaceholderFragment.newInstance()
            }
        }

        override fun getItemCount(): Int {
            // Follows tabTitles, so the pager and the tab strip always have the same length.
            return tabTitles.size
        }
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = SubCategoryPagerAdapter(supportFragmentManager, lifecycle)
        // Links the tabs to the pager pages, one title per page
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()
    }
}
