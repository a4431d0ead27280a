/*
 * Gson model wrapping the JSON testList array; when that key is absent the list starts empty.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TestSeriesResponse(
    @SerializedName("testList")
    var testList: ArrayList<TestListItem> = arrayListOf()
) : Serializable
