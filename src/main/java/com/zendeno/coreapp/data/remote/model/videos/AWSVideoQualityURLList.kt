package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One quality of a server-hosted video: its label (e.g. "720p") and the file's URL. */
data class AWSVideoQualityURLList(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("url")
    var url: String? = null
) : Serializable
