/*
 * Runs DownloadFileYoutubeManager directly, outside WorkManager, with hand-built WorkerParameters
 * and the inputs a YouTube download is queued with. It checks three outcomes: the work fails, no
 * output file is left, and the app's downloads database gains no row for the format's video id.
 */
package com.zendeno.coreapp.util.workmanager

import android.content.Context
import androidx.room.Room
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.Gson
import com.zendeno.coreapp.data.database.AppDatabase
import com.zendeno.coreapp.data.remote.model.videos.DownloadFormat
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors

/** Job 22's YouTube path: youtube-dl can't run its Python here, so the app's own failure path runs. */
@RunWith(RobolectricTestRunner::class)
class DownloadFileYoutubeManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Supplies what WorkManager normally would: one single-thread executor serves as both the
     * background and the task executor, and the worker factory creates nothing. Progress and
     * foreground updates return an already-completed future, so the worker never waits on them.
     */
    private fun params(input: Data): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        return WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() {
                override fun createWorker(c: Context, name: String, p: WorkerParameters): ListenableWorker? = null
            },
            ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() })
    }

    @Test
    fun aFormatYoutubeDlCannotFetchFailsTheWorkAndStoresNothing() {
        val lecture = VideoItem(videoId = "502", title = "Harappan towns", url = "https://www.youtube.com/watch?v=abc123", source = "youtube")
        val input = Data.Builder()
            .putString("KEY_INPUT_URL", lecture.url)
            .putString("KEY_OUTPUT_FILE_NAME", "502_youtube_id")
            .putString("FILE_TYPE_VIDEO", Gson().toJson(VideoParams(videoListItem = lecture)))
            .putString("KEY_VIDEO_FORMAT_ITEM", Gson().toJson(DownloadFormat("720p", "22", 1000L, videoId = "abc123")))
            .putString("KEY_VIDEO_QUALITY", "720p")
            .build()

        // runBlocking holds the test thread until doWork returns its result.
        val result = runBlocking { DownloadFileYoutubeManager(context, params(input)).doWork() }

        // Result.failure() carries empty output data, so the worker must also report no output
        // along with its failure.
        assertEquals(ListenableWorker.Result.failure(), result)
        assertFalse(File(context.filesDir, "502_youtube_id").exists())
        // Opens the named database file on disk, not an in-memory one, to see what the worker
        // itself could have written. The lookup uses the format's video id abc123, not the lecture
        // id 502.
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "zendeno_new.db").allowMainThreadQueries().build()
        assertEquals(0, db.downloadDao().getByVideoId("abc123").blockingGet().size)
        db.close()
    }
}
