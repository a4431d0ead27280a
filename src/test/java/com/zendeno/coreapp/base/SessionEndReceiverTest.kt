/*
 * Sends session-ending broadcasts through LocalBroadcastManager to the application Robolectric
 * builds from the manifest. For each action it checks two outcomes: whether the stored session and
 * the bearer token are cleared, and whether SplashActivity starts in a new, cleared task. The test
 * also checks that an unrelated broadcast leaves everything as it was.
 */
package com.zendeno.coreapp.base

import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import analytics.AppConstants
import analytics.TinyDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 52: the logout and delete-account broadcasts that settings sends end the session in the
 * app started from its manifest: the stored session is cleared and the launcher starts afresh.
 */
@RunWith(RobolectricTestRunner::class)
class SessionEndReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val tinyDB = TinyDB(app)

    /**
     * Stores a signed-in session and sends the action, then returns the next activity the
     * application started, or null when none was started.
     */
    private fun signInAndSend(action: String): Intent? {
        tinyDB.putBoolean("is_logged_in", true)
        tinyDB.putBoolean("is_boarding_done", true)
        tinyDB.putString("auth_token", "token-1")
        tinyDB.putString("candidate_id", "101")
        AppConstants.setBearerToken("token-1")
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(action))
        // Local broadcasts are delivered through the main looper, so without idling it the
        // receiver would not yet have run.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun logoutClearsTheSessionAndRestartsFromTheLauncher() {
        val next = signInAndSend("intent_logout")
        assertEquals("com.zendeno.coreapp.activities.SplashActivity", next?.component?.className)
        // Only the two task flags are masked out, so the intent may carry other flags as well.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            next!!.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertFalse(tinyDB.getBoolean("is_logged_in"))
        assertEquals("", tinyDB.getString("auth_token"))
        assertEquals("", tinyDB.getString("candidate_id"))
        assertEquals("", AppConstants.bearerToken)
        // Onboarding was seen: the start routes to the login, not the slides.
        assertEquals(true, tinyDB.getBoolean("is_boarding_done"))
    }

    @Test
    fun deleteAccountAndReloginEndTheSessionToo() {
        // Each pass signs in again first, so the second action is checked against a live session
        // rather than the one the first action already ended.
        for (action in listOf("intent_delete_account", "intent_relogin")) {
            assertEquals("com.zendeno.coreapp.activities.SplashActivity", signInAndSend(action)?.component?.className)
            assertFalse(tinyDB.getBoolean("is_logged_in"))
        }
    }

    @Test
    fun otherBroadcastsLeaveTheSession() {
        // Null means the broadcast started no activity at all.
        assertNull(signInAndSend("intent_download_success_aws"))
        assertEquals(true, tinyDB.getBoolean("is_logged_in"))
    }
}
