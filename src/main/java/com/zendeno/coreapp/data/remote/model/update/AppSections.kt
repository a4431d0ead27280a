package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * One bottom-navigation section (layout names the screen, e.g. "home"), or one tile of the home
 * grid, which a "home" section holds in appSections.
 */
data class AppSections(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("layout")
    val layout: String? = null,

    @SerializedName("appSections")
    val appSections: List<AppSections>? = null
)
