package com.zendeno.coreapp.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every answer of the server: code 200 when the call did its work, else the server's own error
 * code, with a message and the payload in data.
 */
data class BaseResponse<out T>(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: T? = null
) : Serializable
