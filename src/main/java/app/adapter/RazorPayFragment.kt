/*
 * Runs a course checkout: it builds an order request from the items, total and coupon passed to
 * newInstance, then asks the view model for either an Easebuzz or a Razorpay order, depending on
 * the stored company details. The view model's LiveData results drive the rest through
 * observeViewModel. A Razorpay order opens Checkout, which reports back through onPaymentSuccess
 * or onPaymentError. An Easebuzz order starts an activity whose result lands in onActivityResult.
 * Successful payments are sent back for verification, and a verified result sends the user home on
 * a fresh task, while the shared paymentDone flag decides which dialog showPaymentDialog shows.
 */
package app.adapter

import base.BaseFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.HomeActivity
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzFailure
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzSuccess
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzVerifyRequest
import com.zendeno.coreapp.data.remote.model.cart.ItemListItemData
import com.zendeno.coreapp.data.remote.model.cart.OrderData
import com.zendeno.coreapp.data.remote.model.cart.OrderResponseData
import com.zendeno.coreapp.data.remote.model.cart.VerifyPaymentRequest
import com.zendeno.coreapp.data.remote.model.update.CompanyData
import com.zendeno.coreapp.viewmodel.RazorpayViewModel
import com.easebuzz.payment.kit.PWECouponsActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import network.Resource
import config.AppConfigManager
import org.json.JSONObject
import analytics.DialogHelper
import analytics.TinyDB
import analytics.AnalyticsEvents.logCoursePaymentFailed
import analytics.AnalyticsEvents.logCoursePaymentSuccess
import app.binding.FRazorPayBinding

/**
 * Implements PaymentResultWithDataListener so the Razorpay Checkout opened from
 * startPaymentFromOrder or startPaymentFromOrderResponse can report its outcome to
 * onPaymentSuccess and onPaymentError.
 */
@AndroidEntryPoint
class RazorPayFragment : BaseFragment(), PaymentResultWithDataListener {

    /**
     * Assigned in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FRazorPayBinding
    /**
     * The items being bought; their type and id go into the order request, and the whole list goes
     * into the success and failure analytics logs.
     */
    var courseItems: ArrayList<ItemListItemData> = arrayListOf()
    val razorPaymentViewModel: RazorpayViewModel by viewModels()
    /**
     * Set to true once an order is requested or a payment reports success, and back to false after
     * a failed request or a verified payment.
     */
    var paymentDone: Boolean = false
    /**
     * An empty string means no coupon; onViewCreated copies it into the request only when it is
     * non-empty.
     */
    var couponCode: String = ""
    var recordId: String = ""
    /**
     * Parsed with toInt in onViewCreated, so a value such as "499.00" throws NumberFormatException
     * there.
     */
    var totalMoney: String = ""
    /**
     * Created in onViewCreated and passed to every analytics log call.
     */
    lateinit var tinyDB: TinyDB


    /**
     * The values live in fields and are also copied into the attached Bundle so they survive recreation.
     */
    companion object {
        /**
         * Stores the item list as a Gson JSON string under "course_items", since the Bundle holds
         * it as text and onCreate rebuilds the list from that string.
         */
        @JvmStatic
        fun newInstance(courseItem: ArrayList<ItemListItemData>, totalMoney: String, couponCode: String,
                        id: String): RazorPayFragment {
            return RazorPayFragment().apply {
                val bundle = Bundle()
                bundle.putString("course_items", Gson().toJson(courseItem))
                bundle.putString("total_money", totalMoney)
                bundle.putString("coupon_code", couponCode)
                bundle.putString("record_id", id)
                this.courseItems = courseItem
                this.totalMoney = totalMoney
                this.couponCode = couponCode
                this.recordId = id
                this.arguments = bundle
            }
        }


    }

