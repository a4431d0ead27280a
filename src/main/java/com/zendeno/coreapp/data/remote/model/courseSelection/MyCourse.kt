package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What a shared course link carries (GenericUtils.shareItemLink writes it as JSON into the link);
 * DeepLinkActivity reads the course id back.
 */
data class MyCourse(
    @SerializedName("courseName")
    var courseName: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("courseId")
    var courseId: String? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null
) : Serializable
