package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * The signed-in candidate's profile. additionalData is a JSON object text holding "city" and
 * "state".
 */
data class UserprofileData(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("mobile")
    val mobile: String? = null,

    @SerializedName("additionalData")
    val additionalData: String? = null,

    @SerializedName("lastLoginAt")
    val lastLoginAt: String? = null
)
