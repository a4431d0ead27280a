package com.zendeno.coreapp.data.remote.model.currentAffair

import com.google.gson.annotations.SerializedName

/** The current affairs of one day or of a date range in one language, or one current affair by id. */
data class CurrentAffairRequest(
    @SerializedName("companyId")
    var companyId: Int? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("lang")
    var lang: String? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("endDate")
    var endDate: String? = null
)
