package app.course

import androidx.annotation.Keep
import app.course.PackageListFragment as PackageFragmentFactory
import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeColors
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.binding.FragmentCoursePackageBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CoursePackageList

/**
 * Fragment for displaying course package options using a ViewPager with indicator.
 * Allows the user to view different package types and add them to the cart.
 */
@Keep
class CoursePackageFragment : BaseBindingFragment() {

    // View binding and data holders
    private lateinit var binding: FragmentCoursePackageBinding
    var courseParams: CourseParams? = null
    var course: CourseItem? = null
    var courseItems: ArrayList<CourseItem> = arrayListOf()
    var coursePackages: ArrayList<CoursePackageList> = arrayListOf()

    // Dynamic package info variables
    var packageName: String = ""
    var price: String = ""
    var packageId: String = ""
    var packageKey: String = "main"

    /**
     * Called during fragment creation.
     * A recreated fragment takes its params back from the arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (courseParams == null) courseParams = it.getSerializable("courseParams") as? CourseParams
        }
        savedInstanceState?.getString("packageKey")?.let { packageKey = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("packageKey", packageKey)
    }

    /**
     * Inflates the fragment layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_course_package,
            container,
            false
        )
        return binding.root
    }

    /**
     * Initializes views, sets data and theme, configures ViewPager and indicator.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar theming
        val toolbar = binding.coursePackageToolbar.toolbar
        val title = binding.coursePackageToolbar.textViewHeaderText
        val backButton = binding.coursePackageToolbar.buttonBack
        ThemeColors.applyToolbarTheme(toolbar, title, backButton)
        applyThemeElements()

        // Set toolbar title
        binding.coursePackageToolbar.textViewHeaderText.text = getString(R.string.confirm_package)

        // Back button navigation
        binding.coursePackageToolbar.buttonBack.setOnClickListener {
            handleBackPress(it)
        }

        // Setup ViewPager adapter and indicator
        setAdapter()

        // Initially display price information text
        binding.buttonProceed.text = price

        // If there's course data, add it to course items
        if (!GenericUtils.isNull(courseParams?.courseData)) {
            courseParams?.courseData?.let { courseItems.add(it) }
        }
    }

    /**
     * Handles toolbar back button logic.
     */
    private fun handleBackPress(view: View) {
        if (activity != null) {
            // When the back stack holds an entry, one pop is queued. When it is empty, the
            // activity finishes.
            val isFragmentInBackStack = (activity?.supportFragmentManager?.backStackEntryCount ?: 0) > 0
            if (isFragmentInBackStack == true) {
                activity?.supportFragmentManager?.popBackStack()
            } else {
                activity?.finish()
            }
        }
    }

    /**
     * Applies theme color to relevant UI elements.
     */
    private fun applyThemeElements() {
        binding.backgroundView.setBackgroundColor(ThemeColors.backgroundColor())
        binding.pagerIndicator.setSelectedDotColor(ThemeColors.indicatorColor())
    }

    /**
     * Sets the ViewPager adapter and configures scrolling, transitions, and indicator.
     */
    private fun setAdapter() {
        binding.viewPager.adapter = PackagePagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        binding.viewPager.clipChildren = true
        binding.viewPager.clipToPadding = true

        // Overscroll only when the content scrolls
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        // ViewPager2's first child is its internal RecyclerView, and the overscroll mode is set on
        // that RecyclerView.
        recyclerView.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS

        // Apply page transformation effect
        val compositePageTransformer = CompositePageTransformer()
        // Scales pages by distance from centre: position 0 gives scaleY 1.0, position ±0.5 gives
        // 0.9, and ±1 gives 0.8, so side pages appear shorter.
        compositePageTransformer.addTransformer { page, position ->
            val r: Float = 1 - Math.abs(position)
            page.scaleY = 0.8f + r * 0.2f
        }
        binding.viewPager.setPageTransformer(compositePageTransformer)

        // Connect ViewPager and indicator
        binding.viewPager.setCurrentItem(0, false)
        binding.pagerIndicator.attachToPager(binding.viewPager)

        // Handle page changes
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Update package details based on current page
                packageName = courseParams?.courseData?.packages?.get(position)?.packagename.toString()
                price = courseParams?.courseData?.packages?.get(position)?.price.toString()
                packageId = courseParams?.courseData?.packages?.get(position)?.id.toString()

                // Set the price label
                binding.buttonProceed.text = "${getString(R.string.show_rate_title)} \t  @ ${getString(R.string.rs_symbol)}$price"

                // Set list of packages for passing to cart
                coursePackages = courseParams?.courseData?.packages as ArrayList<CoursePackageList>

                // Determine which button click behavior is right
                if (!GenericUtils.isBlank(courseParams?.isPackageID)) {
                    // The IDs are compared ignoring case. A match makes a tap show the dialog and
                    // then advance; any other package opens the cart.
                    if (courseParams?.isPackageID.equals(packageId, true)) {
                        // packageKey changes only here, so it stays "main" until a matching page
                        // is selected and keeps that value afterwards, across recreation too.
                        packageKey = courseParams?.isPackageID.toString()
                        // The listener is replaced on every page selection, so a tap always acts
                        // on the page currently shown.
                        binding.buttonProceed.setOnClickListener {
                            showAlertThenNext(position, it)
                        }
                    } else {
                        binding.buttonProceed.setOnClickListener {
                            openCourseCart(position, it)
                        }
                    }
                } else {
                    binding.buttonProceed.setOnClickListener {
                        openCourseCart(position, it)
                    }
                }
                super.onPageSelected(position)
            }

            // Shows a dialog before navigating to the next page
            private fun showAlertThenNext(position: Int, it: View) {
                DialogHelper.showAlertDialog(
                    requireContext(),
                    packageName,
                    getString(R.string.package_already_bought_message),
                    getString(R.string.development_continue),
                    { moveToNextPage(position) }
                )
            }

            // Navigates to the next page
            private fun moveToNextPage(position: Int) {
                // ViewPager2 clamps the index to the item range, so on the last page this stays
                // put.
                binding.viewPager.setCurrentItem(position + 1, true)
            }

            // Opens the course cart activity with package and course data
            private fun openCourseCart(position: Int, view: View) {
                val courseParams = CourseParams().apply {
                    // Qualified because inside apply an unqualified courseItems would refer to the
                    // new CourseParams.
                    courseItems = this@CoursePackageFragment.courseItems
                    courseData = this@CoursePackageFragment.courseParams?.courseData
                    packageID = packageKey
                    productType = "package"
                    packagePosition = position
                    coursePackageList = coursePackages
                }
                startActivity(Intent(requireContext(), CourseCartActivity::class.java)
                    .apply {
                        putExtra("course", courseParams)
                    })
            }
        })
    }

    /**
     * Creates an instance of the fragment from the provided parameters.
     */
    companion object {
        @JvmStatic
        fun newInstance(params: CourseParams?): CoursePackageFragment {
            return CoursePackageFragment().apply {
                // The params are kept on the instance and in the arguments, from which a
                // recreated fragment takes them back.
                courseParams = params
                arguments = Bundle().apply { putSerializable("courseParams", params) }
            }
        }
    }
    /**
     * Adapter for ViewPager2 to show different package fragments.
     */
    inner class PackagePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * courseParams must hold a package list before the view is created, because a null list
         * makes this throw.
         */
        override fun getItemCount(): Int = courseParams?.courseData?.packages?.size!!
        override fun createFragment(position: Int): Fragment {
            // Each page is built from the package at the same index as the page.
            return PackageFragmentFactory.newInstance(courseParams?.courseData?.packages?.get(position))
        }
    }
}
