package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The category saved for the candidate (saveCourseCategory's reply). */
data class CourseCategoryWrapper(
    @SerializedName("courseCategoryId")
    var courseCategoryId: String? = null,
    @SerializedName("courseCategory")
    var courseCategory: String? = null
) : Serializable
