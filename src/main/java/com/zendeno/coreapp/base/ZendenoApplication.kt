/*
 * Sets up process-wide services at start-up and exposes them through companion fields that other
 * code reads: the app context, a TinyDB store, an ExoPlayer SimpleCache and a Fetch download
 * manager. onCreate runs in a fixed order: Firebase, context and store first, then the bundled and
 * saved configuration, the upload channel, downloads, the saved auth token, the video cache and
 * night mode. YoutubeDL and FFmpeg start on an IO thread, and either outcome leads to an update
 * check. The class also marks every activity window secure and rewrites clipboard text that looks
 * like a link, embed code or JSON.
 */
package com.zendeno.coreapp.base

import dagger.hilt.android.HiltAndroidApp
import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import analytics.AppConstants
import analytics.JsonHelper
import analytics.TinyDB
import app.di.BaseApplication
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.BasicConfig
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.yausername.ffmpeg.FFmpeg
import com.yausername.youtubedl_android.YoutubeDL
import config.AppConfigManager
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import net.gotev.uploadservice.UploadServiceConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.observers.DisposableCompletableObserver
import io.reactivex.rxjava3.schedulers.Schedulers

@HiltAndroidApp
class ZendenoApplication : BaseApplication(), Configuration.Provider {
    /**
     * appContext and tinyDB are lateinit, so every accessor below throws until onCreate has
     * assigned them.
     */
    companion object {
        /**
         * The getter is renamed for Java so that it does not clash with the getAppContext()
         * function below.
         */
        @get:JvmName("appContextValue")
        lateinit var appContext: Context
        lateinit var tinyDB: TinyDB
        val mAppContext: Context get() = appContext
        fun getAppContext(): Context = appContext
        /** The app's shared store, under the names its callers use. */
        fun getInstance(): TinyDB = tinyDB
        fun applicationContext(): TinyDB = tinyDB
        /**
         * Renamed for the same reason, so that its getter does not clash with getInstance().
         */
        @get:JvmName("instanceValue")
        val instance: TinyDB get() = tinyDB
        const val UPLOAD_CHANNEL_ID: String = "UploadServiceDemoChannel"
        const val creatorName = "sample academy"
        /**
         * Stays null until onCreate builds the cache under cacheDir/videoCache.
         */
        var videoCache: SimpleCache? = null
        /**
         * 90 * 1024 * 1024 = 94,371,840 bytes. This is the size above which the LRU evictor
         * removes the least recently used cached video data.
         */
        const val CACHE_SIZE: Long = 90 * 1024 * 1024
        private var cacheEvictor: LeastRecentlyUsedCacheEvictor? = null
        private var databaseProvider: StandaloneDatabaseProvider? = null
        val defaultNotificationId = 0
        /**
         * Null until onCreate, which builds it to run at most 3 downloads at once.
         */
        var fetch: Fetch? = null
    }

