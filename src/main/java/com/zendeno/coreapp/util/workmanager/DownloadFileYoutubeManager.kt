/*
 * Downloads a YouTube lecture with youtube-dl into the app's private files in the format the user
 * chose. It then writes the course, category, sub-category and video rows to the downloads
 * database and broadcasts that the download finished. All four inputs are required: a missing one,
 * or a youtube-dl error, fails the work before the database is opened. The database is opened for
 * this run only and closed in a finally block.
 */
package com.zendeno.coreapp.util.workmanager

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDLRequest
import com.zendeno.coreapp.data.database.AppDatabase
import com.zendeno.coreapp.data.database.DownloadedVideo
import com.zendeno.coreapp.data.database.toDownloadedVideo
import com.zendeno.coreapp.data.remote.model.videos.DownloadFormat
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import localdata.CategoryMapper
import localdata.CourseMapper
import localdata.SubCategoryMapper
import java.io.File

/**
 * Worker that downloads a YouTube lecture (KEY_INPUT_URL, its page) in the chosen format
 * (KEY_VIDEO_FORMAT_ITEM) with youtube-dl into the app's files under KEY_OUTPUT_FILE_NAME, then
 * stores its course, category, sub-category and video rows and tells the download tab
 * ("intent_download_success_youtube"). A download youtube-dl can't make fails the work, leaving no
 * file and no rows.
 */
class DownloadFileYoutubeManager(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * Runs on the IO dispatcher because youtube-dl and the blockingGet inserts block the thread.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Each required input is checked before any work starts, so a missing one fails at once,
        // with no file and no rows.
        val url = inputData.getString("KEY_INPUT_URL") ?: return@withContext Result.failure()
        val outputFileName = inputData.getString("KEY_OUTPUT_FILE_NAME") ?: return@withContext Result.failure()
        val paramsJson = inputData.getString("FILE_TYPE_VIDEO") ?: return@withContext Result.failure()
        val formatJson = inputData.getString("KEY_VIDEO_FORMAT_ITEM") ?: return@withContext Result.failure()
        val videoParams = Gson().fromJson(paramsJson, VideoParams::class.java)
        val format = Gson().fromJson(formatJson, DownloadFormat::class.java)
        val file = File(applicationContext.filesDir, outputFileName)
        try {
            val request = YoutubeDLRequest(url)
            // A format without a formatId falls back to youtube-dl's "best" selector.
            request.addOption("-f", format.formatId ?: "best")
            // The full output path makes youtube-dl write exactly to file, the path stored in the
            // video row below.
            request.addOption("-o", file.absolutePath)
            // The run is tagged with this work's UUID as youtube-dl's process id.
            YoutubeDL.getInstance().execute(request, id.toString())
        } catch (e: Exception) {
            // Any exception from youtube-dl deletes whatever was written and fails the work.
            file.delete()
            return@withContext Result.failure()
        }
        val database = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "zendeno_new.db").build()
        try {
            val dao = database.downloadDao()
            val course = videoParams.courseItem?.let { CourseMapper.toCourseItem2(it) }
            course?.let { dao.insertCourse(it).blockingGet() }
            // A course with id 12 sets the category's courseId to 12 even if it held 7. Without a
            // course, the category keeps its own id.
            videoParams.categoryListItem?.let { category ->
                category.courseId = course?.courseId ?: category.courseId
                CategoryMapper.toCategoryItem2(category)?.let { dao.insertCategory(it).blockingGet() }
            }
            videoParams.subCategoryItem?.let { SubCategoryMapper.toSubCategoryItem2(it) }?.let { dao.insertSubCategory(it).blockingGet() }
            // The row starts from the lecture's own fields. With no lecture it starts empty, and
            // the download-specific fields are then filled in.
            val video = videoParams.videoListItem?.toDownloadedVideo() ?: DownloadedVideo()
            video.categoryId = videoParams.categoryListItem?.id
            video.subCategoryId = videoParams.subCategoryItem?.id
            video.filePath = file.absolutePath
            // The videoId comes from the chosen format, which holds the YouTube id, so it
            // overrides whatever the lecture row carried.
            video.videoId = format.videoId
            video.formatVideoId = format.formatId
            // Quality and thumbnail come straight from the work input and may be null.
            video.videoQuality = inputData.getString("KEY_VIDEO_QUALITY")
            video.thumbnail = inputData.getString("KEY_FILE_THUMBNAIL")
            dao.insertVideo(video).blockingGet()
        } finally {
            database.close()
        }
        // Sent only after every row is stored, so the download tab finds the new video when it
        // reloads.
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("intent_download_success_youtube"))
        Result.success()
    }
}
