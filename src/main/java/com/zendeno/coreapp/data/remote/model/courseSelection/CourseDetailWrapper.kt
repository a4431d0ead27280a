package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One course as the candidate sees it (getVideoCourseDetails): bought or not, with its packages. */
data class CourseDetailWrapper(
    @SerializedName("candidateCourseDetails")
    var candidateCourseDetails: CourseItem? = null
) : Serializable
