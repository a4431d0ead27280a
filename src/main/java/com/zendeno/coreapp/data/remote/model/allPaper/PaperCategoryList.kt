/*
 * One category of papers as the server sends it; every field, including the paper count, arrives
 * as nullable text.
 */
package com.zendeno.coreapp.data.remote.model.allPaper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaperCategoryList(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("paperCount")
    var paperCount: String? = null
) : Serializable
