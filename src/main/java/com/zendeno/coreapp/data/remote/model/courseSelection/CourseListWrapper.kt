/*
 * One reply holding two lists of CourseItem, each with its count as a string: courseList with
 * courseCount, and candidateCourseList with candidateCourseCount.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CourseListWrapper(
    @SerializedName("courseCount")
    var courseCount: String? = null,
    @SerializedName("courseList")
    var courseList: ArrayList<CourseItem>? = null,
    @SerializedName("candidateCourseCount")
    var candidateCourseCount: String? = null,
    @SerializedName("candidateCourseList")
    var candidateCourseList: ArrayList<CourseItem>? = null
) : Serializable
