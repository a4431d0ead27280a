package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A topper call's price: before GST (originalPrice), the GST and the price with it, as the cart shows them. */
data class TopperCallPriceResponse(
    @SerializedName("originalPrice")
    var originalPrice: String? = null,
    @SerializedName("gstAmount")
    var gstAmount: String? = null,
    @SerializedName("gstAmountText")
    var gstAmountText: String? = null,
    @SerializedName("finalAmount")
    var finalAmount: String? = null,
    @SerializedName("finalAmountText")
    var finalAmountText: String? = null
) : Serializable
