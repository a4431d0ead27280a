/*
 * The popup banner of a category's home layout (LayoutModel.poppupBanner): its id, its image and
 * its custom data, each nullable.
 */
package com.zendeno.coreapp.data.remote.model.courseBanners

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PopupBanner(
    @SerializedName("bannerId")
    var bannerId: String? = null,
    @SerializedName("bannerImage")
    var bannerImage: String? = null,
    @SerializedName("customData")
    var customData: BannerCustomData? = null
) : Serializable
