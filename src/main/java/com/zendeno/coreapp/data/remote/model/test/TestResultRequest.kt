/*
 * Wraps a Data payload and a token; Gson writes sendModuleArrayValues under the JSON key "data".
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class TestResultRequest(
    @SerializedName("data")
    var sendModuleArrayValues: Data? = null,
    @SerializedName("token")
    var token: String? = null,
)
