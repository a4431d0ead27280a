package com.zendeno.coreapp.data.remote.model.help

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The answer to a help request: the helpline numbers to call, when the server gives them. */
data class HelpCallResponse(
    @SerializedName("helplineNumber")
    var helplineNumber: ArrayList<HelpLineItem>? = null
) : Serializable
