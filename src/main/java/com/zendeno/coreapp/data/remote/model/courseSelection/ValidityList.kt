package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One way to extend a bought course's validity (its id and how long and for how much). */
data class ValidityList(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("validity")
    var validity: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("pricebreakup")
    var pricebreakup: GSTData? = null
) : Serializable
