package com.zendeno.coreapp.data.remote.model.help

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The institute's policies, as HTML text. */
class InstituteInformationResponse(
    @SerializedName("privacyPolicy")
    val privacyPolicy: String? = null,
    @SerializedName("refundPolicy")
    val refundPolicy: String? = null,
    @SerializedName("termsOfUse")
    val termsOfUse: String? = null
) : Serializable
