/*
 * Names an Easebuzz transaction for the server to check, by its transactionId together with the
 * company and candidate numbers.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

data class EaseBuzzVerifyRequest(
    @SerializedName("companyId")
    var companyId: Int? = null,
    @SerializedName("candidateId")
    var candidateId: Int? = null,
    @SerializedName("transactionId")
    var transactionId: String? = null
)
