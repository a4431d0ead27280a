/*
 * An order opened on the server: its id, its amount as text, and the merchant account's key for
 * checkout.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("merchantData")
    var merchantData: MerchantData? = null
) : Serializable
