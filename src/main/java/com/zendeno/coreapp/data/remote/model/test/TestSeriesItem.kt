/*
 * Describes one test series as read by Gson, keeping purchased and price as strings.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.zendeno.coreapp.data.remote.model.courseSelection.GSTData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets it travel through Java serialization, which also needs GSTData to be
 * serializable; only title and typeTitle can be reassigned.
 */
data class TestSeriesItem(
    @SerializedName("testSeriesId")
    val testSeriesId: String? = null,
    @SerializedName("purchased")
    val purchased: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("testSeriesType")
    val testSeriesType: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("typeTitle")
    var typeTitle: String? = null,
    @SerializedName("pricebreakup")
    val pricebreakup: GSTData? = null
) : Serializable
