package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A testimonial the institute publishes: who, what they say, and a video ("local" or "youtube"). */
data class TestimonialList(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("course")
    var course: String? = null,
    @SerializedName("year")
    var year: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("video")
    var video: String = "",
    @SerializedName("videoSource")
    var videoSource: String? = null
) : Serializable
