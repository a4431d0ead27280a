/*
 * A candidate's registration details, read and written as JSON, each under the key of the same
 * name. companyId is text here, unlike the Int in CommonRequest, so an Int company id has to be
 * turned into text to fill it.
 */
package com.zendeno.coreapp.data.remote.model.candidateRegister

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CandidateRegisterData(
    @SerializedName("candidateId")
    var candidateId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("companyId")
    var companyId: String? = null
) : Serializable
