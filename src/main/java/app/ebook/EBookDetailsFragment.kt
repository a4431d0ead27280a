/*
 * Shows the details of one e-book. onCreate restores EBookParams from the arguments, and
 * onViewCreated builds the tab list from app config, asks EbookViewModel for the book and starts
 * observing the result. A successful result fills in the cover, prices, author, sample and buy
 * buttons and the seller strip. Only after that does it attach the ViewPager2 adapter, whose pages
 * read the loaded bookDetails. The observer writes tabItems, bookDetails, bookList and sellerList,
 * which the pager, cart, share and click handlers read later; button taps lead to PDF, image,
 * cart, author-bio, share or seller-link screens.
 */
package app.ebook

import base.BaseFragment
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.FragmentEbookDetailsBinding
import app.course.rows.TabItem
import app.hilt.fragment.PlaceholderFragment
import app.pdf.PdfParams
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeColors
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.activities.SplashActivity
import com.zendeno.coreapp.activities.ViewImageActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.ebook.SellerListItem
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.EbookViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import network.Resource
import config.AppConfigManager
import kotlin.math.abs
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the e-book detail screen and also receives taps on seller rows from SellerListAdapter
 * through onSellerSold.
 */
@AndroidEntryPoint
class EBookDetailsFragment : BaseFragment(), SellerListAdapter.OnSellerSoldListener {
    /**
     * Scoped to this fragment, so it outlives view recreation; fetchEBookDetails sends the request
     * and ebookDetailsLiveData delivers the outcome.
     */
    private val viewModel by viewModels<EbookViewModel>()
    /**
     * Holds the tabs in display order. Both configureTab and createFragment index it by pager
     * position, and getItemCount returns its size, so it must be complete before setAdapter runs.
     */
    val tabItems = arrayListOf<TabItem>()
    /**
     * Read only by onShareClick, where null is replaced by an empty CourseItem; nothing in this
     * class assigns it.
     */
    var course: CourseItem? = null
    /**
     * Null until the first successful load, so every click handler and pager page reads it through
     * safe calls.
     */
    var bookDetails: BookDetails? = null
    /**
     * Backing list handed to SellerListAdapter; the observer appends the loaded sellers to it.
     */
    private var sellerList = arrayListOf<SellerListItem>()
    /**
     * Receives each loaded book and is passed as itemEBook to the cart screen by openCourseCart.
     */
    private var bookList = arrayListOf<BookDetails>()

    /**
     * Set directly by newInstance, or read back from the "ebook" argument in onCreate when the
     * field is null. It decides back navigation, the bundle-only buy branch and the requested book
     * id.
     */
    var args: EBookParams? = null
    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEbookDetailsBinding

    /**
     * Used only when sharing, where a null value or a null testSeriesItem falls back to an empty
     * TestSeriesItem.
     */
    var testParameters: TestParams? = null
    private var bundleList: BundleList?=null

    /**
     * Created only when the loaded book has a non-empty seller list, so it stays uninitialised for
     * books without sellers.
     */
    private lateinit var sellerAdapter: SellerListAdapter

    /**
     * Pushes ThemeColors onto the toolbar icon, backgrounds, tab strip, dividers, text and
     * buttons. initViews calls it last, after the listeners are wired.
     */
    private fun applyThemeElements() {
        ThemeColors.tintImageView(
            binding.buttonBack,
            ThemeColors.primaryColor(),
            ThemeColors.TintMode.SRC_ATOP
        )


        binding.buttonShare.backgroundTintList = ColorStateList.valueOf(ThemeColors.primaryColor())
        binding.layoutBackground.setBackgroundColor(ThemeColors.backgroundColor())
        binding.tabLayout.setBackgroundColor(ThemeColors.tabBackgroundColor())
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeColors.tabIndicatorColor())

