package com.zendeno.coreapp

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowListPopupWindow

/** Builds and shows the activity the intent names, in the app's own Application and component. */
@Suppress("UNCHECKED_CAST")
fun launchScreen(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

/** The views under root (root included), depth first. */
fun View.viewTree(): Sequence<View> = sequence {
    yield(this@viewTree)
    if (this@viewTree is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).viewTree())
}

/** The shown view that displays this text, once the screen shows it. */
fun Activity.awaitShownText(text: String): TextView {
    var found: TextView? = null
    assertTrue("no view shows \"$text\"", awaitUntil {
        found = window.decorView.viewTree().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
        found != null
    })
    return found!!
}

/** The nearest view above (or at) this one with the id. */
/** The tabs' titles, in order. */
fun TabLayout.titles() = (0 until tabCount).map { getTabAt(it)!!.text.toString() }

fun View.ancestorWithId(id: Int): View = generateSequence(this) { it.parent as? View }.first { it.id == id }

/** A property of an extra whose class the test does not compile against (a screen's params). */
fun Any?.extraProp(name: String): Any? = this!!.javaClass.methods.first {
    it.parameterCount == 0 && (it.name == name || it.name == "get" + name.replaceFirstChar { c -> c.uppercase() })
}.invoke(this)

/** Taps the dropdown field as a finger does, then the row of its list that shows the text: the rows' texts the list held. */
fun AutoCompleteTextView.tapToPick(text: String): List<String> {
    assertTrue("the field has no items", awaitUntil { adapter != null })
    val now = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
    assertTrue("no list opened", isPopupShowing)
    val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
    val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
    val at = rows.indexOfFirst { texts(it).first() == text }
    list.performItemClick(rows[at], at, at.toLong())
    return rows.map { texts(it).first() }
}
