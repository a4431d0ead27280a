// Stand-in for android-upload-service 4.x's MultipartUploadRequest (not served): sends the files
// and parameters as one multipart/form-data request through OkHttp on a background thread and
// reports progress, the server's answer or the failure to the delegate on the main thread. A 2xx
// or 3xx answer is a success. Once the observing lifecycle is destroyed, only
// onCompletedWhileNotObserving is called, at the end.
package net.gotev.uploadservice.protocols.multipart

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import java.io.File

class MultipartUploadRequest(private val context: Context, private val serverUrl: String) {
    private var method = "POST"
    private val files = ArrayList<Pair<String, String>>()
    private val parameters = ArrayList<Pair<String, String>>()

    fun setMethod(method: String): MultipartUploadRequest = apply { this.method = method }

    fun addFileToUpload(filePath: String, parameterName: String): MultipartUploadRequest =
        apply { files.add(parameterName to filePath) }

    fun addParameter(paramName: String, paramValue: String): MultipartUploadRequest =
        apply { parameters.add(paramName to paramValue) }

    /**
     * Returns nothing here, while android-upload-service returns a RequestObserver.
     */
    fun subscribe(context: Context, lifecycleOwner: LifecycleOwner, delegate: RequestObserverDelegate) {
        val main = Handler(Looper.getMainLooper())
        fun deliver(last: Boolean, event: () -> Unit) = main.post {
            if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) event()
            else if (last) delegate.onCompletedWhileNotObserving()
        }
        // The upload runs on a plain thread in this process, with no service, notification or
        // retry. android-upload-service runs it in its upload service, with a notification and
        // retries.
        Thread {
            val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            parameters.forEach { (name, value) -> form.addFormDataPart(name, value) }
            files.forEach { (name, path) ->
                // A picked document's content URI (as the app passes it) is read through the resolver; a missing one fails the upload.
                val file = if (!path.startsWith("content://")) File(path) else File.createTempFile("upload", ".pdf", context.cacheDir).apply {
                    runCatching { context.contentResolver.openInputStream(Uri.parse(path))!!.use { writeBytes(it.readBytes()) } }.onFailure { delete() } }
                form.addFormDataPart(name, file.name, file.asRequestBody("application/octet-stream".toMediaType()))
            }
            val body = form.build()
            val total = body.contentLength()
            var info = UploadInfo(0, total)
            val counted = object : RequestBody() {
                override fun contentType(): MediaType? = body.contentType()
                override fun contentLength(): Long = total
                override fun writeTo(sink: BufferedSink) {
                    var sent = 0L
                    val counting = object : ForwardingSink(sink) {
                        override fun write(source: okio.Buffer, byteCount: Long) {
                            super.write(source, byteCount)
                            sent += byteCount
                            val progress = UploadInfo(sent, total)
                            info = progress
                            deliver(false) { delegate.onProgress(context, progress) }
                        }
                    }.buffer()
                    body.writeTo(counting)
                    counting.flush()
                }
            }
            try {
                val request = Request.Builder().url(serverUrl).method(method, counted).build()
                OkHttpClient().newCall(request).execute().use { response ->
                    val answer = ServerResponse(response.code, response.body?.string() ?: "")
                    val done = info
                    if (response.code in 200..399) deliver(false) { delegate.onSuccess(context, done, answer) }
                    else deliver(false) { delegate.onError(context, done, RuntimeException("upload failed: HTTP ${answer.code}")) }
                }
            } catch (e: Exception) {
                val done = info
                deliver(false) { delegate.onError(context, done, e) }
            }
            val done = info
            deliver(true) { delegate.onCompleted(context, done) }
        }.start()
    }
}
