/*
 * Holds the search text, free filter, category and paging of a course list request. limit and
 * offset are strings, so page numbers are sent as text.
 */
package com.zendeno.coreapp.data.remote.model.purchasedCourse

import com.google.gson.annotations.SerializedName

data class PurchasedCourseRequest(
    @SerializedName("searchString")
    var searchString: String? = null,
    @SerializedName("free")
    var free: String? = null,
    @SerializedName("skipDescription")
    var skipDescription: Boolean? = null,
    @SerializedName("limit")
    var limit: String? = null,
    @SerializedName("offset")
    var offset: String? = null,
    @SerializedName("categoryId")
    var categoryId: String? = null
)
