package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName

/** A student's testimonial to add (addEditTopperReviews), or a topper to look up by id. */
data class AddTopperReviewRequest(
    @SerializedName("companyId")
    var companyId: Int? = null,
    @SerializedName("candidateId")
    var candidateId: String? = null,
    @SerializedName("topperId")
    var topperId: String? = null,
    @SerializedName("rating")
    var rating: Int? = null,
    @SerializedName("review")
    var review: String? = null
)
