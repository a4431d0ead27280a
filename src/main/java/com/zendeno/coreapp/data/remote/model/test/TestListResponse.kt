package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One page of a series' tests and the series' whole test count. */
data class TestListResponse(
    @SerializedName("testList")
    var testList: ArrayList<TestItems>? = null,
    @SerializedName("testCount")
    var testCount: String? = null
) : Serializable
