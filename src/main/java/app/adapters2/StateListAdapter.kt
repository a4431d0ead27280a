/*
 * Adapts a list of state items for list-style widgets. A private copy of the list answers count
 * and item lookup. getView reuses convertView when present, or inflates the given layout through
 * the Context as an Activity, then writes each item's state text into its textState view.
 */
package app.adapters2

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.states.StateListItem

class StateListAdapter(
    private val context: Context,
    private val layoutResource: Int,
    states: List<StateListItem>
) : ArrayAdapter<StateListItem>(context, layoutResource, states) {

    /**
     * Copy of the constructor list; count and lookup read it rather than the caller's list.
     */
    private val items: MutableList<StateListItem> = ArrayList(states)

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): StateListItem = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        try {
            if (view == null) {
                view = (context as Activity).layoutInflater.inflate(layoutResource, parent, false)
            }

            val item = getItem(position)
            val nameView = view?.findViewById<AppCompatTextView?>(AppResources.Id.textState)
            nameView?.text = item.state
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return view!!
    }
}
