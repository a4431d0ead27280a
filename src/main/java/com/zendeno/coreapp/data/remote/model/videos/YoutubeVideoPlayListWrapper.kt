/*
 * The playlist reply: its entries under "playList", null when that key is absent.
 */
package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class YoutubeVideoPlayListWrapper(
    @SerializedName("playList")
    var playList: ArrayList<YoutubePlayListItem>? = null
) : Serializable
