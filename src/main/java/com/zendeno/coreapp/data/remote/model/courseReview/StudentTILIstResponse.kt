package com.zendeno.coreapp.data.remote.model.courseReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One page of the students' own testimonials, and how many there are in all. */
data class StudentTILIstResponse(
    @SerializedName("testimonialList")
    var testimonialList: ArrayList<StudentTestimonialList>? = null,
    @SerializedName("testimonialCount")
    var testimonialCount: String? = null
) : Serializable
