/*
 * Holds a test score, kept as the string the server sends.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TestData(
    @SerializedName("score")
    var score: String? = null
) : Serializable
