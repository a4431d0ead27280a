package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A candidate as a topper row names them; on an assignment, the answer sheet sent and its checked copy. */
data class CandidateData(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("checkedCopy")
    var checkedCopy: String? = null
) : Serializable
