package com.zendeno.coreapp.data.remote.model.currentAffair

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A banner of the feed; a "currentAffairs" banner carries the current affairs it opens. */
data class BannersItem(
    @SerializedName("bannerId")
    var bannerId: String? = null,
    @SerializedName("bannerImage")
    var bannerImage: String? = null,
    @SerializedName("customData")
    var customData: CustomData? = null
) : Serializable {
    data class CustomData(
        @SerializedName("bannerType")
        var bannerType: String? = null,
        @SerializedName("content")
        var content: ArrayList<ContentItem>? = null
    ) : Serializable
}
