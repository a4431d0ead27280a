package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName
import com.zendeno.coreapp.data.remote.model.courseSelection.GSTData
import java.io.Serializable

/** A topper: rank of a year, photo, a video ("local" file or "youtube" link) and what they say. */
data class ToppersStudentList(
    @SerializedName("topperId")
    var topperId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("rank")
    var rank: String? = null,
    @SerializedName("year")
    var year: String? = null,
    @SerializedName("course")
    var course: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("topperImg")
    var topperImg: String? = null,
    @SerializedName("topperVideo")
    var topperVideo: String? = null,
    @SerializedName("videoSource")
    var videoSource: String? = null,
    @SerializedName("callPrice")
    var callPrice: String? = null,
    @SerializedName("pricebreakup")
    var pricebreakup: GSTData? = null
) : Serializable
