/*
 * Payload nested in UploadRequest naming candidate, company and assignment; companyId serializes
 * as a JSON number, the other ids as strings.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UploadData(

    @SerializedName("candidateId")
    var candidateId: String? = null,

    @SerializedName("companyId")
    var companyId: Int? = null,

    @SerializedName("assignmentId")
    var assignmentId: String? = null

) : Serializable
