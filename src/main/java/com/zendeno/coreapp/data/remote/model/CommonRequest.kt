package com.zendeno.coreapp.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * One request body for many calls: each call reads the fields it needs; the rest stay null and Gson leaves them out.
 */
data class CommonRequest(
    @SerializedName("companyId")
    var companyId: Int? = null,
    @SerializedName("candidateId")
    var candidateId: String? = null,
    // An Int from some screens, the text of one from others; Gson sends either as given.
    @SerializedName("courseId")
    var courseId: Any? = null,
    @SerializedName("limit")
    var limit: String? = null,
    @SerializedName("offset")
    var offset: String? = null,
    @SerializedName("filters")
    var filters: Filters? = null,
    @SerializedName("bookid")
    var bookid: Int? = null,
    @SerializedName("subcatId")
    var subcatId: String? = null,
    @SerializedName("teacherId")
    var teacherId: String? = null,
    @SerializedName("year")
    var year: String? = null,
    @SerializedName("oldPassword")
    var oldPassword: String? = null,
    @SerializedName("newPassword")
    var newPassword: String? = null,
    @SerializedName("lang")
    var lang: String? = null,
    @SerializedName("videoId")
    var videoId: String? = null
)
