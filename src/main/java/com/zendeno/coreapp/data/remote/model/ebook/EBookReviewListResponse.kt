package com.zendeno.coreapp.data.remote.model.ebook

import com.zendeno.coreapp.data.remote.model.courseReview.CourseReviewListResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * A book's reviews, newest first, in the shape of the course reviews (one row each).
 */
data class EBookReviewListResponse(
    @SerializedName("reviewCount")
    val reviewCount: Int? = null,
    @SerializedName("reviewList")
    val reviewList: ArrayList<CourseReviewListResponse> = ArrayList()
) : Serializable
