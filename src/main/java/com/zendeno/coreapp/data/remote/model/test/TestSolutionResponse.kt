/*
 * Gson model of a test result record holding check data, status flags, timestamps, score and test
 * name, with flags and score kept as strings.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * registrationData and feedbackData are typed Any?, so Gson fills them with generic maps, lists or
 * primitives matching the JSON.
 */
data class TestSolutionResponse(
    @SerializedName("checkData") val checkData: CheckData? = null,
    @SerializedName("active") val active: String? = null,
    @SerializedName("createDateTime") val createDateTime: String? = null,
    @SerializedName("updateDateTime") val updateDateTime: String? = null,
    @SerializedName("registrationData")val registrationData: Any?,
    @SerializedName("feedbackData")val feedbackData: Any?,
    @SerializedName("isCompleted") val isCompleted: String? = null,
    @SerializedName("testscore") val testscore: String? = null,
    @SerializedName("testName") val testName: String? = null
) :Serializable
