package com.zendeno.coreapp.data.remote.model.courseBanners

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The home dashboard of a course category (getLayoutV2): banners, rows of courses, a popup. */
data class LayoutModel(
    @SerializedName("banners")
    var banners: ArrayList<BannersItem?>? = null,
    @SerializedName("layout")
    var layout: ArrayList<LayoutItem>? = null,
    @SerializedName("poppupBanner")
    var poppupBanner: PopupBanner? = null
) : Serializable
