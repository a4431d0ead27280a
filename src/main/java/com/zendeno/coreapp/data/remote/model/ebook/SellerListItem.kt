package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A shop that also sells the printed book, with the address of its page.
 */
data class SellerListItem(
    @SerializedName("sellerName")
    var sellerName: String? = null,
    @SerializedName("url")
    var url: String? = null
) : Serializable
