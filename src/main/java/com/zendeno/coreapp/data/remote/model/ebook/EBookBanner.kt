package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A banner of the e-book layout and the book it leads to.
 */
data class EBookBanner(
    @SerializedName("bannerUrl")
    var bannerUrl: String? = null,
    @SerializedName("bookId")
    var bookId: String? = null
) : Serializable
