package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A module of a test as its login lists it. */
data class ModuleLoginDataItem(
    @SerializedName("moduleId") val moduleId: String? = null,
    @SerializedName("moduleName") val moduleName: String? = null
) : Serializable