        // Unselected tabs get gray text directly on their text view. Selecting a tab resets the
        // layout-wide colour pair to grey for normal and the indicator colour for selected.
        binding.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.findViewById<View>(android.R.id.text1)?.let {
                    (it as? TextView)?.setTextColor(Color.GRAY)
                }
            }
            // Reselecting the current tab needs no change, so nothing happens.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(requireContext(),
                        AppResources.ColorRes.grey),
                    ThemeColors.tabIndicatorColor())
            }
        })

        binding.dividerSellers.setBackgroundColor(ThemeColors.textSecondaryColor())
        binding.dividerSample.setBackgroundColor(ThemeColors.textSecondaryColor())
         binding.dividerTop.setBackgroundColor(ThemeColors.textSecondaryColor())
        binding.textViewBookName.setTextColor(ThemeColors.primaryColor())
        binding.textViewAuthorName.setTextColor(ThemeColors.primaryColor())
        binding.textViewReviewCount.setTextColor(ThemeColors.primaryColor())
        binding.textViewAuthorLabel.setTextColor(ThemeColors.textSecondaryColor())
        binding.textViewPrice.setTextColor(ThemeColors.primaryColor())
        binding.textViewMrpLabel.setTextColor(ThemeColors.textSecondaryColor())
        binding.textViewPriceLabel.setTextColor(ThemeColors.textSecondaryColor())
        binding.textViewMrp.setTextColor(ThemeColors.textSecondaryColor())
        binding.layoutContent.setBackgroundColor(ThemeColors.backgroundColor())
        // Both action buttons take the shared themed button style.
        ThemeColors.styleButton(binding.buttonBuyNow)
        ThemeColors.styleButton(binding.buttonDownloadSample)
    }

    /**
     * Wires the back button and the collapsing-toolbar listener, then applies the theme.
     */
    private fun initViews() {
        ThemeColors.tintImageView(
            binding.buttonBack,
            ThemeColors.primaryColor(),
            ThemeColors.TintMode.SRC_ATOP
        )
        binding.buttonBack.setOnClickListener { view ->
            openBack(
                view
            )
        }
        // AppBarLayout reports an offset of 0 when fully expanded, down to minus totalScrollRange
        // when fully collapsed.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, i ->
            onAppBarOffset(
                appBarLayout,
                i
            )
        }
        applyThemeElements()
    }

    /**
     * From a deep link the app is started at SplashActivity before this activity finishes, so the
     * user lands inside the app instead of leaving it. Otherwise only the hosting activity
     * finishes.
     */
    private fun openBack(view: View) {
        if (args?.isFromDeepLink == true) {
            startActivity(Intent(requireContext(), SplashActivity::class.java))
            requireActivity().finish()
        }

        else {
            requireActivity().finish()
        }
    }

    private fun onAppBarOffset(appBarLayout: AppBarLayout, i: Int) {
        // With totalScrollRange 300: i = -300 counts as collapsed, so the book name goes into the
        // header and the collapsed toolbar style is applied. i = 0 or i = -120 clears the header,
        // makes the toolbar transparent and re-tints the back icon.
        if (abs(i) == appBarLayout.totalScrollRange) {
            // apply runs only when a name exists; with no book loaded the header text is left
            // untouched.
            bookDetails?.bookName?.apply {
                binding.textViewHeaderText.text = this
            }
            ThemeColors.applyCollapsedToolbar(binding.toolbar, binding.textViewHeaderText, binding.buttonBack)
        } else if (i == 0) {
            bookDetails?.bookName?.apply {
                binding.textViewHeaderText.text = ""
            }
            binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
            ThemeColors.tintImageView(
                binding.buttonBack,
                ThemeColors.primaryColor(),
                ThemeColors.TintMode.SRC_ATOP
            )

        } else {
            bookDetails?.bookName?.apply {
                binding.textViewHeaderText.text = ""
            }
            binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
            ThemeColors.tintImageView(
                binding.buttonBack,
                ThemeColors.primaryColor(),
                ThemeColors.TintMode.SRC_ATOP
            )

        }
    }

    /**
     * Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding is
     * never touched for a dead view. Loading shows nothing, and Error shows a short toast.
     */
    private fun observeViewModel() {
        viewModel.ebookDetailsLiveData.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        // A review value of 0 zeroes the rating bar and leaves the count text
                        // alone. With review 4, the text becomes ": 4" and the bar count becomes
                        // 4.
                        if ((result.data.data?.review == 0)) {
                            binding.ratingBar.count = 0
                        } else {
                            binding.textViewReviewCount.text = ": " + result.data.data?.review.toString()
                            binding.ratingBar.count = result.data.data?.review ?: 0
                        }

                        bookDetails = result.data.data?.bookDetails
                        // The loaded book is appended here, and this list is what the cart screen
                        // receives.
                        bookDetails?.let { bookList.add(it) }

                        binding.textViewBookName.text = bookDetails?.bookName
                        // A non-blank thumbnail URL is loaded from the network; otherwise the
                        // bundled default cover is shown. Both paths show placeholder_image while
                        // loading and on error, and DATA caches the original fetched bytes.
                        if (!GenericUtils.isBlank(bookDetails?.thumbnail)) {
                            Glide.with(binding.imageViewBook).load(bookDetails?.thumbnail).centerCrop()
                                .diskCacheStrategy(
                                    DiskCacheStrategy.DATA
                                ).placeholder(
                                    AppResources.Drawable2.placeholder_image
                                ).error(
                                    AppResources.Drawable2.placeholder_image
                                ).into(binding.imageViewBook)
                        } else {
                            Glide.with(binding.imageViewBook).load(AppResources.Drawable2.default_book_cover)
                                .centerCrop()
                                .diskCacheStrategy(
                                    DiskCacheStrategy.DATA
                                ).placeholder(
                                    AppResources.Drawable2.placeholder_image
                                ).error(
                                    AppResources.Drawable2.placeholder_image
                                ).into(binding.imageViewBook)
                        }
                        binding.imageViewBook.setOnClickListener { openImageViewer(it) }
                        // ORing the flag adds strike-through without clearing any paint flags
                        // already set.
                        binding.textViewMrp.paintFlags = binding.textViewMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        // The MRP is the currency string followed by the number, for example the
                        // symbol then "499".
                        binding.textViewMrp.text =
                            getString(AppResources.StringRes.currency_symbol) + bookDetails?.mrp.toString()
                        binding.textViewPrice.text =
                            getString(AppResources.StringRes.currency_symbol) + bookDetails?.price
                        binding.textViewBookName.text = bookDetails?.bookName
                        val authorText = bookDetails?.authorName ?: ""

                        // The underline spans the whole name to mark it as tappable; an empty name
                        // gives a zero-length span.
                        val content = SpannableString(authorText)
                        content.setSpan(UnderlineSpan(), 0, content.length, 0)
                        binding.textViewAuthorName.text = content

                        binding.textViewAuthorName.setOnClickListener { openAuthorBio(it) }
                        binding.buttonShare.setOnClickListener { onShareClick(it) }
                        // The sample button and its divider are shown only when demoUrl is
                        // non-blank.
                        if (!GenericUtils.isBlank(bookDetails?.demoUrl)) {
                            binding.buttonDownloadSample.visibility = View.VISIBLE
                            binding.dividerSample.visibility = View.VISIBLE
                            binding.buttonDownloadSample.setOnClickListener { openDemoPdf(it) }
                        } else {
                            binding.buttonDownloadSample.visibility = View.GONE
                            binding.dividerSample.visibility = View.GONE
                        }
                        // equals on a nullable receiver yields false when args or isFrom is null,
                        // so those cases take the normal branch. In the "itemBundle" branch an
                        // unpurchased book shows its price, but tapping only shows the
                        // not-available toast.
                        if (args?.isFrom.equals("itemBundle")) {
                            // "0", compared case-insensitively, means not yet bought. Any other
                            // value, including null, leads to setupBuyButton and opens the full
                            // book.
                            if (bookDetails?.candaidateBookPurchase.equals("0", true)) {
                                // The buy_now label is kept only when price is null. A price of
                                // 199 gives buy_book, a space, a tab, "  @ ", the currency symbol,
                                // then 199.
                                binding.buttonBuyNow.text = getString(AppResources.StringRes.buy_now)
                                bookDetails?.apply {
                                    price?.let {
                                        binding.buttonBuyNow.text =
                                            getString(AppResources.StringRes.buy_book) + " " + "\t" +"  @ " + getString(
                                                AppResources.StringRes.currency_symbol
                                            ) + it
                                    }
                                }
                                binding.buttonBuyNow.setOnClickListener { showUnavailableToast(it) }
                            } else {
                                setupBuyButton()
                            }
                        } else {
                            // Outside a bundle the same purchase check applies, but an unpurchased
                            // book opens the cart instead of a toast.
                            if (bookDetails?.candaidateBookPurchase.equals("0", true)) {
                                binding.buttonBuyNow.text = getString(AppResources.StringRes.buy_now)
                                bookDetails?.apply {
                                    price?.let {
                                        binding.buttonBuyNow.text =
                                            getString(AppResources.StringRes.buy_book) + " " + "\t" +"  @ " + getString(
                                                AppResources.StringRes.currency_symbol
                                            ) + it
                                    }
                                }
                                binding.buttonBuyNow.setOnClickListener { openCourseCart(it) }
                            } else {
                                setupBuyButton()
                            }
                        }

                        // The sellers block is shown only for a non-empty list; otherwise the
                        // list, its header and its divider are all hidden.
                        if (!GenericUtils.isNullOrEmpty(result.data.data?.bookDetails?.sellerList)) {
                            binding.layoutSellers.visibility = View.VISIBLE
                            binding.dividerSellers.visibility = View.VISIBLE
                            binding.recyclerViewSellers.visibility = View.VISIBLE
                            sellerList.addAll(
                                result.data.data?.bookDetails?.sellerList
                                    ?: arrayListOf()
                            )
                            // The sellers scroll horizontally. Setting itemAnimator to null turns
                            // off the default change animations.
                            val layoutManager =
                                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                            sellerAdapter = SellerListAdapter(requireContext(), sellerList, this)
                            binding.recyclerViewSellers.layoutManager = layoutManager
                            binding.recyclerViewSellers.itemAnimator = null
                            binding.recyclerViewSellers.adapter = sellerAdapter
                        } else {
                            binding.recyclerViewSellers.visibility = View.GONE
                            binding.layoutSellers.visibility = View.GONE
                            binding.dividerSellers.visibility = View.GONE
                        }
                        // Run last, so the pages created by the pager already see this
                        // bookDetails.
                        setAdapter()
                    }

                    is Resource.Error -> {
                        Toast.makeText(
                            requireContext(),
                            getString(AppResources.StringRes.error_message),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
        }
    }

    /**
     * Packs the cover URL and book name into a CourseParams sent under the "course" extra.
     */
    private fun openImageViewer(view: View) {
        val course = CourseParams()
        course.ivUrl = bookDetails?.thumbnail
        course.ivName = bookDetails?.bookName
        val intent = Intent(requireContext(), ViewImageActivity::class.java).apply {
            putExtra("course", course)
        }
        startActivity(intent)
    }

    /**
     * Opens the author bio dialog on the activity's fragment manager; the "" and "0" arguments are
     * passed unchanged.
     */
    private fun openAuthorBio(view: View) {
        AuthorBioDialog.show(
            requireActivity().supportFragmentManager,
            bookDetails?.authorBio, "", "0"
        )
    }


    /**
     * Shares only when a share base URL is configured, matching the visibility rule in
     * onViewCreated. Every null object is replaced by an empty default before calling
     * shareItemLink.
     */
    private fun onShareClick(view: View) {
        GenericUtils.apply {
            if (!isBlank(AppConfigManager.appConfig?.shareBaseUrl)) {
                shareItemLink(
                    "EBook",
                    false,
                    bundleList?:BundleList(),
                    course ?: CourseItem(),
                    testParameters?.testSeriesItem
                        ?: TestSeriesItem(),
                    bookDetails?:BookDetails(),
                    activity ?: Activity(),
                    AppConfigManager.appConfig
                )
                Log.e("appConfigData",AppConfigManager.appConfig?.shareBaseUrl.toString())
            }else{
               Toast.makeText(requireContext(),""+getString(AppResources.StringRes.share_not_available),Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The request carries the company id from basic config and the book id converted with toInt.
     * When args or ebookId is null, bookid stays null.
     */
    private fun fetchEBookDetails() {
        val request = CommonRequest()
        request.companyId = AppConfigManager.basicConfig?.companyId
        request.bookid = args?.ebookId?.toInt()
        viewModel.getEbookDetails(request)
    }

    /**
     * Opens the sample as a remote PDF with sharing off. Any '/' characters are removed from the
     * book name before it is used as the title.
     */
    private fun openDemoPdf(view: View) {
        val bookName =
            bookDetails?.bookName?.let { GenericUtils.removeChar(it, '/') }
        val pdfParams = PdfParams().apply {
            url = bookDetails?.demoUrl ?: ""
            title = bookName ?: ""
            local = false
            isFullScreen = false
            share = false
            hidden = true
            isBack = true
        }
        val intent = Intent(requireContext(), PdfActivity::class.java).apply {
            putExtra("pdfParams", pdfParams)
            putExtra("videoParams", VideoParams())
        }
        startActivity(intent)
    }

    /**
     * Used for books the user already owns: the label changes to read_book and a tap opens the
     * full PDF.
     */
    private fun setupBuyButton() {
        binding.buttonBuyNow.text = getString(AppResources.StringRes.read_book)

        binding.buttonBuyNow.setOnClickListener {
            openBuyPdf(it)
        }
    }

    /**
     * Same viewer settings as the sample, but with mainUrl; a missing URL or name becomes an empty
     * string.
     */
    private fun openBuyPdf(view: View) {
        val bookName = bookDetails?.bookName?.let { GenericUtils.removeChar(it, '/') }
        val pdfParams = PdfParams().apply {
            url = bookDetails?.mainUrl ?: ""
            title = bookName ?: ""
            isFullScreen = false
            isBack = true
            hidden = true
            share = false
            local = false
        }
        val intent = Intent(requireContext(), PdfActivity::class.java).apply {
            putExtra("videoParams", VideoParams())
            putExtra("pdfParams", pdfParams)
        }
        startActivity(intent)
    }

    /**
     * Bound to the buy button for unpurchased books reached from a bundle.
     */
    private fun showUnavailableToast(it: View?) {
        Toast.makeText(
            requireContext(),
            "" + getString(AppResources.StringRes.item_not_available),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Sends the loaded books to the cart as product type "book" with packageID "main".
     */
    private fun openCourseCart(view: View) {
        val course = CourseParams()
        course.productType = "book"
        course.itemEBook = bookList
        course.packageID = "main"
        val intent = Intent(requireContext(), CourseCartActivity::class.java).apply {
            putExtra("course", course)
        }
        startActivity(intent)
    }

    /**
     * The child fragment manager and this fragment's lifecycle make the pages belong to this
     * fragment. The mediator labels each tab through configureTab and keeps tab selection and
     * swipes in sync.
     */
    private fun setAdapter() {
        binding.viewPager.adapter = DetailsPagerAdapter(childFragmentManager, lifecycle)

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position -> configureTab(tab, position) }.attach()
    }


    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // The tab label comes from title, while createFragment matches on key. TabItem is built
        // with the visible text first and the AppConstants id second, so a translated label never
        // changes which fragment a tab opens.
        tab.setText(tabItems[position].title)
    }

    /**
     * Inner, so it can read the outer tabItems and bookDetails at the moment each page is built.
     */
    private inner class DetailsPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {
        /**
         * This reads bookDetails when the page is created. That is why setAdapter runs only after
         * a successful load. A key matching neither constant gets a PlaceholderFragment.
         */
        override fun createFragment(position: Int): Fragment {
            val tabName = tabItems[position].key
            return when {
                tabName == AppConstants.ebookDescription -> {
                    HtmlInfoFragment.newInstance(bookDetails?.description)
                }

                tabName == AppConstants.ebookReview -> {
                    ReviewsFragment.newInstance(bookDetails)
                }

                else -> {
                    PlaceholderFragment.create()
                }
            }
        }

        /**
         * Qualified with the outer this so the count always reflects the fragment's tab list.
         */
        override fun getItemCount(): Int {
            return this@EBookDetailsFragment.tabItems.size
        }
    }

    /**
     * A field set by newInstance lives only in memory. After recreation it is null and is restored
     * from the bundle, and the safe cast yields null if the stored value is not EBookParams.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (args == null) args = arguments?.getSerializable("ebook") as? EBookParams
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.Layout.fragment_ebook_details,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The rating bar and review count are visible only when config sets isEBookTotalCount to
        // true; a missing config hides them.
        if(AppConfigManager.appConfig?.uiTabControl?.isEBookTotalCount==true){
            binding.ratingBar.visibility=View.VISIBLE
            binding.textViewReviewCount.visibility=View.VISIBLE
        }else{
            binding.ratingBar.visibility=View.GONE
            binding.textViewReviewCount.visibility=View.GONE
        }

        // The description tab is added when enabled, labelled with the configured translation if
        // it has text, else the string resource. Its key is always ebookDescription, so the same
        // page opens whatever the label.
        if(AppConfigManager.appConfig?.uiTabControl?.isEBookDescriptionTab==true){
            if(GenericUtils.hasText(AppConfigManager.appConfig?.translationText?.isEBookDescription)) {
                tabItems.add(
                    TabItem(
                        AppConfigManager.appConfig?.translationText?.isEBookDescription ?: "",
                        AppConstants.ebookDescription
                    )
                )
            }
            else{
                tabItems.add(
                    TabItem(
                        getString(AppResources.StringRes.ebook_description),
                        AppConstants.ebookDescription
                    )
                )
            }
        }
        // The reviews tab follows the same pattern and comes after description. If neither flag is
        // set, the pager has no pages.
        if(AppConfigManager.appConfig?.uiTabControl?.isEBookReviewsTab==true){
            if(GenericUtils.hasText(AppConfigManager.appConfig?.translationText?.isEBookReviews)){
                tabItems.add(
                    TabItem(
                        AppConfigManager.appConfig?.translationText?.isEBookReviews?:"",
                        AppConstants.ebookReview
                    )
                )
            }else {
                tabItems.add(
                    TabItem(
                        getString(AppResources.StringRes.tab_ebook_review),
                        AppConstants.ebookReview
                    )
                )
            }
        }

        // Tabs are built before observing because a ViewModel that already holds a result delivers
        // it at once, which calls setAdapter.
        fetchEBookDetails()
        observeViewModel()
        initViews()

        // The share button is shown under the same shareBaseUrl check that onShareClick applies.
        if(!GenericUtils.isBlank(AppConfigManager.appConfig?.shareBaseUrl)){
            binding.buttonShare.visibility=View.VISIBLE
        }else{
            binding.buttonShare.visibility=View.GONE
        }
    }

    /**
     * Stores args both in the field, for immediate use, and in the arguments bundle, which
     * survives recreation; a null args is stored as null in both.
     */
    companion object {
        @JvmStatic
        fun newInstance(args: EBookParams?): EBookDetailsFragment {
            val fragment = EBookDetailsFragment()
            val bundle = Bundle()
            fragment.args = args
            bundle.putSerializable("ebook", args)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onSellerSold(item: SellerListItem) {
        if (item.sellerName.equals("flipkart", true)) {
            item.url?.let { url ->
                if (url.startsWith("https://") || url.startsWith("http://")) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
                }
            }
        } else {
            item.url?.let { url ->
                if (url.startsWith("https://") || url.startsWith("http://")) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
                }
            }
        }
    }

}
