// The start command (README, 'Start the app'): the app under Robolectric, from its manifest's
// launcher, against the stub server; run on request only (-Dtest=StartApp), not by plain mvn test.
package stubs.server

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = StubServer().start()
        try {
            var activity = launch()
            println("screen ${activity.javaClass.simpleName}: ${visibleTexts(activity)}")
            val next = awaitNextActivity(activity) ?: return println("no screen followed ${activity.javaClass.simpleName}")
            activity = open(next)
            println("screen ${activity.javaClass.simpleName}: ${visibleTexts(activity)}")
        } finally {
            server.stop()
        }
    }

    companion object {
        /** The activity of the manifest's MAIN/LAUNCHER filter, created, started and shown. */
        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            return open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        }

        @Suppress("UNCHECKED_CAST")
        fun open(intent: Intent): Activity {
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
        }

        /** Runs the main looper until the activity starts another one (the server answers on other threads). */
        fun awaitNextActivity(activity: Activity, timeoutMs: Long = com.zendeno.coreapp.WAIT_MS): Intent? {
            val end = System.currentTimeMillis() + timeoutMs
            while (System.currentTimeMillis() < end) {
                idle()
                shadowOf(activity).nextStartedActivity?.let { return it }
                Thread.sleep(20)
            }
            return null
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** The texts on screen: text views that are shown and lie inside the window. */
        fun visibleTexts(activity: Activity): List<String> = shownViews(activity.window.decorView)
            .filterIsInstance<TextView>().map { it.text.toString().trim() }.filter { it.isNotEmpty() }

        fun shownViews(view: View): List<View> {
            if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return emptyList()
            val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shownViews(group.getChildAt(it)) } }
            return listOf(view) + children.orEmpty()
        }
    }
}
