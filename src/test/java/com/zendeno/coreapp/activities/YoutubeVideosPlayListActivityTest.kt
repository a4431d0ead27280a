/*
 * Opens YoutubeVideosPlayListActivity for the course category stored in TinyDB under
 * "selectedCourseId" and checks which of the stub server's videos it lists, and that a row's
 * thumbnail opens its video as a web link. The id has to be stored before open(), which builds and
 * sets up the activity in one go. The server is started with startWhenFree before each test and
 * stopped after it.
 */
package com.zendeno.coreapp.activities

import analytics.TinyDB
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.awaitUntil
import com.zendeno.coreapp.rowTexts
import com.zendeno.coreapp.startWhenFree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * Job 44: the playlist of the chosen course category, a video opening in YouTube.
 */
@RunWith(RobolectricTestRunner::class)
class YoutubeVideosPlayListActivityTest {
    private val server = StubServer()
    /**
     * Built on the Robolectric application, the same one that open() starts the screen in.
     */
    private val tinyDB = TinyDB(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        server.startWhenFree()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): Activity {
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), "com.zendeno.coreapp.activities.YoutubeVideosPlayListActivity")
        // The class is looked up by name and cast unchecked, so this test refers to the activity
        // only by its class name.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /**
     * Returns the list only once its adapter holds at least one item; awaitUntil blocks until
     * then.
     */
    private fun Activity.videos(): RecyclerView = findViewById<RecyclerView>(R.id.rcvYoutubePlayList).also { list ->
        awaitUntil { (list.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun thePlaylistOfTheCategoryOpensAVideoInYouTube() {
        tinyDB.putString("selectedCourseId", "3")
        val activity = open()
        assertEquals("YouTube videos", activity.findViewById<TextView>(R.id.textViewHeaderText).text.toString())
        val list = activity.videos()
        assertEquals(listOf("How to read the newspaper for exams", "Quantitative aptitude: percentages", "Interview tips from toppers"),
            list.rowTexts().map { it.first() })

        // Clicks the second row's thumbnail, the percentages video, whose watch id quant202 ends
        // up in the ACTION_VIEW link.
        list.getChildAt(1).findViewById<android.view.View>(R.id.ivVideos).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://www.youtube.com/watch?v=quant202", next.dataString)
    }

    @Test
    fun anotherCategoryDoesNotSeeTheVideosOfThisOne() {
        // Category 5 gets two of the three videos that category 3 lists, without the percentages
        // one.
        tinyDB.putString("selectedCourseId", "5")
        assertEquals(listOf("How to read the newspaper for exams", "Interview tips from toppers"),
            open().videos().rowTexts().map { it.first() })
    }
}
