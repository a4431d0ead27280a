package com.zendeno.coreapp.data.remote.model.courseBanners

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A category of a course's content, with its sub-categories. */
data class CategoryListItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("categoryName")
    var categoryName: String? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("subCategory")
    var subCategory: List<SubCategoryItem>? = null,
    /** The course the category belongs to, set when it is stored with a download. */
    @SerializedName("courseId")
    var courseId: String? = null
) : Serializable
