package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A notification: its text, when it was sent ("yyyy-MM-dd HH:mm:ss"), an optional link and image;
 * type "class_play" announces a live class.
 */
data class IssueItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("dateTime")
    var dateTime: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null
) : Serializable
