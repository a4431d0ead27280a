package com.zendeno.coreapp.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import stubs.server.TestsArea
import java.time.Duration

/**
 * Helpers of the test screens' tests.
 */
object TestScreens {
    const val LIST = "com.zendeno.coreapp.activities.TestListActivity"
    const val RESULT = "com.zendeno.coreapp.activities.TestResultActivity"

    fun screen(name: String): Class<out Activity> = Class.forName(name).asSubclass(Activity::class.java)

    fun <T : Activity> start(screen: Class<T>, intent: Intent): T = Robolectric.buildActivity(screen, intent).setup().get()

    fun start(intent: Intent): Activity = start(screen(intent.component!!.className), intent)

    /** Runs the block on the screen, then closes it (two screens that lay out their app bar at once never settle). */
    fun <R> within(intent: Intent, block: (Activity) -> R): R {
        val controller = Robolectric.buildActivity(screen(intent.component!!.className), intent).setup()
        return try { block(controller.get()) } finally { controller.pause().stop().destroy() }
    }

    /** Runs the main looper (its clock too, for layout frames) until the condition holds; the network calls run meanwhile. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + com.zendeno.coreapp.WAIT_MS
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    fun StubServer.tests(): TestsArea = areas.filterIsInstance<TestsArea>().first()

    /** TestListActivity "test series" for a series as the stub server lists it. */
    fun seriesIntent(server: StubServer, seriesId: String): Intent {
        val series = server.tests().series.first { it.id == seriesId }
        val item = TestSeriesItem(
            testSeriesId = series.id, purchased = if (series.purchased) "1" else "0", price = series.price, title = series.title
        )
        return Intent().setClassName(RuntimeEnvironment.getApplication(), LIST)
            .putExtra("type", "test series").putExtra("test", TestParams(testSeriesItem = item, subCategoryName = series.title))
    }

    fun nextStarted(activity: Activity): Intent {
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    fun ViewGroup.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

    /** The row of a list that shows the text under the id, scrolled into view once the list has loaded. */
    fun Activity.row(listId: Int, textId: Int, text: String): View {
        var list: RecyclerView? = null
        waitUntil { findViewById<RecyclerView>(listId)?.also { list = it }?.adapter?.itemCount ?: 0 > 0 }
        for (position in 0 until list!!.adapter!!.itemCount) {
            list!!.scrollToPosition(position)
            waitUntil { list!!.findViewHolderForAdapterPosition(position) != null }
            val row = list!!.findViewHolderForAdapterPosition(position)!!.itemView
            if (row.findViewById<TextView>(textId)?.text == text) return row
        }
        throw AssertionError("no row shows $text")
    }

    /** The row of the series' test list that names the test. */
    fun Activity.testRow(name: String): View = row(R.id.recyclerTest, R.id.featureName, name)

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
}
