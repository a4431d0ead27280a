package com.zendeno.coreapp.data.remote.model.candidateLogin

import com.google.gson.annotations.SerializedName

/**
 * loginVia 1 is a password login; any other value logs in the mobile whose OTP was verified.
 */
data class LoginRequest(
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("notificationToken")
    var notificationToken: String? = null,
    @SerializedName("appVersion")
    var appVersion: Int? = null,
    @SerializedName("additionalInfo")
    var additionalInfo: String? = null,
    @SerializedName("loginVia")
    var loginVia: Int? = null,
    @SerializedName("companyId")
    var companyId: String? = null
)
