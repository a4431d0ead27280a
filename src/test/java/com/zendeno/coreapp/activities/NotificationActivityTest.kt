/*
 * Opens NotificationActivity directly for candidate 101 (or 102 where a test sets it). Its
 * "notification" extra says where the screen was opened from, and its list comes from the stub
 * server. rows() waits until the list has items and returns each row's texts, the title first.
 * Tests click buttons on rows and check the intent or bottom sheet that follows. open can recreate
 * the screen right after setup, and "push" and "home" give different back behaviour.
 */
package com.zendeno.coreapp.activities

import analytics.TinyDB
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendeno.coreapp.R
import com.zendeno.coreapp.awaitUntil
import com.zendeno.coreapp.rowTexts
import com.zendeno.coreapp.startWhenFree
import com.zendeno.coreapp.texts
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
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/**
 * Job 45: the candidate's notifications, newest first, a card's whole text, a live class and a link.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {
    private val server = StubServer()
    private val tinyDB = TinyDB(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        server.startWhenFree()
        tinyDB.putString("candidate_id", "101")
    }

    @After
    fun tearDown() = server.stop()

    private fun open(from: String, recreated: Boolean = false): Activity {
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), "com.zendeno.coreapp.activities.NotificationActivity")
            .putExtra("notification", from)
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        // With recreated set, the instance returned is the one rebuilt after the system-style
        // recreation.
        return (if (recreated) screen.recreate() else screen).get()
    }

    private fun Activity.rows(): List<List<String>> {
        val list = findViewById<RecyclerView>(R.id.recyclerViewNotifications)
        // The result of awaitUntil is not checked; an empty list then shows up in the assertions
        // instead.
        awaitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // rowTexts gives one list of texts per row, in row order.
        return list.rowTexts()
    }

    @Test
    fun theNotificationsShowNewestFirstAndACardOpensItsText() {
        val activity = open("home")
        assertEquals("Notifications", activity.findViewById<TextView>(R.id.textViewHeaderText).text.toString())
        val rows = activity.rows()
        // Newest first: the stub's three notifications for candidate 101 must come in this order.
        assertEquals(listOf("Live class today", "Your doubt was answered", "New test series"), rows.map { it.first() })
        assertTrue(rows[2].contains("The prelims test series is open."))

        // getChildAt(2) is the third laid-out row, which matches position 2 while all three rows
        // are attached.
        activity.findViewById<RecyclerView>(R.id.recyclerViewNotifications).getChildAt(2).findViewById<View>(R.id.notificationMain).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The sheet must show the card's title and its whole text.
        assertTrue(texts(sheet.window!!.decorView).containsAll(listOf("New test series", "The prelims test series is open.")))
    }

    @Test
    fun aLiveClassOpensTheLiveClassesAndALinkTheBrowser() {
        val activity = open("home")
        activity.rows()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewNotifications)
        // Row 0 is the live class, so its action button reads "Watch live".
        val live = list.getChildAt(0).findViewById<TextView>(R.id.buttonWatchLive)
        assertEquals("Watch live", live.text.toString())
        live.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.zendeno.coreapp.activities.LiveClassListActivity", next.component?.className)
        // The live class's title is stored under "item Name" for the screen that opens next.
        assertEquals("Live class today", tinyDB.getString("item Name"))

        // The same button id on row 1 opens the doubt's link in the browser instead.
        list.getChildAt(1).findViewById<View>(R.id.buttonWatchLive).performClick()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("http://127.0.0.1:8765/doubts/17", link.dataString)
    }

    @Test
    fun anotherCandidateDoesNotSeeThisOnesNotification() {
        tinyDB.putString("candidate_id", "102")
        // Candidate 102 gets only two notifications; "Your doubt was answered" belongs to 101.
        assertEquals(listOf("Live class today", "New test series"), open("home").rows().map { it.first() })
    }

    @Test
    fun aScreenRecreatedByTheSystemStillGoesBackToTheHome() {
        val activity = open("home", recreated = true)
        activity.rows()
        activity.findViewById<View>(R.id.buttonBack).performClick()
        assertTrue(activity.isFinishing)
        // Opened from "home", back just finishes and starts nothing.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun backFromAPushNotificationStartsTheAppAgain() {
        val activity = open("push")
        // Opened from a push, back starts SplashActivity before finishing.
        activity.onBackPressed()
        assertEquals("com.zendeno.coreapp.activities.SplashActivity", shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
