/*
 * A body carrying a mobile number with the company's numeric companyId.
 */
package com.zendeno.coreapp.data.remote.model.otp

import com.google.gson.annotations.SerializedName

data class OtpRequest(
    @SerializedName("companyId")
    var companyId: Int? = null,
    @SerializedName("mobile")
    var mobile: String? = null
)
