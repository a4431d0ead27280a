package com.zendeno.coreapp.data.remote.model.purchasedCourse

import com.google.gson.annotations.SerializedName

data class PurchasedCourseRequest(
    @SerializedName("searchString")
    var searchString: String? = null
)
