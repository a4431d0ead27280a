/*
 * Runs a course payment screen that creates an order on the server and sends the user through
 * either the Razorpay checkout sheet or the Easebuzz payment activity. On first creation, onCreate
 * reads CourseParams from the intent, and applyCoupon builds the item list and coupon request,
 * registers the view model observers and asks RazorpayViewModel to create an order. The company
 * details flag in preferences picks the Easebuzz or the Razorpay path. The observers start the
 * checkout; results come back through onPaymentSuccess, onPaymentError or onActivityResult, which
 * request server verification whose observers show the final dialog and return to HomeActivity.
 * The shared paymentDone flag decides whether back press shows an in-progress notice or a cancel
 * confirmation.
 */
package com.zendeno.coreapp.activities

import analytics.AppConstants
import analytics.AnalyticsEvents
import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeColors
import analytics.TinyDB
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.annotation.Keep
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzFailure
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzSuccess
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzVerifyRequest
import com.zendeno.coreapp.data.remote.model.cart.ItemListItemData
import com.zendeno.coreapp.data.remote.model.cart.OrderData
import com.zendeno.coreapp.data.remote.model.cart.OrderResponseData
import com.zendeno.coreapp.data.remote.model.cart.VerifyPaymentRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.update.CompanyData
import com.zendeno.coreapp.viewmodel.RazorpayViewModel
import com.easebuzz.payment.kit.PWECouponsActivity
import com.google.gson.Gson
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import config.AppConfigManager
import app.binding.BaseBindingV2
import org.json.JSONObject
import network.Resource

@Keep
class RazorPayActivity : RazorPayActivityBase(), PaymentResultWithDataListener {
    /**
     * Assigned in onCreate by setContentView; every view access depends on that having run first.
     */
    lateinit var binding: BaseBindingV2

    private val viewModel: RazorpayViewModel by viewModels()
    /**
     * Course items taken from CourseParams, or an empty list when it has none; both the order
     * request and the analytics events read them.
     */
    var items = ArrayList<ItemListItemData>()
    /**
     * Held as text and parsed with toInt in applyCoupon, so it must hold a whole number for the
     * order request to be built.
     */
    var price: String? = null
    var couponCode = ""
    /**
     * Filled from isPackageID; applyCoupon compares it to choose how to build the item list, and
     * it is also stored as duration or oldItemId in some branches.
     */
    var requestType = ""
    var secondaryValue = ""

    /**
     * Checked against "topperCall" in applyCoupon, but only when requestType matches neither
     * earlier branch.
     */
    var productType = ""
    var coursePackageName = ""
    /**
     * Shared by the observers and callbacks: true while an order or payment is under way, which
     * makes back press show a notice instead of offering to cancel.
     */
    var paymentDone = false
    /**
     * Reads the stored company details and is passed to every analytics call.
     */
    lateinit var tinyDb: TinyDB


    /**
     * Parsed from the "company_details" JSON; onShareDialogResult takes the WhatsApp number for
     * its support link from here.
     */
    var companyData: CompanyData? = null
    var whatsAppNumber: String? = null
    var courseParams: CourseParams? = null

    /**
     * One Checkout instance serves both start methods; each sets the merchant key on it before
     * opening.
     */
    private val checkout = Checkout()

    /**
     * Paints the background, toolbar, status texts and progress bar from ThemeColors, so it must
     * run after binding is assigned.
     */
    private fun applyTheme() {
        binding.backgroundView.setBackgroundColor(ThemeColors.backgroundColor())

        ThemeColors.styleToolbar(
            binding.paymentToolbar.toolbar,
            binding.paymentToolbar.textViewHeaderText,
            binding.paymentToolbar.buttonBack
        )

        binding.textViewStatus.setTextColor(ThemeColors.primaryTextColor())
        binding.textViewMessage.setTextColor(ThemeColors.secondaryTextColor())

        ThemeColors.tintProgressBar(
            binding.progressBar,
            ThemeColors.accentColor(),
            ThemeColors.TintMode.SRC_ATOP
        )
    }


