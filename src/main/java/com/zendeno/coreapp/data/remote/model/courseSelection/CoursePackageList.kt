package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A package of a course: its price and the features (PackageData) it opens. */
data class CoursePackageList(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("packagename")
    var packagename: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("purchased")
    var purchased: String? = null,
    @SerializedName("packageData")
    var packageData: ArrayList<PackageData>? = null,
    @SerializedName("pricebreakup")
    var pricebreakup: GSTData? = null
) : Serializable
