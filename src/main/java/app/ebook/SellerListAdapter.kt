/*
 * Lists sellers as one themed button each and reports the tapped seller to the caller. Each bind
 * styles the button through ThemeColors, shows the seller's name and sets a click handler that
 * passes that seller to the OnSellerSoldListener. The adapter holds no selection state, so the
 * listener decides what a tap does.
 */
package app.ebook

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeColors
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.ebook.SellerListItem
import com.google.android.material.button.MaterialButton

class SellerListAdapter(
    private val mContext: Context,
    private val sellerItem: ArrayList<SellerListItem>,
    private val callSold: OnSellerSoldListener
) : RecyclerView.Adapter<SellerListAdapter.SellerViewHolder>() {

    interface OnSellerSoldListener {
        fun onSellerSold(sellerItem: SellerListItem)
    }

    inner class SellerViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        var button: MaterialButton = view.findViewById(R.id.buttonSeller)

        fun bind(sellerItem: SellerListItem) {
            // Styling runs on every bind, so a recycled button is restyled before it is shown
            // again.
            ThemeColors.styleButton(button)
            button.text = sellerItem.sellerName

            // Binding the seller in the lambda makes each tap report the seller the row now shows.
            button.setOnClickListener { onItemClick(sellerItem, it) }
        }

        private fun onItemClick(sellerItem: SellerListItem, v: View) {
            callSold.onSellerSold(sellerItem)
        }
    }

    override fun onBindViewHolder(holder: SellerViewHolder, position: Int) {
        val sellerItem = sellerItem[position]!!
        holder.bind(sellerItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SellerViewHolder {
        // The inflated layout must contain R.id.buttonSeller, because the holder assigns it to a
        // non-null MaterialButton and would fail to construct without it.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_html_h3, parent, false)
        return SellerViewHolder(view)
    }

    override fun getItemCount(): Int = sellerItem.size
}
