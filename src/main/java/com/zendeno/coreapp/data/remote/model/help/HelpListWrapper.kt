package com.zendeno.coreapp.data.remote.model.help

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The kinds of help a user can ask for, in the language asked. */
data class HelpListWrapper(
    @SerializedName("helpTypeList")
    var helpTypeList: ArrayList<HelpTypeListItem>? = null
) : Serializable
