/*
 * RecyclerView adapter for ValidityList items with single selection kept in the adapter. selected
 * is its only state. onBindViewHolder compares each position with it to pick the card background,
 * and the click handler set in ValidityViewHolder's init moves it, redraws the old and new rows,
 * then calls the listener. bind sets both texts, both colors and the background every time, so a
 * recycled holder keeps nothing from its previous row.
 */
package app.allcourse

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeColors
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseSelection.ValidityList

/**
 * The validity extensions of a bought course, one card each with its length and price. A tapped card is
 * the chosen one (highlighted, the previous one cleared) and goes to the listener with its position.
 */
class ValidityAdapter(
    private val context: Context,
    private val items: ArrayList<ValidityList>,
    private val listener: ValidityListener
) : RecyclerView.Adapter<ValidityAdapter.ValidityViewHolder>() {
    /**
     * Adapter position of the chosen row, or -1 while none is chosen. It is an index only, not
     * tied to the item at that index.
     */
    private var selected = -1

    interface ValidityListener {
        fun onValiditySelected(item: ValidityList, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValidityViewHolder =
        ValidityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_validity, parent, false))

    override fun onBindViewHolder(holder: ValidityViewHolder, position: Int) = holder.bind(items[position], position == selected)

    override fun getItemCount(): Int = items.size

    inner class ValidityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val validity: AppCompatTextView = view.findViewById(R.id.textViewValidityPlan)
        private val price: AppCompatTextView = view.findViewById(R.id.textViewValidityPrice)

        init {
            // Set once per holder; it reads adapterPosition at click time, so it stays correct
            // after the holder is recycled.
            view.setOnClickListener {
                // A tap on a row without a valid position, such as one being removed, is ignored.
                val position = adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener
                // With row 2 chosen, tapping row 4 sets selected to 4 and redraws rows 2 and 4.
                // Tapping row 4 again redraws it and calls the listener again.
                val previous = selected
                selected = position
                // Skipped on the first tap, while previous is still -1.
                if (previous >= 0) notifyItemChanged(previous)
                notifyItemChanged(position)
                listener.onValiditySelected(items[position], position)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: ValidityList, chosen: Boolean) {
            validity.text = item.validity
            // The symbol and the price are joined with no space: a symbol "$" and price 499 give
            // "$499".
            price.text = context.getString(R.string.currency_symbol) + item.price
            validity.setTextColor(ThemeColors.primaryTextColor())
            price.setTextColor(ThemeColors.secondaryTextColor())
            // Only the background marks the choice; both states use the same text colors.
            itemView.setBackgroundResource(if (chosen) R.drawable.back_select_topper_call else R.drawable.back_topper_call_ids)
        }
    }
}
