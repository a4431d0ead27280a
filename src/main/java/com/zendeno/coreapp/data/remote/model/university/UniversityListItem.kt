/*
 * One university in a list, given by its id and name, both nullable strings.
 */
package com.zendeno.coreapp.data.remote.model.university

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UniversityListItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null
) : Serializable
