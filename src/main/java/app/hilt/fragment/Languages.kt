/*
 * Holds a language id and name, both nullable, with Gson field names and Java serialization.
 */
package app.hilt.fragment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Languages(
    @SerializedName("languageId")
    var languageId: String? = null,

    @SerializedName("language")
    var language: String? = null
) : Serializable
