package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The reasons for reporting a question. */
data class ReportListResponse(
    @SerializedName("questionReportList")
    var questionReportList: ArrayList<QuestionReportList>? = null
) : Serializable
