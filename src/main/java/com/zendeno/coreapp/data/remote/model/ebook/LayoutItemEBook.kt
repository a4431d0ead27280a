package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * One row of the e-book layout: a book type, its title and its books.
 */
data class LayoutItemEBook(
    @SerializedName("bookType")
    var bookType: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("content")
    var content: ArrayList<ContentItemEBook> = ArrayList()
) : Serializable
