/*
 * Runs a course search screen: typed text is debounced through a main-thread handler into
 * SearchViewModel, and the observed response fills a result list shown by CourseListAdapter, with
 * a loading indicator and an animated empty state in between. The adapter's callbacks come back to
 * this fragment. A share action builds a course link, a "cartPackage" action fetches full course
 * details and then opens the package or cart screen, and any other action opens the course detail
 * screen. The searchResults list is shared in place with the adapter, and selectedCourse and
 * packageItems are reset before each details fetch and filled when it returns.
 */
package ui

import base.BaseFragment
import androidx.annotation.Keep
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentSearchBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.CourseDetailActivity
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import com.zendeno.coreapp.viewmodel.SearchViewModel
import com.google.gson.Gson
import config.AppConfigManager
import dialog.ProgressDialogHelper
import network.Resource
import analytics.AnalyticsEvents
import analytics.GenericUtils
import analytics.ThemeColors

@Keep
class SearchFragment : BaseFragment(), CourseListAdapter.OnCourseClickListener,
    CourseListAdapter.OnCartActionListener {

    /**
     * Scoped to this fragment; it carries both the search request and the local storage used for
     * the app config and analytics.
     */
    val searchViewModel: SearchViewModel by viewModels()
    private val courseDetailViewModel: CourseDetailViewModel by viewModels()
    /**
     * Built in onViewCreated; the text watcher and the search observer both depend on it existing
     * by then.
     */
    private lateinit var searchAdapter: CourseListAdapter
    var bookDetails: BookDetails? = null
    var appConfig: AppConfig? = null
    var testParameters: TestParams? = null
    private var bundleList: BundleList? = null
    private var selectedCourse: CourseItem? = null
    private var packageItems: ArrayList<CourseItem> = ArrayList()
    /**
     * Passed by reference to the adapter and never reassigned, so results are changed by
     * clear/addAll followed by a notify call.
     */
    private var searchResults: ArrayList<CourseItem> = arrayListOf()
    lateinit var binding: FragmentSearchBinding
    /**
     * Used both as the postDelayed delay and inside the runnable's time check.
     */
    private var searchDelay: Long = 500 // Delay in milliseconds
    /**
     * Set on each keystroke that triggers a search, just before the runnable is posted.
     */
    private var lastSearchTime: Long = 0
    /**
     * Bound to the main looper so the posted runnable can touch views and call the view model on
     * the UI thread.
     */
    var handler = Handler(Looper.getMainLooper())

    // Searches for the text currently in the search field
    private val searchRunnable = Runnable {
        // With searchDelay at 500 the threshold reduces to lastSearchTime itself; a keystroke at
        // t=1000 posts the runnable for about t=1500, and 1500 > 1000 passes. The text is read
        // from the field when the runnable runs, not from the keystroke, and it must be non-empty,
        // but it is not trimmed.
        if (System.currentTimeMillis() > (lastSearchTime + searchDelay - 500) && binding.edtSearch.text.toString().isNotEmpty()) {

            val request=PurchasedCourseRequest()
            request.searchString=binding.edtSearch.text.toString()
            // The boolean flag is passed through to the view model unchanged.
            searchViewModel.fetchSearchCourseList(request,true)
        }
    }

    companion object {
        @JvmStatic
        fun create(): SearchFragment = SearchFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The attach flag is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)

        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ThemeColors.styleToolbar(binding.searchToolbar.toolbar, binding.searchToolbar.textViewHeaderText, binding.searchToolbar.buttonBack)
        applyThemeElements()

        with(binding) {
            progressSearch.visibility = View.GONE
            textLoading.visibility = View.GONE
            searchToolbar.textViewHeaderText.text = getString(R.string.search_title)

            // The first state shows the search-hint animation and message until the user types.
            emptyState.root.visibility = View.VISIBLE
            emptyState.animationView.playAnimation()
            emptyState.animationView.setAnimation(R.raw.search_animation)
            emptyState.textMessage.text = getString(R.string.search_hint_message)
            emptyState.animationView.playAnimation()
            // Back navigation
            searchToolbar.buttonBack.setOnClickListener {
                // Pops this fragment if the activity has back-stack entries; otherwise it closes
                // the whole activity.
                if ((activity?.supportFragmentManager?.backStackEntryCount ?: 0) > 0) {
                    activity?.supportFragmentManager?.popBackStack()
                } else activity?.finish()
            }
        }
        // The stored config string is parsed with Gson; appConfig may still end up null, and
        // onCourseSelected reads it only through safe calls.
        val obj = searchViewModel.getLocalStorage().read("app_config").toString()
        appConfig = Gson().fromJson(obj, AppConfig::class.java)

        // LiveData delivers to viewLifecycleOwner only once the view is started, which is after
        // onViewCreated, so searchAdapter is initialized before any callback uses it.
        observeViewModel()

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerSearch.layoutManager = layoutManager
        // Disables item animations, so full-list refreshes redraw without animated changes.
        binding.recyclerSearch.itemAnimator = null

        // The fragment serves as both the click listener and the cart-action listener.
        searchAdapter = CourseListAdapter(requireContext(), searchResults, this, this)
        binding.recyclerSearch.adapter = searchAdapter
        searchAdapter.notifyDataSetChanged()
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field down to blanks empties the results and restores the hint
                // state, in the same form as the initial setup.
                if (s?.trim()?.isEmpty() == true) {
                    searchResults.clear()
                    searchAdapter.notifyDataSetChanged()
                    binding.emptyState.root.visibility = View.VISIBLE
                    binding.emptyState.animationView.setAnimation(R.raw.search_animation)

                    binding.emptyState.animationView.playAnimation()
                    binding.recyclerSearch.visibility = View.GONE

                    binding.emptyState.textMessage.text = getString(R.string.search_hint_message)
                } else {
                    // A search starts only when the trimmed text has more than two characters,
                    // e.g. "ab" does nothing and "abc" searches. One or two characters leave the
                    // current list and state as they are.
                    if ((s?.trim()?.length ?: 0) > 2) {
                        lastSearchTime = System.currentTimeMillis()
                        searchAdapter.notifyDataSetChanged()
                        searchResults.clear()
                        // Earlier posts are not removed, so each qualifying keystroke posts its
                        // own runnable.
                        handler.postDelayed(searchRunnable, searchDelay)
                        binding.emptyState.root.visibility = View.GONE
                        binding.recyclerSearch.visibility = View.VISIBLE
                        binding.emptyState.animationView.cancelAnimation()
                    }
                }
            }
        })
    }

    private fun applyThemeElements() {
        with(binding) {
            emptyState.textMessage.setTextColor(ThemeColors.primaryTextColor())
            textLoading.setTextColor(ThemeColors.primaryTextColor())
            ThemeColors.tintProgressBar(
                progressSearch,
                ThemeColors.accentColor(),
                ThemeColors.TintMode.SRC_ATOP
            )
        }

    }

    private fun observeViewModel() {
        searchViewModel.getPurchasedCourses().observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                    // While loading, the spinner and text are shown and the empty state is hidden.
                    if (!GenericUtils.isNull(resource)) {
                        binding.apply {
                            progressSearch.visibility = View.VISIBLE
                            textLoading.visibility = View.VISIBLE
                            emptyState.root.visibility = View.GONE
                        }
                    }
                }

                is Resource.Success -> {
                    binding.apply {
                        progressSearch.visibility = View.GONE
                        textLoading.visibility = View.GONE
                    }
                    val courseList: List<CourseItem>? =
                        resource.response.data?.courseList
                    // A null or empty list switches to the no-results animation and message;
                    // searchResults is not touched in this branch.
                    if (GenericUtils.isNullOrEmpty(courseList)) {
                        binding.progressSearch.visibility = View.GONE
                        binding.emptyState.root.visibility = View.VISIBLE
                        binding.emptyState.textMessage.text =
                            getString(R.string.no_course_found)
                        binding.emptyState.animationView.setAnimation(R.raw.no_data_animation)
                        binding.emptyState.animationView.playAnimation()
                    } else {
                        // Replaces the shared list's contents in place so the adapter sees the new
                        // results.
                        searchResults.clear()
                        searchResults.addAll(
                            courseList ?: arrayListOf()
                        )
                        searchAdapter.notifyDataSetChanged()
                    }
                }

                is Resource.Error -> {
                    // A failed search hides the loading views and shows a toast.
                    binding.apply {
                        progressSearch.visibility = View.GONE
                        textLoading.visibility = View.GONE
                    }
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // Fires after onCourseAction requests details for a "cartPackage" action.
        courseDetailViewModel.courseDetails.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    // Closes the dialog opened in onCourseAction before navigating.
                    ProgressDialogHelper.dismiss()

                    selectedCourse = resource.response.data?.candidateCourseDetails
                    // packageItems was cleared before the fetch, so it normally holds just this
                    // course.
                    selectedCourse?.let { packageItems.add(it) }
                    // A course that has packages goes to the package screen; otherwise it goes
                    // straight to the cart with packageID "main".
                    if (!selectedCourse?.packages.isNullOrEmpty()) {
                        val params = CourseParams()
                        params.courseData = selectedCourse
                        params.courseItems = packageItems
                        params.productType = "package"
                        startActivity(
                            Intent(
                                requireContext(), CoursePackageActivity::class.java
                            ).putExtra("course", params)
                        )
                    } else {
                        val params = CourseParams()
                        params.productType = "course"
                        params.courseItems = packageItems
                        params.packageID = "main"
                        startActivity(
                            Intent(requireContext(), CourseCartActivity::class.java).putExtra(
                                "course", params
                            )
                        )
                    }
                }

                is Resource.Error -> {
                    // A failed details fetch only closes the dialog; no message is shown.
                    ProgressDialogHelper.dismiss()
                }
            }
        }

    }


    override fun onCourseSelected(item: CourseItem) {
        // Sharing needs a non-blank shareBaseUrl; a missing config or URL shows a toast instead.
        if (GenericUtils.isBlank(appConfig?.shareBaseUrl)) {
            Toast.makeText(
                requireContext(), "" + (getString(R.string.share_url_unavailable)), Toast.LENGTH_SHORT
            ).show()
        } else {
            // Null fields are replaced with fresh default objects. bundleList is never assigned in
            // this class, so a default BundleList is always passed, and a null activity falls back
            // to a new Activity instance.
            GenericUtils.shareItemLink(
                "CourseData", false, bundleList
                    ?: BundleList(), item, testParameters?.testSeriesItem
                    ?: TestSeriesItem(), bookDetails ?: BookDetails(), activity
                    ?: Activity(), AppConfigManager.current()
            )
        }
    }

    override fun onCourseAction(item: CourseItem, viewType: String) {

        // The view type is compared without regard to case.
        if (viewType.equals("cartPackage", true)) {
            // Resets the state the courseDetails observer fills, so results from an earlier action
            // don't carry over.
            selectedCourse = null
            packageItems.clear()
            ProgressDialogHelper.show(requireContext(), true)
            val commonRequest = CommonRequest()
            // A null courseId is sent as an empty string.
            commonRequest.courseId = item.courseId ?: ""
            courseDetailViewModel.fetchCourseDetails(commonRequest)
        } else {
            // Every other view type logs a course view and opens the detail screen directly, with
            // no network call.
            AnalyticsEvents.logCourseView(item, searchViewModel.getLocalStorage())

            val params = CourseParams()
            params.courseData = item
            params.typeBundle = "course"
            startActivity(
                Intent(
                    requireContext(), CourseDetailActivity::class.java
                ).putExtra("course", params)
            )
        }
    }


}
