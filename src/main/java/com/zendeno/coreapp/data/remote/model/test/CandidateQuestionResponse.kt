package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The candidate's answer to one question: the option keys marked, the status and the seconds taken. */
data class CandidateQuestionResponse(
    @SerializedName("questionId") var questionId: String? = null,
    @SerializedName("timeTaken") var timeTaken: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("answerMarked") var answerMarked: List<String> = ArrayList()
) : Serializable
