package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A reason a candidate may give when reporting a question. */
data class QuestionReportList(
    @SerializedName("id") var id: String? = null,
    @SerializedName("report") var report: String? = null
) : Serializable
