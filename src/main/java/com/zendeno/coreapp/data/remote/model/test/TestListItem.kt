/*
 * Groups test series under one topic; testSeries defaults to an empty list rather than null.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TestListItem(
    @SerializedName("topic")
    var topic: String? = null,
    @SerializedName("testSeries")
    var testSeries: ArrayList<TestSeriesItem> = arrayListOf()
) : Serializable
