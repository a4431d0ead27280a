package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * The server's configuration reply: what the launch stores as "app_config" and "company_details".
 */
data class UpdateData(
    @SerializedName("appConfig")
    val appConfig: AppConfig? = null,

    @SerializedName("companyData")
    val companyData: CompanyData? = null
)
