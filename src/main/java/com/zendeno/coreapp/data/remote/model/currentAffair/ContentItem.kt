package com.zendeno.coreapp.data.remote.model.currentAffair

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One current affair or one job notification, as the lists show it; its id asks for its details. */
data class ContentItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("date")
    var date: String? = null
) : Serializable
