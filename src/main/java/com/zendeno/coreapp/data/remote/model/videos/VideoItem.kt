package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A lecture of a course. source "aws" is a video the server hosts (awsVideoId names it there);
 * any other source is a YouTube link in url. downloadVideo "1" lets it be downloaded.
 */
data class VideoItem(
    @SerializedName("videoId")
    var videoId: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("awsVideoId")
    var awsVideoId: String? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("downloadVideo")
    var downloadVideo: String? = null
) : Serializable
