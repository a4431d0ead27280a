package com.zendeno.coreapp.data.remote.model.freePdfData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A page of free PDFs and how many the filter matches in all. */
data class FreePdfResponse(
    @SerializedName("pdfList")
    var pdfList: ArrayList<FreePdfList>? = null,
    @SerializedName("pdfCount")
    var pdfCount: Int? = null
) : Serializable
