package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The coupons the institute offers (getCouponListFront). */
data class CouponListResponse(
    @SerializedName("couponList")
    var couponList: ArrayList<CouponItem>? = null
) : Serializable

/** A coupon: the code to type in the cart and what it gives. */
data class CouponItem(
    @SerializedName("couponText")
    var couponText: String? = null,
    @SerializedName("description")
    var description: String? = null
) : Serializable
