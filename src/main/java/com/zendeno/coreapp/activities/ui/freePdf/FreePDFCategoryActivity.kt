/*
 * Shows free PDF content in a two-page ViewPager2 whose tab labels come from tabTitles, under a
 * themed toolbar with its own back button. onCreate runs in a fixed order: it binds the layout and
 * applies the theme, registers the tab colour listener, reads the course on a fresh start, then
 * sets up the toolbar and attaches the pager. Because of that order, the listener already exists
 * when TabLayoutMediator creates the tabs. The adapter builds page 0 from the course, category and
 * subCategory fields as they stand at that moment, and gives every other page a placeholder. Back,
 * from the toolbar button or the system, pops the fragment back stack one entry at a time before
 * leaving.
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
import analytics.GenericUtils
import analytics.ThemeColors
import databinding.FreePdfCategoryBinding
import app.hilt.fragment.PlaceholderFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem

@Keep
class FreePDFCategoryActivity : BannerAdapter() {
    lateinit var binding: FreePdfCategoryBinding
    private var course: CourseItem? = null
    private var category: CategoryListItem? = null
    var subCategory: SubCategoryItem? = null

    /**
     * Its size sets the page count in CategoryPagerAdapter and its entries are the tab labels, so
     * adding a title adds a page, which gets a placeholder unless createFragment maps its
     * position.
     */
    private val tabTitles = arrayOf(
        "Course Free PDF",
        "Free PDF Notes"
    )

    private fun setupTabs() {
        binding.tabLayout.setBackgroundColor(ThemeColors.tabBackgroundColor())
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeColors.tabIndicatorColor())

        // Selecting any tab resets the colours of the whole strip: normal text comes from the
        // resource and selected text uses the indicator colour. Unselecting greys only that tab's
        // own view found by android.R.id.text1, and does nothing if that view is not a TextView.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(
                        this@FreePDFCategoryActivity,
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

    /**
     * Same rule as the toolbar button, but with an empty back stack it falls back to the default
     * back handling instead of calling finish directly.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_pdfcategory)
        ThemeColors.applyTheme(this)

        ThemeColors.setupToolbar(
            binding.toolbarLayout.toolbar,
            binding.toolbarLayout.textViewHeaderText,
            binding.toolbarLayout.buttonBack
        )

        setupTabs()

        // Read only on a fresh start; after recreation course stays null, so any page created
        // later gets no course. The extra is fetched twice, once for the null check and once for
        // the cast.
        if (savedInstanceState == null && !GenericUtils.isNull(intent.getSerializableExtra("course"))) {
            course = intent.getSerializableExtra("course") as CourseItem
        }

        setupToolbar()
        setupViewPager()
    }

    private fun setupToolbar() {
        binding.toolbarLayout.textViewHeaderText.text = getString(R.string.title_free_pdf)
        binding.toolbarLayout.buttonBack.setOnClickListener { handleBackClick(it) }
    }

    private fun setupViewPager() {
        val adapter = CategoryPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter

        val tabConfigStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.setText(tabTitles[position])
        }

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            tabConfigStrategy
        ).attach()
    }

    inner class CategoryPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int = tabTitles.size

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // The fragment receives whatever the three fields hold when ViewPager2 first asks
                // for this page; this class assigns category nowhere and subCategory only from
                // outside.
                0 -> FreePdfNotesFragment.newInstance(course, category, subCategory)
                else -> PlaceholderFragment.create()
            }
        }
    }
}
