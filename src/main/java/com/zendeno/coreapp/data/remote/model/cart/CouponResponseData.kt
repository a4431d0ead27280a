package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The server's answer to a coupon: whether it applies, and if so the price before (oldPrice) and after
 * (newPrice) the discount, the discount and the discounted price with GST (gstPrice); else why not (message).
 */
data class CouponResponseData(
    @SerializedName("applied")
    var applied: Boolean? = null,
    @SerializedName("oldPrice")
    var oldPrice: String? = null,
    @SerializedName("newPrice")
    var newPrice: String? = null,
    @SerializedName("discountAmount")
    var discountAmount: String? = null,
    @SerializedName("gstPrice")
    var gstPrice: Float? = null,
    @SerializedName("message")
    var message: String? = null
) : Serializable
