/*
 * Wraps a response's state list, which is null when the response omits it.
 */
package com.zendeno.coreapp.data.remote.model.states

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StateWrapper(
    @SerializedName("stateList")
    var stateList: ArrayList<StateListItem>? = null
) : Serializable
