package com.zendeno.coreapp.data.remote.model.courseBanners

import com.google.gson.annotations.SerializedName
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import java.io.Serializable

/** One row of the home dashboard: a course sub-category with its courses. */
data class LayoutItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("meta")
    val meta: MetaData? = null,
    @SerializedName("content")
    val content: ArrayList<CourseItem> = arrayListOf()
) : Serializable
