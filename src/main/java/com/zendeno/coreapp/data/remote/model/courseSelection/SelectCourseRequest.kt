package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName

/** The category a candidate chose (saveCourseCategory). */
data class SelectCourseRequest(
    @SerializedName("companyId")
    var companyId: Int? = null,
    @SerializedName("candidateId")
    var candidateId: String? = null,
    @SerializedName("courseCategoryId")
    var courseCategoryId: String? = null
)
