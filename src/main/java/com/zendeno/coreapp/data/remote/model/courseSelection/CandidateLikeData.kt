package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Whether the candidate liked a course: likeCheck "1". */
data class CandidateLikeData(
    @SerializedName("likeCheck")
    var likeCheck: String? = null
) : Serializable
