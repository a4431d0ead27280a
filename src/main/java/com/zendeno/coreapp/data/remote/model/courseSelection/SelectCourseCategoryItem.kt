/*
 * One entry of SelectCourseCategoryWrapper.courseCategoryList: a category's id, name, description
 * and thumbnail, each null when the JSON leaves it out.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SelectCourseCategoryItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("courseCategory")
    var courseCategory: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null
) : Serializable
