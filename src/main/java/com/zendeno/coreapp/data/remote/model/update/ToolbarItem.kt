package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * One action of the home toolbar; menuType is "settings", "notifications", "search" or "live".
 */
data class ToolbarItem(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("menuType")
    val menuType: String? = null
)
