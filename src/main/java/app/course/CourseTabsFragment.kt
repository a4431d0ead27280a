/*
 * Shows one course as a themed toolbar over a tab strip with swipeable pages, one page per tab.
 * onCreate takes the course data and the showAllTabs flag back from the arguments. onViewCreated
 * then themes the screen and may call BaseBindingV2.show. It next fills tabPackages from the
 * feature flags and label texts in AppConfigManager's config, and only then calls setAdapter. The
 * pager adapter and TabLayoutMediator both look up tabPackages by position, so the list has to be
 * complete before setAdapter runs.
 */
package app.course

import androidx.annotation.Keep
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
import app.binding.CourseTabsBinding
import app.course.v2.FacultyFragment
import app.hilt.fragment.PlaceholderFragment
import app.ui.VideoListFragment
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeColors
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.testSeries.TestSeriesFragment
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.PackageData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import config.AppConfigManager
import java.util.ArrayList
import schedule.ScheduledFragment

@Keep
class CourseTabsFragment : BaseFragment2() {
    /**
     * Set in onCreateView, so applyThemeElements, setAdapter and the click handler only work after
     * the view is inflated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding : CourseTabsBinding
    /**
     * May stay null. Every page fragment gets it unchanged, and the header then shows an empty
     * title.
     */
    private var courseParams : CourseParams ?= null
    /**
     * Passed as-is to the free videos page. This class never gives it a value other than its
     * initial null.
     */
    private var selectedCategory : CategoryListItem ?= null
    /**
     * Like selectedCategory, it only reaches the free videos page, and this class leaves it at its
     * initial null.
     */
    private var selectedSubCategory : SubCategoryItem ?= null
    /**
     * Picks which of the two orders in onViewCreated is used. Both orders cover the same seven
     * kinds of tab and differ only in whether live classes or recorded videos come first.
     */
    var showAllTabs :Boolean = false
    /**
     * The insertion order here is the tab order. Each entry's position gives both the tab title in
     * setTabTitle and the page built in createFragment. onViewCreated clears this list and then
     * appends to it.
     */
    var tabPackages:ArrayList<PackageData> = arrayListOf()
    var isPurchased : String = "0"
    companion object {
        /**
         * Lets Java callers write CourseTabsFragment.newInstance(...) without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(courseParams: CourseParams?, all : Boolean) : CourseTabsFragment {
            // courseParams and showAllTabs are kept in the fields and in the arguments, from which
            // a recreated fragment takes them back.
            val args = Bundle()
            val fragment = CourseTabsFragment()
            fragment.courseParams = courseParams
            fragment.showAllTabs = all
            // putSerializable needs CourseParams to be Serializable. A null value is stored as
            // null and comes back as null.
            args.putSerializable("courseParams", courseParams)
            args.putBoolean("showAllTabs", all)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The null check keeps the object set by newInstance on the same instance. After the
            // system recreates the fragment the field starts null, so it is read back from the
            // arguments, and the safe cast gives null if the stored object is not a CourseParams.
            if (courseParams == null) courseParams = it.getSerializable("courseParams") as? CourseParams
            // The current field value is the default, so if the key is missing showAllTabs keeps
            // the value it already has.
            showAllTabs = it.getBoolean("showAllTabs", showAllTabs)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_purchased, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeColors.applyToolbarTheme(
            binding.toolbarLayout.toolbar,
            binding.toolbarLayout.textViewHeaderText,
            binding.toolbarLayout.buttonBack
        )
        applyThemeElements()
        // The back button finishes the whole hosting activity instead of popping this fragment.
        binding.toolbarLayout.buttonBack.setOnClickListener(::onBackButtonClick)
        binding.toolbarLayout.textViewHeaderText.text = courseParams?.courseData?.courseName ?:""
        // Kotlin's nullable equals returns false for a null purchased value. The dialog is
        // therefore shown only when the value is exactly "0", and not again on a recreated
        // screen, where the fragment manager brings back the one that was open.
        if(savedInstanceState == null && courseParams?.courseData?.purchased.equals("0")){
            BaseBindingV2.show(requireActivity().supportFragmentManager,courseParams?.courseData)
        }
        // onViewCreated runs again each time the view is recreated, for example when the fragment
        // comes back from the back stack, but the fragment instance and this list survive. Without
        // the clear, every tab would be added a second time.
        tabPackages.clear()
        // When all tabs are shown, live classes come first; otherwise recorded videos lead.
        if(showAllTabs){
            // Each block adds its tab only when its flag is exactly true, so a null config or a
            // null flag leaves the tab out. The label comes from the config text if that is not
            // blank, and from a string resource otherwise. Example: with only live and free videos
            // enabled, tabPackages becomes [live class, free videos] at positions 0 and 1.
            if(AppConfigManager.getConfig()?.uiTabControl?.isLiveClassTab == true){
                if(GenericUtils.isNotBlank(AppConfigManager.getConfig()?.translationText?.liveClass)){
                    tabPackages.add(
                        PackageData(
                            AppConfigManager.getConfig()?.translationText?.liveClass,
                            AppConstants.getLiveClass()
                        )
                    )
                }else{
                    tabPackages.add(PackageData(getString(R.string.live_class),AppConstants.getLiveClass()))
                }
            }
            if(AppConfigManager.getConfig()?.uiTabControl?.isRecordedTab == true){
                if(GenericUtils.isNotBlank(AppConfigManager.getConfig()?.translationText?.recorded)){
                    tabPackages.add(
                        PackageData(
                            AppConfigManager.getConfig()?.translationText?.recorded,
                            AppConstants.getPaidVideos()
                        )
                    )
                }else{
                    tabPackages.add(PackageData(getString(R.string.recorded),AppConstants.getPaidVideos()))
                }
            }
            if(AppConfigManager.getConfig()?.uiTabControl?.isScheduledTab == true){
                if(GenericUtils.isNotBlank(AppConfigManager.getConfig()?.translationText?.scheduled)){
                    tabPackages.add(
                        PackageData(
                            AppConfigManager.getConfig()?.translationText?.scheduled,
                            AppConstants.getTimeTable()
                        )
                    )
                }else{
                    tabPackages.add(PackageData(getString(R.string.scheduled),AppConstants.getTimeTable()))
                }
            }
            if(AppConfigManager.getConfig()?.uiTabControl?.isTestSeriesTab == true){
                if(GenericUtils.isNotBlank(AppConfigManager.getConfig()?.translationText?.testSeriesQuizzes)){
                    tabPackages.add(
                        PackageData(
                            AppConfigManager.getConfig()?.translationText?.testSeriesQuizzes,
                            AppConstants.getTestSeriesScreen()
                        )
                    )
                }else{
                    tabPackages.add(PackageData(getString(R.string.test_series),AppConstants.getTestSeriesScreen()))
                }
            }
            if(AppConfigManager.getConfig()?.uiTabControl?.isCourseReviewTab == true){
                if(GenericUtils.isNotBlank(AppConfigManager.getConfig()?.translationText?.courseReview)){
                    tabPackages.add(
                        PackageData(
                            AppConfigManager.getConfig()?.translationText?.courseReview,
                            AppConstants.getCourseReview()
                        )
                    )
                }else{
                    tabPackages.add(PackageData(getString(R.string.course_review),AppConstants.getCourseReview()))
                }
            }
            if(AppConfigManager.getConfig()?.uiTabControl?.isFacultyProfileTab == true){
                if(GenericUtils.isNotBlank(AppConfigManager.getConfig()?.translationText?.facultyProfile)){
                    tabPackages.add(
                        PackageData(
                            AppConfigManager.getConfig()?.translationText?.facultyProfile,
                            AppConstants.getFacultyProfile()
                        )
                    )
                }else{
                    tabPackages.add(PackageData(getString(R.string.faculty_profile),AppConstants.getFacultyProfile()))
                }
            }
            if(AppConfigManager.getConfig()?.uiTabControl?.isFreeVideoTab == true){
                if(GenericUtils.isNotBlank(AppConfigManager.getConfig()?.translationText?.freeVideo)){
                    tabPackages.add(
                        PackageData(
                            AppConfigManager.getConfig()?.translationText?.freeVideo,
                            AppConstants.getFreeVideos()
                        )
                    )
                }else{
                    tabPackages.add(PackageData(getString(R.string.free_videos),AppConstants.getFreeVideos()))
                }
            }
        }else{
            // In this branch the order is recorded, live class, scheduled, test series, course
            // review, faculty profile, free videos. When every flag is off the list stays empty,
            // and the pager shows no pages and no tabs.
            if(AppConfigManager.getConfig()?.uiTabControl?.isRecordedTab == true){
                if(GenericUtils.isNotBlank(AppConfigManager.getConfig()?.translationText?.recorded)){
                    tabPackages.add(
                        PackageData(
                            AppConfigManager.getConfig()?.translationText?.recorded,
                            AppConstants.getPaidVideos()
                        )
                    )
                }else{
                    tabPackages.add(PackageData(getString(R.string.recorded),AppConstants.getPaidVideos()))
                }
            }
            if(AppConfigManager.getConfig()?.uiTabControl?.isLiveClassTab == true){
                if(GenericUtils.isNotBlank(AppConfigManager.getConfig()?.translationText?.liveClass)){
                    tabPackages.add(
                        PackageData(
                            AppConfigManager.getConfig()?.translationText?.liveClass,
                            AppConstants.getLiveClass()
                        )
                    )
                }else{
                    tabPackages.add(PackageData(getString(R.string.live_class),AppConstants.getLiveClass()))
                }
            }
            if(AppConfigManager.getConfig()?.uiTabControl?.isScheduledTab == true){
                if(GenericUtils.isNotBlank(AppConfigManager.getConfig()?.translationText?.scheduled)){
                    tabPackages.add(
                        PackageData(
                            AppConfigManager.getConfig()?.translationText?.scheduled,
                            AppConstants.getTimeTable()
                        )
                    )
                }else{
                    tabPackages.add(PackageData(getString(R.string.scheduled),AppConstants.getTimeTable()))
                }
            }
            if(AppConfigManager.getConfig()?.uiTabControl?.isTestSeriesTab == true){
                if(GenericUtils.isNotBlank(AppConfigManager.getConfig()?.translationText?.testSeriesQuizzes)){
                    tabPackages.add(
                        PackageData(
                            AppConfigManager.getConfig()?.translationText?.testSeriesQuizzes,
                            AppConstants.getTestSeriesScreen()
                        )
                    )
                }else{
                    tabPackages.add(PackageData(getString(R.string.test_series),AppConstants.getTestSeriesScreen()))
                }
            }
            if(AppConfigManager.getConfig()?.uiTabControl?.isCourseReviewTab == true){
                if(GenericUtils.isNotBlank(AppConfigManager.getConfig()?.translationText?.courseReview)){
                    tabPackages.add(
                        PackageData(
                            AppConfigManager.getConfig()?.translationText?.courseReview,
                            AppConstants.getCourseReview()
                        )
                    )
                }else{
                    tabPackages.add(PackageData(getString(R.string.course_review),AppConstants.getCourseReview()))
                }
            }
            if(AppConfigManager.getConfig()?.uiTabControl?.isFacultyProfileTab == true){
                if(GenericUtils.isNotBlank(AppConfigManager.getConfig()?.translationText?.facultyProfile)){
                    tabPackages.add(
                        PackageData(
                            AppConfigManager.getConfig()?.translationText?.facultyProfile,
                            AppConstants.getFacultyProfile()
                        )
                    )
                }else{
                    tabPackages.add(PackageData(getString(R.string.faculty_profile),AppConstants.getFacultyProfile()))
                }
            }
            if(AppConfigManager.getConfig()?.uiTabControl?.isFreeVideoTab == true){
                if(GenericUtils.isNotBlank(AppConfigManager.getConfig()?.translationText?.freeVideo)){
                    tabPackages.add(
                        PackageData(
                            AppConfigManager.getConfig()?.translationText?.freeVideo,
                            AppConstants.getFreeVideos()
                        )
                    )
                }else{
                    tabPackages.add(PackageData(getString(R.string.free_videos),AppConstants.getFreeVideos()))
                }
            }
        }

        // Must come after the list is built. The adapter reads the list size when it is attached
        // and is not told about any later change to the list.
        setAdapter()
    }


    fun refreshTabs(){}
    /**
     * Colours the container, tab strip and indicator from ThemeColors, then adds a listener that
     * changes tab text colours as the selection moves.
     */
    private fun applyThemeElements() {
        binding.container.setBackgroundColor(ThemeColors.backgroundColor())
        binding.tabLayout.setBackgroundColor(ThemeColors.tabBackgroundColor())
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeColors.indicatorColor())
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Sets the text colours for every tab at once: black for normal tabs and the
                // indicator colour for the selected one.
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(requireContext(), R.color.black),
                    ThemeColors.indicatorColor()
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Looks up the tab's label by the platform id text1. If the view is missing or is
                // not a TextView, the safe cast yields null and nothing changes.
                val tabTextView = tab?.view?.findViewById<View>(android.R.id.text1) as? TextView
                tabTextView?.setTextColor(Color.GRAY)

            }

