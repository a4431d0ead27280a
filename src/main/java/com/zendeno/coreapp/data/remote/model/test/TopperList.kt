/*
 * Gson model pairing a candidate's data with a test analysis, read from the JSON keys candiateData
 * and testAnalysis.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TopperList(
    @SerializedName("candiateData") val candiateData: CandidateData? = null,
    @SerializedName("testAnalysis") val testAnalysis: TestAnalysis? = null
) :Serializable
