package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

/** What Razorpay's checkout hands back for a payment, for the server to verify against its order. */
data class VerifyPaymentRequest(
    @SerializedName("razorpayOrderId")
    var razorpayOrderId: String? = null,
    @SerializedName("razorpayPaymentId")
    var razorpayPaymentId: String? = null,
    @SerializedName("razorpaySignature")
    var razorpaySignature: String? = null
)
