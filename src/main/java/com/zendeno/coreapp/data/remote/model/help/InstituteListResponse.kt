package com.zendeno.coreapp.data.remote.model.help

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The institute's how-to-use entries (getCompanyFaq). */
data class InstituteListResponse(
    @SerializedName("faqList")
    val faqList: List<AppDataList>? = null
) : Serializable

/** One how-to-use entry: a question, its answer and a video that shows it. */
data class AppDataList(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("videoUrl")
    val videoUrl: String? = null
) : Serializable
