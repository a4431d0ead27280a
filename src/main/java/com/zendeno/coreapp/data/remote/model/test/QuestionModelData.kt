package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

/** The attempt's token and the module ids whose questions are asked for (also a result request's data). */
data class QuestionModelData(
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("moduleId")
    var moduleId: List<String>? = null
)
