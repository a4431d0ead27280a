/*
 * Names a popup banner by bannerId and the action taken on it; both fields nullable.
 */
package com.zendeno.coreapp.data.remote.model.courseBanners

import com.google.gson.annotations.SerializedName

data class PopupBannerActionRequest(
    @SerializedName("bannerId")
    var bannerId: String? = null,
    @SerializedName("action")
    var action: String? = null
)