            // Tapping the tab that is already selected does nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }


    private fun setAdapter() {
        // Pages become child fragments of this fragment and follow this fragment's lifecycle.
        binding.viewPager.adapter = TabPagerAdapter(childFragmentManager, lifecycle)
        // The mediator asks for a title for each position from 0 up to the adapter's item count.
        // attach() creates the tabs and keeps the tab selection and the pager page in step.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setTabTitle(tab, position)
        }.attach()
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // position is always below tabPackages.size, because the mediator only asks for positions
        // the adapter reports.
        tab.text = tabPackages[position].displayName
    }

    /**
     * An inner class, so it reads the outer fragment's current tabPackages and courseParams each
     * time it is asked.
     */
    private inner class TabPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Read when the adapter is attached and whenever the pager asks again. Changing
         * tabPackages without giving the pager a new adapter leaves the pages out of step with the
         * list.
         */
        override fun getItemCount(): Int {
            return tabPackages.size
        }

        override fun createFragment(position: Int): Fragment {
            // The branches are compared in order with equals, and the first slug that matches
            // decides the page. Every slug added in onViewCreated comes from one of these seven
            // AppConstants getters.
            return when (tabPackages[position].featureSlug) {
                AppConstants.getLiveClass() -> LiveClassFragment.newInstance(courseParams)
                AppConstants.getPaidVideos() -> RecordedVideosFragment.newInstance(courseParams)
                AppConstants.getFacultyProfile() -> FacultyFragment.newInstance(courseParams)
                AppConstants.getTimeTable() -> ScheduledFragment.newInstance(courseParams)
                // The test series page gets the course's testSeries value as a second argument,
                // which is null when courseParams or courseData is null.
                AppConstants.getTestSeriesScreen() -> TestSeriesFragment.newInstance(
                    courseParams,
                    courseParams?.courseData?.testSeries
                )
                AppConstants.getCourseReview() -> CourseReviewFragment.newInstance(courseParams)
                // The free videos page gets the two selection fields and the fixed values true and
                // "1" as they stand.
                AppConstants.getFreeVideos() -> VideoListFragment.newInstance(
                    courseParams,
                    selectedCategory,
                    selectedSubCategory,
                    true,"1"
                )
                else -> PlaceholderFragment.create()
            }
        }
    }


    /**
     * The unused View parameter is needed so that ::onBackButtonClick matches
     * View.OnClickListener's signature.
     */
    private fun onBackButtonClick(view: View) {
        requireActivity().finish()
    }
}
