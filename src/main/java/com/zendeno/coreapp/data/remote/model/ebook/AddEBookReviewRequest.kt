package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName

/**
 * A candidate's review of a book: a rating of 1 to 5 and the text.
 */
data class AddEBookReviewRequest(
    @SerializedName("companyId")
    var companyId: Int? = null,
    @SerializedName("candidateId")
    var candidateId: String? = null,
    @SerializedName("bookId")
    var bookId: String? = null,
    @SerializedName("rating")
    var rating: Int? = null,
    @SerializedName("review")
    var review: String? = null
)
