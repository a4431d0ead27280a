package com.zendeno.coreapp.data.remote.model.timeTable

import com.google.gson.annotations.SerializedName

/** A course's class schedule (getTimetable), for the candidate asking. */
data class TimeTableRequest(
    @SerializedName("companyId")
    var companyId: Int? = null,
    @SerializedName("candidateId")
    var candidateId: String? = null,
    @SerializedName("courseId")
    var courseId: String? = null
)
