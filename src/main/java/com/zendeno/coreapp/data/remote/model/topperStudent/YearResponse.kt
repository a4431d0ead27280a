package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The years the institute has toppers for, newest first. */
data class YearResponse(
    @SerializedName("topperYearList")
    var topperYearList: ArrayList<TopperYear>? = null
) : Serializable
