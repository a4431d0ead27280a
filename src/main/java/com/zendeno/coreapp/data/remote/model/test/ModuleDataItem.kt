package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModuleDataItem(
    @SerializedName("moduleName")
    var moduleName: String? = null,
    @SerializedName("maxScore")
    var maxScore: String? = null,
    @SerializedName("score")
    var score: String? = null,
    @SerializedName("totalQuestions")
    var totalQuestions: String? = null,
    @SerializedName("attemptedQuestions")
    var attemptedQuestions: String? = null,
    @SerializedName("correctAnswers")
    var correctAnswers: String? = null
) : Serializable
