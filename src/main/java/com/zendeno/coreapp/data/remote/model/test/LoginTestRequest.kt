/*
 * Body of a test login: any Gson-serializable data plus a language.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class LoginTestRequest(
    @SerializedName("data")
    var data: Any? = null,
    @SerializedName("language")
    var language: String? = null
)
