/*
 * Request body pairing any Gson-serializable data with a token.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class QuestionModuleRequest(
    @SerializedName("data")
    var data: Any? = null,
    @SerializedName("token")
    var token: String? = null
)
