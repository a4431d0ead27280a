package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ItemListItemData(
    @SerializedName("itemId")
    var itemId: String? = null,
    @SerializedName("itemName")
    var itemName: String? = null,
    @SerializedName("itemType")
    var itemType: String? = null,
    @SerializedName("courseId")
    var courseId: String? = null,
    @SerializedName("oldItemId")
    var oldItemId: String? = null,
    @SerializedName("duration")
    var duration: String? = null
) : Serializable
