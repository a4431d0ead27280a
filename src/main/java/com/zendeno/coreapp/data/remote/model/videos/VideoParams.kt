package com.zendeno.coreapp.data.remote.model.videos

import com.zendeno.coreapp.data.remote.model.currentAffair.ContentItem
import java.io.Serializable

/** What a video, player or details screen is opened with (intent extra "videoParams"). */
data class VideoParams(
    var videoId: String = "",
    var title: String = "",
    var playableVideoId: String = "",
    var playerType: String = "",
    var demo: Boolean = false,
    var live: Boolean = false,
    var downloaded: Boolean = false,
    var showAssignment: Boolean = false,
    var currentAfairItem: ContentItem? = null
) : Serializable