    /**
     * The layout must be set before applyTheme touches views, and tinyDb must exist before the
     * company details are read from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.activity_razor_pay)
        ThemeColors.applyActivityTheme(this)
        applyTheme()
        tinyDb = TinyDB(this)
        companyData = Gson().fromJson(
            tinyDb.getString("company_details"),
            CompanyData::class.java
        )
        whatsAppNumber = "${companyData?.companyDetails?.whatsApp}"
        // The intent is read and the order started only on first creation; after recreation these
        // fields keep their defaults and no observers are registered.
        if (savedInstanceState == null) {
            // The "payments" extra must be present and of type CourseParams, because the non-null
            // cast throws otherwise.
            courseParams = intent.getSerializableExtra("payments") as CourseParams
            // A missing request list becomes empty, so applyCoupon then sends an order with an
            // empty itemList.
            items = courseParams?.razorPayRequest?: ArrayList()
            price = "${courseParams?.totalPrice}"
            requestType = "${courseParams?.isPackageID}"
            productType = "${courseParams?.isProductType}"
            coursePackageName = "${courseParams?.packageName}"
            couponCode = "${courseParams?.couponCode}"

            applyCoupon()
        }

    }

    /**
     * Pops a fragment when the back stack has one, otherwise finishes directly, without the
     * dialogs that onBackPressed shows.
     */
    private fun handleBackClick(activity: RazorPayActivity, view: View) {
        if (activity.supportFragmentManager.backStackEntryCount > 0) {
            activity.supportFragmentManager.popBackStack()
        } else {
            activity.finish()
        }
    }

    /**
     * Callback for the Easebuzz failure dialog; it logs the failed payment with the current items
     * and price and closes the screen whatever the dialog returned.
     */
    private fun showEaseBuzzFailureAndExit(activity: RazorPayActivity, ok: Boolean) {
        AnalyticsEvents.logCoursePaymentFailed(
            activity.items,
            activity.tinyDb,
            "payment failed",
            "${activity.price}"
        )
        activity.finish()
        activity.finish()
    }

    /**
     * Callback for the dialog shown when the Easebuzz activity does not return RESULT_OK for
     * request 100; it logs the failure and closes the screen.
     */
    private fun showFailureAndExit(activity: RazorPayActivity, ok: Boolean) {
        AnalyticsEvents.logCoursePaymentFailed(
            activity.items,
            activity.tinyDb,
            "payment failed",
            "${activity.price}"
        )
        activity.finish()
        activity.finish()
    }

    /**
     * Callback for the in-progress notice; doing nothing keeps the user on the payment screen.
     */
    private fun ignorePaidBackPress(unused: Boolean) {
        // intentionally empty
    }

    /**
     * Closes the screen only when the user confirms the cancel dialog; declining leaves the
     * payment running.
     */
    private fun onExitConfirmed(activity: RazorPayActivity, ok: Boolean) {
        if (ok) activity.finish()
    }

    /**
     * Runs after the Razorpay failure dialog is dismissed: it logs the failure with the item list
     * and price, then finishes.
     */
    private fun onFailureDismissed(activity: RazorPayActivity, unused: Boolean) {
        AnalyticsEvents.logCoursePaymentFailed(
            activity.items,
            activity.tinyDb,
            "payment failed",
            "${activity.price}"
        )
        activity.finish()
    }

