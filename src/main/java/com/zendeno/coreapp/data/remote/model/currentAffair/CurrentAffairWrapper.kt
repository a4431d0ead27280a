package com.zendeno.coreapp.data.remote.model.currentAffair

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The feed's layout (coursecategory/v2/getLayout): banners, current affairs and latest jobs. */
data class CurrentAffairWrapper(
    @SerializedName("banners")
    var banners: ArrayList<BannersItem>? = null,
    @SerializedName("currentAffair")
    var currentAffair: CurrentDataList? = null,
    @SerializedName("latestJobs")
    var latestJobs: CurrentDataList? = null
) : Serializable
