/*
 * Shows ContentItem entries as cards with a title and a date, and reports a tapped card's item to
 * the listener. ThemeColors supplies the text and accent colours at each bind. The adapter indexes
 * the list it was given, without copying it.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeColors
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.currentAffair.ContentItem

/** Current affairs, a card each with title and date; a tap opens the one tapped. */
class CurrentAffairAdapter(
    private val context: Context,
    private val items: ArrayList<ContentItem>,
    private val listener: Listener
) : RecyclerView.Adapter<CurrentAffairAdapter.ViewHolder>() {

    interface Listener {
        fun onCurrentAffairClicked(contentItem: ContentItem)
    }

    /**
     * Declared inner so bind can reach the adapter's listener.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: AppCompatTextView = view.findViewById(R.id.textViewTitle)
        private val date: AppCompatTextView = view.findViewById(R.id.textViewDate)

        /**
         * The colours are set here rather than once per holder, so each rebind takes the values
         * ThemeColors resolves at that moment.
         */
        fun bind(item: ContentItem) {
            title.setTextColor(ThemeColors.textColor())
            date.setTextColor(ThemeColors.accentColor())
            title.text = item.title
            date.text = item.date
            // Replaces the listener left from the holder's previous item, so a tap reports the
            // item now displayed.
            itemView.setOnClickListener { listener.onCurrentAffairClicked(item) }
        }
    }

    /**
     * Inflates with the adapter's stored context, not the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_current_affair, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size
}
