/*
 * Maps a test result reply through Gson; rank and totalAttempts stay strings, and toppers starts
 * as an empty list when the key is absent.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class TestResultResponse(
    @SerializedName("rank")
    var rank : String? = null,
    @SerializedName("totalAttempts")
    var totalAttempts : String? = null,
    @SerializedName("testData")
    var testData: TestData? = null,
    @SerializedName("moduleData")
    var moduleData: List<ModuleDataItem>? = null,
    @SerializedName("toppers")
    val toppers: ArrayList<TopperList> = arrayListOf()
)
