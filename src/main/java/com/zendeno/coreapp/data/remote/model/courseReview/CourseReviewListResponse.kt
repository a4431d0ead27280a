package com.zendeno.coreapp.data.remote.model.courseReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One review as the review lists show it: the reviewer's name, the rating, the text and when it
 * was written ("yyyy-MM-dd HH:mm:ss").
 */
data class CourseReviewListResponse(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("rating")
    var rating: Float? = null,
    @SerializedName("reviewText")
    var reviewText: String? = null,
    @SerializedName("createdDate")
    var createdDate: String = ""
) : Serializable
