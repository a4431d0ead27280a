package com.zendeno.coreapp.data.remote.model.courseReview

import com.google.gson.annotations.SerializedName

/** A candidate's review of a course (addEditCourseReviews): a rating of 1 to 5 and the text. */
data class CourseReviewRequest(
    @SerializedName("companyId")
    var companyId: Int? = null,
    @SerializedName("candidateId")
    var candidateId: String? = null,
    @SerializedName("courseId")
    var courseId: String? = null,
    @SerializedName("rating")
    var rating: Int? = null,
    @SerializedName("review")
    var review: String? = null
)
