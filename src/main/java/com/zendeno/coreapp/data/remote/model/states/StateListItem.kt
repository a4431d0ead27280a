/*
 * One state in a state list, given by its server id and name.
 */
package com.zendeno.coreapp.data.remote.model.states

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StateListItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("state")
    var state: String? = null
) : Serializable
