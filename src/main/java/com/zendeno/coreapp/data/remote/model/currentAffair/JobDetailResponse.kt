package com.zendeno.coreapp.data.remote.model.currentAffair

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One job notification in full: what it is, who posts it, until when and where to apply. */
data class JobDetailResponse(
    @SerializedName("jobId")
    var jobId: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("organisation")
    var organisation: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("lastDate")
    var lastDate: String? = null,
    @SerializedName("applyLink")
    var applyLink: String? = null
) : Serializable
