/*
 * Names one job by jobId within the institute given by companyId.
 */
package com.zendeno.coreapp.data.remote.model.currentAffair

import com.google.gson.annotations.SerializedName

data class JobDetailRequest(
    @SerializedName("companyId")
    var companyId: Int? = null,
    @SerializedName("jobId")
    var jobId: String? = null
)
