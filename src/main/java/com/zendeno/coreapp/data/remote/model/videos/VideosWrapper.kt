package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A page of a course's lectures (getCourseVideos) and how many the filter holds in all. */
data class VideosWrapper(
    @SerializedName("courseVideo")
    var courseVideo: ArrayList<VideoItem>? = null,
    @SerializedName("count")
    var count: Int? = null
) : Serializable