    /**
     * Reads the arguments back only when savedInstanceState is non-null; on a first creation the
     * fields set by newInstance are used as they are.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (savedInstanceState != null) {
                // The TypeToken carries the full generic ArrayList<ItemListItemData> type, so Gson
                // builds the elements as ItemListItemData objects.
                it.getString("course_items")?.let { json ->
                    courseItems = Gson().fromJson(json, object : TypeToken<ArrayList<ItemListItemData>>() {}.type)
                }
                // The current field value is the default, so a missing key leaves the field
                // unchanged.
                totalMoney = it.getString("total_money", totalMoney)
                couponCode = it.getString("coupon_code", couponCode)
                recordId = it.getString("record_id", recordId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(
                inflater, R.layout.f_razor_pay, container, false
            )
        return binding.root
    }


    /**
     * Observers are attached before the order request at the end, so that request's results reach
     * the handlers in observeViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Preloads Razorpay Checkout ahead of the later open call.
        Checkout.preload(context)
        tinyDB= TinyDB(requireActivity())
        binding.lottie.setAnimation(R.raw.lotties_payment_loading)
        binding.lottie.playAnimation()
        binding.topHeader.titleHeader.text= getString(R.string.payment_header_title)
        binding.topHeader.backBtn.setOnClickListener { navigateBack(it) }
        observeViewModel()

        // Only itemType and itemId are copied into fresh objects, so no other field of the passed
        // items goes into the request.
        val list = ArrayList<ItemListItemData>()
        for (item in courseItems) {
            val itm = ItemListItemData()
            itm.itemType = item?.itemType
            itm.itemId = item?.itemId
            list.add(itm)
        }
        val data = CouponRequestData()
        // Throws NumberFormatException if the stored candidate_id is not an integer.
        data.candidateId = razorPaymentViewModel.preferences.getString("candidate_id").toInt()
        data.companyId = AppConfigManager.getConfig()?.companyId
        data.itemList = list
        // For example, a totalMoney of "499" becomes an actualPrice of 499.
        data.actualPrice = totalMoney.toInt()
        if (couponCode.isNotEmpty()) {
            data.couponText = couponCode
        }

        val s = razorPaymentViewModel.preferences.getString("company_details")
        val companyData = Gson().fromJson(s, CompanyData::class.java)
        // Easebuzz is used when the company enables it, Razorpay otherwise
        if (companyData.isEasebuzzEnabled!=null &&companyData.isEasebuzzEnabled.equals("1", ignoreCase = true)) {
            razorPaymentViewModel.createEaseBuzzOrder(data)
        } else {
            // Reached when isEasebuzzEnabled is null or holds any value other than "1".
            razorPaymentViewModel.createRazorpayOrder(data)
        }

    }

    /**
     * Registers five observers against viewLifecycleOwner, so they stop when the view is destroyed
     * and are registered again on each onViewCreated.
     */
    private fun observeViewModel() {

        // paymentDone is set on loading and success, so showPaymentDialog shows the
        // in-progress notice rather than the leave prompt once an order has been requested.
        razorPaymentViewModel.orderResult().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    paymentDone = true
                }
                is Resource.Success -> {
                    paymentDone = true
                    // Only code 200 opens Checkout; any other code leaves the loader running with
                    // paymentDone still true.
                    if (it.data.code == 200) {
                        paymentDone = true

                        startPaymentFromOrder(it.data.data)
                    }
                }

