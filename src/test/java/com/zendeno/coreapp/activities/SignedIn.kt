package com.zendeno.coreapp.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import analytics.AppConstants
import analytics.TinyDB
import com.zendeno.coreapp.awaitUntil
import com.zendeno.coreapp.startWhenFree
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.server.StartApp
import stubs.server.StubServer

/**
 * The account screens' tests start behind the login: the stub server's known candidate holds a
 * session, stored as the login stores it.
 */
object SignedIn {
    val app get() = RuntimeEnvironment.getApplication()

    fun start(server: StubServer): StubServer {
        server.startWhenFree()
        val me = server.data.candidates.first()
        server.data.sessions["token-${me.candidateId}"] = me
        TinyDB(app).apply {
            putBoolean("is_logged_in", true)
            putBoolean("is_boarding_done", true)
            putString("auth_token", "token-${me.candidateId}")
            putString("candidate_id", me.candidateId)
            putString("name", me.name)
            putString("phone_number", me.mobile)
        }
        AppConstants.setBearerToken("token-${me.candidateId}")
        return server
    }

    fun open(screen: String, extras: Intent.() -> Unit = {}): Activity =
        StartApp.open(Intent().setClassName(app, "com.zendeno.coreapp.activities.$screen").apply(extras))

    /** The condition's value once it holds (not null, not false), the main looper run meanwhile. */
    fun <T> waitFor(value: () -> T?): T {
        var found: T? = null
        assertTrue("timed out waiting", awaitUntil { found = value()?.takeUnless { it == false }; found != null })
        return found!!
    }

    fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun <V : View> Activity.view(id: Int): V = findViewById(id)
}
