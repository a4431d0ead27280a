package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** getVideoDetailsAWS: the video's id on the server and the URLs of its downloadable qualities. */
data class AwsVideoDetailsResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("download_url")
    var download_url: List<AWSVideoQualityURLList>? = null
) : Serializable
