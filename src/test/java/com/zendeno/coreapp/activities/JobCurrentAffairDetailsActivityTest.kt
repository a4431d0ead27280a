/*
 * Opens JobCurrentAffairDetailsActivity directly with a type extra and a VideoParams that carries
 * only a ContentItem's id and title. It then reads the views once the details from the stub server
 * have loaded. The type picks between the current-affair and job layouts, and the item id picks
 * the stub record: "job9" comes back as a message, not details. text() waits for the progress bar
 * to go before each read.
 */
package com.zendeno.coreapp.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.awaitUntil
import com.zendeno.coreapp.startWhenFree
import com.zendeno.coreapp.data.remote.model.currentAffair.ContentItem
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

/** Job 40: a current affair and a job notification read in full, from the stub server's feed. */
@RunWith(RobolectricTestRunner::class)
class JobCurrentAffairDetailsActivityTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        server.startWhenFree()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(type: String, item: ContentItem): JobCurrentAffairDetailsActivity {
        // The screen gets only the id and title; everything else it shows must come from the
        // server.
        val intent = Intent(RuntimeEnvironment.getApplication(), JobCurrentAffairDetailsActivity::class.java)
            .putExtra("type", type).putExtra("videoParams", VideoParams(currentAfairItem = item))
        // setup() takes the activity through create, start and resume, which starts the load.
        return Robolectric.buildActivity(JobCurrentAffairDetailsActivity::class.java, intent).setup().get()
    }

    /** The view's text once the details have loaded. */
    private fun JobCurrentAffairDetailsActivity.text(id: Int): String {
        // A hidden progress bar marks the load as done. The result of awaitUntil is not checked
        // here, so the assertions on the read text decide the test.
        awaitUntil { findViewById<View>(R.id.progressBar).visibility == View.GONE }
        return findViewById<TextView>(id).text.toString()
    }

    @Test
    fun aCurrentAffairIsReadInFull() {
        val activity = open("currentAffair", ContentItem(id = "ca1", title = "Monetary policy: repo rate unchanged"))
        // trim drops any surrounding whitespace the view's text may carry.
        assertEquals("The central bank kept the repo rate unchanged at its review meeting.", activity.text(R.id.textViewDescription).trim())
        assertEquals("Monetary policy: repo rate unchanged", activity.text(R.id.textViewTitle))
    }

    @Test
    fun aJobNotificationShowsItsDetailsAndOpensItsApplyLink() {
        val activity = open("jobAffair", ContentItem(id = "job1", title = "Clerk recruitment 2024"))
        // Only the opening is compared, so the rest of the description may vary.
        assertTrue(activity.text(R.id.textViewDescription).startsWith("1,200 posts of clerk."))
        assertEquals("State Public Service Commission", activity.text(R.id.textViewOrganisation))
        // Only the prefix is checked, so the date's format is left open.
        assertTrue(activity.text(R.id.textViewLastDate).startsWith("Last date: "))
        activity.findViewById<View>(R.id.buttonApply).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        // The apply link opens with ACTION_VIEW at the stub server's own address.
        assertEquals("http://127.0.0.1:8765/jobs/clerk", next.dataString)
    }

    @Test
    fun aWithdrawnJobShowsTheServersMessageInsteadOfDetails() {
        val activity = open("jobAffair", ContentItem(id = "job9", title = "Old post"))
        assertEquals("This job notification was withdrawn", activity.text(R.id.messageText))
        // A withdrawn job shows no apply button.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.buttonApply).visibility)
    }
}
