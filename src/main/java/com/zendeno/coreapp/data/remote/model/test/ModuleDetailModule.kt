package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A module's settings as a saved test object carries them. */
data class ModuleDetailModule(
    @SerializedName("moduleId") var moduleId: String? = null,
    @SerializedName("moduleName") var moduleName: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("version") var version: String? = null,
    @SerializedName("moduleType") var moduleType: String? = null,
    @SerializedName("moduleMaxScore") var moduleMaxScore: Long? = null,
    @SerializedName("questionCount") var questionCount: String? = null,
    @SerializedName("questionSet") var questionSet: String? = null,
    @SerializedName("moduleDuration") var moduleDuration: String? = null
) : Serializable
