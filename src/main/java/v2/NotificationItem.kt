package v2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A teacher of the institute (getCompanyTeachers), as the teacher lists and the teacher's page show it. */
data class NotificationItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("teacherId")
    var teacherId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("subject")
    var subject: String? = null,
    @SerializedName("position")
    var position: String? = null,
    @SerializedName("qualification")
    var qualification: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("summary")
    var summary: String? = null,
    @SerializedName("bio")
    var bio: String? = null,
    @SerializedName("photoUrl")
    var photoUrl: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("experienceYears")
    var experienceYears: String? = null,
    @SerializedName("experienceSuffix")
    var experienceSuffix: String? = null
) : Serializable
