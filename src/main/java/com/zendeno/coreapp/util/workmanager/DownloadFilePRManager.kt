package com.zendeno.coreapp.util.workmanager

import analytics.GenericUtils
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * The PDF viewer's "request download": keeps a copy of a PDF (KEY_INPUT_URL) in the app's PDF folder
 * (GenericUtils.getDownloadDirectory) under KEY_OUTPUT_FILE_NAME, and gives the file's path as
 * KEY_OUTPUT_PATH. A failed download leaves no file and fails the work.
 */
class DownloadFilePRManager(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val url = inputData.getString("KEY_INPUT_URL") ?: return@withContext Result.failure()
        val name = inputData.getString("KEY_OUTPUT_FILE_NAME") ?: (GenericUtils.getFileNameFromUrl(url) + ".pdf")
        val file = File(GenericUtils.getDownloadDirectory(applicationContext), name)
        val part = File(file.path + ".part")
        try {
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                part.outputStream().use { out -> response.body!!.byteStream().use { it.copyTo(out) } }
            }
            if (!part.renameTo(file)) throw IOException("Cannot write $file")
            Result.success(workDataOf(OUTPUT_PATH_KEY to file.absolutePath))
        } catch (e: IOException) {
            part.delete()
            Result.failure()
        }
    }

    companion object {
        const val OUTPUT_PATH_KEY = "KEY_OUTPUT_PATH"
    }
}
