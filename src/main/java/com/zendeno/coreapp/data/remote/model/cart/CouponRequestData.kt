/*
 * Asks the server to apply couponText to a cart, given the cart's items and its actualPrice. The
 * company and candidate ids are sent here as numbers, not text.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CouponRequestData(
    @SerializedName("companyId")
    var companyId: Int? = null,
    @SerializedName("candidateId")
    var candidateId: Int? = null,
    @SerializedName("couponText")
    var couponText: String? = null,
    @SerializedName("actualPrice")
    var actualPrice: Int? = null,
    @SerializedName("itemList")
    var itemList: ArrayList<ItemListItemData>? = null
) : Serializable
