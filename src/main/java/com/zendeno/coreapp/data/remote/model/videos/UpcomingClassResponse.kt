package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The live classes a request asks for (getLiveclass, getTodayAllLiveClassV2), soonest first. */
data class UpcomingClassResponse(
    @SerializedName("todayLiveClass")
    var todayLiveClass: ArrayList<VideoItem>? = null
) : Serializable
