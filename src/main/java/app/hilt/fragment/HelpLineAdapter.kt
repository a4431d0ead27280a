/*
 * Shows help-line contacts in a RecyclerView, one row per item with a name, a mobile number and a
 * call icon. onCreateViewHolder inflates item_help_line, each holder looks up its three views
 * once, and onBindViewHolder passes the item at that position to bind. Tapping the icon hands that
 * item to the listener given to the constructor.
 */
package app.hilt.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeColors
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.help.HelpLineItem

class HelpLineAdapter(
    private val context: Context,
    private val helpLineItem: ArrayList<HelpLineItem>,
    private val callCickListener: HelpLineItemListener
) : RecyclerView.Adapter<HelpLineAdapter.HelpLineViewHolder>() {

    override fun onBindViewHolder(holder: HelpLineViewHolder, position: Int) {
        val item = helpLineItem[position]

        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpLineViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_help_line, parent, false)
        return HelpLineViewHolder(view)
    }

    override fun getItemCount(): Int {
        return helpLineItem.size
    }

    /**
     * Ids equal positions, so an item that moves in the list is given a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class HelpLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val executiveName: AppCompatTextView =
            itemView.findViewById(R.id.executiveName)
        private val executiveNumber: AppCompatTextView =
            itemView.findViewById(R.id.executiveNumber)
        private val callIcon: AppCompatImageView = itemView.findViewById(R.id.imageCall)

        fun bind(helpLineItem: HelpLineItem) {

            // The colours are set on every bind, so a reused row takes the current ThemeColors
            // value.
            executiveName.setTextColor(ThemeColors.textColor)
            executiveNumber.setTextColor(ThemeColors.textColor)
            executiveName.text = helpLineItem.name
            executiveNumber.text = helpLineItem.mobile

            // The lambda captures the item from this bind, and each bind replaces the previous
            // listener, so a recycled row always reports the item it now shows.
            callIcon.setOnClickListener { view ->
                callCickListener.onHelpLineItemSelected(helpLineItem)
            }
        }
    }
}
