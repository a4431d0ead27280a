package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * The server's configuration of the app, cached in TinyDB under "app_config". A section flag the
 * server leaves out is null, and callers read null as on.
 */
data class AppConfig(
    @SerializedName("companyId")
    val companyId: Int? = null,

    @SerializedName("shareBaseUrl")
    val shareBaseUrl: String? = null,

    @SerializedName("showCourseTeacher")
    val showCourseTeacher: Boolean? = null,

    @SerializedName("showFeedback")
    val showFeedback: Boolean? = null,

    @SerializedName("showHomeSocialHelp")
    val showHomeSocialHelp: Boolean? = null,

    @SerializedName("showYoutubePlayList")
    val showYoutubePlayList: Boolean? = null,

    @SerializedName("showLiveUsersCount")
    val showLiveUsersCount: Boolean? = null,

    @SerializedName("appSections")
    val appSections: List<AppSections>? = null,

    @SerializedName("toolbars")
    val toolbars: List<ToolbarItem>? = null,

    @SerializedName("onboarding")
    val onboarding: List<OnBoardingData>? = null,

    @SerializedName("uiConfiguration")
    val uiConfiguration: UiConfiguration? = null,

    @SerializedName("uiTabControl")
    val uiTabControl: UITabControl? = null,

    @SerializedName("translationText")
    val translationText: TranslationText? = null
)
