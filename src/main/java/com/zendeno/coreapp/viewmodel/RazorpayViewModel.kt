/*
 * Opens a payment order with either of two providers and verifies what the checkout reports, each
 * step writing its own LiveData through the private load helper. The order step and the
 * verification step of each provider write separate LiveData, so a verification answer never
 * replaces the order answer a screen may still be reading. Unlike the helpers in the other view
 * models, load takes the target first and the flow second.
 */
package com.zendeno.coreapp.viewmodel

import analytics.TinyDB
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.ApiRepository
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzVerifyRequest
import com.zendeno.coreapp.data.remote.model.cart.EasyBuzzsResponseData
import com.zendeno.coreapp.data.remote.model.cart.OrderData
import com.zendeno.coreapp.data.remote.model.cart.OrderResponseData
import com.zendeno.coreapp.data.remote.model.cart.VerifyPaymentRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import network.Resource

/**
 * Payment of a cart: the server opens an order (Razorpay, generateRazorOrderV2) or an Easebuzz payment
 * (initiatePayment) for the items, and later verifies what the checkout reports (verifyRazorPayment,
 * verifyEasebuzzPayment); only a verified payment makes the items the candidate's.
 */
@HiltViewModel
class RazorpayViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    val preferences: TinyDB
) : ViewModel() {
    private val order = MutableLiveData<Resource<BaseResponse<OrderData>>>()
    /**
     * Filled by createRazorpayOrder and observed through orderResponseResult().
     */
    private val orderResponse = MutableLiveData<Resource<BaseResponse<OrderResponseData>>>()
    /**
     * Verification answers carry an untyped payload (Any), so observers judge them by the Resource
     * state and the response's code.
     */
    private val verify = MutableLiveData<Resource<BaseResponse<Any>>>()
    private val easeBuzz = MutableLiveData<Resource<BaseResponse<EasyBuzzsResponseData>>>()
    private val easeBuzzVerify = MutableLiveData<Resource<BaseResponse<Any>>>()

    /** The answer of the older generateRazorOrder; the screens order through createRazorpayOrder. */
    fun orderResult(): LiveData<Resource<BaseResponse<OrderData>>> = order

    fun orderResponseResult(): LiveData<Resource<BaseResponse<OrderResponseData>>> = orderResponse

    fun verifyResult(): LiveData<Resource<BaseResponse<Any>>> = verify

    fun easeBuzzResult(): LiveData<Resource<BaseResponse<EasyBuzzsResponseData>>> = easeBuzz

    /** The Easebuzz verification's answer. */
    fun easeBuzzVerifyResult(): LiveData<Resource<BaseResponse<Any>>> = easeBuzzVerify

    /**
     * The repository call runs when this function runs, and load then collects the flow it
     * returns.
     */
    fun createRazorpayOrder(request: CouponRequestData) = load(orderResponse, mainRepo.generateOrderV2(request))

    /**
     * Writes easeBuzz, which easeBuzzResult() exposes; its verification goes to a separate stream.
     */
    fun createEaseBuzzOrder(request: CouponRequestData) = load(easeBuzz, mainRepo.generateEasebuzzAccessToken(request))

    fun verifyPayment(request: VerifyPaymentRequest) = load(verify, mainRepo.doVerifyPayment(request))

    fun verifyEaseBuzz(request: EaseBuzzVerifyRequest) = load(easeBuzzVerify, mainRepo.verifyEasebuzzPayment(request))

    /**
     * Posts Loading before collection starts, then each Resource. The collection is cancelled
     * along with viewModelScope when the view model is cleared.
     */
    private fun <T> load(target: MutableLiveData<Resource<T>>, call: Flow<Resource<T>>) {
        viewModelScope.launch { call.onStart { target.value = Resource.Loading }.collect { target.value = it } }
    }
}
