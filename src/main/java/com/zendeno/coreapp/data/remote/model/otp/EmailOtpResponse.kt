/*
 * A reply that carries only an email address, null if the JSON omits it.
 */
package com.zendeno.coreapp.data.remote.model.otp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmailOtpResponse(
    @SerializedName("email")
    var email: String? = null
) : Serializable
