package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * Titles the server gives the tabs; a blank one leaves the app's own title.
 */
data class TranslationText(
    @SerializedName("courseReview")
    val courseReview: String? = null,

    @SerializedName("facultyProfile")
    val facultyProfile: String? = null,

    @SerializedName("freeVideo")
    val freeVideo: String? = null,

    @SerializedName("liveClass")
    val liveClass: String? = null,

    @SerializedName("pdfNotes")
    val pdfNotes: String? = null,

    @SerializedName("recorded")
    val recorded: String? = null,

    @SerializedName("scheduled")
    val scheduled: String? = null,

    @SerializedName("testSeriesQuizzes")
    val testSeriesQuizzes: String? = null,

    @SerializedName("lecturesVideoList")
    val lecturesVideoList: String? = null,

    @SerializedName("isLiveClassList")
    val isLiveClassList: String? = null,

    @SerializedName("isUpcomingClassList")
    val isUpcomingClassList: String? = null,

    @SerializedName("isCompletedClassList")
    val isCompletedClassList: String? = null,

    @SerializedName("isEBookDescription")
    val isEBookDescription: String? = null,

    @SerializedName("isEBookReviews")
    val isEBookReviews: String? = null
)
