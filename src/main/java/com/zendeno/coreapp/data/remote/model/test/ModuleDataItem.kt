/*
 * Holds one module's result summary as the server reports it.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Scores stay strings, while the three question counts are Ints that default to 0 when a response
 * leaves them out.
 */
data class ModuleDataItem(
    @SerializedName("moduleName")
    var moduleName: String? = null,
    @SerializedName("maxScore")
    var maxScore: String? = null,
    @SerializedName("score")
    var score: String? = null,
    @SerializedName("totalQuestions")
    var totalQuestions: Int = 0,
    @SerializedName("attemptedQuestions")
    var attemptedQuestions: Int = 0,
    @SerializedName("correctAnswers")
    var correctAnswers: Int = 0
) : Serializable
