package com.zendeno.coreapp.data.remote.model.notesData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One PDF note of a course; the flags are "1"/"0" strings as the server sends them. */
data class NotesListItem(
    @SerializedName("notesId")
    var notesId: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("downloadAllowed")
    var downloadAllowed: String? = null,
    @SerializedName("isPrintable")
    var isPrintable: String? = null
) : Serializable
