package com.zendeno.coreapp.data.remote.model.currentAffair

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The current affairs that getCurrentAffairsList found for the request. */
data class CurrentAffairResponseData(
    @SerializedName("currentAffairList")
    var currentAffairList: ArrayList<ContentItem>? = null
) : Serializable
