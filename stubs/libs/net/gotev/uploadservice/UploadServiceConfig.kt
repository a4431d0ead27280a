// Stand-in for android-upload-service 4.x (net.gotev.uploadservice), which no registry serves in
// that version: the settings the app hands it at start.
package net.gotev.uploadservice

import android.app.Application

object UploadServiceConfig {
    @JvmStatic
    var defaultNotificationChannel: String? = null
        private set

    @JvmStatic
    var isDebug = false
        private set

    @JvmStatic
    fun initialize(context: Application, defaultNotificationChannel: String, debug: Boolean) {
        this.defaultNotificationChannel = defaultNotificationChannel
        this.isDebug = debug
    }
}
