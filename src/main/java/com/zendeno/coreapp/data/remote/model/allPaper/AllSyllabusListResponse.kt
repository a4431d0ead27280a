/*
 * The payload of a syllabus list answer: its syllabusList, which is null when the server sends
 * none.
 */
package com.zendeno.coreapp.data.remote.model.allPaper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AllSyllabusListResponse(
    @SerializedName("syllabusList")
    var syllabusList: ArrayList<SyllabusList>? = null
) : Serializable
