package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A saved attempt: the answers by module id and the modules' settings. */
data class TestObjectDetails(
    @SerializedName("candidateResponse")
    var candidateResponse: Map<String, List<CandidateQuestionResponse>>? = null,
    @SerializedName("moduleDetails")
    var moduleDetails: List<ModuleDetailModule>? = null
) : Serializable
