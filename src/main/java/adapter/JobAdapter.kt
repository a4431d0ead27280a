/*
 * Lists job entries held as ContentItem. Each row shows the title, the description as the
 * organisation line, and the date formatted through the txt_last_date string. A tapped entry goes
 * to the listener. Title and organisation take the text colour, and the date takes the accent
 * colour, each resolved from ThemeColors at bind time.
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

/** Job notifications: title, who posts it and the last date to apply; a tap opens the job. */
class JobAdapter(
    private val context: Context,
    private val items: ArrayList<ContentItem>,
    private val listener: Listener
) : RecyclerView.Adapter<JobAdapter.ViewHolder>() {

    /**
     * Receives the exact item bound to the tapped row.
     */
    interface Listener {
        fun onJobAffairClicked(contentItem: ContentItem)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: AppCompatTextView = view.findViewById(R.id.textViewTitle)
        private val organisation: AppCompatTextView = view.findViewById(R.id.textViewOrganisation)
        private val lastDate: AppCompatTextView = view.findViewById(R.id.textViewDate)

        fun bind(item: ContentItem) {
            title.setTextColor(ThemeColors.textColor())
            organisation.setTextColor(ThemeColors.textColor())
            lastDate.setTextColor(ThemeColors.accentColor())
            title.text = item.title
            // The organisation line is filled from description.
            organisation.text = item.description
            // txt_last_date is a format string, and the item's date is passed as its argument.
            lastDate.text = context.getString(R.string.txt_last_date, item.date)
            // Rebinding replaces the previous listener, so the reported item always matches the
            // displayed row.
            itemView.setOnClickListener { listener.onJobAffairClicked(item) }
        }
    }

    /**
     * Uses the context passed to the adapter, not the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_job, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size
}
