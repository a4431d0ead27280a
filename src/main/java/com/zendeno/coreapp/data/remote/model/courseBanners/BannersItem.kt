package com.zendeno.coreapp.data.remote.model.courseBanners

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BannersItem(
    @SerializedName("bannerId")
    var bannerId: String? = null,
    @SerializedName("bannerImage")
    var bannerImage: String? = null,
    @SerializedName("customData")
    var customData: BannerCustomData? = null
) : Serializable

/** What a banner opens: bannerType, and the course, sub-category, e-book, bundle or link it names. */
data class BannerCustomData(
    @SerializedName("bannerType")
    var bannerType: String? = null,
    @SerializedName("content")
    var content: Any? = null,
    @SerializedName("courseList")
    var courseList: BannerCourseList? = null,
    @SerializedName("bookId")
    var bookId: String? = null,
    @SerializedName("bundleId")
    var bundleId: String? = null,
    @SerializedName("url")
    var url: String? = null
) : Serializable

/** The course sub-category a banner opens. */
data class BannerCourseList(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null
) : Serializable
