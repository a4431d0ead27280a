/*
 * Holds nullable Boolean flags that Gson fills from JSON, one per key, named after tabs, counts
 * and user profile fields. The class has no logic of its own, and every flag defaults to true.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can use it to start from all-true values and overwrite only the keys present. A key sent as
 * explicit null still yields null, so readers must handle null apart from false. Two JSON keys
 * differ from their properties: "isTeacherDetails" fills isTeacherDetailsTab and
 * "isTeacherCourses" fills isTeacherCoursesTab. For example, {"isLiveClassTab": false} gives
 * isLiveClassTab false and leaves every other flag true.
 */
data class UITabControl(
    @SerializedName("isVideoReview")
    val isVideoReview: Boolean?=true,
    @SerializedName("isBTestSeriesTab")
    val isBTestSeriesTab: Boolean?=true,
    @SerializedName("isBCourseDetailsTab")
    val isBCourseDetailsTab: Boolean?=true,
    @SerializedName("isBFacultyProfileTab")
    val isBFacultyProfileTab: Boolean?=true,
    @SerializedName("isBCourseReviewTab")
    val isBCourseReviewTab: Boolean?=true,
    @SerializedName("isBScheduledTab")
    val isBScheduledTab: Boolean?=true,
    @SerializedName("isBRecordedTab")
    val isBRecordedTab: Boolean?=true,
    @SerializedName("isBFreeVideoTab")
    val isBFreeVideoTab: Boolean?=true,
    @SerializedName("isBLikeCourseTotalCount")
    val isBLikeCourseTotalCount: Boolean?=true,
    @SerializedName("isEBookTotalCount")
    val isEBookTotalCount: Boolean?=true,
    @SerializedName("isLiveClassTab")
    val isLiveClassTab: Boolean?=true,
    @SerializedName("isTestSeriesTab")
    val isTestSeriesTab: Boolean?=true,
    @SerializedName("isCourseDetailsTab")
    val isCourseDetailsTab: Boolean?=true,
    @SerializedName("isFacultyProfileTab")
    val isFacultyProfileTab: Boolean?=true,
    @SerializedName("isCourseReviewTab")
    val isCourseReviewTab: Boolean?=true,
    @SerializedName("isScheduledTab")
    val isScheduledTab: Boolean?=true,
    @SerializedName("isRecordedTab")
    val isRecordedTab: Boolean?=true,
    @SerializedName("isFreeVideoTab")
    val isFreeVideoTab: Boolean?=true,
    @SerializedName("isLiveListTab")
    val isLiveListTab: Boolean?=true,
    @SerializedName("isUpcomingListTab")
    val isUpcomingListTab: Boolean?=true,
    @SerializedName("isCompletedListTab")
    val isCompletedListTab: Boolean?=true,
    @SerializedName("isUserState")
    val isUserState: Boolean?=true,
    @SerializedName("isUserCity")
    val isUserCity: Boolean?=true,
    @SerializedName("isUserEMail")
    val isUserEMail: Boolean?=true,
    @SerializedName("isEBookDescriptionTab")
    val isEBookDescriptionTab: Boolean?=true,
    @SerializedName("isEBookReviewsTab")
    val isEBookReviewsTab: Boolean?=true,
    @SerializedName("isTeacherDetails")
    val isTeacherDetailsTab: Boolean?=true,
    @SerializedName("isTeacherCourses")
    val isTeacherCoursesTab: Boolean?=true
)
