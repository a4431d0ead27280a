/*
 * One paper as the server lists it, with its creation time and the address of its file, all kept
 * as text.
 */
package com.zendeno.coreapp.data.remote.model.allPaper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaperList(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("fileUrl")
    var fileUrl: String? = null
) : Serializable
