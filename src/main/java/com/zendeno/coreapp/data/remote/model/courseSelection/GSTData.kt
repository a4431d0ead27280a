package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The GST on an item's price: the tax (gstAmount, with its label gstAmountText) and the price with it (finalAmount). */
data class GSTData(
    @SerializedName("gstAmount")
    var gstAmount: String? = null,
    @SerializedName("gstAmountText")
    var gstAmountText: String? = null,
    @SerializedName("finalAmount")
    var finalAmount: String? = null
) : Serializable
