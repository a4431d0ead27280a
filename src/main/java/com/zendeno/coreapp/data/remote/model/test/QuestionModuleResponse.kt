package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** The modules asked for and, keyed by module id, each module's questions by language ("en", "hi"). */
data class QuestionModuleResponse(
    @SerializedName("moduleData")
    var moduleData: List<QuestionModuleDataItem>? = null,
    @SerializedName("questionData")
    var questionData: JsonObject? = null
)
