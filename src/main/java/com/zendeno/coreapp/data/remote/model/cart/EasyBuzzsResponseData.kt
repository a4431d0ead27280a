package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An Easebuzz payment the server opened (initiatePayment): status 1 when opened, its access key and the kit's mode. */
data class EasyBuzzsResponseData(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("accessKey")
    var accessKey: String? = null,
    @SerializedName("environment")
    var environment: String? = null
) : Serializable
