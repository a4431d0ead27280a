package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

/** A module with its settings; questionsData holds its questions by language as JSON. */
data class QuestionModuleDataItem(
    @SerializedName("questionCount") var questionCount: String? = null,
    @SerializedName("moduleDuration") val moduleDuration: String? = null,
    @SerializedName("moduleType") val moduleType: String? = null,
    @SerializedName("questionSet") val questionSet: String? = null,
    @SerializedName("moduleName") val moduleName: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("moduleMaxScore") val moduleMaxScore: String? = null,
    @SerializedName("moduleId") val moduleId: String? = null,
    @SerializedName("version") val version: String? = null,
    @SerializedName("attemptedQuestionsData") val attemptedQuestionsData: String? = null,
    @SerializedName("questionsData") var questionsData: String? = null
)
