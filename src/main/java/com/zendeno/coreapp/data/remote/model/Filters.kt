/*
 * Filter values that a request carries in CommonRequest.filters, each sent as text under its own
 * JSON key.
 */
package com.zendeno.coreapp.data.remote.model

import com.google.gson.annotations.SerializedName

data class Filters(
    @SerializedName("freeOnly")
    var freeOnly: String? = null,
    @SerializedName("videoCategory")
    var videoCategory: String? = null,
    @SerializedName("videoSubCategory")
    var videoSubCategory: String? = null
)
