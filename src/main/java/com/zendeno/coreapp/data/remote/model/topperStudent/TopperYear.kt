/*
 * One entry of a topper year list, with the year kept as a string.
 */
package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TopperYear(
    @SerializedName("year")
    var year: String? = null
) : Serializable