    // Razorpay-specific functions
    private fun startPaymentWithOrder(data: OrderData?) {
        // Opens Razorpay checkout for an order returned directly as OrderData, prefilling email
        // and phone from the view model's preferences. Results arrive through onPaymentSuccess or
        // onPaymentError, since the activity implements PaymentResultWithDataListener.
        val phone = viewModel.preferences.getString("phone_number")
        val mail = viewModel.preferences.getString("email")
        try {
            // The merchant key comes from the server order, so it has to be set on checkout before
            // open.
            checkout.setKeyID(data?.merchantData?.accessKey)
            val options = JSONObject().apply {
                put("name", getString(AppResources.StringRes.app_name))
                put("description", intent.getStringExtra("name"))
                // getColor returns ARGB, and masking with 0xffffff drops the alpha byte; %06x
                // zero-pads to six hex digits, so 0xFF3F51B5 becomes "#3f51b5".
                val hexColor = String.format(
                    "#%06x",
                    ContextCompat.getColor(
                        this@RazorPayActivity,
                        AppResources.ColorRes.colorPrimary
                    ) and 0xffffff
                )
                put("theme.color", hexColor)
                // Order id and amount come straight from the server order, and the amount is sent
                // as text.
                put("order_id", data?.id)
                put("currency", "INR")
                put("amount", "${data?.amount}")
                // Lets the checkout sheet retry a failed attempt once before reporting an error.
                put("retry", JSONObject().apply {
                    put("enabled", true)
                    put("max_count", 1)
                })
                put("prefill", JSONObject().apply {
                    put("email", mail)
                    put("contact", phone)
                })
            }

            checkout.open(this, options)
        } catch (e: Exception) {
            // Any failure in setting the key, building the options or opening checkout ends here:
            // a toast shows the message and the screen stays open.
            Toast.makeText(
                this,
                getString(AppResources.StringRes.payment_error) + e.message,
                Toast.LENGTH_LONG
            ).show()
            e.printStackTrace()
        }
    }

    /**
     * Same checkout flow as startPaymentWithOrder, but the order id and amount sit under the
     * nested order of OrderResponseData, and the paymentDone flag is set once open returns.
     */
    private fun startPaymentWithOrderResponse(orderData: OrderResponseData?) {
        Log.e("TAG", "startPayment2: $orderData")
        // Razorpay handling
        val phone = viewModel.preferences.getString("phone_number")
        val mail = viewModel.preferences.getString("email")
        try {
            checkout.setKeyID(orderData?.merchantData?.accessKey)
            val options = JSONObject().apply {
                put("name", getString(AppResources.StringRes.app_name))
                put("description", intent.getStringExtra("name"))
                val hexColor = String.format(
                    "#%06x",
                    ContextCompat.getColor(
                        this@RazorPayActivity,
                        AppResources.ColorRes.colorPrimary
                    ) and 0xffffff
                )
                put("theme.color", hexColor)
                put("order_id", orderData?.order?.id)
                put("currency", "INR")
                put("amount", "${orderData?.order?.amount}")
                put("retry", JSONObject().apply {
                    put("enabled", true)
                    put("max_count", 1)
                })
                put("prefill", JSONObject().apply {
                    put("email", mail)
                    put("contact", phone)
                })
            }

            checkout.open(this, options)
            // Reached only when open did not throw, so back press now shows the in-progress
            // notice.
            paymentDone = true
        } catch (e: Exception) {
            Toast.makeText(
                this,
                getString(AppResources.StringRes.payment_error) + e.message,
                Toast.LENGTH_LONG
            ).show()
            e.printStackTrace()
        }
    }

