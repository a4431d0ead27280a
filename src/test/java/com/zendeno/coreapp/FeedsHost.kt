package com.zendeno.coreapp

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.activities.ui.freePdf.BaseActivity
import org.robolectric.Robolectric

/** A screen on an app Hilt base that shows one fragment, for fragments whose own screens are not built yet. */
class FeedsHostActivity : BaseActivity()

fun <F : Fragment> host(fragment: F): F {
    val activity = Robolectric.buildActivity(FeedsHostActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/** The fragment of type F that the screen the intent names shows, as the app opens that screen. */
inline fun <reified F : Fragment> shownBy(intent: Intent): F =
    (launchScreen(intent) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().single()

/** The texts of the list's rows as laid out. */
fun RecyclerView.rowTexts(): List<List<String>> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return (0 until childCount).map { texts(getChildAt(it)) }
}

fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString().trim()).filter { it.isNotBlank() && view.visibility == View.VISIBLE }
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
