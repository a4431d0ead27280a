package com.zendeno.coreapp.data.remote.model.ebook

import com.zendeno.coreapp.data.remote.model.courseSelection.GSTData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One e-book as the book details call returns it and the cart receives it. candaidateBookPurchase
 * (the server's spelling) is "0" while the candidate has not bought the book; demoUrl is the sample
 * anyone may read, mainUrl the full book.
 */
data class BookDetails(
    @SerializedName("bookId")
    var bookId: String? = null,
    @SerializedName("bookName")
    var bookName: String? = null,
    @SerializedName("authorName")
    var authorName: String? = null,
    @SerializedName("authorBio")
    var authorBio: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("mrp")
    var mrp: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("demoUrl")
    var demoUrl: String? = null,
    @SerializedName("mainUrl")
    var mainUrl: String? = null,
    @SerializedName("candaidateBookPurchase")
    var candaidateBookPurchase: String? = null,
    @SerializedName("sellerList")
    var sellerList: ArrayList<SellerListItem>? = null,
    @SerializedName("pricebreakup")
    var pricebreakup: GSTData? = null
) : Serializable