                is Resource.Error -> {
                    onRequestFailed()

                }
            }
        }

        // This result's OrderResponseData keeps the order id and amount under its order field,
        // which startPaymentFromOrderResponse reads.
        razorPaymentViewModel.orderResponseResult().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    paymentDone = true
                    if (it.data.code == 200) {
                        startPaymentFromOrderResponse(it.data.data)
                        paymentDone = true
                    }
                }

                is Resource.Error -> {
                    onRequestFailed()
                }
            }
        }

        // Carries the reply to verifyPayment, which onPaymentSuccess requests.
        razorPaymentViewModel.verifyResult().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    if (it.data.code == 200) {
                        // A verified payment clears paymentDone, and the
                        // user is sent home once the dialog closes.
                        paymentDone = false
                        // Closing the dialog calls navigateHome, which ignores the Boolean it
                        // receives.
                        DialogHelper.showAlertDialog(
                            requireActivity(),
                            getString(R.string.payment_verified_title),
                            getString(R.string.payment_verified_message),
                            getString(R.string.dialog_button)
                        ) { it2 ->
                            navigateHome(it2)
                        }
                    }

                }

                is Resource.Error -> {
                    // Resetting paymentDone here lets the back handling offer the leave prompt
                    // again after a failed verification.
                    onRequestFailed()
                }
            }
        }



        // Opens the Easebuzz payment screen only for code 200 with a non-null result whose status
        // is 1.
        razorPaymentViewModel.easeBuzzResult().observe(viewLifecycleOwner)
        {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    if (it.data.code == 200) {
                        val result = it.data.data
                        if (result != null && result.status == 1) {
                            val intent = Intent(requireActivity(), PWECouponsActivity::class.java)
                            // REORDER_TO_FRONT brings an existing instance of the activity forward
                            // instead of stacking a new one.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            intent.putExtra("access_key", it.data.data?.accessKey)
                            intent.putExtra("pay_mode", it.data.data?.environment)
                            val layoutJson = JSONObject()
                            layoutJson.put("view_logo", true)
                            // The options go in as a JSON string, here {"view_logo":true}.
                            intent.putExtra("custom_options", layoutJson.toString())
                            // Request code 100 is the one onActivityResult checks before reading
                            // the Easebuzz result.
                            startActivityForResult(
                                intent,
                                100
                            )

                        }
                    }



                }

                is Resource.Error -> {
                }
            }
        }


        // Carries the reply to verifyEaseBuzz, which onActivityResult requests after a successful
        // Easebuzz payment.
        razorPaymentViewModel.easeBuzzVerifyResult().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    if (it.data.code == 200) {
                        paymentDone = false
                        DialogHelper.showAlertDialog(
                            requireActivity(),
                            getString(R.string.payment_verified_title),
                            getString(R.string.payment_verified_message),
                            getString(R.string.dialog_button)
                        ) { it2 ->
                            navigateHome(it2)
                        }
                    }

                }

                is Resource.Error -> {
                }
            }
        }

    }

    /**
     * A single Checkout instance is shared by both start functions, each of which sets the key
     * before opening it.
     */
    private val paymentKit = Checkout()



    /**
     * Builds the Checkout options from OrderData, where the key sits in merchantData and the order
     * id and amount are top-level fields.
     */
    private fun startPaymentFromOrder(merchantData: OrderData?) {
        val phoneNumber: String? = razorPaymentViewModel.preferences.getString("phone_number")
        val email: String? = razorPaymentViewModel.preferences.getString("email")
        try {
            paymentKit.setKeyID(merchantData?.merchantData?.accessKey)
            val json = JSONObject()
            json.put("name", getString(R.string.app_name))
            // Uses the host activity's "name" intent extra, which is null if that extra is absent.
            json.put("description", requireActivity().intent.getStringExtra("name"))
            // The mask drops the alpha byte and %06x pads to six hex digits, so 0xFF1A2B3C gives
            // "#1a2b3c".
            val theme = "#" + String.format(
                "%06x",
                ContextCompat.getColor(requireActivity(), R.color.theme_color) and 0xffffff
            )
            json.put("theme.color", theme)
            json.put("order_id", merchantData?.id)
            json.put("currency", "INR")
            val amt = merchantData?.amount
            // Kotlin's toString on a null amount gives the text "null".
            json.put("amount", amt.toString())
            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            // Lets the user retry a failed payment once within the same Checkout session.
            retryObj.put("max_count", 1)
            json.put("retry", retryObj)
            // Email and phone come from preferences and prefill the Checkout form.
            val prefill = JSONObject()
            prefill.put("email", email)
            prefill.put("contact", phoneNumber)
            json.put("prefill", prefill)

            paymentKit.open(requireActivity(), json)

        } catch (e: Exception) {
            Toast.makeText(
                requireActivity(),
                getString( R.string.payment_error) + e.message,
                Toast.LENGTH_LONG
            )
                .show()
            e.printStackTrace()
        }
    }

    /**
     * Same options as startPaymentFromOrder, except the id and amount come from orderData.order,
     * and paymentDone is set only after open returns without throwing.
     */
    private fun startPaymentFromOrderResponse(orderData: OrderResponseData?) {
        Log.e("TAG", "startPayment2: $orderData")
        val phoneNumber: String? = razorPaymentViewModel.preferences.getString("phone_number")
        val email: String? = razorPaymentViewModel.preferences.getString("email")
        try {
            paymentKit.setKeyID(orderData?.merchantData?.accessKey)
            val json = JSONObject()
            json.put("name", getString( R.string.app_name))
            json.put("description", requireActivity().intent.getStringExtra("name"))
            val theme = "#" + String.format(
                "%06x",
                ContextCompat.getColor(requireActivity(), R.color.theme_color) and 0xffffff
            )
            json.put("theme.color", theme)
            json.put("order_id", orderData?.order?.id)
            json.put("currency", "INR")
            json.put("amount", orderData?.order?.amount.toString())
            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            retryObj.put("max_count", 1)
            json.put("retry", retryObj)
            val prefill = JSONObject()
            prefill.put("email", email)
            prefill.put("contact", phoneNumber)
            json.put("prefill", prefill)

            paymentKit.open(requireActivity(), json)
            paymentDone = true

        } catch (e: Exception) {
            Toast.makeText(
                requireActivity(),
                getString(R.string.payment_error) + e.message,
                Toast.LENGTH_LONG
            )
                .show()
            e.printStackTrace()
        }
    }

    /**
     * Sends the order id, payment id and signature for verification, which continues in the
     * verifyResult observer. The success analytics event is logged before that reply arrives.
     */
    override fun onPaymentSuccess(p0: String?, p1: PaymentData?) {
        binding.statusText.setText(getString(R.string.payment_success_status))
        paymentDone = true
        val data = VerifyPaymentRequest()
        data.razorpayOrderId = p1?.orderId
        data.razorpayPaymentId = p1?.paymentId
        data.razorpaySignature = p1?.signature
        razorPaymentViewModel.verifyPayment(data)
        logCoursePaymentSuccess(courseItems, tinyDB, "payment success", totalMoney)




    }

    /**
     * The error code and description are not used; closing the dialog logs the failure and
     * finishes the host activity.
     */
    override fun onPaymentError(p0: Int, p1: String?, p2: PaymentData?) {
        DialogHelper.showAlertDialog(
            requireActivity(),
            getString( R.string.payment_failed_title),
            getString(R.string.payment_failed_message),
            getString(R.string.dialog_button)
        ) { it ->
           onPaymentFailureDialog(it)
        }

    }


    /**
     * Only request 100 with RESULT_OK is read, and a null data Intent then does nothing. Any other
     * request code or result code, a cancel included, shows the failure dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val result = data.getStringExtra("result")
                val payment_response = data.getStringExtra("payment_response")

                // Only the exact text "payment_successfull" counts as success; any other value,
                // null included, takes the failure branch.
                if(result== "payment_successfull")
                {
                    paymentDone = true
                    // Only txnid from the parsed response goes into the verification request.
                    val response = Gson().fromJson(payment_response, EaseBuzzSuccess::class.java)
                    val data = EaseBuzzVerifyRequest()
                    // Throws NumberFormatException if the stored candidate_id is not an integer.
                    data.candidateId= razorPaymentViewModel.preferences.getString("candidate_id").toInt()
                    data.companyId = AppConfigManager.getConfig()?.companyId
                    data.transactionId= response.txnid
                    razorPaymentViewModel.verifyEaseBuzz(data)
                    // Logged as a success before the verification reply arrives in
                    // easeBuzzVerifyResult.
                    logCoursePaymentSuccess(courseItems, tinyDB, "payment success", totalMoney)
                }
                else {
                    val error = Gson().fromJson(payment_response, EaseBuzzFailure::class.java)
                    // Closing this dialog runs onEaseBuzzFailure, which logs the failure and
                    // finishes the host.
                    DialogHelper.showAlertDialog(
                        requireActivity(),
                        getString(R.string.payment_failed_title),
                        getString(R.string.payment_failed_message),
                        getString(R.string.dialog_button)
                    ) { it ->
                        onEaseBuzzFailure(it)
                    }
                }
            }

        } else {
            // Closing this dialog runs onActivityResultFailure.
            DialogHelper.showAlertDialog(
                requireActivity(),
                getString(R.string.payment_failed_title),
                getString(R.string.payment_failed_message),
                getString(R.string.dialog_button)
            ) { it ->
                onActivityResultFailure(it)
            }
        }

    }
    /** A failed order or verification: the loader stops and back offers the leave prompt again. */
    private fun onRequestFailed() {
        paymentDone = false
        binding.lottie.cancelAnimation()
        // The toast uses the same error text as the start functions' catch blocks, but with no
        // exception message appended.
        Toast.makeText(requireActivity(), getString(R.string.payment_error), Toast.LENGTH_LONG).show()
    }

    /**
     * One entry is popped per tap. With nothing to pop, the host activity finishes.
     */
    private fun navigateBack(view: View) {
        // With no activity attached, the count falls back to 0 and the finish call has nothing to
        // act on.
        if ((activity?.supportFragmentManager?.backStackEntryCount ?: 0) > 0) {
            activity?.supportFragmentManager?.popBackStack()
        } else {
            activity?.finish()
        }
    }
    /**
     * The dialog's Boolean is ignored; the failure is logged before the host activity finishes.
     */
    private fun onPaymentFailureDialog(it: Boolean) {
        logCoursePaymentFailed(courseItems, tinyDB, "payment failed", totalMoney)
        activity?.finish()
    }

    /**
     * Reached from the non-OK branch of onActivityResult; it logs the failure, then finishes the
     * host.
     */
    private fun onActivityResultFailure(it: Boolean) {
        logCoursePaymentFailed(courseItems, tinyDB, "payment failed", totalMoney)
        activity?.finish()
        activity?.finish()
    }

    /**
     * Reached when an Easebuzz result is not a success; it logs the failure, then finishes the
     * host.
     */
    private fun onEaseBuzzFailure(it: Boolean) {
        logCoursePaymentFailed(courseItems, tinyDB, "payment failed", totalMoney)
        activity?.finish()
        activity?.finish()
    }

    private fun navigateHome(z: Boolean) {
        val intent = Intent(requireActivity(), HomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the existing task, so HomeActivity starts as
        // the only activity on a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        activity?.finish()
    }



    /**
     * While paymentDone is true it shows only an in-progress notice whose close does nothing.
     * Otherwise it asks whether to leave, and finishes the host only on a true answer.
     */
    fun showPaymentDialog() {
        if (paymentDone) {
            DialogHelper.showAlertDialog(
                requireActivity(),
                getString(R.string.payment_in_progress_title),
                getString(R.string.payment_in_progress_message),
                getString(R.string.dialog_button)
            ) { it ->
                doNothing(it)
            }


        } else {
            DialogHelper.showConfirmDialog(
                requireActivity(),
                getString(R.string.leave_payment_title),
                getString(R.string.leave_payment_message),
                getString(R.string.leave_payment_positive),
                getString(R.string.leave_payment_negative)
            ) { it ->
                finishIfConfirmed(it)
            }
        }
    }

    /**
     * Finishes the host only when the confirm dialog reports true.
     */
    private fun finishIfConfirmed(it: Boolean) {
        if (it) {
            activity?.finish()
        }
    }

    /**
     * Gives the in-progress notice a callback with no action, so closing it just dismisses the
     * dialog.
     */
    private fun doNothing(it: Boolean) {
    }




}
