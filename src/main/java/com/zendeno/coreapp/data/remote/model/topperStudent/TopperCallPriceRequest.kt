package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName

/** The price of a call with a topper, for a call of the given duration (minutes, or "anytime"). */
data class TopperCallPriceRequest(
    @SerializedName("companyId")
    var companyId: Int? = null,
    @SerializedName("topperId")
    var topperId: String? = null,
    @SerializedName("duration")
    var duration: String? = null
)
