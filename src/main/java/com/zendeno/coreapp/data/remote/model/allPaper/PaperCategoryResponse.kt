/*
 * The payload carrying the paper categories, each a PaperCategoryList; it is null when the key is
 * absent.
 */
package com.zendeno.coreapp.data.remote.model.allPaper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaperCategoryResponse(
    @SerializedName("paperCategoryList")
    var paperCategoryList: ArrayList<PaperCategoryList>? = null
) : Serializable
