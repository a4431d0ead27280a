/*
 * Shows a paged list of PDF notes for a course category or sub category, and opens a tapped note
 * in the PDF viewer or sends the user to a purchase screen. onViewCreated sets up the toolbar,
 * theme and recycler, registers the single LiveData observer, and then sends the first request
 * through callApi. Later pages come from loadPage when the list is scrolled to its bottom, and
 * pull-to-refresh resets paging through refreshNotes. Every response lands in observeViewModel,
 * which appends to the notes list shared with the adapter and updates loadingMore, hasMore and
 * totalItems. When the course has a purchased package, notes appear only if that package enables a
 * paid_notes feature; otherwise a package prompt with a buy button is shown.
 */
package app.notes.pdf

import base.BaseFragment
import androidx.annotation.Keep
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.NotesListBinding
import network.Resource
import app.ui.listadapters.NotesAdapter
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.notesData.NotesListItem
import com.zendeno.coreapp.data.remote.model.notesData.NotesListRequest
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import analytics.AnalyticsEvents
import analytics.GenericUtils
import analytics.ThemeColors
import app.pdf.PdfParams
import java.util.ArrayList
import java.util.Collections
import java.util.Random

@Keep
class NotesListFragment : BaseFragment(), NotesAdapter.NotesClickListener {

    /**
     * newInstance writes the three values straight into the new fragment's fields, while the
     * arguments bundle it attaches stays empty, so none of them travels through the bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            courseParams: CourseParams?,
            categoryItem: CategoryListItem?,
            subCategoryItem: SubCategoryItem?,

        ): NotesListFragment {
            val fragment = NotesListFragment()
            val args = Bundle()
            fragment.courseParams = courseParams
            fragment.categoryItem = categoryItem
            fragment.subCategoryItem = subCategoryItem
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView, and every later method that touches views depends on that having
     * run first.
     */
    lateinit var binding: NotesListBinding

    // Variables
    var courseParams: CourseParams? = null
    /**
     * Gives the toolbar title and the catId of each request, which is sent as "0" when this is
     * null; onNoteClick clears its subCategory before passing it on.
     */
    var categoryItem: CategoryListItem? = null
    /**
     * When non-null, the toolbar is hidden and its subCategoryId filters requests; when null,
     * requests send "0" instead.
     */
    var subCategoryItem: SubCategoryItem? = null
    /**
     * Built in onViewCreated around the same notes list object, so rows change only after notes is
     * edited and notifyDataSetChanged is called.
     */
    lateinit var notesAdapter: NotesAdapter
     /**
      * Read only in onNoteClick, where it is copied into courseParams before opening the cart.
      */
     var packagePosition: Int= 0

    /**
     * True from the moment a next page is requested until a Success response is handled, so the
     * scroll listener ignores repeated bottom hits in between.
     */
    private var loadingMore = false
    /**
     * Shared with the adapter: the observer appends each page to it and refreshNotes clears it.
     */
    private var notes = ArrayList<NotesListItem>()
    private val viewModel: CourseDetailViewModel by viewModels()

    /**
     * Passed to every fetchNotes call; refreshNotes sets it to false only after sending its own
     * request, so requests from then on carry false.
     */
    var showProgressDialog = true
    /**
     * Holds at most the one course taken from courseParams.courseData in onViewCreated, and is
     * handed on as courseItems to the purchase screens.
     */
    var courseItems = ArrayList<CourseItem>()
    /**
     * Overwritten for each purchased package the observer visits, and the buy button reads it at
     * click time, so it uses the last purchased package seen.
     */
    private var packageId: String= ""
    /**
     * One-based page index; loadPage turns it into an offset of (pageNum - 1) * 10.
     */
    var pageNum= 1
    /**
     * Set false when a page returns fewer than 10 items or none, which stops the scroll listener
     * from asking for more.
     */
    private var hasMore = true
    /**
     * Kept as text and parsed with toInt in the scroll listener; each non-empty response sets it
     * from notesCount.
     */
    var totalItems= "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    // inflate and return the layout
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The layout is inflated without attaching to the container, since the fragment returns
        // its root for the system to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.notes_list, container, false)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide toolbar when shown for a sub category
        if (subCategoryItem != null) {
            binding.commonToolbar.root.visibility = View.GONE
        } else {
            // Without a sub category the toolbar is styled and shown, titled with the category
            // name, and its back button finishes the host activity.
            ThemeColors.styleToolbar(
                binding.commonToolbar.toolbar,
                binding.commonToolbar.textViewHeaderText,
                binding.commonToolbar.buttonBack
            )
            binding.commonToolbar.root.visibility = View.VISIBLE

            binding.commonToolbar.textViewHeaderText.text= categoryItem?.categoryName

            binding.commonToolbar.buttonBack.setOnClickListener { v: View -> this.closeScreen(v) }
        }

