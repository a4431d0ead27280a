package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A subjective assignment (of a video, or of a test series by testid): the question paper, the
 * model paper and solution video if any, whether it is paid, and the candidate's answer sheet and
 * checked copy.
 */
data class AssignmentVideoList(
    @SerializedName("assignmentId") var assignmentId: String? = null,
    @SerializedName("testid") var testid: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("isPaid") var isPaid: String? = null,
    @SerializedName("modalPaper") var modalPaper: String? = null,
    @SerializedName("videoSolution") var videoSolution: String? = null,
    @SerializedName("candidateData") var candidateData: CandidateData? = null
) : Serializable
