package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A call length a topper offers: minutes, "One Hour" or "Anytime". */
data class TopperCallScheduleList(
    @SerializedName("callTime")
    var callTime: String? = null
) : Serializable
