package com.zendeno.coreapp.data.remote.model.courseBanners

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Colours and sizes of the home rows (stored as TinyDB "meta data", or per row). */
data class MetaData(
    @SerializedName("titleTextColor")
    var titleTextColor: String? = null,
    @SerializedName("subCategoryTextSize")
    var subCategoryTextSize: String? = null,
    @SerializedName("viewMoreColor")
    var viewMoreColor: String? = null,
    @SerializedName("viewMoreTextSize")
    var viewMoreTextSize: String? = null,
    @SerializedName("backgroundColor")
    var backgroundColor: String? = null,
    @SerializedName("showTitle")
    var showTitle: Boolean? = null,
    @SerializedName("width")
    var width: Double? = null,
    @SerializedName("aspectRatio")
    var aspectRatio: String? = null
) : Serializable
