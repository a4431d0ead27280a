package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * The e-book layout: the banners on top and the rows of books, one row per book type.
 */
data class EbookListResponse(
    @SerializedName("banners")
    val banners: ArrayList<EBookBanner> = ArrayList(),
    @SerializedName("layout")
    val layout: ArrayList<LayoutItemEBook> = ArrayList()
) : Serializable
