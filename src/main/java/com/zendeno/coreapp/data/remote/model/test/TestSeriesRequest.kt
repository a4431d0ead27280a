/*
 * Gson request body that picks test series by id list or filter, paged by limit and offset sent as
 * JSON strings.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class TestSeriesRequest(
    @SerializedName("testSeriesIds")
    var testSeriesIds: ArrayList<String>? = null,

    @SerializedName("filters")
    var filter:TestSeriesFilter? = null,

    @SerializedName("limit")
    var limit:String? = null,

    @SerializedName("offset")
    var offset:String? = null
)
