/*
 * A test analysis: the rank as text and a nested TestData holding the score.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TestAnalysis(
    @SerializedName("rank")
    var rank: String? = null,
    @SerializedName("testData")
    var testData: TestData? = null
) : Serializable
