package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * One onboarding slide. Colours are hex strings; introImageRatio is a ConstraintLayout ratio, or
 * "0.0" to fill the page.
 */
data class OnBoardingData(
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,

    @SerializedName("headingText")
    val headingText: String? = null,

    @SerializedName("headingColor")
    val headingColor: String? = null,

    @SerializedName("introDescription")
    val introDescription: String? = null,

    @SerializedName("introColor")
    val introColor: String? = null,

    @SerializedName("introImage")
    val introImage: String? = null,

    @SerializedName("introImageRatio")
    val introImageRatio: String? = null
)
