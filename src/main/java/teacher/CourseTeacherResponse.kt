package teacher

import com.google.gson.annotations.SerializedName
import v2.NotificationItem
import java.io.Serializable

/** The institute's teachers (getCompanyTeachers). */
data class CourseTeacherResponse(
    @SerializedName("items")
    var items: ArrayList<NotificationItem>? = null
) : Serializable
