package com.zendeno.coreapp.data.remote.model.freePdfData

import com.google.gson.annotations.SerializedName

/** Free PDFs of a course, category and sub-category; "0" or none means all. */
data class FreePdfRequest(
    @SerializedName("companyId")
    var companyId: Int? = null,
    @SerializedName("courseId")
    var courseId: String? = null,
    @SerializedName("catId")
    var catId: String? = null,
    @SerializedName("subCategoryId")
    var subCategoryId: String? = null,
    @SerializedName("limit")
    var limit: String? = null,
    @SerializedName("offset")
    var offset: String? = null
)
