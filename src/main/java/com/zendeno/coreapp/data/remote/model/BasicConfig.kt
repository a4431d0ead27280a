package com.zendeno.coreapp.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The app's own settings, read once at start from assets/configuration.json. baseUrl is the server
 * the network layer talks to.
 */
data class BasicConfig(
    @SerializedName("companyId")
    val companyId: Int? = null,

    @SerializedName("baseUrl")
    val baseUrl: String? = null,

    @SerializedName("isDarkTheme")
    val darkTheme: Boolean? = false,

    @SerializedName("showPoweredByZendeno")
    val showPoweredByZendeno: Boolean? = true
) {
    fun isDarkTheme(): Boolean = darkTheme == true
}
