/*
 * Runs a checkout screen for one kind of purchase (course, course package, test series, e-book,
 * topper call or bundle), all described by the CourseParams handed to newInstance. onViewCreated
 * reads the product type string to pick the header, analytics cancel event, list adapter and
 * starting prices, which updatePriceDetails writes into the price and payablePrice fields and the
 * labels. Applying a coupon builds a list of ItemListItemData and sends it through
 * CartPaymentViewModel.applyCoupon. observeViewModel takes the response, replaces the prices with
 * the server's figures and shows a dialog that closes itself. The pay button rebuilds the same
 * kind of list and starts RazorPayActivity with a new CourseParams carrying the items, coupon text
 * and price.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.Keep
import com.airbnb.lottie.LottieAnimationView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.RazorPayActivity
import com.zendeno.coreapp.activities.SearchActivity
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.ItemListItemData
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.viewmodel.CartPaymentViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import config.AppConfigManager
import app.binding.FragmentCartBinding
import ebook.EBookAdapter
import network.Resource
import topper.TopperAdapter
import analytics.AnalyticsEvents
import analytics.GenericUtils
import analytics.ThemeColors
import analytics.TinyDB
import java.util.Locale

@Keep
public class CartFragment : BaseCartFragment() {

    /**
     * viewModels() scopes this view model to the fragment. Its couponResponse is observed in
     * observeViewModel, and its own tinyDB supplies the candidate id for coupon requests.
     */
    val cartPaymentViewModel: CartPaymentViewModel by viewModels()
    /**
     * Assigned in onCreateView. Every later method and listener reads it, so none of them may run
     * before the view exists.
     */
    lateinit var binding: FragmentCartBinding
    /**
     * Set only from the applied flag of a response with code 200. While true, the Apply button
     * works as a remove button instead of sending another request.
     */
    private var couponApplied: Boolean = false
    /**
     * Filled only when the product type is "package", from the package at packagePosition.
     * Otherwise it stays "" and is still passed to the payment screen as packageName.
     */
    var packageName: String = ""
    /**
     * Id of the selected package. Every package or upgradePackage entry in both the coupon and
     * payment lists uses this same value.
     */
    private var itemId: String = ""
    /**
     * Rewritten from courseParams.isPackageID before each list is built. Because it goes through
     * toString(), a null id becomes the text "null" rather than staying null.
     */
    private var packageId: String = ""
    lateinit var tinyDB: TinyDB
    /**
     * The total handed to payment as totalPrice. With a GST breakdown it is the item's
     * finalAmount, without one the plain price, and after a coupon the response's oldPrice.
     * Example: price "499" with finalAmount "588.82" gives 588.82f.
     */
    private var price: Float = 0f
    private var discountAmount: Float = 0f
    /**
     * The amount sent as the coupon request's actualPrice. With a breakdown updatePriceDetails
     * sets it to the pre-tax price, 499f in the example above, while price holds 588.82f. After a
     * coupon it becomes gstPrice or newPrice.
     */
    private var payablePrice: Float = 0f
    /**
     * Used only by the topperCall branch of updatePriceDetails, as the truncated whole-rupee
     * amount it copies into price and payablePrice.
     */
    private var intPrice: Int = 0
    var courseParams: CourseParams? = null
    /**
     * Starts as "" and is set only in the topperCall branch of the pay button. It is the value
     * sent as isProductType to RazorPayActivity.
     */
    private var productType: String = ""
    /**
     * lateinit, so it is readable only after a successful coupon response has assigned it. The
     * analytics calls in that same response handler are its only readers.
     */
    private lateinit var couponCode: String
    /**
     * Shared by the coupon request and the payment request. Each of them clears it before filling
     * it, so entries from one never leak into the other.
     */
    private val itemList = ArrayList<ItemListItemData>()
    /**
     * Kept so the delayed task in showCouponDialog can close the dialog it opened. A later call
     * replaces the reference.
     */
    private var alertDialog: AlertDialog? = null
    private var dialogDismissed = false
    /**
     * Capitalised form of packageName, built only for packages, so CourseListAdapter receives ""
     * for any other product type.
     */
    private var displayName: String = ""

    /**
     * These adapters are created only when their list is non-empty. Reading one that was never
     * created throws UninitializedPropertyAccessException.
     */
    private lateinit var cartCourseAdapter: CourseListAdapter
    private lateinit var cartTestAdapter: TestSeriesAdapter
    private lateinit var cartEBookAdapter: EBookAdapter
    private lateinit var carTopperAdapter: TopperAdapter
    private lateinit var cartBundleListAdapter: BundleListAdapter


    companion object {

        /**
         * courseParams is set on the instance field and kept in the arguments, from which a
         * recreated fragment takes it back.
         */
        @JvmStatic
        fun newInstance(params: CourseParams?): CartFragment {
            val fragment = CartFragment()
            val args = Bundle()
            fragment.courseParams = params
            args.putSerializable("courseParams", params)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After the system recreates the fragment, the field set by newInstance is gone and only
        // the arguments survive. The null check keeps the value already set on the same instance.
        arguments?.also {
            if (courseParams == null) courseParams = it.getSerializable("courseParams") as? CourseParams
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar and the theme colours are styled before any data is bound. The coupon
        // handlers later override the Apply button and message colours.
        ThemeColors.styleToolbar(
            binding.cartToolbar.toolbar,
            binding.cartToolbar.textViewHeaderText,
            binding.cartToolbar.buttonBack
        )

        applyThemeElements()

        // Created before the analytics calls and the back listener below, which all pass it on to
        // AnalyticsEvents.
        tinyDB = TinyDB(requireContext())
        // For packages only, the selected package is the one at packagePosition (0 when unset),
        // and its name and id feed the header, displayName and both item lists.
        if (courseParams?.isProductType.equals("package", true)) {
            packageId = courseParams?.isPackageID.toString()
            packageName = courseParams?.coursePackageList?.get(courseParams?.packagePosition ?: 0)?.packagename.toString()
            itemId = courseParams?.coursePackageList?.get(courseParams?.packagePosition ?: 0)?.id.toString()

            // Example: "GOLD plan" becomes "Gold plan". An empty packageName makes substring(0, 1)
            // throw, and a null name arrives here as the text "null", giving "Null".
            displayName = packageName.substring(0, 1).uppercase(Locale.getDefault()) + packageName.substring(1).lowercase(
                Locale.getDefault())


        } else {
          // Only package carts show the package info line.
          binding.textViewPackageInfo.visibility = View.GONE
        }
        // Selecting the header lets a TextView set to marquee ellipsizing scroll a title that is
        // too long.
        binding.cartToolbar.textViewHeaderText.isSelected = true

        // Each branch reads element 0 (packages: packagePosition), so that element must exist or get()
        // throws. "topperCall" and "itemBundle" are matched case-sensitively here, unlike the
        // other types. Bundles log no cancel event on view.
        if (courseParams?.isProductType.equals("test series", true)) {
            val itemList = courseParams?.testSeriesItems ?: ArrayList()
            AnalyticsEvents.logTestSeriesCancel(itemList, tinyDB, "view test series and cancel by user")
            binding.cartToolbar.textViewHeaderText.text =
                getString(R.string.buy_now) + " " + courseParams?.testSeriesItems?.get(0)?.title
        } else if (courseParams?.isProductType.equals("book", true)) {
            val itemList = courseParams?.itemEBook ?: ArrayList()
            AnalyticsEvents.logEbookCancel(itemList, tinyDB, "view ebook and cancel by user")
            binding.cartToolbar.textViewHeaderText.text =
                getString(R.string.buy_now) + " " + courseParams?.itemEBook?.get(0)?.bookName
        } else if (courseParams?.isProductType.equals("package", true)) {
            val itemList = courseParams?.coursePackageList ?: ArrayList()
            AnalyticsEvents.logCoursePackageCancel(itemList, tinyDB, "view course package and cancel by user")
            binding.cartToolbar.textViewHeaderText.text =
                getString(R.string.buy_now) + " " + courseParams?.coursePackageList?.get(courseParams?.packagePosition ?: 0)?.packagename
        } else if (courseParams?.isProductType.equals("topperCall")) {
            val itemList = courseParams?.topperData ?: ArrayList()
            AnalyticsEvents.logTopperCancel(itemList, tinyDB, "view topper call and cancel by user")
            binding.cartToolbar.textViewHeaderText.text =
                getString(R.string.buy_now) + " " + courseParams?.topperData?.get(0)?.name
        } else if (courseParams?.isProductType.equals("itemBundle")) {
            binding.cartToolbar.textViewHeaderText.text =
                getString(R.string.buy_now) + " " + courseParams?.bundleItem?.get(0)?.bundleName
        } else {
            // This else covers "course" and any type string that none of the checks above matched.
            val itemList = courseParams?.courseItems ?: ArrayList()
            AnalyticsEvents.logCourseCancel(itemList, tinyDB, "view course and cancel by user")
            binding.cartToolbar.textViewHeaderText.text =
                getString(R.string.buy_now) + " " + courseParams?.courseItems?.get(0)?.courseName

        }

        // With a back-stack entry the fragment is popped and a cancel event is logged. With none,
        // the activity finishes and no cancel event is sent.
        binding.cartToolbar.buttonBack.setOnClickListener {
            if ((activity?.supportFragmentManager?.backStackEntryCount ?: 0) > 0) {
                activity?.supportFragmentManager?.popBackStack()


                if (courseParams?.isProductType.equals("test series", true)) {
                    val itemList = courseParams?.testSeriesItems ?: ArrayList()
                    AnalyticsEvents.logTestSeriesCancel(
                        itemList,
                        tinyDB,
                        "view test series and cancel by user"
                    )
                } else if (courseParams?.isProductType.equals("book", true)) {
                    val itemList = courseParams?.itemEBook ?: ArrayList()
                    AnalyticsEvents.logEbookCancel(itemList, tinyDB, "view ebook and cancel by user")
                } else if (courseParams?.isProductType.equals("package", true)) {
                    val itemList = courseParams?.coursePackageList ?: ArrayList()
                    AnalyticsEvents.logCoursePackageCancel(
                        itemList,
                        tinyDB,
                        "view course package and cancel by user"
                    )
                } else if (courseParams?.isProductType.equals("topperCall")) {
                    val itemList = courseParams?.topperData ?: ArrayList()
                    AnalyticsEvents.logTopperCancel(itemList, tinyDB, "view topper call and cancel by user")
                } else if (courseParams?.isProductType.equals("itemBundle", true)) {
                    val itemList = courseParams?.bundleItem ?: ArrayList()
                    AnalyticsEvents.logBundleCancel(
                        itemList,
                        tinyDB,
                        "view bundle and cancel by user"
                    )
                } else {
                    val itemList = courseParams?.courseItems ?: ArrayList()
                    AnalyticsEvents.logCourseCancel(
                        itemList,
                        tinyDB,
                        "view course and cancel by user"
                    )
                }

            } else {
                activity?.finish()
            }
        }
        // All of the list adapters below share this one vertical layout manager.
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerViewCart.layoutManager = layoutManager
        // With no item animator, the notifyDataSetChanged calls below redraw the list without
        // change animations.
        binding.recyclerViewCart.itemAnimator = null


        // These checks are independent ifs, so each non-empty list replaces the adapter and title
        // set by the one before. Example: a cart holding both courseItems and bundleItem shows the
        // bundle adapter and the bundle name.
        if (!GenericUtils.isNullOrEmpty(courseParams?.courseItems)) {
            binding.textViewItemTitle.text = getString(R.string.course_item)
            cartCourseAdapter =
                CourseListAdapter(requireContext(),  courseParams?.courseItems ?: ArrayList(),  displayName)
            binding.recyclerViewCart.adapter = cartCourseAdapter
            cartCourseAdapter.notifyDataSetChanged()
        }
        if (!GenericUtils.isNullOrEmpty(courseParams?.testSeriesItems)) {
            binding.textViewItemTitle.text = getString(R.string.test_series_item)
            cartTestAdapter =
                TestSeriesAdapter(requireContext(), courseParams?.testSeriesItems ?: ArrayList())
            binding.recyclerViewCart.adapter = cartTestAdapter
            cartTestAdapter.notifyDataSetChanged()
        }
        if (!GenericUtils.isNullOrEmpty(courseParams?.itemEBook)) {
            binding.textViewItemTitle.text = getString(R.string.book_item)
            cartEBookAdapter = EBookAdapter(requireContext(), courseParams?.itemEBook ?: ArrayList())
            binding.recyclerViewCart.adapter = cartEBookAdapter
            cartEBookAdapter.notifyDataSetChanged()
        }
        if (!GenericUtils.isNullOrEmpty(courseParams?.topperData)) {
            // For topper and bundle lists the title is the first item's name, not a fixed string
            // resource.
            binding.textViewItemTitle.text = courseParams?.topperData?.get(0)?.name
            carTopperAdapter =
                TopperAdapter(requireContext(), courseParams?.topperData ?: ArrayList(),  courseParams)
            binding.recyclerViewCart.adapter = carTopperAdapter
            carTopperAdapter.notifyDataSetChanged()
        }
        if (!GenericUtils.isNullOrEmpty(courseParams?.bundleItem)) {
            binding.textViewItemTitle.text = courseParams?.bundleItem?.get(0)?.bundleName
            cartBundleListAdapter =
                BundleListAdapter(requireContext(), courseParams?.bundleItem ?: ArrayList())
            binding.recyclerViewCart.adapter = cartBundleListAdapter
            cartBundleListAdapter.notifyDataSetChanged()
        }

        // Starting prices come from courseParams. observeViewModel then overwrites them whenever a
        // coupon response arrives.
        updatePriceDetails()
        observeViewModel()
        binding.editTextCoupon.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Apply is enabled and bold only while the trimmed text is non-empty. Text made only
            // of spaces counts as empty and also hides any earlier coupon message.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s.toString().trim().isEmpty()){
                    binding.textViewApply.isEnabled = false
                    binding.textViewApply.setTypeface(null, Typeface.NORMAL)
                    binding.textViewApply.isClickable = false
                    binding.textViewCouponMessage.visibility = View.GONE
                }else{
                    binding.textViewApply.setTypeface(null, Typeface.BOLD)
                    binding.textViewApply.isEnabled = true
                    binding.textViewApply.isClickable = true
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.textViewApply.setOnClickListener {
            // In remove mode the labels are reset to their unapplied state, then the hosting
            // activity is finished and a toast is shown. No request is sent.
            if (couponApplied) {
                binding.textViewApply.setTextColor(ThemeColors.textColor())
                binding.textViewApply.setText(getString(R.string.apply))
                binding.layoutDiscount.setVisibility(View.GONE)
                binding.textViewCouponMessage.text = ""
                requireActivity().finish()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.remove), Toast.LENGTH_LONG
                ).show()
            } else {
                // The length check uses the untrimmed text, so "ab" is rejected while " ab" passes
                // with three characters.
                if (binding.editTextCoupon.text.toString().length < 3) {
                    binding.textViewCouponMessage.visibility = View.VISIBLE
                    binding.textViewCouponMessage.text = getText(R.string.invalid_pls_try_again)
                } else {
                    binding.textViewCouponMessage.visibility = View.GONE
                    binding.textViewCouponMessage.text = ""
                    // Rebuilt from scratch on every request, so pressing Apply again does not send
                    // duplicate entries.
                    itemList.clear()
                    // Apply stays disabled until a response with code 200 re-enables it. Editing
                    // the coupon field re-enables it through the TextWatcher.
                    binding.textViewApply.setEnabled(false)
                    binding.textViewApply.setClickable(false)
                    binding.textViewCouponMessage.visibility = View.GONE
                    if (courseParams?.isProductType.equals("package", true)) {
                        packageId = courseParams?.isPackageID.toString()
                        // "main" marks a plain purchase. Any other package id is sent as oldItemId
                        // with type "upgradePackage". As in the payment request, the selected
                        // package's itemId is sent once per element of courseItems.
                        if (packageId.equals("main", true)) {
                            courseParams?.courseItems?.forEach {
                                val itemData = ItemListItemData()
                                itemData.itemId = itemId
                                itemData.itemType = "package"
                                itemList.add(itemData)
                            }
                        } else {
                            courseParams?.courseItems?.forEach {
                                val itemData = ItemListItemData()
                                itemData.itemId = itemId
                                itemData.itemType = "upgradePackage"
                                itemData.oldItemId = packageId
                                itemList.add(itemData)
                            }
                        }
                    }
                    if (courseParams?.isProductType.equals("course", true)) {
                        packageId = courseParams?.isPackageID.toString()
                        // Only "main" (the courses) and an exact-case "extendCourseValidity" (the
                        // selected plans, as in the payment request) add entries here. Any other
                        // package id sends the coupon request without course items.
                        if (courseParams?.isPackageID.equals("main", true)) {
                            courseParams?.courseItems?.forEach {
                                val itemData = ItemListItemData()
                                itemData.itemId = it?.courseId
                                itemData.itemType = "course"
                                itemList.add(itemData)
                                Log.e(
                                    "razorPayRequestData",
                                    courseParams?.courseItems.toString()
                                )
                            }
                        } else if (courseParams?.isPackageID.equals("extendCourseValidity")) {
                            Log.e(
                                "razorPayRequestData",
                                courseParams?.courseItems.toString()
                            )

                            courseParams?.courseItems?.forEach {
                                val itemData = ItemListItemData()
                                itemData.itemId = it?.courseExtendedValidityList?.get(courseParams?.validityPostion ?: 0)?.id ?:"0"
                                itemData.courseId = it?.courseId
                                itemData.itemType = courseParams?.isPackageID.toString()
                                itemList.add(itemData)
                            }

                        }
                    }
                    // Test series, e-book and bundle entries are added whatever the product type,
                    // unlike the package, course and topper blocks. Example: a "course" cart that
                    // also holds testSeriesItems sends both kinds of entries.
                    val testSeriesItems = courseParams?.testSeriesItems ?: ArrayList()
                    testSeriesItems.forEach {
                        val itemData = ItemListItemData()
                        itemData.itemId = it?.testSeriesId
                        itemData.itemType = "testSeries"
                        itemList.add(itemData)
                    }
                    val eBookItems = courseParams?.itemEBook ?: ArrayList()
                    eBookItems.forEach {
                        val itemData = ItemListItemData()
                        itemData.itemId = it?.bookId
                        itemData.itemType = "book"
                        itemList.add(itemData)
                    }
                    val bundleItems = courseParams?.bundleItem ?: ArrayList()
                    bundleItems.forEach {
                        val itemData = ItemListItemData()
                        itemData.itemId = it?.id
                        itemData.itemType = "itemBundle"
                        itemList.add(itemData)
                    }
                    // topperCall is matched case-sensitively. Each topper entry carries
                    // isPackageID as its duration.
                    if (courseParams?.isProductType.equals("topperCall")) {
                        courseParams?.topperData?.forEach {
                            val itemData = ItemListItemData()
                            itemData.itemId = it?.topperId
                            itemData.duration = courseParams?.isPackageID
                            itemData.itemType = "topperCall"
                            itemList.add(itemData)
                            Log.e("razorPayRequestData", itemList.toString())
                        }
                    }

                    // For topper calls, actualPrice uses originalPrice instead of the payablePrice
                    // set by updatePriceDetails, which with a breakdown is
                    // courseParams.finalAmount. A null originalPrice gives 0.
                    if (courseParams?.isProductType.equals("topperCall")) {
                        payablePrice = courseParams?.originalPrice?.toFloat() ?: 0f
                    }
                    Log.e("razorPayRequestData", itemList.toString())
                    // The stored candidate_id must be a decimal integer or toInt() throws.
                    // actualPrice truncates, so 499.99f is sent as 499.
                    val requestObj = CouponRequestData()
                    requestObj.companyId = AppConfigManager.getBasicConfig()?.companyId
                    requestObj.candidateId = cartPaymentViewModel.tinyDB.getString("candidate_id").toInt()
                    requestObj.itemList = itemList
                    requestObj.couponText = binding.editTextCoupon.text.toString()
                    requestObj.actualPrice = payablePrice.toInt()
                    // The answer is delivered through couponResponse to the observer registered in
                    // observeViewModel.
                    cartPaymentViewModel.applyCoupon(requestObj)
                }
            }
        }
        // Opens the coupon search screen. The chosen code is not read back into editTextCoupon
        // here.
        binding.textViewViewCoupons.setOnClickListener {
            val intent = Intent(requireContext(), SearchActivity::class.java)
            intent.putExtra("type", "coupon")
            startActivity(intent)
        }

        // The item list is built again from courseParams alone, independent of any coupon list. A
        // product type matched by none of the branches sends an empty list.
        binding.buttonMakePayment.setOnClickListener {
            val razorPayRequest: CourseParams = CourseParams()
            val intent = Intent(requireContext(), RazorPayActivity::class.java)
            itemList.clear()
            // "itemBundle" and "topperCall" are matched case-sensitively here, while
            // "extendCourseValidity" is matched ignoring case, unlike in the coupon request.
            if (courseParams?.isProductType.equals("package", true)) {
                packageId = courseParams?.isPackageID.toString()
                if (packageId.equals("main", true)) {
                    courseParams?.courseItems?.forEach {
                        val itemData = ItemListItemData()
                        itemData.itemId = itemId
                        itemData.itemType = "package"
                        itemList.add(itemData)
                    }
                } else {
                    courseParams?.courseItems?.forEach {
                        val itemData = ItemListItemData()
                        itemData.itemId = itemId
                        itemData.itemType = "upgradePackage"
                        itemData.oldItemId = packageId
                        itemList.add(itemData)
                    }
                }
            } else if (courseParams?.isProductType.equals("test series", true)) {
                packageId = courseParams?.isPackageID.toString()
                val courseItems = courseParams?.testSeriesItems ?: ArrayList()
                courseItems.forEach {
                    val itemData = ItemListItemData()
                    itemData.itemId = it?.testSeriesId
                    itemData.itemType = "testSeries"
                    itemList.add(itemData)
                }
            } else if (courseParams?.isProductType.equals("book", true)) {
                packageId = courseParams?.isPackageID.toString()
                val courseItems = courseParams?.itemEBook ?: ArrayList()
                courseItems.forEach {
                    val itemData = ItemListItemData()
                    itemData.itemId = it?.bookId
                    itemData.itemType = "book"
                    itemList.add(itemData)
                }
            } else if (courseParams?.isProductType.equals("course", true)) {
                packageId = courseParams?.isPackageID.toString()
                if (courseParams?.isPackageID.equals("main", true)) {
                    courseParams?.courseItems?.forEach {
                        val itemData = ItemListItemData()
                        itemData.itemId = it?.courseId
                        itemData.itemType = "course"
                        itemList.add(itemData)
                    }
                } else if (courseParams?.isPackageID.equals("extendCourseValidity", true)) {
                    courseParams?.courseItems?.forEach {
                        val itemData = ItemListItemData()
                        // The selected extended validity plan is sent as the item, "0" when missing
                        itemData.itemId = it?.courseExtendedValidityList?.get(courseParams?.validityPostion ?: 0)?.id ?:"0"
                        itemData.courseId = it?.courseId
                        // itemType copies isPackageID exactly as stored, so the case it arrives in
                        // is what gets sent.
                        itemData.itemType = courseParams?.isPackageID.toString()
                        itemList.add(itemData)
                    }
                }
            } else if (courseParams?.isProductType.equals("itemBundle")) {
                packageId = courseParams?.isPackageID.toString()
                val courseItems = courseParams?.bundleItem ?: ArrayList()
                courseItems.forEach {
                    val itemData = ItemListItemData()
                    itemData.itemId = it?.id
                    itemData.itemType = "itemBundle"
                    itemList.add(itemData)
                }
            } else if (courseParams?.isProductType.equals("topperCall")) {
                // This is the only place productType is given a value. Every other cart sends
                // whatever it already holds, "" on a fresh fragment.
                productType = "topperCall"
                packageId = courseParams?.isPackageID.toString()
                courseParams?.topperData?.forEach {
                    val itemData = ItemListItemData()
                    itemData.itemId = it?.topperId
                    itemData.duration = courseParams?.isPackageID
                    itemData.itemType = "topperCall"
                    itemList.add(itemData)
                }
            }

            // totalPrice truncates price: 588.82f is sent as 588. After a coupon, price holds the
            // response's oldPrice. The coupon code is the field's current text, whatever its
            // state.
            razorPayRequest.isProductType = productType
            razorPayRequest.isPackageID = packageId
            razorPayRequest.razorPayRequest = itemList
            razorPayRequest.packageName = packageName
            razorPayRequest.totalPrice = price.toInt()
            razorPayRequest.courseItems = courseParams?.courseItems ?: ArrayList()
            razorPayRequest.couponCode = binding.editTextCoupon.text.toString()
            razorPayRequest.validityPostion = courseParams?.validityPostion ?: 0
            // The whole request travels as one extra under "payments", which RazorPayActivity
            // reads.
            intent.putExtra("payments", razorPayRequest)
            startActivity(intent)
        }
    }

    /**
     * Registered with viewLifecycleOwner, so updates stop when the view is destroyed and a
     * recreated view registers again. Loading changes nothing on screen.
     */
    @SuppressLint("SetTextI18n", "ResourceAsColor")
    private fun observeViewModel() {
        cartPaymentViewModel.couponResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {

                }

                is Resource.Success -> {
                    // Only code 200 is handled. Any other code leaves Apply disabled and the
                    // prices unchanged. The applied flag must be present, because !! throws on
                    // null.
                    if (result.data.code == 200) {
                        couponApplied = result.data.data?.applied!!
                        binding.textViewApply.isEnabled = true
                        binding.textViewApply.isClickable = true
                        if (couponApplied) {
                            // oldPrice and discountAmount must both be present for the same !!
                            // reason. price becomes oldPrice, which is later sent as totalPrice.
                            price = result.data.data?.oldPrice!!.toFloat()
                            discountAmount = result.data.data?.discountAmount!!.toFloat()
                            // This uses the same test as updatePriceDetails: gstPrice when the
                            // selected item has a finalAmount, newPrice otherwise. Package, test
                            // series and book match ignoring case, topperCall and itemBundle match
                            // exactly, and anything else reads courseItems[0]. Example: a course
                            // whose first item has finalAmount "588.82" takes gstPrice.
                            payablePrice = if (courseParams?.isProductType.equals(
                                    "package",
                                    true
                                )
                            ) {
                                if (!GenericUtils.isBlank(
                                        courseParams?.coursePackageList?.get(
                                            courseParams?.packagePosition ?: 0
                                        )?.pricebreakup?.finalAmount
                                    )
                                ) {
                                    result.data.data?.gstPrice!!
                                } else {
                                    result.data.data?.newPrice?.toFloat()!!
                                }
                            } else if (courseParams?.isProductType.equals(
                                    "test series",
                                    true
                                )
                            ) {
                                if (!GenericUtils.isBlank(
                                        courseParams?.testSeriesItems?.get(0)?.pricebreakup?.finalAmount
                                    )
                                ) {
                                    result.data.data?.gstPrice!!
                                } else {
                                    result.data.data?.newPrice?.toFloat()!!
                                }
                            } else if (courseParams?.isProductType.equals(
                                    "book",
                                    true
                                )
                            ) {
                                if (!GenericUtils.isBlank(courseParams?.itemEBook?.get(0)?.pricebreakup?.finalAmount)) {
                                    result.data.data?.gstPrice!!
                                } else {
                                    result.data.data?.newPrice?.toFloat()!!
                                }
                            } else if (courseParams?.isProductType.equals(
                                    "topperCall"
                                )
                            ) {
                                if (!GenericUtils.isBlank(courseParams?.topperData?.get(0)?.pricebreakup?.finalAmount)) {
                                    result.data.data?.gstPrice!!
                                } else {
                                    result.data.data?.newPrice?.toFloat()!!
                                }
                            } else if (courseParams?.isProductType.equals(
                                    "itemBundle"
                                )
                            ) {
                                if (!GenericUtils.isBlank(courseParams?.bundleItem?.get(0)?.pricebreakup?.finalAmount)) {
                                    result.data.data?.gstPrice!!
                                } else {
                                    result.data.data?.newPrice?.toFloat()!!
                                }
                            } else {
                                if (!GenericUtils.isBlank(
                                        courseParams?.courseItems?.get(0)?.pricebreakup?.finalAmount
                                    )
                                ) {
                                    result.data.data?.gstPrice!!
                                } else {
                                    result.data.data?.newPrice?.toFloat()!!
                                }
                            }

                            // A Float is concatenated with its decimal point, so 450f shows as
                            // "450.0".
                            binding.textViewTotalAmount.text = getString(R.string.rupees).plus(" ").plus(payablePrice)
                            binding.textViewDiscountAmount.text = "-".plus(" ").plus(getString(R.string.rupees)).plus(" ").plus(discountAmount)
                            binding.buttonMakePayment.text = getString(R.string.pay_now) + " \t  @ " + getString(
                                R.string.rupees
                            ) + payablePrice
                            // The coupon field is locked and Apply turns into a red remove button,
                            // matching the couponApplied branch of the click listener.
                            binding.editTextCoupon.isEnabled = false
                            binding.textViewCouponMessage.visibility = View.VISIBLE
                            binding.textViewCouponMessage.text =
                                getString(R.string.success) + " " + getString(R.string.coupon_applied) + " " +
                                        getString(R.string.rupees) + " " + result.data.data?.discountAmount
                            binding.textViewApply.setTextColor(Color.RED)
                            binding.textViewApply.text = getString(R.string.remove)
                            showCouponDialog(getString(R.string.congratulations))
                            binding.layoutDiscount.visibility = View.VISIBLE
                            binding.textViewCouponMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.sky_blue))
                            // This assignment must come before the analytics calls below, which
                            // read couponCode.
                            couponCode = binding.editTextCoupon.text.toString()
                            // The analytics branches follow the same type matching as the
                            // payablePrice choice above, and bundles also log a coupon event.
                            if (courseParams?.isProductType.equals(
                                    "test series",
                                    true
                                )
                            ) {
                                val itemList = courseParams?.testSeriesItems ?: ArrayList()
                                AnalyticsEvents.logTestSeriesCoupon(
                                    itemList,
                                    tinyDB,
                                    couponCode,
                                    "coupon apply for test series"
                                )
                            } else if (courseParams?.isProductType.equals(
                                    "book",
                                    true
                                )
                            ) {
                                val itemList = courseParams?.itemEBook ?: ArrayList()
                                AnalyticsEvents.logEbookCoupon(
                                    itemList,
                                    tinyDB,
                                    couponCode,
                                    "coupon apply for ebook"
                                )
                            } else if (courseParams?.isProductType.equals(
                                    "package",
                                    true
                                )
                            ) {
                                val itemList = courseParams?.coursePackageList ?: ArrayList()
                                AnalyticsEvents.logCoursePackageCoupon(
                                    itemList,
                                    tinyDB,
                                    couponCode,
                                    "coupon apply for course package"
                                )
                            } else if (courseParams?.isProductType.equals(
                                    "topperCall"
                                )
                            ) {
                                val itemList = courseParams?.topperData ?: ArrayList()
                                AnalyticsEvents.logTopperCoupon(
                                    itemList,
                                    tinyDB,
                                    couponCode,
                                    "coupon apply for topper call"
                                )
                            } else if (courseParams?.isProductType.equals(
                                    "itemBundle"
                                )
                            ) {
                                val itemList = courseParams?.bundleItem ?: ArrayList()
                                AnalyticsEvents.logBundleCoupon(
                                    itemList,
                                    tinyDB,
                                    couponCode,
                                    "coupon apply for bundle(Mahapack)"
                                )
                            } else {
                                val itemList = courseParams?.courseItems ?: ArrayList()
                                AnalyticsEvents.logCourseCoupon(
                                    itemList,
                                    tinyDB,
                                    couponCode,
                                    "coupon apply for course"
                                )
                            }

                        } else {
                            // A rejected coupon shows the server's message. couponApplied is now
                            // false, so Apply keeps sending requests.
                            binding.textViewCouponMessage.visibility = View.VISIBLE
                            binding.textViewCouponMessage.text = result.data.data?.message
                            // updatePriceDetails then resets price, payablePrice and all price
                            // labels, including this button text, from courseParams.
                            binding.buttonMakePayment.text =
                                getString(R.string.pay_now) + " \t  @ " + getString(R.string.rupees) + price.toInt()
                            updatePriceDetails()
                        }
                    }
                }

                is Resource.Error -> {
                    // On a failed request the prices are restored from courseParams before the
                    // error toast is shown.
                    requireActivity().runOnUiThread {
                        updatePriceDetails()
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Shows the animated success dialog. It cannot be cancelled by back or an outside touch, so
     * the delayed task below is what closes it.
     */
    private fun showCouponDialog(message: String?) {
        // The root is null because the dialog provides the parent once setView attaches this
        // layout.
        val dialoglayout = layoutInflater.inflate(R.layout.dialog_coupon, null)
        dialoglayout.findViewById<LottieAnimationView>(R.id.animationViewRegister).run {
            setAnimation(R.raw.thumb)
            playAnimation()
        }

        val dialogTitle = dialoglayout.findViewById<TextView>(R.id.textViewDialogTitle)
        val subTitle = dialoglayout.findViewById<TextView>(R.id.textViewDialogSubTitle)
        subTitle.text = getString(R.string.success)
        dialogTitle.text = message

        // The positive button has an empty label and a no-op listener.
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.CustomAlertDialogTheme)
            .setView(dialoglayout)
            .setCancelable(false)
            .setPositiveButton("") { _: DialogInterface?, _: Int -> }

        alertDialog = builder.create()
        alertDialog?.show()

        // Close the dialog automatically after three seconds
        Handler(Looper.getMainLooper()).postDelayed({
            // The flag is set when the delay runs, even if the dialog was already gone, and
            // isShowing guards the dismiss call.
            dialogDismissed = true
            if (alertDialog?.isShowing == true) {
                alertDialog?.dismiss()
            }
        }, 3000)
    }

    /**
     * Applies theme colours to the static labels, card, background, pay button and discount icon.
     * It runs before any price text is written.
     */
    private fun applyThemeElements() {
        binding.layoutMain.setBackgroundColor(ThemeColors.backgroundColor())
        binding.cardPriceDetails.setCardBackgroundColor(ThemeColors.cardColor())
        binding.textViewItemTitle.setTextColor(ThemeColors.textColor())
        binding.textViewSummaryTitle.setTextColor(ThemeColors.textColor())
        binding.textViewPriceLabel.setTextColor(ThemeColors.textColor())
        binding.textViewTotalAmount.setTextColor(ThemeColors.textColor())
        binding.textViewTotalLabel.setTextColor(ThemeColors.textColor())
        binding.textViewPrice.setTextColor(ThemeColors.textColor())
        binding.textViewGstText.setTextColor(ThemeColors.textColor())
        binding.textViewGstLabel.setTextColor(ThemeColors.textColor())
        binding.textViewDiscountLabel.setTextColor(ThemeColors.textColor())
        binding.textViewApply.setTextColor(ThemeColors.textColor())
        binding.textViewPackageInfo.setTextColor(ThemeColors.secondaryTextColor())
        binding.textViewGstAmount.setTextColor(ThemeColors.secondaryTextColor())
        binding.textViewViewCoupons.setTextColor(ThemeColors.secondaryTextColor())
        binding.textViewCouponMessage.setTextColor(ThemeColors.secondaryTextColor())

        ThemeColors.styleButton(binding.buttonMakePayment)
        ThemeColors.tintImage(binding.imageDiscount, ThemeColors.textColor(), ThemeColors.TintMode.SRC_ATOP)
    }

    /**
     * Resolves the selected item for the product type and fills price, payablePrice and the price,
     * GST and total labels. It reads element 0 of the matching list, the package at
     * packagePosition, or the validity plan at validityPostion.
     */
    @SuppressLint("SetTextI18n")
    private fun updatePriceDetails() {
        if (courseParams?.isProductType.equals("package", true)) {

            // A final amount means the price comes with a GST breakdown
            if (!GenericUtils.isBlank(
                    courseParams?.coursePackageList?.get(
                        courseParams?.packagePosition ?: 0
                    )?.pricebreakup?.finalAmount
                )
            ) {
                binding.textViewPrice.text =
                    getString(R.string.rupees).plus(" ").plus(courseParams?.coursePackageList?.get(
                        courseParams?.packagePosition ?: 0
                    )?.price)
                // The package price must be non-null, since !! throws on null.
                payablePrice = (courseParams?.coursePackageList?.get(courseParams?.packagePosition ?: 0)?.price!!.toFloat())
                binding.layoutGst.visibility = View.VISIBLE
                binding.textViewGstText.text =
                    courseParams?.coursePackageList?.get(
                        courseParams?.packagePosition ?: 0
                    )?.pricebreakup?.gstAmountText
                binding.textViewGstAmount.text = getString(R.string.rupees).plus(" ").plus(courseParams?.coursePackageList?.get(courseParams?.packagePosition ?: 0)?.pricebreakup?.gstAmount)
                // finalAmount passes through toString(), so a value such as "588.82" becomes
                // 588.82f. The total and pay button show this figure, not payablePrice.
                price = courseParams?.coursePackageList?.get(courseParams?.packagePosition ?: 0)?.pricebreakup?.finalAmount.toString().toFloat()
                binding.textViewTotalAmount.text = getString(R.string.rupees).plus(" ").plus(price)
                binding.buttonMakePayment.text = getString(R.string.pay_now) + " \t  @ " + getString(R.string.rupees) + this.price
            } else {
                // Without a breakdown, price and payablePrice are equal. A null package price
                // becomes the text "null", and toFloat() throws on it.
                price = courseParams?.coursePackageList?.get(
                    courseParams?.packagePosition ?: 0
                )?.price.toString().toFloat()
                payablePrice = courseParams?.coursePackageList?.get(
                    courseParams?.packagePosition ?: 0
                )?.price.toString().toFloat()
                binding.textViewPrice.text = getString(R.string.rupees).plus(" ").plus(this.price.toString())
                binding.textViewTotalAmount.text = getString(R.string.rupees).plus(" ").plus(this.payablePrice.toString())
                binding.buttonMakePayment.text = getString(R.string.pay_now) + " \t  @ " + getString(R.string.rupees) + payablePrice
            }
        } else if (courseParams?.isProductType.equals("test series", true)) {
            // Test series follow the same pattern: payablePrice is the pre-tax price and price is
            // finalAmount when a breakdown exists, otherwise both are the plain price.
            if (!GenericUtils.isBlank(courseParams?.testSeriesItems?.get(0)?.pricebreakup?.finalAmount)) {
                binding.textViewPrice.text =
                    getString(R.string.rupees).plus(" ").plus(courseParams?.testSeriesItems?.get(0)?.price)
                payablePrice = (courseParams?.testSeriesItems?.get(0)?.price!!.toFloat())
                binding.layoutGst.visibility = View.VISIBLE
                binding.textViewGstText.text =
                    courseParams?.testSeriesItems?.get(0)?.pricebreakup?.gstAmountText
                binding.textViewGstAmount.text =
                    getString(R.string.rupees).plus(" ").plus(courseParams?.testSeriesItems?.get(0)?.pricebreakup?.gstAmount)

                if (!GenericUtils.isNullOrEmpty(courseParams?.testSeriesItems)) {
                    courseParams?.testSeriesItems?.get(0)?.pricebreakup?.finalAmount?.let {
                        price = it.toFloat()
                        binding.textViewTotalAmount.text = getString(R.string.rupees).plus(" ").plus(price)
                        binding.buttonMakePayment.text = getString(R.string.pay_now) + " \t  @ " + getString(R.string.rupees) + price
                    }
                }
            } else {
                if (!GenericUtils.isNullOrEmpty(courseParams?.testSeriesItems)) {
                    courseParams?.testSeriesItems?.get(0)?.price?.let {
                        price = it.toFloat()
                        payablePrice = price
                        binding.textViewPrice.text = getString(R.string.rupees).plus(" ").plus(price)
                        binding.textViewTotalAmount.text = getString(R.string.rupees).plus(" ").plus(price)
                        binding.buttonMakePayment.text = getString(R.string.pay_now) + " \t  @ " + getString(R.string.rupees) + payablePrice
                    }
                }
            }
        } else if (courseParams?.isProductType.equals("topperCall")) {
            // The breakdown test looks at the first topper, but the figures shown come from
            // courseParams' own finalAmount, originalPrice and GST fields.
            if (!GenericUtils.isBlank(courseParams?.topperData?.get(0)?.pricebreakup?.finalAmount)) {
                // intPrice is 0 when courseParams.finalAmount is null, so price, payablePrice and
                // both totals become 0.0.
                intPrice = if(courseParams?.finalAmount !=null)  courseParams?.finalAmount!!.toInt() else 0
                binding.textViewPrice.text = getString(R.string.rupees).plus(" ").plus(courseParams?.originalPrice)
                payablePrice = intPrice.toFloat()
                binding.layoutGst.visibility = View.VISIBLE
                binding.textViewGstText.text = courseParams?.gstAmountText
                binding.textViewGstAmount.text =
                    getString(R.string.rupees).plus(" ").plus(courseParams?.gstAmount)

                if (!GenericUtils.isNullOrEmpty(courseParams?.topperData)) {
                    price = intPrice.toFloat()
                    binding.textViewTotalAmount.text = getString(R.string.rupees).plus(" ").plus(price)
                    binding.buttonMakePayment.text = getString(R.string.pay_now) + " \t  @ " + getString(R.string.rupees) + price
                }
            } else {
                // Without a breakdown, originalPrice sets all three price fields, and a null
                // originalPrice gives 0.
                intPrice = courseParams?.originalPrice?.toInt() ?: 0
                payablePrice = intPrice.toFloat()
                price = payablePrice
                binding.textViewPrice.text = getString(R.string.rupees).plus(" ").plus(price)
                binding.textViewTotalAmount.text = getString(R.string.rupees).plus(" ").plus(price)
                binding.buttonMakePayment.text = getString(R.string.pay_now) + " \t  @ " + getString(R.string.rupees) + payablePrice
            }
        } else if (courseParams?.isProductType.equals("book", true)) {
            // E-books use the same pattern as test series, reading only the first book.
            if (!GenericUtils.isBlank(courseParams?.itemEBook?.get(0)?.pricebreakup?.finalAmount)) {
                binding.textViewPrice.text =
                    getString(R.string.rupees).plus(" ").plus(courseParams?.itemEBook?.get(0)?.price)
                payablePrice = courseParams?.itemEBook?.get(0)?.price?.toFloat()!!
                binding.layoutGst.visibility = View.VISIBLE
                binding.textViewGstText.text =
                    courseParams?.itemEBook?.get(0)?.pricebreakup?.gstAmountText
                binding.textViewGstAmount.text =
                    getString(R.string.rupees).plus(" ").plus(courseParams?.itemEBook?.get(0)?.pricebreakup?.gstAmount)

                if (!courseParams?.itemEBook.isNullOrEmpty()) {
                    courseParams?.itemEBook?.get(0)?.pricebreakup?.finalAmount?.let {
                        price = it.toFloat()
                        binding.textViewTotalAmount.text = getString(R.string.rupees).plus(" ")
                            .plus(this.price)
                        binding.buttonMakePayment.text = getString(R.string.pay_now) + " \t  @ " + getString(R.string.rupees) + this.price
                    }
                }
            } else {
                if (!courseParams?.itemEBook.isNullOrEmpty()) {
                    courseParams?.itemEBook?.get(0)?.price?.let {
                        price = it.toFloat()
                        payablePrice = price
                        binding.textViewPrice.text = getString(R.string.rupees).plus(" ").plus(this.price)
                        binding.textViewTotalAmount.text = getString(R.string.rupees).plus(" ").plus(this.price)
                        binding.buttonMakePayment.text = getString(R.string.pay_now) + " \t  @ " + getString(R.string.rupees) + payablePrice
                    }
                }
            }
        } else if (courseParams?.isProductType.equals("itemBundle", true)) {
            // Here "itemBundle" is matched ignoring case, while onViewCreated's header check
            // matches it exactly.
            if (!GenericUtils.isBlank(courseParams?.bundleItem?.get(0)?.pricebreakup?.finalAmount)) {
                binding.textViewPrice.text =
                    getString(R.string.rupees).plus(" ").plus(courseParams?.bundleItem?.get(0)?.price)
                payablePrice = courseParams?.bundleItem?.get(0)?.price?.toFloat()!!
                binding.layoutGst.visibility = View.VISIBLE
                binding.textViewGstText.text =
                    courseParams?.bundleItem?.get(0)?.pricebreakup?.gstAmountText
                binding.textViewGstAmount.text =
                    getString(R.string.rupees).plus(" ").plus(courseParams?.bundleItem?.get(0)?.pricebreakup?.gstAmount)

                if (!courseParams?.bundleItem.isNullOrEmpty()) {
                    courseParams?.bundleItem?.get(0)?.pricebreakup?.finalAmount?.let {
                        price = it.toFloat()
                        binding.textViewTotalAmount.text = getString(R.string.rupees).plus(" ").plus(this.price)
                        binding.buttonMakePayment.text = getString(R.string.pay_now) + " \t  @ " + getString(R.string.rupees) + this.price
                    }
                }
            } else {
                if (!courseParams?.bundleItem.isNullOrEmpty()) {
                    courseParams?.bundleItem?.get(0)?.price?.let {
                        price = it.toFloat()
                        payablePrice = price
                        binding.textViewPrice.text = getString(R.string.rupees).plus(" ").plus(this.price)
                        binding.textViewTotalAmount.text = getString(R.string.rupees).plus(" ").plus(this.price)
                        binding.buttonMakePayment.text = getString(R.string.pay_now) + " \t  @ " + getString(R.string.rupees) + payablePrice
                    }
                }
            }
        } else {
            // Covers "course" and any unmatched type. With empty courseItems nothing is written,
            // and price and payablePrice keep their previous values.
            if (!courseParams?.courseItems.isNullOrEmpty()) {
                // Validity extensions price the plan at validityPostion in the first course's
                // courseExtendedValidityList, using the same breakdown rule as the other branches.
                if (courseParams?.isPackageID.equals("extendCourseValidity", true)) {
                    if (!GenericUtils.isBlank(courseParams?.courseItems?.get(0)?.courseExtendedValidityList?.get(courseParams?.validityPostion ?: 0)?.pricebreakup?.finalAmount)) {
                        binding.textViewPrice.text =
                            getString(R.string.rupees).plus(" ").plus(courseParams?.courseItems?.get(0)?.courseExtendedValidityList?.get(courseParams?.validityPostion ?: 0)?.price)
                        payablePrice = courseParams?.courseItems?.get(0)?.courseExtendedValidityList?.get(courseParams?.validityPostion ?: 0)?.price?.toFloat()!!
                        binding.layoutGst.visibility = View.VISIBLE
                        binding.textViewGstText.text =
                            courseParams?.courseItems?.get(0)?.courseExtendedValidityList?.get(courseParams?.validityPostion ?: 0)?.pricebreakup?.gstAmountText
                        binding.textViewGstAmount.text =
                            getString(R.string.rupees).plus(" ").plus(courseParams?.courseItems?.get(0)?.courseExtendedValidityList?.get(courseParams?.validityPostion ?: 0)?.pricebreakup?.gstAmount)

                        courseParams?.courseItems?.get(0)?.courseExtendedValidityList?.get(courseParams?.validityPostion ?: 0)?.pricebreakup?.finalAmount?.let {
                            price = it.toFloat()
                            binding.textViewTotalAmount.text = getString(R.string.rupees).plus(" ").plus(this.price)
                            binding.buttonMakePayment.text = getString(R.string.pay_now) + " \t  @ " + getString(R.string.rupees) + this.price
                        }
                    } else {
                        courseParams?.courseItems?.get(0)?.courseExtendedValidityList?.get(courseParams?.validityPostion ?: 0)?.price?.let {
                            price = it.toFloat()
                            payablePrice = price
                            binding.textViewPrice.text = getString(R.string.rupees).plus(" ").plus(this.price)
                            binding.textViewTotalAmount.text = getString(R.string.rupees).plus(" ").plus(this.price)
                            binding.buttonMakePayment.text = getString(R.string.pay_now) + " \t  @ " + getString(R.string.rupees) + payablePrice
                        }
                    }
                } else {
                    // Plain courses are priced from the first course only, even when courseItems
                    // holds several.
                    if (!GenericUtils.isBlank(courseParams?.courseItems?.get(0)?.pricebreakup?.finalAmount)) {
                        binding.textViewPrice.text =
                            getString(R.string.rupees).plus(" ").plus(courseParams?.courseItems?.get(0)?.price)
                        payablePrice = courseParams?.courseItems?.get(0)?.price?.toFloat()!!
                        binding.layoutGst.visibility = View.VISIBLE
                        binding.textViewGstText.text =
                            courseParams?.courseItems?.get(0)?.pricebreakup?.gstAmountText
                        binding.textViewGstAmount.text =
                            getString(R.string.rupees).plus(" ").plus(courseParams?.courseItems?.get(0)?.pricebreakup?.gstAmount)

                        courseParams?.courseItems?.get(0)?.pricebreakup?.finalAmount?.let {
                            price = it.toFloat()
                            binding.textViewTotalAmount.text = getString(R.string.rupees).plus(" ").plus(this.price)
                            binding.buttonMakePayment.text = getString(R.string.pay_now) + " \t  @ " + getString(R.string.rupees) + this.price
                        }
                    } else {
                        courseParams?.courseItems?.get(0)?.price?.let {
                            price = it.toFloat()
                            payablePrice = price
                            binding.textViewPrice.text = getString(R.string.rupees).plus(" ").plus(this.price)
                            binding.textViewTotalAmount.text = getString(R.string.rupees).plus(" ").plus(this.price)
                            binding.buttonMakePayment.text = getString(R.string.pay_now) + " \t  @ " + getString(R.string.rupees) + payablePrice
                        }
                    }
                }
            }
        }
    }
}
