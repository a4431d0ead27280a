package com.zendeno.coreapp.data.database

import com.zendeno.coreapp.data.remote.model.videos.VideoItem

/** The row a download of this lecture starts from: its title, link and id (the file comes later). */
fun VideoItem.toDownloadedVideo(): DownloadedVideo = DownloadedVideo().also {
    it.videoId = videoId
    it.title = title
    it.url = url
    it.thumbnail = thumbnail
}
