package com.zendeno.coreapp.data.remote.model.courseBanners

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A sub-category of a category. Screens read its id as subCategoryId and its name as subCategory:
 * those are the same two values.
 */
data class SubCategoryItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("order")
    var order: String? = null,
    @SerializedName("videoCount")
    var videoCount: String? = null
) : Serializable {
    val subCategoryId: String? get() = id
    val subCategory: String? get() = name
}
