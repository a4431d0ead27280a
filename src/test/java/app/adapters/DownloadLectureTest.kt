package app.adapters

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.freePdf.BaseActivity
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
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
 * The tab is reached from the players (issue 12, not built yet), so the test opens it on a Hilt screen.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadLectureTest {
    /** A screen on the free-PDF activities' Hilt base, hosting the download tab as the player would. */
    class HostActivity : BaseActivity()

    private val server = StubServer()

    @Before
    fun setUp() {
        assumeTrue("the download tab is still out of the build (build/excluded-sources.txt)",
            runCatching { Class.forName("app.adapters.DownloadCourseFragment") }.isSuccess)
        server.start()
    }

    @After
    fun tearDown() = server.stop()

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
            courseItem = CourseItem(courseId = 1, courseName = "General Studies Foundation"),
            categoryListItem = CategoryListItem(id = "11", categoryName = "History"),
            subCategoryItem = SubCategoryItem(id = "111", category = "11", name = "Ancient India"))
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val tab = Class.forName("app.adapters.DownloadCourseFragment").getMethod("newInstance", VideoParams::class.java)
            .invoke(null, lecture) as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        val qualities = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { qualities.childCount == 2 }
        val hd = qualities.getChildAt(1).findViewById<Button>(R.id.buttonVideoQuality)
        assertEquals("720p", hd.text.toString())
        hd.performClick()

        val watch = tab.requireView().findViewById<View>(R.id.buttonWatch)
        idleUntil { watch.isShown }
        watch.performClick()
        val player = shadowOf(host).nextStartedActivity
        assertEquals(LocalPlayerActivity::class.java.name, player.component?.className)
        val played = player.getSerializableExtra("videoParams") as VideoParams
        assertTrue(played.isDownloaded)
        assertEquals(File(RuntimeEnvironment.getApplication().filesDir, "501_aws_id.mp4").absolutePath, played.playableVideoId)
        assertEquals("video aws-101 720p", File(played.playableVideoId).readLines().first())
    }
}