    /**
     * WorkManager initializes itself from this on first use where no start-up provider ran
     * (Robolectric); on a device the manifest's androidx.startup provider does it first.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // FirebaseInitProvider normally did this already; hosts that start no providers first
        // (Robolectric) get the default app here, from the options in firebase.xml.
        FirebaseApp.initializeApp(this)
        // Assigned first so that later steps, and any component reading the companion, find
        // initialized values.
        appContext = applicationContext
        tinyDB = TinyDB(appContext)
        // This must come before the night-mode block, which falls back to basicConfig when no
        // theme preference is saved.
        loadConfiguration()
        // The channel is created before UploadServiceConfig.initialize, which is given its id.
        createUploadChannel()
        UploadServiceConfig.initialize(this, UPLOAD_CHANNEL_ID, false)
        MultiDex.install(applicationContext)
        fetch = Fetch.getInstance(FetchConfiguration.Builder(this).setDownloadConcurrentLimit(3).build())
        // Restores the AppConfig saved under "app_config" into AppConfigManager.
        AppConfigManager.appConfig = JsonHelper.fromJson2(TinyDB(applicationContext).getString("app_config"), AppConfig::class.java)
        // The bearer token is restored only when the saved login flag is true, so requests after a
        // restart carry the previous session's token.
        if (TinyDB(applicationContext).getBoolean("is_logged_in") == true) {
            AppConstants.setBearerToken(TinyDB(applicationContext).getString("auth_token"))
        }
        cacheEvictor = LeastRecentlyUsedCacheEvictor(CACHE_SIZE);
        databaseProvider = StandaloneDatabaseProvider(this)
        // The evictor and database provider passed here are the ones kept in the companion fields
        // above. ExoPlayer lets only one SimpleCache use a folder at a time in a process.
        videoCache = SimpleCache(
            File("${cacheDir}/videoCache"),
            cacheEvictor!!,
            databaseProvider!!
        )
        // A saved preference decides the mode. Without one, basicConfig's default (false if
        // absent) is stored first and then read back. Example: no key and isDarkTheme() true gives
        // key=true and MODE_NIGHT_YES.
        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val key = getString(AppResources.StringRes.key_dark_theme)
        if(prefs.contains(key)) {
            if (prefs.getBoolean(key, false)) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        } else {
            prefs.edit().putBoolean(key, AppConfigManager.basicConfig?.isDarkTheme() ?: false).apply()
            if (prefs.getBoolean(key, false)) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
        // Initialization runs off the main thread. Results come back on the main thread so that
        // the Toast can show, and both onComplete and onError go on to schedule the update check.
        Completable.fromAction {
            initYoutubeDl()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableCompletableObserver() {
            override fun onComplete() {
                scheduleYoutubeDlUpdate()
            }

            override fun onError(throwable: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(throwable)
                Toast.makeText(
                    applicationContext,
                    "initialization failed: " + throwable.localizedMessage,
                    Toast.LENGTH_SHORT
                ).show();
                scheduleYoutubeDlUpdate()
            }
        })
        // Adds FLAG_SECURE to every activity as it is created.
        registerActivityLifecycleCallbacks(SecureWindowCallbacks());
        SessionEndReceiver.register(this)
        val clipboard = appContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Fires on every primary clip change, including copies made in this app.
        clipboard.addPrimaryClipChangedListener {
            checkClipboard(clipboard, this)
        }

    }

    private fun createUploadChannel() {
        // Notification channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    UPLOAD_CHANNEL_ID,
                    "Upload Channel",
                    NotificationManager.IMPORTANCE_LOW
                )
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }

    private fun scheduleYoutubeDlUpdate() {
        // The update runs on a new thread. The !! turns a null status into an error, which reaches
        // the error handler instead of the status handler. Every status, and any error, ends
        // without further action.
        val observable =
            Observable.fromCallable { YoutubeDL.getInstance().updateYoutubeDL(applicationContext, YoutubeDL.UpdateChannel._STABLE)!! }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ status: YoutubeDL.UpdateStatus? ->
            when (status) {
                null -> {
                }

                YoutubeDL.UpdateStatus.DONE -> {
                }

                YoutubeDL.UpdateStatus.ALREADY_UP_TO_DATE -> {
                }

                else -> {
                }
            }
        }) { e: kotlin.Throwable? ->
        }.also { d -> CompositeDisposable().add(d) }
    }

     /**
      * Called on an IO thread from onCreate. The update check is scheduled only after this returns
      * or throws.
      */
     fun initYoutubeDl() {
        YoutubeDL.getInstance().init(this)
        FFmpeg.getInstance().init(this)
    }

     /**
      * Reads assets/configuration.json line by line into one string, which drops the line breaks
      * but keeps the JSON parseable, and parses it into BasicConfig. If the asset is missing or
      * parsing fails, the error is printed and basicConfig is left unchanged.
      */
     fun loadConfiguration() {
        try {
            val reader =
                BufferedReader(InputStreamReader(assets.open("configuration.json")))
            var line: String?
            val sb = StringBuilder()
            // use closes the reader even when readLine throws.
            reader.use {
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                }
            }
            AppConfigManager.basicConfig = JsonHelper.fromJson2(sb.toString(), BasicConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class SecureWindowCallbacks : Application.ActivityLifecycleCallbacks {
        /**
         * FLAG_SECURE blocks screenshots and screen recording of the window and blanks it in the
         * recent-apps view. The other callbacks take no action.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {

        }

    }
}

// Replaces copied links, embed code and JSON with a fixed text.
fun checkClipboard(clipboard: ClipboardManager, zendenoApplication: ZendenoApplication) {
    // Only the first item is checked. Clips without text, such as URI-only items, give null and
    // are left alone.
    val primaryClip = clipboard.primaryClip
    if (primaryClip!=null && primaryClip.itemCount>0) {
        val item = primaryClip.getItemAt(0)
    val text = item.text?.toString()

    if (text != null && (text.contains("http") || text.contains("<iframe") || text.contains("{"))) {
        clipboard.setPrimaryClip(
            ClipData.newPlainText(
                "newText", zendenoApplication.getString(AppResources.StringRes.clipboard_blocked_text)
            )
        )
    }
}
}
