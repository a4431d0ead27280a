package com.zendeno.coreapp.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import analytics.AppConstants
import analytics.TinyDB
import org.junit.Assume.assumeTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.server.StartApp
import stubs.server.StubServer

/**
 * The account screens' tests start behind the login: the stub server's known candidate holds a
 * session, stored as the login stores it. Screens are named, as some wait for classes of other
 * jobs (build/excluded-sources.txt); their tests are skipped until then.
 */
object SignedIn {
    val app get() = RuntimeEnvironment.getApplication()

    fun start(server: StubServer, vararg screens: String): StubServer {
        screens.forEach { assumeTrue("$it is still out of the build", built(it)) }
        server.start()
        val me = server.data.candidates.first()
        server.data.sessions["token-${me.candidateId}"] = me
        TinyDB(app).apply {
            putBoolean("is_logged_in", true)
            putBoolean("is_boarding_done", true)
            putString("auth_token", "token-${me.candidateId}")
            putString("candidate_id", me.candidateId)
            putString("phone_number", me.mobile)
        }
        AppConstants.setDraft("token-${me.candidateId}")
        return server
    }

    fun built(screen: String) = runCatching { Class.forName("com.zendeno.coreapp.activities.$screen") }.isSuccess

    fun open(screen: String, extras: Intent.() -> Unit = {}): Activity =
        StartApp.open(Intent().setClassName(app, "com.zendeno.coreapp.activities.$screen").apply(extras))

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    fun <T> waitFor(timeoutMs: Long = 10_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            StartApp.idle()
            value()?.takeUnless { it == false }?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun <V : View> Activity.view(id: Int): V = findViewById(id)
}
