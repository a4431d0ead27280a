package colors

import android.view.View
import androidx.core.content.ContextCompat

/** A colour resource resolved in a view's context (theme-aware). */
object ViewColors {
    @JvmStatic
    fun getColor(view: View, colorRes: Int): Int = ContextCompat.getColor(view.context, colorRes)
}