    /**
     * Registers five lifecycle-bound observers: two for order creation, one for Razorpay
     * verification, one for the Easebuzz order and one for Easebuzz verification.
     */
    private fun observeViewModel() {
        // Payment status observers
        viewModel.orderResult().observe(this) { result ->
            when (result) {
                is Resource.Loading -> paymentDone = true

                is Resource.Success -> {
                    paymentDone = true
                    // Checkout opens only for code 200; any other code leaves the screen as it is,
                    // with paymentDone already true.
                    if (result.data.code == 200) {
                        paymentDone = true
                        startPaymentWithOrder(result.data.data)
                    }
                }

                is Resource.Error -> {
                    paymentDone = true
                }
            }
        }

        viewModel.orderResponseResult().observe(this) { result ->
            when (result) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    paymentDone = true
                    if (result.data.code == 200) {
                        Log.e("MYDataLoad", "200")
                        // A present merchantData is the condition for opening checkout. Without
                        // it, a dialog shows the server message and the callback's flag chooses
                        // between the WhatsApp contact and going home.
                        if (!GenericUtils.isNull(result.data.data?.merchantData)) {
                            Log.e("MYDataLoad", "${result.data.data}")
                            startPaymentWithOrderResponse(result.data.data)
                            paymentDone = true
                        } else {
                            DialogHelper.showConfirmDialog(
                                this,
                                getString(AppResources.StringRes.app_name),
                                "${result.data.message}" + " , " + getString(AppResources.StringRes.contact_support),
                                getString(AppResources.StringRes.contact_us),
                                getString(AppResources.StringRes.go_to_home)
                            ) { ok -> onShareDialogResult(this, ok) }
                        }
                    } else if (result.data.code == AppConstants.code6024) {
                        // Each of these three server codes hides the progress bar and shows an
                        // alert whose OK goes back and closes the screen. Codes not listed here
                        // show nothing.
                        binding.progressBar.visibility = View.GONE
                        DialogHelper.showAlertDialog(
                            this,
                            coursePackageName,
                            getString(AppResources.StringRes.order_error_message),
                            getString(AppResources.StringRes.ok)
                        ) { ok -> onBackDialogConfirmed(this, ok) }
                    } else if (result.data.code == AppConstants.code6025) {
                        binding.progressBar.visibility = View.GONE
                        DialogHelper.showAlertDialog(
                            this,
                            getString(AppResources.StringRes.app_name),
                            getString(AppResources.StringRes.order_declined_message),
                            getString(AppResources.StringRes.ok)
                        ) { ok -> onErrorDialogConfirmed(this, ok) }
                    } else if (result.data.code == AppConstants.code6027) {
                        binding.progressBar.visibility = View.GONE
                        DialogHelper.showAlertDialog(
                            this,
                            getString(AppResources.StringRes.app_name),
                            result.data.message,
                            getString(AppResources.StringRes.ok)
                        ) { ok -> onInvalidDialogConfirmed(this, ok) }

                    }
                }

                is Resource.Error -> {
                    // A failed order request clears paymentDone, so back press offers cancel; it
                    // also stops the loader and shows a toast.
                    paymentDone = false
                    binding.progressBar.visibility = View.GONE
                    binding.animationView.cancelAnimation()
                    Toast.makeText(
                        this,
                        getString(AppResources.StringRes.payment_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        viewModel.verifyResult().observe(this) { result ->
            when (result) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    // Only code 200 counts as verified: it clears paymentDone and shows success
                    // with a route home. Other codes and errors go to showVerifyFailure.
                    if (result.data.code == 200) {
                        paymentDone = false
                        DialogHelper.showAlertDialog(
                            this,
                            getString(AppResources.StringRes.payment_successful),
                            getString(AppResources.StringRes.payment_successful_message),
                            getString(AppResources.StringRes.ok)
                        ) { ok -> navigateToHome(this, ok) }

                    } else {
                        showVerifyFailure()
                    }
                }

                is Resource.Error -> {
                    showVerifyFailure()
                }
            }
        }

        viewModel.easeBuzzResult().observe(this) { result ->
            when (result) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    // Only code 200 with data status 1 launches the Easebuzz activity; anything
                    // else, including errors, leaves the screen unchanged.
                    if (result.data.code == 200) {
                        result.data.data?.run {
                            if (status == 1) {
                                val intent = Intent(
                                    this@RazorPayActivity,
                                    PWECouponsActivity::class.java
                                )
                                // REORDER_TO_FRONT brings an existing instance of the payment
                                // activity forward instead of stacking a new one.
                                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

                                intent.putExtra("access_key", result.data.data?.accessKey)
                                intent.putExtra("pay_mode", result.data.data?.environment)
                                val options1 = JSONObject()
                                options1.put("view_logo", true)

                                intent.putExtra("custom_options", options1.toString())
                                // Request code 100 is the one onActivityResult checks before
                                // reading the Easebuzz result.
                                startActivityForResult(intent, 100)


                            }
                        }

                    }
                }

                is Resource.Error -> {
                }
            }
        }

