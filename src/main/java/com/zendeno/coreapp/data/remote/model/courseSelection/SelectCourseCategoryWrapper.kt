package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The exam/course categories of the institute that a user can pick (getCourseCategory). */
data class SelectCourseCategoryWrapper(
    @SerializedName("courseCategoryList")
    var courseCategoryList: ArrayList<SelectCourseCategoryItem>? = null
) : Serializable
