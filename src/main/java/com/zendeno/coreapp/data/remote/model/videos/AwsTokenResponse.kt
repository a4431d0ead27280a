package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A hosted lecture's stream for the player (getVideoDetailsAWSDRM): its URL and the token that opens it. */
data class AwsTokenResponse(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("token")
    var token: String? = null
) : Serializable
