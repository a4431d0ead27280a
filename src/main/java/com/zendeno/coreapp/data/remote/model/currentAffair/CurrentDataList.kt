package com.zendeno.coreapp.data.remote.model.currentAffair

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A titled group of items: the current affairs and the latest jobs of the feed's layout, and each
 * current affair that getCurrentAffairs returns with its full text.
 */
data class CurrentDataList(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("content")
    var content: ArrayList<ContentItem>? = null
) : Serializable
