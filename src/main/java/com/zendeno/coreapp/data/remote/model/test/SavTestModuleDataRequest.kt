/*
 * Request body carrying any Gson-serializable data, a language and a token, each of them optional.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class SavTestModuleDataRequest(
    @SerializedName("data")
    var data: Any? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("token")
    var token: String? = null
)
