/*
 * The answer to creating an order; merchantData may come either at the top level or inside the
 * order.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderResponseData(
    @SerializedName("order")
    var order: OrderData? = null,
    @SerializedName("merchantData")
    var merchantData: MerchantData? = null
) : Serializable
