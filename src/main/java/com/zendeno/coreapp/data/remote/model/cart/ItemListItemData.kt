package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One item of a cart, an order or an enrolment. A course's id is a number (CourseItem.courseId), the other
 * items' ids are text, so itemId and courseId take either as given.
 */
data class ItemListItemData(
    @SerializedName("itemId")
    var itemId: Any? = null,
    @SerializedName("itemName")
    var itemName: String? = null,
    @SerializedName("itemType")
    var itemType: String? = null,
    @SerializedName("courseId")
    var courseId: Any? = null,
    @SerializedName("oldItemId")
    var oldItemId: String? = null,
    @SerializedName("duration")
    var duration: String? = null
) : Serializable
