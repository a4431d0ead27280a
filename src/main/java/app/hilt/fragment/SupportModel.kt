/*
 * Holds one support entry that Gson fills from the keys id, heading, description, subDescription
 * and icon. Every field has a default, so a missing key leaves null or 0.
 */
package app.hilt.fragment

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SupportModel(
    @SerializedName("id")
    var supportId: Int? = null,

    @SerializedName("heading")
    var heading: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("subDescription")
    var subDescription: String ? = null,

    @DrawableRes
    @SerializedName("icon")
    var icon: Int = 0,

    ):Serializable
