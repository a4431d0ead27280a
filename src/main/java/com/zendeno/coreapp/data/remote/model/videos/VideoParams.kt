package com.zendeno.coreapp.data.remote.model.videos

import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.currentAffair.ContentItem
import com.zendeno.coreapp.data.remote.model.test.AssignmentVideoList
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
    var currentAfairItem: ContentItem? = null,
    var videoListItem: VideoItem? = null,
    var courseItem: CourseItem? = null,
    var categoryListItem: CategoryListItem? = null,
    var subCategoryItem: SubCategoryItem? = null,
    var courseTypeId: String? = null,
    var courseTypeName: String? = null,
    /** The assignment a test-series assignment player shows (its question, answer, model paper, checked copy). */
    var videoAssignmentListItem: AssignmentVideoList? = null
) : Serializable {
    /** A downloaded (or directly playable) video: playableVideoId is its file or URL. */
    @set:JvmName("setIsDownloaded")
    var isDownloaded: Boolean get() = downloaded; set(value) { downloaded = value }
    @set:JvmName("setIsDemo")
    var isDemo: Boolean get() = demo; set(value) { demo = value }
    @set:JvmName("setIsLive")
    var isLive: Boolean get() = live; set(value) { live = value }
    @set:JvmName("setIsShowAssignment")
    var isShowAssignment: Boolean get() = showAssignment; set(value) { showAssignment = value }
}
