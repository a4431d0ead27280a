package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The answer of a test login: the token of the attempt, the test's settings and its modules. */
data class TestLoginResponse(
    @SerializedName("authToken")
    var authToken: String? = null,
    @SerializedName("testData")
    var testData: TestLoginData? = null,
    @SerializedName("moduleData")
    var moduleData: List<ModuleLoginDataItem>? = null
) : Serializable
