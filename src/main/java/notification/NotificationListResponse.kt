package notification

import java.io.Serializable

class NotificationListResponse : Serializable
