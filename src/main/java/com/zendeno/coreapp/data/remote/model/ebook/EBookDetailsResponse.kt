package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The book details call's answer: the book and how many reviews it has.
 */
data class EBookDetailsResponse(
    @SerializedName("review")
    val review: Int? = null,
    @SerializedName("bookDetails")
    val bookDetails: BookDetails? = null
) : Serializable
