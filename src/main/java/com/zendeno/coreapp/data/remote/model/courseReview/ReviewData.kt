package com.zendeno.coreapp.data.remote.model.courseReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A course's reviews, newest first, with their summary: the average rating and the share (in
 * percent) of excellent (4-5), good (3) and bad (1-2) ratings.
 */
data class ReviewData(
    @SerializedName("averageRating")
    var averageRating: Float? = null,
    @SerializedName("excellent")
    var excellent: Int? = null,
    @SerializedName("good")
    var good: Int? = null,
    @SerializedName("bad")
    var bad: Int? = null,
    @SerializedName("reviewList")
    var reviewList: ArrayList<CourseReviewListResponse> = ArrayList()
) : Serializable
