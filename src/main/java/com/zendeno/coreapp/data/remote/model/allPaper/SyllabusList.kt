/*
 * Holds one syllabus record that Gson fills from the annotated JSON keys; every field is a
 * nullable string defaulting to null, so even the printable and download flags arrive as text.
 */
package com.zendeno.coreapp.data.remote.model.allPaper

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SyllabusList(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("fileUrl")
    val fileUrl: String? = null,
    @SerializedName("isPrintable")
    val isPrintable: String? = null,
    @SerializedName("downloadAllowed")
    val downloadAllowed: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null
) : Serializable
