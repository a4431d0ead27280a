/*
 * Checks that TinyDB stores objects as JSON strings under a key and reads them back with getObject
 * or the get operator. A key that is missing, holds broken JSON or holds a non-string reads as
 * null. Each step uses a fresh TinyDB, which shows that stored values outlive the instance that
 * wrote them.
 */
package analytics

import com.google.gson.Gson
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import com.zendeno.coreapp.data.remote.model.update.AppSections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TinyDBTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anObjectWithItsListOutlivesTheStore() {
        val sections = listOf(AppSections(id = 1, title = "Home", layout = "home"), AppSections(id = 2, title = "Help", layout = "help"))
        // The object is written as a Gson string with putString, so getObject has to parse the
        // nested list back into AppSections.
        TinyDB(app).putString("app_config", Gson().toJson(AppConfig(appSections = sections)))

        val config = TinyDB(app).getObject("app_config", AppConfig::class.java) as AppConfig

        assertEquals(sections, config.appSections)
    }

    @Test
    fun whatIsNoJsonObjectReadsAsNoObject() {
        val db = TinyDB(app)
        db.putInt("university", 7)
        db.putString("meta data", "{broken")
        assertNull(db["university", AppSections::class.java])
        assertNull(db.getObject("meta data", AppSections::class.java))
        assertNull(db.getObject("never stored", AppSections::class.java))
    }

    @Test
    fun bothVideoScreensShareAVideosPlaybackPosition() {
        // The position is stored as a plain long under the video's id, so getLong can read it
        // back.
        TinyDB(app).savePlaybackPosition("video-9", 4200L)
        assertEquals(4200L, TinyDB(app).getLong("video-9", 0))
    }
}
