/*
 * One book in a LayoutItemEBook row, with only its bookId, name and thumbnail; BookDetails carries
 * the rest.
 */
package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentItemEBook(
    @SerializedName("bookId")
    var bookId: String? = null,
    @SerializedName("bookName")
    var bookName: String? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null
) : Serializable
