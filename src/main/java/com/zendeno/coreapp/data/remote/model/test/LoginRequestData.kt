package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

/** A test's own login, sent to testLogin and, as SolutionRequestData, to checkTestAlreadyTaken. */
data class LoginRequestData(
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("password")
    var password: String? = null
)

typealias SolutionRequestData = LoginRequestData
