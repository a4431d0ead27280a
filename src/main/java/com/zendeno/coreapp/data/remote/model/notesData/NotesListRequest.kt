/*
 * Asks for one page of a course's notes, filtered by category, sub-category and source. Limit and
 * offset are sent as strings, and NotesListResponse.notesCount gives the total for paging.
 */
package com.zendeno.coreapp.data.remote.model.notesData

import com.google.gson.annotations.SerializedName

data class NotesListRequest(
    @SerializedName("courseId")
    var courseId: String? = null,
    @SerializedName("catId")
    var catId: String? = null,
    @SerializedName("subCategoryId")
    var subCategoryId: String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("limit")
    var limit: String? = null,
    @SerializedName("offset")
    var offset: String? = null
)