        applyThemeElements()

        // init recycler
        val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.notesRecycler.layoutManager = manager
        // With no item animator, the full notifyDataSetChanged refreshes redraw without row
        // animations.
        binding.notesRecycler.itemAnimator = null
        notesAdapter =
            NotesAdapter(
                requireContext(),
                notes,
                categoryItem,
                subCategoryItem,
                this
            )
        binding.notesRecycler.adapter = notesAdapter


        // The observer is registered before callApi sends the first request, so the first page's
        // response goes through it.
        observeViewModel()
        // When course data exists it is added as the only entry of courseItems.
        if (!GenericUtils.isNull(courseParams?.courseData)) {
            courseItems.add(courseParams?.courseData as CourseItem)
        }
        // Requests the first page at offset 0 with limit 10.
        callApi()

        binding.swipeRefresh.setOnRefreshListener {
            onRefresh()
        }

        binding.notesRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Bottom hits are ignored while a page is loading or once a short page has shown
                // there is nothing more.
                if (loadingMore || !hasMore) return

                if (!recyclerView.canScrollVertically(1)) {
                    // For example totalItems "25" with 10 rows shown gives 15 > 0, so pageNum
                    // becomes 2 and loadPage asks for offset 10; with all 25 rows shown the
                    // difference is 0 and nothing loads.
                    if (totalItems.toInt() - notesAdapter.itemCount > 0) {
                        loadingMore = true
                        pageNum++
                        loadPage(pageNum)
                    }
                }
            }
        })
    }
    /**
     * Applies ThemeColors to the background, status and message texts, the buy button, the refresh
     * spinner and both progress bars.
     */
    private fun applyThemeElements() {
        binding.rootLayout.setBackgroundColor(ThemeColors.backgroundColor())

        binding.statusText.setTextColor(ThemeColors.textColor())
        binding.layoutEmpty.textMessage.setTextColor(ThemeColors.textColor())
        binding.layoutPackageData.textMessage.setTextColor(ThemeColors.textColor())
        ThemeColors.styleButton(binding.layoutPackageData.buttonBuyNow)

        binding.swipeRefresh.setColorSchemeColors(ThemeColors.accentColor())
        ThemeColors.tintProgressBar(binding.progressBar, ThemeColors.accentColor(), ThemeColors.TintMode.SRC_ATOP)
        ThemeColors.tintProgressBar(binding.progressBarMore, ThemeColors.accentColor(), ThemeColors.TintMode.SRC_ATOP)

    }
    /**
     * Builds the first-page request: missing category or sub category ids go out as "0", source is
     * "2", and limit and offset are sent as strings.
     */
    private fun callApi() {
        val request = NotesListRequest()
        request.catId = categoryItem?.id?:"0"
        request.courseId = courseParams?.courseData?.courseId
        request.subCategoryId = subCategoryItem?.subCategoryId?:"0"
        request.source = "2"
        request.limit = 10.toString()
        request.offset = 0.toString()

        viewModel.fetchNotes(
            request,
            showProgressDialog,
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // Only Success changes the screen; Loading, Error and any other state leave the views as
        // they are.
        viewModel.notesData.observe(viewLifecycleOwner){
            when(it){
                is Resource.Loading ->{
                }
                is Resource.Success -> {
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                    // Access counts when any package reports purchased as "1"; without such a
                    // package the else branch shows notes with no feature check.
                    var hasPackageAccess = false
                    val packages = courseParams?.courseData?.packages
                    packages?.let { packagesList ->
                        hasPackageAccess = packagesList.any { it?.purchased == "1" }
                    }
                    if (packages != null && hasPackageAccess) {
                        // Look for the enabled paid notes feature in every purchased package
                        for (list in packages) {
                            if (list?.purchased == "1") {
                               
                                // Reached only for purchased packages, and each visit replaces
                                // packageId.
                                packageId = list.id.toString()

                                var hasPaidExam = false
                                val featureItems = list.packageData ?: ArrayList()
                                for (data in featureItems) {
                                    // isEnabled is compared to "1" ignoring case and the slug is
                                    // lowercased first, so "Paid_Notes" enabled as "1" also
                                    // matches.
                                    if (data?.isEnabled.equals("1", ignoreCase = true) &&
                                        data?.featureSlug?.lowercase() == "paid_notes"
                                    ) {
                                        hasPaidExam = true
                                        Log.d("Debug", "if block====" + data?.featureSlug)
                                        val notesListItems = it.data.data?.notesList
                                        if (!GenericUtils.isNullOrEmpty(notesListItems)) {
                                            // totalItems comes from the server count, not from the
                                            // page size, and drives the scroll listener's
                                            // more-to-load check.
                                            totalItems= it.data.data?.notesCount.toString()

                                            binding.progressBar.visibility = View.GONE
                                            binding.progressBarMore.visibility = View.GONE
                                            binding.statusText.visibility = View.GONE
                                            binding.notesRecycler.visibility = View.VISIBLE
                                            binding.layoutEmpty.root.visibility = View.GONE
                                            notes.addAll(notesListItems?: ArrayList())
                                            loadingMore = false
                                            // A full page of 10 leaves paging open; 7 items, for
                                            // example, marks the end of the list.
                                            hasMore = notesListItems?.size==10
                                            notesAdapter.notifyDataSetChanged()
                                        }else{
                                            loadingMore = false
                                            hasMore = false
                                            binding.progressBarMore.visibility=View.GONE
                                            binding.progressBar.visibility = View.GONE
                                            binding.statusText.visibility = View.GONE
                                            binding.notesRecycler.visibility = View.GONE
                                            binding.layoutEmpty.root.visibility = View.VISIBLE
                                            binding.layoutEmpty.animationView.setAnimation(R.raw.empty_animation)
                                            binding.layoutEmpty.animationView.playAnimation()
                                            binding.layoutEmpty.textMessage.text = getString(R.string.no_notes_message)
                                        }
                                        // The package is handled, go on with the next one
                                        break
                                    }
                                }
                                // This purchased package has no enabled paid_notes feature, so the
                                // loading and empty views are hidden and the package prompt is
                                // shown instead.
                                if (!hasPaidExam) {
                                    binding.progressBar.visibility = View.GONE
                                    binding.statusText.visibility = View.GONE
                                    binding.layoutEmpty.root.visibility = View.GONE
                                    binding.progressBarMore.visibility = View.GONE
                                    binding.layoutPackageData.textMessage.text = getString(R.string.notes_not_in_package_message)

                                    binding.layoutPackageData.animationView.setAnimation(R.raw.package_animation)
                                    binding.layoutPackageData.animationView.playAnimation()
                                    binding.layoutPackageData.root.visibility = View.VISIBLE
                                    // Bundle items only show a toast on buy; other courses open
                                    // the package screen.
                                    if( courseParams?.isTypeBundle.equals("itemBundle")){
                                        binding.layoutPackageData.buttonBuyNow.setOnClickListener { view: View? ->
                                            Toast.makeText(requireContext(), "" + getString(
                                                R.string.bundle_item_message), Toast.LENGTH_SHORT).show()
                                        }

                                    }else{
                                        // On click, courseParams is filled with courseItems, the
                                        // last purchased packageId and product type "course", then
                                        // sent to CoursePackageActivity.
                                        binding.layoutPackageData.buttonBuyNow.setOnClickListener { view: View? ->
                                            courseParams?.courseData = courseParams?.courseData
                                            courseParams?.courseItems = courseItems
                                            courseParams?.packageID = packageId
                                            courseParams?.productType = "course"

                                            val intent= Intent(requireContext(), CoursePackageActivity::class.java)
                                            intent.putExtra("course", courseParams)
                                            startActivity(intent)
                                        }
                                    }

                                }
                            }
                        }
                    }else{
                        // No purchased package, so the response is shown directly, with the same
                        // list, paging and empty-state handling as the paid_notes branch.
                        val notesListItems = it.data.data?.notesList
                        if (!GenericUtils.isNullOrEmpty(notesListItems)) {
                            totalItems= it.data.data?.notesCount.toString()
                            binding.progressBarMore.visibility=View.GONE
                            binding.progressBar.visibility = View.GONE
                            binding.statusText.visibility = View.GONE
                            binding.notesRecycler.visibility = View.VISIBLE
                            binding.layoutEmpty.root.visibility = View.GONE
                            notes.addAll(notesListItems?: ArrayList()
                            )
                            loadingMore = false
                            hasMore = notesListItems?.size==10
                            notesAdapter.notifyDataSetChanged()
                        }else{
                            loadingMore = false
                            hasMore = false
                            binding.progressBar.visibility = View.GONE
                            binding.progressBarMore.visibility = View.GONE
                            binding.statusText.visibility = View.GONE
                            binding.notesRecycler.visibility = View.GONE
                            binding.layoutEmpty.root.visibility = View.VISIBLE
                            binding.layoutEmpty.animationView.setAnimation(R.raw.empty_animation)
                            binding.layoutEmpty.animationView.playAnimation()
                            binding.layoutEmpty.textMessage.text = getString(R.string.no_notes_message)
                        }
                    }
                }
                is Resource.Error -> {

                }
                else -> {

                }
            }
        }
    }

    /**
     * Resets paging and the list, sends a fresh first-page request, shows the main progress bar
     * and status text, and redraws the now empty list; showProgressDialog is set false only after
     * this request has gone out.
     */
    private fun refreshNotes() {
        notes.clear()
        pageNum= 1
        totalItems= "0"
        callApi()
        binding.progressBar.visibility = View.VISIBLE
        binding.statusText.visibility = View.VISIBLE
        Collections.shuffle(notes, Random(System.currentTimeMillis()))
        notesAdapter.notifyDataSetChanged()
        showProgressDialog=false
    }

    private fun onRefresh() {
        // The refresh runs 500 ms later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({ this.refreshNotes() }, 500)
    }



    /**
     * Closing the screen finishes the whole host activity, not only this fragment.
     */
    private fun closeScreen(view: View) {
        activity?.finish()
    }


    /**
     * Shows the bottom progress bar and requests a page of 10; pageNum 3, for example, gives
     * offset (3 - 1) * 10 = 20.
     */
    private fun loadPage(pageNum: Int) {
        binding.progressBarMore.visibility = View.VISIBLE
        val offset = (pageNum - 1) * 10
        val request = NotesListRequest()
        request.catId = categoryItem?.id?:"0"
        request.courseId = courseParams?.courseData?.courseId
        request.subCategoryId = subCategoryItem?.subCategoryId?:"0"
        request.source = "2"
        request.limit = 10.toString()
        request.offset = offset.toString()
        viewModel.fetchNotes(
            request,
            showProgressDialog,
        )
    }



    /**
     * Opens the tapped note when GenericUtils.isFreeOrPurchasedCourse accepts the course data;
     * otherwise it routes the user to buy the course or package.
     */
    override fun onNoteClick(item: NotesListItem) {
        // The course description and the category's sub categories are cleared before these
        // objects are put into intents.
        courseParams?.courseData?.description = ""

        categoryItem?.subCategory = null
        if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData)) {
            // The title goes through GenericUtils.removeChar with '/', and a null title ends up as
            // an empty string in the parameters.
            var pdfTitle = item.title?.let { GenericUtils.removeChar(it, '/') }

            // Create PDF parameters for viewing
            val pdfParams = PdfParams().apply {
                this.url = item.url ?: ""
                this.title = pdfTitle ?: ""
                this.isOffline = false
                // Download is allowed only when downloadAllowed is "1" and printing only when
                // isPrintable is "1", while isDownloadable is always set true.
                this.isDownloadAllowed =
                    item.downloadAllowed.equals("1")
               this.isPrintable = item.isPrintable.equals("1")
                this.isDownloadable = true
            }
            // PdfActivity also receives the course, category and sub category through VideoParams.
            val videoParams = VideoParams().apply {
                this.courseItem = courseParams?.courseData
                this.categoryListItem = categoryItem
                this.subCategoryItem = this@NotesListFragment.subCategoryItem
            }
            val pdfIntent = Intent(requireContext(), PdfActivity::class.java)
            pdfIntent.putExtra("pdfParams", pdfParams)
            pdfIntent.putExtra("videoParams", videoParams)
            // The note id and title are logged as strings, so a missing value is sent as the text
            // "null".
            AnalyticsEvents.logNotesView(item.notesId.toString(), item.title.toString(), ZendenoApplication.getInstance())


            Log.e("isPrintable", pdfParams.isPrintable.toString())
            startActivity(pdfIntent)

        } else {
            // Bundle items only get a toast; other courses show the purchase message and open a
            // purchase screen.
            if( courseParams?.isTypeBundle.equals("itemBundle")){
                Toast.makeText(requireContext(), "" + getString(
                    R.string.bundle_item_message), Toast.LENGTH_SHORT).show()

            }else{
                Toast.makeText(
                    requireContext(), getString(R.string.purchase_course_message),
                    Toast.LENGTH_LONG
                ).show()

                val packages = courseParams?.courseData?.packages
                // With packages, CoursePackageActivity opens with product type "package"; without
                // any, CourseCartActivity opens with package id "main" and the stored
                // packagePosition.
                if (packages != null && !packages.isEmpty()) {
                    courseParams?.courseData=courseParams?.courseData
                    courseParams?.courseItems=courseItems
                    courseParams?.productType="package"
                    val activityIntent: Intent =
                        Intent(requireContext(), CoursePackageActivity::class.java)
                    activityIntent.putExtra("course", courseParams)
                    startActivity(activityIntent)
                } else {
                    courseParams?.courseItems=courseItems
                    courseParams?.packageID="main"
                    courseParams?.packagePosition=packagePosition
                    courseParams?.productType="course"
                    val activityIntent: Intent =
                        Intent(requireContext(), CourseCartActivity::class.java)
                    activityIntent.putExtra("course", courseParams)
                    startActivity(activityIntent)
                }
            }



        }
    }
}
