package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

/** The Easebuzz kit's "payment_response" of a payment that did not go through. */
data class EaseBuzzFailure(
    @SerializedName("error")
    var error: String? = null
)
