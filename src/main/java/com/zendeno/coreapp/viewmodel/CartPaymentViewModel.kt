/*
 * Prices a cart with a coupon, lists the coupons on offer and quotes a topper call, each through
 * its own private MutableLiveData exposed read-only. A call posts Loading before its flow starts,
 * then each emitted Resource as it arrives, so an observer sees Loading followed by the outcome.
 * The three streams share no state, so screens may start them in any order.
 */
package com.zendeno.coreapp.viewmodel

import analytics.TinyDB
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.ApiRepository
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponListResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.CouponResponseData
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import network.Resource

/**
 * The cart: the server checks a coupon against the cart's items and prices them (applyCoupon); the coupons on offer;
 * the price of a call with a topper, before it goes to the cart.
 */
@HiltViewModel
class CartPaymentViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    val tinyDB: TinyDB
) : ViewModel() {
    private val coupon = MutableLiveData<Resource<BaseResponse<CouponResponseData>>>()
    /**
     * The payload type is nullable, so observers must handle a successful answer that carries no
     * coupon list.
     */
    private val coupons = MutableLiveData<Resource<BaseResponse<CouponListResponse?>>>()
    private val topperCall = MutableLiveData<Resource<BaseResponse<TopperCallPriceResponse>>>()

    /**
     * These are typed as LiveData so that only this view model posts values and screens only
     * observe.
     */
    val couponResponse: LiveData<Resource<BaseResponse<CouponResponseData>>> = coupon
    val couponList: LiveData<Resource<BaseResponse<CouponListResponse?>>> = coupons
    val topperCallPrice: LiveData<Resource<BaseResponse<TopperCallPriceResponse>>> = topperCall

    /**
     * A second call while one is running does not cancel it, and both answers reach
     * couponResponse, the later arrival winning.
     */
    fun applyCoupon(request: CouponRequestData) {
        viewModelScope.launch {
            mainRepo.applyCouponResponse(request).onStart { coupon.value = Resource.Loading }.collect { coupon.value = it }
        }
    }

    fun fetchCoupons(request: CommonRequest) {
        viewModelScope.launch {
            mainRepo.getCouponList(request).onStart { coupons.value = Resource.Loading }.collect { coupons.value = it }
        }
    }

    /**
     * Uses its own LiveData, so a price quote never replaces a coupon answer a screen is showing.
     */
    fun fetchTopperCallPrice(request: TopperCallPriceRequest) {
        viewModelScope.launch {
            mainRepo.getTopperCallPrice(request).onStart { topperCall.value = Resource.Loading }.collect { topperCall.value = it }
        }
    }
}
