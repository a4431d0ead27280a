/*
 * Puts text on the system clipboard of the manifest-built application and reads it back. It checks
 * that text holding a web link, an iframe tag or a JSON object is swapped for the app's
 * clipboard_blocked_text string, while ordinary text is kept.
 */
package com.zendeno.coreapp.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.zendeno.coreapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app started from its manifest guards the clipboard: links, embed code and JSON are replaced. */
@RunWith(RobolectricTestRunner::class)
class ZendenoApplicationTest {
    private val app = RuntimeEnvironment.getApplication() as ZendenoApplication
    private val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    private fun copy(text: String): String {
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", text))
        // Idling the main looper lets any clipboard listener the app registered run, so any
        // replacement is in place before the clip is read back.
        shadowOf(Looper.getMainLooper()).idle()
        return clipboard.primaryClip!!.getItemAt(0).text.toString()
    }

    @Test
    fun copiedLinksEmbedsAndJsonAreReplaced() {
        // The expected text comes from the app's resources, so a change of wording there doesn't
        // break the test.
        val blocked = app.getString(R.string.clipboard_blocked_text)
        assertEquals(blocked, copy("watch https://example.org/v/1"))
        assertEquals(blocked, copy("<iframe src=x>"))
        assertEquals(blocked, copy("""{"id":"5"}"""))
    }

    @Test
    fun plainTextStays() {
        assertEquals("Chapter 3 notes", copy("Chapter 3 notes"))
        // The test is case-sensitive, as written.
        assertEquals("HTTP is a protocol", copy("HTTP is a protocol"))
    }
}
