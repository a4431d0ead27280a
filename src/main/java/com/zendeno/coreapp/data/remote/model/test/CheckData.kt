package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The attempt saved so far, as checkTestAlreadyTaken returns it. */
data class CheckData(
    @SerializedName("testObject")
    var testObject: TestObjectDetails? = null
) : Serializable
