package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One page of the institute's testimonials, and how many there are in all. */
data class TestImonialResponse(
    @SerializedName("testimonialList")
    var testimonialList: ArrayList<TestimonialList>? = null,
    @SerializedName("testimonialCount")
    var testimonialCount: String? = null
) : Serializable
