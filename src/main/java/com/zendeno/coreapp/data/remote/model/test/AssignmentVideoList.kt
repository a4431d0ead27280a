package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An assignment of a video or a test: its question paper (url), model paper, solution and the candidate's answer. */
data class AssignmentVideoList(
    @SerializedName("assignmentId")
    var assignmentId: String? = null,
    @SerializedName("testid")
    var testid: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("isPaid")
    var isPaid: String? = null,
    @SerializedName("modalPaper")
    var modalPaper: String? = null,
    @SerializedName("videoSolution")
    var videoSolution: String? = null,
    @SerializedName("candidateData")
    var candidateData: CandidateData? = null
) : Serializable
