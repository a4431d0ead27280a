package com.zendeno.coreapp.data.remote.model.notesData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A page of a course's notes and how many notes the filter matches in all. */
data class NotesListResponse(
    @SerializedName("notesList")
    var notesList: ArrayList<NotesListItem>? = null,
    @SerializedName("notesCount")
    var notesCount: Int? = null
) : Serializable
