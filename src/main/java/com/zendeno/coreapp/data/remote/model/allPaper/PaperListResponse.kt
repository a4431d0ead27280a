/*
 * The payload of a paper list answer: PaperList entries under paperList, or null.
 */
package com.zendeno.coreapp.data.remote.model.allPaper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaperListResponse(
    @SerializedName("paperList")
    var paperList: ArrayList<PaperList>? = null
) : Serializable
