/*
 * Intercepts every touch on a RecyclerView and then drops it, so items and scrolling receive no
 * input.
 */
package analytics

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class TouchInterceptBlocker : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
