package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The part of an e-book that a share link carries (as JSON); every field defaults to null.
 */
data class MyEBookDetails(
    @SerializedName("bookId")
    var bookId: String? = null,
    @SerializedName("bookName")
    var bookName: String? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null
) : Serializable
