package com.zendeno.coreapp.data.remote.model.help

import com.google.gson.annotations.SerializedName

/**
 * Built from ten values in the order the help screen passes them.
 */
data class HelpData(
    @SerializedName("companyId")
    var companyId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("helpTypeId")
    var helpTypeId: String? = null,
    @SerializedName("query")
    var query: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("candidateId")
    var candidateId: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("type")
    var type: String? = null
)
