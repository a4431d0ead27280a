package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A lecture of a course. source "aws" is a video the server hosts (awsVideoId names it there);
 * any other source is a YouTube link in url. downloadVideo "1" lets it be downloaded; isPaid "0" marks a
 * free one, isLive 1 a live class (upcoming 1 one still to come); duration counts minutes. downloadAllowed and
 * isPrintable "1" let its PDF notes be kept and printed; chatId names the live chat of a live class.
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
    var downloadVideo: String? = null,
    @SerializedName("duration")
    var duration: String? = null,
    @SerializedName("eventDateTime")
    var eventDateTime: String? = null,
    @SerializedName("rating")
    var rating: String? = null,
    @SerializedName("pdfUrl")
    var pdfUrl: String? = null,
    @SerializedName("isPaid")
    var isPaid: String? = null,
    @SerializedName("isLive")
    var isLive: Int? = null,
    @SerializedName("playerNo")
    var playerNo: Int? = null,
    @SerializedName("downloadAllowed")
    var downloadAllowed: String? = null,
    @SerializedName("isPrintable")
    var isPrintable: String? = null,
    @SerializedName("chatId")
    var chatId: String? = null,
    @SerializedName("upcoming")
    var upcoming: Int? = null
) : Serializable
