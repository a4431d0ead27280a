package com.zendeno.coreapp.data.remote.model.purchasedCourse

import com.google.gson.annotations.SerializedName
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import java.io.Serializable

/** A page of courses: the list, bought or all, filtered by category, price or search text. */
data class PurchasedCourseData(
    @SerializedName("courseCount")
    var courseCount: String? = null,
    @SerializedName("courseList")
    var courseList: ArrayList<CourseItem>? = null,
    @SerializedName("allCourseCount")
    var allCourseCount: String? = null,
    @SerializedName("allCourseList")
    var allCourseList: ArrayList<CourseItem>? = null
) : Serializable
