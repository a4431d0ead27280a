package com.zendeno.coreapp.data.remote.model.videos

import java.io.Serializable

/**
 * A quality a video can be downloaded in: a YouTube format as youtube-dl lists it (its note such as
 * "720p", format id, size and codecs; videoId is the YouTube id), or, with downloadUrl, a file the
 * app fetches directly. A YouTube format (no downloadUrl) is downloaded through youtube-dl.
 */
data class DownloadFormat(
    var formatNote: String? = null,
    var formatId: String? = null,
    var filesize: Long? = null,
    var acodec: String? = null,
    var vcodec: String? = null,
    var videoId: String? = null,
    var ext: String? = null,
    var downloadUrl: String? = null
) : Serializable {
    val isYoutube: Boolean get() = downloadUrl.isNullOrEmpty()
}
