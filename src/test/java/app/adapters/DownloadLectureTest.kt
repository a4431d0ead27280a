/*
 * Drives a lecture's download from the player screen to offline playback. The activity is built
 * with the lecture's VideoParams, and the download tab loads its quality list from the stub
 * server. Picking 720p starts work that WorkManager runs, and the watch button then starts the
 * player again with the downloaded file's path. The stub server is started before each test and
 * stopped after it.
 */
package app.adapters

import com.zendeno.coreapp.titles
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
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
import stubs.server.StubServer
import java.io.File
import java.time.Duration

/**
 * Job 22: on a hosted lecture's download tab the user picks a quality; the work downloads the file the
 * stub server serves into the app's files and stores it, and the tab then offers to watch it offline.
 * The tab is the one under the lecture's player, opened as the lecture list opens it; the app's
 * WorkManager runs the work.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadLectureTest {
    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
    }

    /** WorkManager is one for the test JVM: the next test's application initializes its own. */
    @After
    fun tearDown() {
        server.stop()
        // The names must match WorkManagerImpl's private static fields; if a field is renamed,
        // getDeclaredField throws NoSuchFieldException here.
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
    }

    /**
     * Polls the condition. Each pass advances the main looper by 50 ms of clock time and sleeps 20
     * ms of real time, so the worker and the server threads can progress. It fails with an
     * IllegalStateException after the given seconds, 30 by default.
     */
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
        // The ids line up with the assertions below: videoId 501 names the stored file, and
        // awsVideoId aws-101 is what the served file's content names.
        val lecture = VideoParams(videoId = "501", title = "Indus Valley",
            videoListItem = VideoItem(videoId = "501", title = "Indus Valley", source = "aws", awsVideoId = "aws-101", downloadVideo = "1"),
            courseItem = CourseItem(courseId = "1", courseName = "General Studies Foundation"),
            categoryListItem = CategoryListItem(id = "11", categoryName = "History"),
            subCategoryItem = SubCategoryItem(id = "111", category = "11", name = "Ancient India"))
        val host = Robolectric.buildActivity(LocalPlayerActivity::class.java, Intent(app, LocalPlayerActivity::class.java)
            .putExtra("videoParams", lecture).putExtra("pdfParams", PdfParams())).setup().get()
        val tabs = host.findViewById<TabLayout>(R.id.webTabLayout)
        assertEquals(listOf("Download"), tabs.titles())
        lateinit var tab: Fragment
        // The fragment is attached asynchronously, so the loop waits for one whose view exists and
        // captures it in the lateinit.
        idleUntil { host.supportFragmentManager.fragments.firstOrNull { it is DownloadCourseFragment && it.view != null }?.also { tab = it } != null }

        val qualities = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Two quality rows are expected; the second, at index 1, is the 720p one that gets
        // clicked.
        idleUntil { qualities.childCount == 2 }
        val hd = qualities.getChildAt(1).findViewById<Button>(R.id.buttonVideoQuality)
        assertEquals("720p", hd.text.toString())
        hd.performClick()

        val watch = tab.requireView().findViewById<View>(R.id.buttonWatch)
        // Waiting for the watch button to show is how the test knows the download work has
        // finished.
        idleUntil { watch.isShown }
        watch.performClick()
        val player = shadowOf(host).nextStartedActivity
        assertEquals(LocalPlayerActivity::class.java.name, player.component?.className)
        val played = player.getSerializableExtra("videoParams") as VideoParams
        assertTrue(played.isDownloaded)
        // The player gets filesDir/501_aws_id.mp4, and the file's first line is the stub server's
        // content for aws-101 at 720p.
        assertEquals(File(app.filesDir, "501_aws_id.mp4").absolutePath, played.playableVideoId)
        assertEquals("video aws-101 720p", File(played.playableVideoId).readLines().first())
    }
}
