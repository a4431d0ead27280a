/*
 * Holds a bundle's id, name and thumbnail parsed by Gson; every field defaults to null when its
 * key is absent.
 */
package com.zendeno.coreapp.data.remote.model.bundle

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MyBundleDetails(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("bundleName")
    var bundleName: String? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null
) : Serializable
