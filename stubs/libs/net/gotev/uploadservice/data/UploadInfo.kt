// Stand-in for android-upload-service 4.x's net.gotev.uploadservice.data.UploadInfo (not served).
package net.gotev.uploadservice.data

class UploadInfo(private val uploadedBytes: Long, private val totalBytes: Long) {
    val progressPercent: Int
        get() = if (totalBytes > 0) (uploadedBytes * 100 / totalBytes).toInt() else 0
}
