/*
 * Runs an onboarding carousel whose page count and page content come from the onboarding list in
 * the app config. OnBoardingPagerAdapter builds one OnBoardingFragment per entry. A page change
 * callback switches between the Next, Previous and Skip controls and the Get Started button on the
 * last page. Skip and Get Started both hand off to GenericUtils.routeAfterLaunch with the same
 * arguments. If the config or its list is null, the pager has no pages.
 */
package com.zendeno.coreapp.activities

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import analytics.GenericUtils
import analytics.ThemeColors
import analytics.TinyDB
import app.binding.OnBoardingBinding
import app.onboarding.OnBoardingFragment
import app.transformer.OnBoardingPageTransformer
import com.zendeno.coreapp.R
import config.AppConfigManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingActivity : OnBoardingActivityBase() {

    lateinit var binding: OnBoardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding)

        ThemeColors.applyTheme(this)

        val adapter = OnBoardingPagerAdapter(this)
        binding.viewPager.adapter = adapter
        // Keeps up to five pages on each side of the current one alive instead of recreating them
        // when moving between nearby pages.
        binding.viewPager.offscreenPageLimit = 5

        // wire indicator to this specific ViewPager2
        binding.pagerIndicator.attachToPager(binding.viewPager)

        // apply theme colors to the indicator and buttons
        applyIndicatorColors()

        binding.viewPager.setPageTransformer(OnBoardingPageTransformer())

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The last index is size minus one, or -1 when the config or list is null, so no
                // position matches. Example: with three entries lastIndex is 2. Position 2 shows
                // only Get Started, positions 0 and 1 show Next and Skip, and Previous is hidden
                // at 0.
                val lastIndex = AppConfigManager.appConfig?.onboarding?.size?.minus(1) ?: -1
                if (position == lastIndex) {
                    binding.buttonNext.visibility = View.GONE
                    binding.buttonPrevious.visibility = View.GONE
                    binding.buttonSkip.visibility = View.GONE
                    binding.buttonGetStarted.visibility = View.VISIBLE
                    // Restyled each time it is shown, in addition to the styling in
                    // applyIndicatorColors.
                    ThemeColors.styleButton(binding.buttonGetStarted)
                    binding.pagerIndicator.visibility = View.GONE
                } else {
                    binding.buttonNext.visibility = View.VISIBLE
                    binding.buttonSkip.visibility = View.VISIBLE
                    binding.buttonGetStarted.visibility = View.GONE
                    binding.pagerIndicator.visibility = View.VISIBLE
                    if (position == 0) {
                        binding.buttonPrevious.visibility = View.GONE
                    } else {
                        binding.buttonPrevious.visibility = View.VISIBLE
                    }
                }
            }
        })

        binding.buttonNext.setOnClickListener {
            // There is no bounds check here: Next is hidden on the last page, and ViewPager2
            // clamps an out-of-range index to the last item.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
        }
        binding.buttonPrevious.setOnClickListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1)
        }
        // Both buttons pass true to routeAfterLaunch with a new TinyDB on the application context;
        // GenericUtils decides what happens with that flag.
        binding.buttonGetStarted.setOnClickListener {
            val tinyDB = TinyDB(applicationContext)
            GenericUtils.routeAfterLaunch(tinyDB, this, true)
        }
        binding.buttonSkip.setOnClickListener {
            val tinyDB = TinyDB(applicationContext)
            GenericUtils.routeAfterLaunch(tinyDB, this, true)
        }

        // the first page has no previous page
        binding.buttonPrevious.visibility = View.GONE
    }

    private fun applyIndicatorColors() {
        // Selected dot uses app primary color from theme
        binding.pagerIndicator.setSelectedDotColor(ThemeColors.primaryColor())
        // Style the Get Started button with the theme
        ThemeColors.styleButton(binding.buttonGetStarted)
        // Apply primary color to action buttons
        binding.buttonSkip.backgroundTintList = ColorStateList.valueOf(ThemeColors.primaryColor())
        binding.buttonNext.backgroundTintList = ColorStateList.valueOf(ThemeColors.primaryColor())
        binding.buttonPrevious.backgroundTintList = ColorStateList.valueOf(ThemeColors.primaryColor())
    }

    inner class OnBoardingPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return AppConfigManager.appConfig?.onboarding?.size?: 0
        }

        /**
         * Reads the entry at this position from the config each time. get is only called for
         * positions below getItemCount, which uses the same list.
         */
        override fun createFragment(position: Int): Fragment {
            return OnBoardingFragment.create(AppConfigManager.appConfig?.onboarding?.get(position))
        }
    }
}
