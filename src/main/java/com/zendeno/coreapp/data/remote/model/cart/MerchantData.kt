package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The institute's payment account that an order is paid into: the checkout's public key. */
data class MerchantData(
    @SerializedName("accessKey")
    var accessKey: String? = null
) : Serializable
