// Stand-in for android-upload-service 4.x (net.gotev.uploadservice), which no registry serves in
// that version: the settings the app hands it at start.
package net.gotev.uploadservice

import android.app.Application

object UploadServiceConfig {
    private var defaultNotificationChannel: String? = null
    private var debug = false

    @JvmStatic
    fun initialize(context: Application, defaultNotificationChannel: String, debug: Boolean) {
        this.defaultNotificationChannel = defaultNotificationChannel
        this.debug = debug
    }
}
