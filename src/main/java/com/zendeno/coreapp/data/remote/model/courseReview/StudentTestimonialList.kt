package com.zendeno.coreapp.data.remote.model.courseReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A testimonial a student wrote in the app, with the rating they gave. */
data class StudentTestimonialList(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("course")
    var course: String? = null,
    @SerializedName("achievement")
    var achievement: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("profile")
    var profile: String? = null,
    @SerializedName("rating")
    var rating: Int? = null
) : Serializable
