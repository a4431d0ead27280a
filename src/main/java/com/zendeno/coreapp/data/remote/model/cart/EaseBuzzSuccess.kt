package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

/** The Easebuzz kit's "payment_response" of a payment it reports done: the transaction the server then verifies. */
data class EaseBuzzSuccess(
    @SerializedName("txnid")
    var txnid: String? = null
)
