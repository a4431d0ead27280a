package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName

data class AwsTokenRequest(
    // The course's number (CourseItem.courseId) or its text; Gson sends either as given.
    @SerializedName("courseId")
    var courseId: Any? = null,
    @SerializedName("videoId")
    var videoId: String? = null,
    @SerializedName("video_id")
    var video_id: String? = null
)
