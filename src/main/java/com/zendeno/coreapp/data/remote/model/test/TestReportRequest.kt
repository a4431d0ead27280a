/*
 * Carries a report text tied to a candidate, company, test and question, serialized by Gson under
 * the annotated keys; every field defaults to null.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class TestReportRequest(
    @SerializedName("candidateId") var candidateId: String?=null,
    @SerializedName("companyId") var companyId: Int? = null,
    @SerializedName("testId") var testId: String? = null,
    @SerializedName("questionId") var questionId: Int? = null,
    @SerializedName("report") var report: String? = null,
    @SerializedName("reportedAt") var reportedAt: String? = null,
)
