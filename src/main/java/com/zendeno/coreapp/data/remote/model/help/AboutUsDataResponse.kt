package com.zendeno.coreapp.data.remote.model.help

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** About the institute (getTeacherList): what it says of itself and the team that teaches. */
data class AboutUsDataResponse(
    @SerializedName("aboutUs")
    val aboutUs: String? = null,
    @SerializedName("teacherList")
    val teacherList: List<AboutTeacher>? = null
) : Serializable

data class AboutTeacher(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("designation")
    val designation: String? = null,
    @SerializedName("about")
    val about: String? = null
) : Serializable
