package com.zendeno.coreapp.data.remote.model.candidateLogin

import com.google.gson.annotations.SerializedName

/** The device a login comes from, sent as the login's additionalInfo JSON. */
data class PhoneInformation(
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("manufacturer")
    val manufacturer: String? = null,
    @SerializedName("release")
    val release: String? = null,
    @SerializedName("sdkVersion")
    val sdkVersion: String? = null
)
