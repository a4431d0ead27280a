package com.zendeno.coreapp.data.remote.model.help

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A kind of help; opexTextBox "1" asks the user to type the query. */
data class HelpTypeListItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("opexTextBox")
    var opexTextBox: String? = null
) : Serializable
