package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The signed-in candidate's payments, newest first, as the payment history lists them. */
data class PaymentReceiptData(
    @SerializedName("paymentList")
    val paymentList: List<PaymentReceiptItem>? = null
) : Serializable

/** One paid order: what was bought, the amount paid, when, and the gateway's payment id. */
data class PaymentReceiptItem(
    @SerializedName("orderId")
    val orderId: String? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("paymentId")
    val paymentId: String? = null,
    @SerializedName("paidAt")
    val paidAt: String? = null
) : Serializable
