package com.zendeno.coreapp.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The envelope that the form-encoded calls put around their payload: the server reads the
 * payload from "data".
 */
data class BaseRequest(
    @SerializedName("data")
    val data: Any? = null
)
