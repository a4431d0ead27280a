/*
 * Hosts a two-page ViewPager2 with matching tabs for downloaded videos and PDF notes, and both
 * pages are built from the same VideoParams. newInstance stores params on the field and in the
 * arguments, and onCreate reads them back from the arguments when the field is empty. onCreateView
 * inflates the binding. onViewCreated then colors the layout and tabs and registers a tab listener
 * before setting up the pager adapter and the TabLayoutMediator. TabsPagerAdapter is an inner
 * class, so each page reads the fragment's params at the moment that page is created.
 */
package app.adapters

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.CategoryBinding
import app.hilt.fragment.PlaceholderFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import analytics.ThemeColors

@AndroidEntryPoint
class DownloadTabsFragment : BaseTabFragment() {
    var params: VideoParams? = null

    /**
     * Assigned in onCreateView; reading it earlier throws, so it is only used from onViewCreated
     * onward.
     */
    lateinit var binding: CategoryBinding
    /**
     * The length of this array sets the page count, and its order matches the positions handled in
     * createFragment: 0 for videos, 1 for notes.
     */
    val tabTitles = arrayOf("Videos", "PDF Notes")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Fills params only when newInstance has not already set the field, which is the case
            // after the system recreates the fragment from its arguments.
            if (params == null) params = it.getSerializable("videoParams") as? VideoParams
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.fragmentDownloadCategory, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyThemeElements()
        setAdapter()
    }

    private fun applyThemeElements() {
        // Set styles
        binding.rootLayout.setBackgroundColor(ThemeColors.backgroundColor())
        binding.tabLayout.setBackgroundColor(ThemeColors.tabBackgroundColor())
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeColors.tabSelectedColor())

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Each selection resets the text colors of the whole TabLayout: the resource color for
            // unselected tabs and the theme color for the selected one.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Change selected tab text color
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(requireContext(), AppResources.ColorRes.tabTextUnselected),
                    ThemeColors.tabSelectedColor()
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Change unselected tab text color
                tab?.let { it.view.findViewById<View>(android.R.id.text1) }?.let { tabView ->
                    if (tabView is TextView) {
                        tabView.setTextColor(Color.GRAY)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // No action needed on reselection
            }
        })
    }

    private fun setAdapter() {
        // Pages get the child fragment manager and this fragment's lifecycle, so this fragment
        // owns them rather than the activity. The adapter must be set before
        // TabLayoutMediator.attach below, because attach reads it to build one tab per page.
        binding.viewPager.setAdapter(
            TabsPagerAdapter(
                getChildFragmentManager(),
                lifecycle
            )
        )

        // Link tabs with ViewPager
        TabLayoutMediator(binding.tabLayout, binding.viewPager, object : TabLayoutMediator.TabConfigurationStrategy {
            // Called once for each page position, 0 and 1 here, and gives each tab its title from
            // tabTitles.
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.setText(tabTitles[position])
            }
        }).attach()
    }

    inner class TabsPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            var currentFragment: Fragment
            when (position) {
                0 -> {
                    currentFragment = VideosFragment.create(this@DownloadTabsFragment.params)
                }

                1 -> {
                    currentFragment = DownloadNotesFragment.newInstance(this@DownloadTabsFragment.params)
                }

                else -> {
                    currentFragment = PlaceholderFragment.create()
                }
            }

            return currentFragment
        }

        override fun getItemCount(): Int {
            return tabTitles.size
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(params: VideoParams?): DownloadTabsFragment {
            // params is kept on the field and in the arguments, from which a recreated fragment
            // takes it back.
            val fragment = DownloadTabsFragment()
            val args = Bundle()
            fragment.params = params
            args.putSerializable("videoParams", params)
            fragment.setArguments(args)
            return fragment
        }
    }
}
