/*
 * Downloads a PDF in the background with OkHttp into a ".part" file and renames it into place once
 * it is complete. It then records the file as a note in the downloads database and stores the
 * course, category and sub-category rows taken from the JSON-encoded VideoParams. The database is
 * opened for this run only and closed before the work returns. A successful run puts the file's
 * absolute path in its output.
 */
package com.zendeno.coreapp.util.workmanager

import analytics.GenericUtils
import android.content.Context
import androidx.room.Room
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.notes.NoteItem
import com.google.gson.Gson
import com.zendeno.coreapp.data.database.AppDatabase
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import localdata.CategoryMapper
import localdata.CourseMapper
import localdata.SubCategoryMapper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * The PDF viewer's "request download": keeps a copy of a PDF (KEY_INPUT_URL) in the app's PDF folder
 * (GenericUtils.getDownloadDirectory) under KEY_OUTPUT_FILE_NAME, and lists it in the downloads
 * (zendeno_new.db) under the course, category and sub-category of FILE_TYPE_VIDEO, as a downloaded
 * video is; the file's path is the work's KEY_OUTPUT_PATH. A failed download leaves no file and
 * fails the work.
 */
class DownloadFilePRManager(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * Runs on the IO dispatcher because execute, the file copy and blockingGet all block the
     * thread.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val url = inputData.getString("KEY_INPUT_URL") ?: return@withContext Result.failure()
        // With no name given, the name is taken from the URL and ".pdf" is added.
        val name = inputData.getString("KEY_OUTPUT_FILE_NAME") ?: (GenericUtils.getFileNameFromUrl(url) + ".pdf")
        val file = File(GenericUtils.getDownloadDirectory(applicationContext), name)
        // For "ch1.pdf" the bytes first go to "ch1.pdf.part", so a download that is cut off never
        // sits under the final name.
        val part = File(file.path + ".part")
        try {
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                part.outputStream().use { out -> response.body!!.byteStream().use { it.copyTo(out) } }
            }
            if (!part.renameTo(file)) throw IOException("Cannot write $file")
        } catch (e: IOException) {
            // Removes any partial file and fails the work before any database row is written.
            part.delete()
            return@withContext Result.failure()
        }
        // With no FILE_TYPE_VIDEO, where is null: no course, category or sub-category row is
        // stored, and the note has no category ids.
        val where = inputData.getString("FILE_TYPE_VIDEO")?.let { Gson().fromJson(it, VideoParams::class.java) }
        val database = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "zendeno_new.db").build()
        try {
            val downloads = database.downloadDao()
            // The course is stored first so the category can fall back to its id. A category that
            // holds courseId 7 keeps 7, and one with none takes the course's id.
            val course = where?.courseItem?.let { CourseMapper.toCourseItem2(it) }?.also { downloads.insertCourse(it).blockingGet() }
            where?.categoryListItem?.apply { courseId = courseId ?: course?.courseId }
                ?.let { CategoryMapper.toCategoryItem2(it) }?.let { downloads.insertCategory(it).blockingGet() }
            where?.subCategoryItem?.let { SubCategoryMapper.toSubCategoryItem2(it) }?.let { downloads.insertSubCategory(it).blockingGet() }
            // The note's title is KEY_NAME and may be null. The note links the source URL to the
            // saved file's path.
            database.notesDao().insertNote(NoteItem(title = inputData.getString("KEY_NAME"), url = url, filePath = file.absolutePath,
                categoryId = where?.categoryListItem?.id, subCategoryId = where?.subCategoryItem?.id))
        } finally {
            database.close()
        }
        // Callers read the saved path under KEY_OUTPUT_PATH.
        Result.success(workDataOf(OUTPUT_PATH_KEY to file.absolutePath))
    }

    companion object {
        const val OUTPUT_PATH_KEY = "KEY_OUTPUT_PATH"
    }
}
