package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName

data class AwsTokenRequest(
    @SerializedName("courseId")
    var courseId: String? = null,
    @SerializedName("videoId")
    var videoId: String? = null,
    @SerializedName("video_id")
    var video_id: String? = null
)
