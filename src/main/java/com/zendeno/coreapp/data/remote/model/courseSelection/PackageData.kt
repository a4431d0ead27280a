package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One feature of a package (featureSlug such as live_class, paid_videos, paid_notes); isEnabled "1" when it has it. */
data class PackageData(
    @SerializedName("displayName")
    var displayName: String? = null,
    @SerializedName("featureSlug")
    var featureSlug: String? = null,
    @SerializedName("isEnabled")
    var isEnabled: String? = null
) : Serializable
