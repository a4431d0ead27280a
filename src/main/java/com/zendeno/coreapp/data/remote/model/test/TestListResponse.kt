package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One page of a series' tests, the series' whole test count and its subjective assignments. */
data class TestListResponse(
    @SerializedName("testList")
    var testList: ArrayList<TestItems>? = null,
    @SerializedName("testCount")
    var testCount: String? = null,
    @SerializedName("assignmentList")
    var assignmentList: ArrayList<AssignmentVideoList>? = null
) : Serializable
