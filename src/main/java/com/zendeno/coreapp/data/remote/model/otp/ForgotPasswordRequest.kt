package com.zendeno.coreapp.data.remote.model.otp

import com.google.gson.annotations.SerializedName

/**
 * The account is named by email or mobile; otp and password are added as the reset goes on.
 */
data class ForgotPasswordRequest(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("otp")
    var otp: String? = null,
    @SerializedName("password")
    var password: String? = null
)
