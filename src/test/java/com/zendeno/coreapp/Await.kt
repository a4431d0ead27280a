package com.zendeno.coreapp

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * The tests' one bound on a wait for the app: a wait that holds returns at once, so the bound is
 * generous, as a full run on a loaded machine can take well over 10 s to bring up a screen.
 */
const val WAIT_MS = 60_000L

/** Runs the main looper until the condition holds (the stub server answers on other threads) or the time is up. */
fun awaitUntil(timeoutMs: Long = WAIT_MS, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return true
        Thread.sleep(20)
    }
    return false
}

/** Starts the stub server, waiting while another run on this machine still holds its port. */
fun stubs.server.StubServer.startWhenFree(timeoutMs: Long = 120_000): stubs.server.StubServer {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        try {
            return start()
        } catch (e: java.net.BindException) {
            if (System.currentTimeMillis() > end) throw e
            Thread.sleep(200)
        }
    }
}
