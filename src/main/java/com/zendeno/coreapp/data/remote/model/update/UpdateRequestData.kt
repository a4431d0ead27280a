package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * The request for the server's configuration of one company.
 */
data class UpdateRequestData(
    @SerializedName("companyId")
    var companyId: Int? = null
)
