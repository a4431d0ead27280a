package com.zendeno.coreapp.data.remote.model.courseBanners

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A course's categories, each with its sub-categories. */
data class CategoriesWrapper(
    @SerializedName("categoryList")
    var categoryList: ArrayList<CategoryListItem>? = null
) : Serializable
