/*
 * One helpline in HelpCallResponse.helplineNumber: a name and its mobile number.
 */
package com.zendeno.coreapp.data.remote.model.help

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HelpLineItem(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null
) : Serializable
