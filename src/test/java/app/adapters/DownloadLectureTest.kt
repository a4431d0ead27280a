package app.adapters

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.zendeno.coreapp.R
import com.google.android.material.tabs.TabLayout
import android.content.Intent
import app.pdf.PdfParams
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.DownloadsArea
import stubs.server.StubServer
import java.io.File
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Job 22: on a hosted lecture's download tab the user picks a quality; the work downloads the file the
 * stub server serves into the app's files and stores it, and the tab then offers to watch it offline.
 * The tab is the one under the lecture's player, opened as the lecture list opens it;
 * WorkManager keeps the work it is given and the test runs the worker itself, with that work's input.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadLectureTest {
    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(c: Context, name: String, p: WorkerParameters): ListenableWorker =
                object : Worker(c, p) { override fun doWork() = Result.success() }
        }).build())
    }

    /** Runs the download worker on the input of the unique work the tab enqueued under this name. */
    private fun runWork(name: String) {
        val manager = WorkManager.getInstance(app)
        val work = manager.getWorkInfosForUniqueWork(name).get().single()
        val executor = Executors.newSingleThreadExecutor()
        val input: Data = executor.submit<Data> {
            (manager as WorkManagerImpl).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input
        }.get()
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), manager.configuration.workerFactory,
            ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() })
        val worker = Class.forName("com.zendeno.coreapp.util.workmanager.DownloadFileVideoManager")
            .getConstructor(Context::class.java, WorkerParameters::class.java).newInstance(app, params) as CoroutineWorker
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
    }

    /** WorkManager is one for the test JVM: the next test initializes its own, for its own application. */
    @After
    fun tearDown() {
        server.stop()
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
    }

    private fun idleUntil(seconds: Long = 30, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "not reached in $seconds s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun aHostedLectureDownloadsInTheChosenQualityAndThenPlaysOffline() {
        val lecture = VideoParams(videoId = "501", title = "Indus Valley",
            videoListItem = VideoItem(videoId = "501", title = "Indus Valley", source = "aws", awsVideoId = "aws-101", downloadVideo = "1"),
            courseItem = CourseItem(courseId = "1", courseName = "General Studies Foundation"),
            categoryListItem = CategoryListItem(id = "11", categoryName = "History"),
            subCategoryItem = SubCategoryItem(id = "111", category = "11", name = "Ancient India"))
        val host = Robolectric.buildActivity(LocalPlayerActivity::class.java, Intent(app, LocalPlayerActivity::class.java)
            .putExtra("videoParams", lecture).putExtra("pdfParams", PdfParams())).setup().get()
        val tabs = host.findViewById<TabLayout>(R.id.webTabLayout)
        assertEquals(listOf("Download"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        lateinit var tab: Fragment
        idleUntil { host.supportFragmentManager.fragments.firstOrNull { it is DownloadCourseFragment && it.view != null }?.also { tab = it } != null }

        val qualities = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { qualities.childCount == 2 }
        val hd = qualities.getChildAt(1).findViewById<Button>(R.id.buttonVideoQuality)
        assertEquals("720p", hd.text.toString())
        hd.performClick()
        runWork(server.areas.filterIsInstance<DownloadsArea>().single().fileUrl("aws-101", "720p"))

        val watch = tab.requireView().findViewById<View>(R.id.buttonWatch)
        idleUntil { watch.isShown }
        watch.performClick()
        val player = shadowOf(host).nextStartedActivity
        assertEquals(LocalPlayerActivity::class.java.name, player.component?.className)
        val played = player.getSerializableExtra("videoParams") as VideoParams
        assertTrue(played.isDownloaded)
        assertEquals(File(app.filesDir, "501_aws_id.mp4").absolutePath, played.playableVideoId)
        assertEquals("video aws-101 720p", File(played.playableVideoId).readLines().first())
    }
}
