package com.zendeno.coreapp.data.remote.model.freePdfData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One free PDF; the flags are "1"/"0" strings as the server sends them. */
data class FreePdfList(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("downloadAllowed")
    var downloadAllowed: String? = null,
    @SerializedName("isPrintable")
    var isPrintable: String? = null
) : Serializable
