package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One way to extend a bought course's validity (its id and how long and for how much). */
data class ValidityList(
    @SerializedName("id")
    var id: String? = null
) : Serializable