        // Only code 200 shows the success dialog; other codes and errors leave the screen showing
        // progress.
        viewModel.easeBuzzVerifyResult().observe(this) { result ->
            when (result) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    if (result.data.code == 200) {
                        paymentDone = false
                        DialogHelper.showAlertDialog(
                            this,
                            getString(AppResources.StringRes.payment_successful),
                            getString(AppResources.StringRes.payment_successful_message),
                            getString(AppResources.StringRes.ok)
                        ) { ok -> navigateToHome(this, ok) }
                    }
                }

                is Resource.Error -> {
                }
            }
        }
    }

    /**
     * A true flag opens a wa.me link for the company WhatsApp number, with a chooser that also
     * lists the business app, then leaves the screen. A false flag restarts HomeActivity as a
     * fresh task.
     */
    private fun onShareDialogResult(activity: RazorPayActivity, ok: Boolean) {
        if (ok) {
            val phoneNumber = activity.companyData?.companyDetails?.whatsApp
            val message = "I am using ${activity.getString(AppResources.StringRes.app_name)}"

            // Build WhatsApp deep link
            val uri = Uri.parse("https://wa.me/$phoneNumber/?text=${Uri.encode(message)}")

            val whatsappIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                setPackage("com.whatsapp")
            }

            val businessIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                setPackage("com.whatsapp.w4b")
            }

            // EXTRA_INITIAL_INTENTS adds the business app intent as an extra choice beside the
            // main WhatsApp target.
            val chooser = Intent.createChooser(whatsappIntent, "Open with").apply {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(businessIntent))
            }

            try {
                activity.startActivity(chooser)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    activity,
                    "${activity.getString(AppResources.StringRes.whatsapp_not_installed)}",
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                Toast.makeText(activity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
            // Runs whether or not the chooser could be started, so the screen closes in every
            // case.
            activity.onBackPressed()
            activity.finish()
        } else {
            val intent = Intent(activity, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Alert callback for one of the server order codes; OK goes back and finishes.
     */
    private fun onBackDialogConfirmed(activity: RazorPayActivity, ok: Boolean) {
        if (ok) {
            activity.onBackPressed();
            activity.finish()
        }
    }

    /**
     * Alert callback for the declined-order code; OK goes back and finishes.
     */
    private fun onErrorDialogConfirmed(activity: RazorPayActivity, ok: Boolean) {
        if (ok) {
            activity.onBackPressed();
            activity.finish()
        }
    }

    /**
     * Alert callback for the code whose server message is shown as is; OK goes back and finishes.
     */
    private fun onInvalidDialogConfirmed(activity: RazorPayActivity, ok: Boolean) {
        if (ok) {
            activity.onBackPressed();
            activity.finish()
        }
    }

    /**
     * Shared by the non-200 and error verification paths: it clears paymentDone and points the
     * user to support, and OK leads home.
     */
    private fun showVerifyFailure() {
        paymentDone = false
        DialogHelper.showAlertDialog(
            this,
            getString(AppResources.StringRes.app_name),
            getString(AppResources.StringRes.contact_support),
            getString(AppResources.StringRes.ok)
        ) { ok -> navigateToHome(this, ok) }
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the back stack, so HomeActivity becomes the only screen;
     * the dialog answer is not consulted.
     */
    private fun navigateToHome(activity: RazorPayActivity, ok: Boolean) {
        val intent = Intent(activity, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        activity.startActivity(intent)
        activity.finish()
    }

    // payment data
    private fun applyCoupon() {
        // Prepares the loader and toolbar, registers the observers, converts items into the
        // request's item list for the request type, and then asks the view model to create an
        // Easebuzz or Razorpay order.
        Log.e("pricetOtal", requestType)
        // Preloads Razorpay checkout resources early so the later open call has less to load.
        Checkout.preload(this.applicationContext)
        binding.animationView.setAnimation(AppResources.RawRes.payment_loader)
        binding.animationView.playAnimation()
        binding.paymentToolbar.textViewHeaderText.text = getString(AppResources.StringRes.payment_header)
        binding.paymentToolbar.buttonBack.setOnClickListener { handleBackClick(this, it) }

        // Observers go on before the create calls at the end, so the order result has a listener
        // when it arrives.
        observeViewModel()


        val itemIds: ArrayList<ItemListItemData> = ArrayList()
        // Branches are tried in order: requestType "main", then "extendCourseValidity" (both
        // ignoring case), then productType "topperCall", and otherwise a copy that stores
        // requestType as oldItemId. For example, requestType "MAIN" takes the first branch
        // whatever productType is.
        if (requestType.equals("main", true)) {
            for (data in this.items) {
                val id = ItemListItemData()
                id.itemType = data?.itemType
                id.itemId = data?.itemId
                itemIds.add(id)
            }
        } else if (requestType.equals("extendCourseValidity", true)) {
            for (data in this.items) {
                val id = ItemListItemData()
                // Every item gets the same validity id, picked from the first course item's
                // extended validity list at validityPostion (or 0). A null anywhere gives a null
                // id, while an empty course item list throws on get(0).
                id.itemId =
                    courseParams?.courseItems?.get(0)?.courseExtendedValidityList?.get(
                        courseParams?.validityPostion ?: 0
                    )?.id
                id.courseId = data?.courseId
                id.itemType = courseParams?.isPackageID
                itemIds.add(id)
            }
        } else if (productType.equals("topperCall", true)) {
            for (data in this.items) {
                val id = ItemListItemData()
                id.itemId = data?.itemId
                // In this branch requestType is sent as the call duration and the item type is
                // fixed to "topperCall".
                id.duration = requestType
                id.itemType = "topperCall"
                itemIds.add(id)
            }
        } else {
            for (data in this.items) {
                val id = ItemListItemData()
                id.itemType = data?.itemType
                id.itemId = data?.itemId
                id.oldItemId = requestType
                itemIds.add(id)
            }
        }
        val couponRequestData = CouponRequestData()
        // The stored candidate id must be numeric, because toInt throws otherwise.
        couponRequestData.candidateId =
            viewModel.preferences.getString("candidate_id").toInt()
        couponRequestData.companyId = AppConfigManager.getBasicConfig()?.companyId
        couponRequestData.itemList = itemIds
        // A null price sends 0; non-numeric text throws.
        couponRequestData.actualPrice = price?.toInt() ?: 0

        // The coupon is attached only when couponCode is non-empty, so an empty code sends no
        // coupon field.
        if (couponCode.length > 0) {
            couponRequestData.couponText = couponCode
        }
        // Company details are parsed again, this time from the view model's preferences, to choose
        // the gateway for this order.
        val companyData: CompanyData = Gson().fromJson(
            viewModel.preferences.getString("company_details"),
            CompanyData::class.java
        )
        // Easebuzz is used only when the flag equals "1" ignoring case; null, "0" or any other
        // value takes the Razorpay path.
        if (companyData.isEasebuzzEnabled != null && companyData.isEasebuzzEnabled.equals(
                "1",
                true
            )
        ) {
            viewModel.createEaseBuzzOrder(couponRequestData)
        } else {
            viewModel.createRazorpayOrder(couponRequestData)
        }
    }

    /**
     * Called by Checkout after the sheet succeeds. It sends the order id, payment id and signature
     * for server verification and logs success before verification answers. paymentDone stays true
     * until the verify observer clears it.
     */
    override fun onPaymentSuccess(paymentId: String?, paymentData: PaymentData?) {
        binding.textViewStatus.text = getString(AppResources.StringRes.payment_processing)
        paymentDone = true
        val verifyRequest = VerifyPaymentRequest().apply {
            razorpayOrderId = paymentData?.orderId
            razorpayPaymentId = paymentData?.paymentId
            razorpaySignature = paymentData?.signature
        }
        viewModel.verifyPayment(verifyRequest)
        AnalyticsEvents.logCoursePaymentSuccess(
            (this@RazorPayActivity).items,
            (this@RazorPayActivity).tinyDb,
            "payment success",
            "${(this@RazorPayActivity).price}"
        )
    }

    /**
     * Any Razorpay error, whatever its code or text, shows the same failure dialog, whose
     * dismissal logs the failure and closes the screen.
     */
    override fun onPaymentError(i: Int, s: String?, paymentData: PaymentData?) {
        DialogHelper.showAlertDialog(
            this,
            getString(AppResources.StringRes.payment_failed),
            getString(AppResources.StringRes.payment_failed_message),
            getString(AppResources.StringRes.ok)
        ) { ok -> onFailureDismissed(this, ok) }
    }

    /**
     * Only request 100 with RESULT_OK reads the Easebuzz extras. Other request codes or result
     * codes show the failure dialog, and RESULT_OK with null data does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val result = data.getStringExtra("result")
                val payResponse = data.getStringExtra("payment_response")
                // Only the exact text "payment_successfull" leads to verification; any other
                // result value is treated as failure.
                if (result == "payment_successfull") {
                    paymentDone = true
                    val success =
                        Gson().fromJson(payResponse, EaseBuzzSuccess::class.java)

                    // Verification needs the numeric candidate id, the company id and the
                    // transaction id parsed from the success JSON.
                    val verifyRequest = EaseBuzzVerifyRequest()
                    verifyRequest.candidateId =
                        viewModel.preferences.getString("candidate_id").toInt()
                    verifyRequest.companyId = AppConfigManager.getBasicConfig()?.companyId
                    verifyRequest.transactionId = success.txnid
                    viewModel.verifyEaseBuzz(verifyRequest)
                    AnalyticsEvents.logCoursePaymentSuccess(
                        (this@RazorPayActivity).items,
                        (this@RazorPayActivity).tinyDb,
                        "payment success",
                        "${(this@RazorPayActivity).price}"
                    )

                } else {
                    val failure: EaseBuzzFailure? =
                        Gson().fromJson(payResponse, EaseBuzzFailure::class.java)

                    DialogHelper.showAlertDialog(
                        this,
                        getString(AppResources.StringRes.payment_failed),
                        getString(AppResources.StringRes.payment_failed_message),
                        getString(AppResources.StringRes.ok)
                    ) { ok -> showEaseBuzzFailureAndExit(this, ok) }
                }
            }
        } else {
            DialogHelper.showAlertDialog(
                this,
                getString(AppResources.StringRes.payment_failed),
                getString(AppResources.StringRes.payment_failed_message),
                getString(AppResources.StringRes.ok)
            ) { ok -> showFailureAndExit(this, ok) }
        }
    }

    /**
     * super is never called, so back never closes the screen directly: paymentDone true shows a
     * notice that keeps the user here, otherwise a yes/no dialog decides through onExitConfirmed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (paymentDone) {
            DialogHelper.showAlertDialog(
                this,
                getString(AppResources.StringRes.payment_in_progress),
                getString(AppResources.StringRes.payment_in_progress_message),
                getString(AppResources.StringRes.ok)
            ) { ok -> ignorePaidBackPress(ok) }
        } else {
            // Ask before leaving the payment screen
            DialogHelper.showConfirmDialog(
                this,
                getString(AppResources.StringRes.cancel_payment),
                getString(AppResources.StringRes.cancel_payment_message),
                getString(AppResources.StringRes.yes),
                getString(AppResources.StringRes.no)
            ) { ok -> onExitConfirmed(this, ok) }
        }
    }
}
