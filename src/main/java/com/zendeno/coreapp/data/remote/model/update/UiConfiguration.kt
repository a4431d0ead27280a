/*
 * Holds a UI configuration read from JSON by Gson, pairing each key named in @SerializedName with
 * one nullable property. It does no parsing or checking of its own: colors, font name, theme,
 * banner ratio, chat URL and isGapeBetweenCourse stay raw strings for other code to interpret,
 * while boolean switches keep their stated defaults when a key is absent.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor and Gson
 * starts from these defaults, overwriting only the keys present in the JSON. A key sent as
 * explicit null still sets its property to null, so readers must handle null even for booleans
 * that default to true or false.
 */
data class UiConfiguration(
    @SerializedName("showLogo")
    val showLogo: Boolean? = false,

    @SerializedName("showCategorySelector")
    val showCategorySelector: Boolean? = true,

    @SerializedName("isStatusBarDark")
    val isStatusBarDark: Boolean? = true,

    @SerializedName("isEBook3DBanner")
    val isEBook3DBanner: Boolean? = false,

    @SerializedName("isTestSeriesWithCourse")
    val isTestSeriesWithCourse: Boolean? = true,

    @SerializedName("isViewMoreButton")
    val isViewMoreButton: Boolean? = false,

    @SerializedName("isDeleteAccount")
    val isDeleteAccount: Boolean? = true,

    @SerializedName("isNotificationDismissButton")
    val isNotificationDismissButton: Boolean? = false,

    // UI Color Configurations (All Nullable)
    @SerializedName("bottomBarBackgroundColor")
    val bottomBarBackgroundColor: String? = null,

    @SerializedName("statusBarColor")
    val statusBarColor: String? = null,

    @SerializedName("navigationBarColor")
    val navigationBarColor: String? = null,

    @SerializedName("toolbarColor")
    val toolbarColor: String? = null,

    @SerializedName("toolbarTitleColor")
    val toolbarTitleColor: String? = null,

    @SerializedName("toolbarIconColor")
    val toolbarIconColor: String? = null,

    @SerializedName("colorPrimary")
    val colorPrimary: String? = null,

    @SerializedName("colorSecondary")
    val colorSecondary: String? = null,

    @SerializedName("colorTertiary")
    val colorTertiary: String? = null,

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,

    @SerializedName("secondaryBackgroundColor")
    val secondaryBackgroundColor: String? = null,

    @SerializedName("teacherBackground")
    val teacherBackground: String? = null,

    @SerializedName("bannerRatio")
    val bannerRatio: String? = null,

    @SerializedName("textColor")
    val textColor: String? = null,

    @SerializedName("tabBarColor")
    val tabBarColor: String? = null,

    @SerializedName("tabBarTextColor")
    val tabBarTextColor: String? = null,

    @SerializedName("fontName")
    val fontName: String? = null,

    @SerializedName("theme")
    val theme: String? = null,

    @SerializedName("darkMode")
    val darkMode: Boolean? = null,

    @SerializedName("isGapeBetweenCourse")
    val isGapeBetweenCourse: String? = null,

    @SerializedName("chatUrl")
    val chatUrl: String? = null
)
