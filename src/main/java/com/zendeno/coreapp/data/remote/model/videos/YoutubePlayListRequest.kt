/*
 * Asks for a category's playlist one page at a time; limit and offset are sent as text.
 */
package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName

data class YoutubePlayListRequest(
    @SerializedName("courseCategory")
    var courseCategory: String? = null,
    @SerializedName("limit")
    var limit: String? = null,
    @SerializedName("offset")
    var offset: String? = null
)
