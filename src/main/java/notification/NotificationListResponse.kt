package notification

import com.google.gson.annotations.SerializedName
import model.IssueItem
import java.io.Serializable

/** The candidate's notifications, newest first. */
data class NotificationListResponse(
    @SerializedName("notificationList")
    var notificationList: ArrayList<IssueItem?>? = null
) : Serializable
