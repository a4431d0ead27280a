/*
 * Downloads one file through the shared Fetch instance as foreground work and, for a completed
 * download, records course, category, subcategory and video rows in the local Room database.
 * doWork reads the input data, posts a progress notification as foreground info, enqueues the
 * request and suspends on a deferred that the listener completes when this request completes,
 * fails or is cancelled. Each Rx insert's onSuccess starts the next insert, so a failed or empty
 * insert stops every later one. The last insert swaps the progress notification for a completion
 * notification and sends a local broadcast. Fields are filled by doWork and read later by the
 * listener and the save chain.
 */
package com.zendeno.coreapp.util.workmanager

import analytics.GenericUtils
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.SearchActivity
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.database.AppDatabase
import com.zendeno.coreapp.data.remote.model.videos.DownloadFormat
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.google.gson.Gson
import localdata.CategoryItem2
import localdata.CategoryMapper
import localdata.CourseItem2
import localdata.CourseMapper
import localdata.SubCategoryItem2
import localdata.SubCategoryMapper
import localdata.VideoMapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableMaybeObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred

/**
 * Worker that starts a file download, shows a progress notification, and, when listener callback onCompleted
 * fires, stores course, category, subcategory and video rows in that order before posting a
 * completion notification.
 */
class DownloadFileVideoManager(private val context : Context, private val workerParams: WorkerParameters) : CoroutineWorker(context,workerParams){
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private var videoParams : VideoParams? = null
    /**
     * Assigned at the start of doWork; every save method reads it, so none may run before doWork
     * has set it.
     */
    lateinit var mAppDatabase: AppDatabase
    private var startTime = 0L
    /**
     * Parsed from input JSON in doWork; saveVideo copies its videoId into the stored row.
     */
    private lateinit var videoFormatItem: DownloadFormat
    lateinit var notification: Notification
    private var notificationChannel: NotificationChannel? = null
    private var url: String = ""
    private var name = ""
    private var outputFileName: String = ""
    private var fileType: String = ""
    private var videoQuality: String = ""
    private var placeholderText: String = ""
    private var thumbnail: String = ""
    private var videoId: String = ""
    private var videoSource: String = ""
    /**
     * Replaced in doWork with the hash of the work id, so each running worker posts progress under
     * its own notification id.
     */
    private var notificationId: Int = ZendenoApplication.defaultNotificationId


