/*
 * Launches the app with the stub server and checks the onboarding slides it opens on, and where
 * Skip and Get started lead. setUp does not set the onboarding-done flag, so the start routes to
 * the slides. click finds a shown TextView by its text, clicks it, lets the app run and returns
 * the simple name of the screen started next.
 */
package com.zendeno.coreapp.activities

import android.app.Activity
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StartApp
import stubs.server.StubServer

/** Job 2: a new user's onboarding slides, from the launcher; Skip and Get started go on to the login screen. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun onboarding(): Activity = StartApp.open(StartApp.awaitNextActivity(StartApp.launch())!!)

    private fun click(activity: Activity, text: String): String? {
        // first throws if no shown TextView has exactly this text.
        StartApp.shownViews(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()
        StartApp.idle()
        return StartApp.awaitNextActivity(activity)?.component?.className?.substringAfterLast('.')
    }

    private fun texts(activity: Activity) = StartApp.visibleTexts(activity)

    @Test
    fun theSlidesEndWithGetStartedWhichOpensTheLogin() {
        val activity = onboarding()
        assertTrue(texts(activity).containsAll(listOf("Learn anywhere", "Courses, tests and notes in one place.", "Skip")))
        // The first slide offers Skip but not Get started.
        assertTrue("Get started" !in texts(activity))
        // Next is found by its id, and idle() lets the slide change before the texts are read
        // again.
        StartApp.shownViews(activity.window.decorView).first { it.id == com.zendeno.coreapp.R.id.buttonNext }.performClick()
        StartApp.idle()
        assertTrue(texts(activity).contains("Practise and improve"))
        // On the slide reached, Skip is gone and Get started takes its place.
        assertTrue("Skip" !in texts(activity))
        assertEquals("LoginActivity", click(activity, "Get started"))
    }

    @Test
    fun skipOpensTheLogin() {
        assertEquals("LoginActivity", click(onboarding(), "Skip"))
    }
}
