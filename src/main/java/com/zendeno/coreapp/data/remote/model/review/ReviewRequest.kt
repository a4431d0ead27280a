package com.zendeno.coreapp.data.remote.model.review

import com.google.gson.annotations.SerializedName

/** A candidate's review of one lecture (addEditVideoReviews): a rating of 1 to 5 and the text. */
data class ReviewRequest(
    @SerializedName("companyId")
    var companyId: Int? = null,
    @SerializedName("candidateId")
    var candidateId: String? = null,
    @SerializedName("videoId")
    var videoId: String? = null,
    @SerializedName("rating")
    var rating: Int? = null,
    @SerializedName("review")
    var review: String? = null
)