    /**
     * Called once for the foreground info and again on every progress event. Each call rebuilds
     * the whole notification, keeps it in the notification field and posts it under
     * notificationId, replacing the previous one. Progress is out of 100, so a value of 45 draws
     * the bar at 45%. setWhen uses the fixed startTime, so all updates show the same start time.
     * The Cancel action fires WorkManager's cancel intent for this work's id.
     */
    private fun createProgressNotification(progress: Int, name: String , progressDisplayLine: String): Notification{
        val downloadChannelId = applicationContext.getString(R.string.download_channel_id)
        val cancel = applicationContext.getString(R.string.text_cancel)

        val intent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        val notification = NotificationCompat.Builder(applicationContext,
            downloadChannelId)
            .setSmallIcon(R.drawable.download_icon)
            .setSubText(progressDisplayLine)
            .setWhen(startTime)
            .setContentTitle("Downloading $name ...")
            .setProgress(100, progress, false)
            .addAction(android.R.drawable.ic_delete, cancel, intent)
            .build()

        this.notification = notification

        notificationManager.notify(notificationId,notification)

        return  notification
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        val channelId = applicationContext.getString(R.string.download_channel_id)
        val channelName = applicationContext.getString(R.string.download_channel_name)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = notificationManager.getNotificationChannel(channelId)

            if(notificationChannel==null) {
                notificationChannel =
                    NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            }

            notificationManager.createNotificationChannel(notificationChannel!!)
        }
    }

    companion object {

        const val INPUT_URL_KEY = "KEY_INPUT_URL"
        const val OUTPUT_FILE_NAME_KEY = "KEY_OUTPUT_FILE_NAME"
        const val NAME_KEY = "KEY_NAME"
        const val COURSE_ITEM_KEY="KEY_COURSE_ITEM"
        const val CATEGORY_ITEM_KEY = "KEY_CATEGORY_ITEM"
        const val SUBCATEGORY_ITEM_KEY = "KEY_SUBCATEGORY_ITEM"
        const val VIDEO_FORMAT_ITEM_KEY = "KEY_VIDEO_FORMAT_ITEM"
        const val FILE_TYPE_KEY = "KEY_FILE_TYPE"
        const val VIDEO_QUALITY_KEY = "KEY_VIDEO_QUALITY"
        const val ORIGINAL_URL_KEY = "KEY_ORIGINAL_URL"
        const val FILE_TYPE_PDF = "FILE_TYPE_PDF"
        const val FILE_TYPE_VIDEO = "FILE_TYPE_VIDEO"
        const val FILE_THUMBNAIL_KEY = "KEY_FILE_THUMBNAIL"
        const val VIDEO_SOURCE_KEY = "KEY_VIDEO_SOURCE"

        /**
         * Volatile so that a database built on one thread is seen by other threads without
         * entering the lock.
         */
        @Volatile
        private var sharedDatabase: AppDatabase? = null

        /**
         * Double-checked lazy init: the first check skips the lock once the database exists, and
         * the second check inside the lock stops two workers from both building it. The
         * application context is used so the shared database holds no reference to one worker's
         * context.
         */
        private fun database(context: Context): AppDatabase =
            sharedDatabase ?: synchronized(this) {
                sharedDatabase ?: Room.databaseBuilder(context.applicationContext,
                    AppDatabase::class.java,
                    "zendeno_new.db").build().also { sharedDatabase = it }
            }
    }
    /**
     * First link of the save chain. subscribeOn runs the insert on the IO scheduler and observeOn
     * delivers callbacks on the main thread. Only onSuccess continues the chain; onError and
     * onComplete (an empty result) just log, so later rows are not written.
     */
    private fun saveCourse(courseItem: CourseItem2){
        mAppDatabase.downloadDao().insertCourse(courseItem)?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread())?.subscribe(object :
            DisposableMaybeObserver<Long>() {
            override fun onSuccess(t: Long) {
                Log.e("TAG, onSuccess: " , t.toString())
                // Stamps the parent course id onto the category before mapping, so the stored
                // category points at the course just inserted.
                videoParams?.categoryListItem?.courseId = courseItem.courseId
                videoParams?.categoryListItem?.let {
                    CategoryMapper.toCategoryItem2(it)?.let {
                        saveCategory(it)
                    }
                }
            }

            override fun onError(e: Throwable) {
                Log.e("TAG, onError: ", e.localizedMessage ?: e.toString())
            }

            override fun onComplete() {
                Log.e("TAG, onComplete: " , "Completed")
            }
        })
    }

    /**
     * Second link: once the category insert succeeds, maps and saves the subcategory. A null
     * subcategory or a null mapping result ends the chain here with no video row.
     */
    private fun saveCategory(categoryItem: CategoryItem2){
        mAppDatabase.downloadDao().insertCategory(categoryItem)?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread())?.subscribe(object :
            DisposableMaybeObserver<Long>() {
            override fun onSuccess(t: Long) {
                Log.e("TAG, onSuccess: " , t.toString())
                videoParams?.subCategoryItem?.let {
                    SubCategoryMapper.toSubCategoryItem2(it)?.let {
                        saveSubCategory(it)
                    }
                }
            }

            override fun onError(e: Throwable) {
                Log.e("TAG, onError: ", e.localizedMessage ?: e.toString())
            }

            override fun onComplete() {
                Log.e("TAG, onComplete: " , "Completed")
            }
        })
    }

    /**
     * Third link: a successful subcategory insert always goes on to saveVideo.
     */
    private fun saveSubCategory(subCategoryItem: SubCategoryItem2){
        mAppDatabase.downloadDao().insertSubCategory(subCategoryItem)?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread())?.subscribe(object :
            DisposableMaybeObserver<Long>() {
            override fun onSuccess(t: Long) {
                Log.e("TAG, onSuccess: " , t.toString())
                saveVideo()
            }

            override fun onError(e: Throwable) {
                Log.e("TAG, onError: ", e.localizedMessage ?: e.toString())
            }

            override fun onComplete() {
                Log.e("TAG, onComplete: " , "Completed")
            }
        })
    }

    /**
     * Last link. Returns early when params, the video item or its mapped form is null. The stored
     * path is built the same way as the download target in doWork, so with filesDir
     * "/data/user/0/app/files" and outputFileName "lesson1.mp4" the row points at
     * "/data/user/0/app/files/lesson1.mp4".
     */
    private fun saveVideo(){
        val videoItem = videoParams?.videoListItem?.let { VideoMapper.toVideoItem2(it)  } ?: return
        videoItem?.setCategoryId(videoParams?.categoryListItem?.id)
        videoItem?.setSubCategoryId(videoParams?.subCategoryItem?.subCategoryId)
        videoItem?.setFilePath(context.filesDir.toString() + "/" + outputFileName)
        videoItem?.setUrl(url)
        videoItem?.setVideoId(videoId)
        videoItem?.setVideoQuality(videoQuality)
        videoItem?.setFormatVideoId(videoFormatItem.videoId)
        videoItem?.setThumbnail(thumbnail)

        mAppDatabase.downloadDao().insertVideo(videoItem)?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread())?.subscribe(object :
            DisposableMaybeObserver<Long>() {
            @SuppressLint("UnspecifiedImmutableFlag")
            override fun onSuccess(t: Long) {
                val downloadChannelId = applicationContext.getString(R.string.download_channel_id)
                val cancel = applicationContext.getString(R.string.text_cancel)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    createNotificationChannel()
                }

                // Kept as a builder so the content intent can be added before it is built further
                // down.
                val notification = NotificationCompat.Builder(applicationContext,
                    downloadChannelId)
                    .setSmallIcon(R.drawable.completed_icon)
                    .setContentTitle("Download Completed $name")


                // Case-insensitive substring test: a source of "AWS_S3" or "aws" sends the aws
                // broadcast, and any other value, including an empty one, sends the youtube
                // broadcast.
                if(videoSource.contains("aws",true)){
                    val intent = Intent("intent_download_success_aws")
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                }else{
                    val intent = Intent("intent_download_success_youtube")
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                }


                val downIntent = Intent(context, SearchActivity::class.java)
                downIntent.putExtra("type","download")
                // From API 23 the intent is immutable; on older devices it uses
                // FLAG_UPDATE_CURRENT. Request code 0 is fixed, so every completion notification
                // shares one PendingIntent slot.
                notification.setContentIntent(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.getActivity(
                    context,
                    0,
                    downIntent,
                    PendingIntent.FLAG_IMMUTABLE
                ) else PendingIntent.getActivity(context, 0, downIntent, PendingIntent.FLAG_UPDATE_CURRENT))

                notification.build().also { this@DownloadFileVideoManager.notification = it }

                // Removes this worker's progress notification. The completion notification goes
                // under a fixed id, so a later completion replaces an earlier one instead of
                // stacking.
                notificationManager.cancel(notificationId)
                notificationManager.notify(ZendenoApplication.defaultNotificationId + 10000 ,this@DownloadFileVideoManager.notification)
            }

            override fun onError(e: Throwable) {
                Log.e("TAG , onError: ", e.localizedMessage.toString())
            }

            override fun onComplete() {
                Log.e("TAG, onComplete: ", "")
            }
        })
    }

    /**
     * Returns success once the download has ended; the save chain and completion notification run
     * from the listener's onCompleted.
     */
    override suspend fun doWork(): Result {
        try {
            mAppDatabase = database(context)

            // Each required key that is missing ends the work at once with failure rather than
            // retry. The video id comes from the literal key "KEY_VIDEO_ID", which has no constant
            // in the companion.
            url = inputData.getString(INPUT_URL_KEY) ?:return Result.failure()
            name = inputData.getString(NAME_KEY) ?:return Result.failure()
            outputFileName = inputData.getString(OUTPUT_FILE_NAME_KEY) ?: return Result.failure()
            fileType = inputData.getString(FILE_TYPE_KEY) ?:return Result.failure()
            videoId = inputData.getString("KEY_VIDEO_ID") ?: return Result.failure()
            videoSource = inputData.getString(VIDEO_SOURCE_KEY) ?: return Result.failure()
            val json = inputData.getString(VIDEO_FORMAT_ITEM_KEY) ?: return Result.failure()

            // Malformed JSON here throws, and the outer catch turns that into a retry.
            videoFormatItem = Gson().fromJson(json, DownloadFormat::class.java)

            // Video downloads also need quality and thumbnail. Both branches read the params JSON
            // from the key whose value is FILE_TYPE_VIDEO, so PDF work must supply that entry too.
            if (fileType == FILE_TYPE_VIDEO) {
                videoQuality = inputData.getString(VIDEO_QUALITY_KEY) ?: return Result.failure()
                thumbnail = inputData.getString(FILE_THUMBNAIL_KEY) ?: return Result.failure()

                val videoParamsJson = inputData.getString(FILE_TYPE_VIDEO) ?: return Result.failure()
                videoParams = Gson().fromJson(videoParamsJson, VideoParams::class.java)
            }else{
                val videoParamsJson = inputData.getString(FILE_TYPE_VIDEO) ?: return Result.failure()
                videoParams = Gson().fromJson(videoParamsJson, VideoParams::class.java)
            }

            // Foreground info and progress notifications share this id, so progress updates
            // replace the foreground notification; the default defaultNotificationId value only holds
            // before this line.
            notificationId = this.id.hashCode()
            // Fixed here and passed to setWhen in every progress notification.
            startTime = System.currentTimeMillis()
            val foreground = ForegroundInfo(notificationId , createProgressNotification(0 , name , GenericUtils.Instance.formatDuration(context, 0)))


            // Runs the work as a foreground service with the initial notification at 0%. It must
            // come after notificationId is set so that later progress posts replace this
            // notification.
            setForeground(foreground)

            val fullName = context.filesDir.toString()+ "/" + outputFileName
            // The target is the same filesDir path that saveVideo later writes into the row.
            val request = Request(url, fullName)
            request.priority = Priority.HIGH
            request.networkType = NetworkType.ALL

            // Both enqueue callbacks are empty, so the outcome is seen only through the listener
            // registered below.
            ZendenoApplication.fetch?.enqueue(request, {}, {})
            // Completed when the download ends, so the work runs, and can be cancelled, until then.
            val finished = CompletableDeferred<Unit>()


            // The Fetch instance is shared, so this listener hears events for every download. Each
            // handler that acts first compares the download id with this request's id.
            val fetchListener: FetchListener = object : FetchListener {
                override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {

                }

                override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {

                }

                // A failed download only detaches the listener and releases the await; nothing is
                // saved.
                override fun onError(download: Download, error: Error, throwable: Throwable?) {
                    if (request.id == download.id) {
                        ZendenoApplication.fetch?.removeListener(this)
                        finished.complete(Unit)
                    }
                }

                override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
                    // Shows live speed as the subtext, for example "1.2 MB/s" as formatted by
                    // GenericUtils, together with the percentage.
                    if (request.id == download.id) {
                        createProgressNotification(download.progress,name,
                            GenericUtils.Instance.formatDownloadSpeed(context,downloadedBytesPerSecond) )
                    }
                }

                override fun onQueued(download: Download, wasDownloaded: Boolean) {
                    if (request.id == download.id) {
                        handleDownload(download)
                    }
                }

                override fun onAdded(download: Download) {

                }

                override fun onWaitingNetwork(download: Download) {
                }

                override fun onPaused(download: Download) {

                }

                override fun onResumed(download: Download) {

                }

                // Cancellation also detaches the listener and releases the await, without saving.
                override fun onCancelled(download: Download) {
                    if (request.id == download.id) {
                        ZendenoApplication.fetch?.removeListener(this)
                        finished.complete(Unit)
                    }
                }

                fun handleDownload(download: Download){

                }

                // Detaches the listener and releases the await, then starts the save chain. The
                // inserts run on Rx schedulers, so doWork can return before they finish.
                override fun onCompleted(download: Download) {
                    if (request.id != download.id) return
                    ZendenoApplication.fetch?.removeListener(this)
                    finished.complete(Unit)
                    videoParams?.courseItem?.let {
                        CourseMapper.toCourseItem2(it)?.let {
                            saveCourse(it)
                        }
                    }
                }

                override fun onRemoved(download: Download) {

                }

                override fun onDeleted(download: Download) {

                }
            }

            ZendenoApplication.fetch?.addListener(fetchListener)
            try {
                // Suspends without blocking a thread until one of the matching handlers completes
                // the deferred.
                finished.await()
            } catch (e: CancellationException) {
                // The notification's Cancel cancels this work, and with it the download.
                ZendenoApplication.fetch?.removeListener(fetchListener)?.cancel(request.id)
                throw e
            }
        }catch (e : Exception){

            // Any exception in setup or while waiting, such as a Gson parse error, asks
            // WorkManager to retry the work.
            return Result.retry()
        }
        return Result.success()

    }
}
