package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A test's settings as its login returns them: the modules the candidate may open (comma-separated
 * ids), the duration in minutes, the times, and the instructions.
 */
data class TestLoginData(
    @SerializedName("testTypeId") var testTypeId: String? = null,
    @SerializedName("createdBy") val createdBy: String? = null,
    @SerializedName("allowedModules") val allowedModules: String? = null,
    @SerializedName("active") val active: String? = null,
    @SerializedName("testId") val testId: String? = null,
    @SerializedName("startTime") val startTime: String? = null,
    @SerializedName("endTime") val endTime: String? = null,
    @SerializedName("testDuration") val testDuration: String? = null,
    @SerializedName("createDateTime") val createDateTime: String? = null,
    @SerializedName("testInstruction") val testInstruction: String? = null,
    @SerializedName("instructions") val instructions: List<TestInstruction>? = null
) : Serializable

/** One general instruction of a test (HTML). */
data class TestInstruction(
    @SerializedName("instruction") val instruction: String? = null
) : Serializable
