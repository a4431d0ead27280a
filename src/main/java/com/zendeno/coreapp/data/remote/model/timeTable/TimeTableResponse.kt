package com.zendeno.coreapp.data.remote.model.timeTable

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A course's scheduled classes, in date and time order. */
data class TimeTableResponse(
    @SerializedName("timeTable")
    var timeTable: ArrayList<TimeTableItem> = ArrayList()
) : Serializable

/** One scheduled class: its subject, teacher, day ("yyyy-MM-dd") and hours ("HH:mm"). */
data class TimeTableItem(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("teacherName")
    var teacherName: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("startTime")
    var startTime: String? = null,
    @SerializedName("endTime")
    var endTime: String? = null
) : Serializable
