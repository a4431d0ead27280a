package com.zendeno.coreapp.data.remote.model.otp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isRegistered is "1" when the mobile already belongs to a candidate, else "0".
 */
data class OtpResponse(
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("isRegistered")
    var isRegistered: String? = null
) : Serializable
