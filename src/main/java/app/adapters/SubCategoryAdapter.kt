/*
 * Shows sub-categories as rows in a RecyclerView, each with two themed lines, a name and a card.
 * onCreateViewHolder inflates the row, and onBindViewHolder passes the item at the position to
 * SubCategoryViewHolder.bind. A tap on the card sends that item to the SubCategoryListener given
 * to the constructor.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.AppResources
import localdata.SubCategoryItem2 as SubCategoryItem
import analytics.ThemeColors
import java.util.ArrayList

class SubCategoryAdapter(
    private val mContext: Context,
    private val subItems: ArrayList<SubCategoryItem>,
    private val downloadSubCategory: SubCategoryListener
) : RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {

    interface SubCategoryListener {
        fun onSubCategorySelected(subCategory: SubCategoryItem)
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        val currentItem = subItems[position]
        currentItem?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(AppResources.Layout.itemDownloadedSubCategory, parent, false)
        return SubCategoryViewHolder(itemView)
    }

    inner class SubCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val straightLine: View = view.findViewById(AppResources.Id.viewStraight)
        private val horizontalLine: View = view.findViewById(AppResources.Id.viewHorizontal)
        private val categoryName: AppCompatTextView = view.findViewById(AppResources.Id.tvCategory)

        /**
         * Unlike the other views, this one is public and looked up from itemView; bind sets no
         * image or listener on it.
         */
        val toggleButton: ImageView = itemView.findViewById(AppResources.Id.toggleBtn)
        private val innerCard: CardView = itemView.findViewById(AppResources.Id.innerConstraintLayout)

        fun bind(item: SubCategoryItem) {
            // Colors are applied on every bind rather than once per holder, so a reused row shows
            // whatever ThemeColors returns at bind time.
            ThemeColors.tintView(straightLine, ThemeColors.lineColor(), ThemeColors.TintMode.SRC_ATOP)
            ThemeColors.tintView(horizontalLine, ThemeColors.lineColor(), ThemeColors.TintMode.SRC_ATOP)
            categoryName.setTextColor(ThemeColors.textColor())
            innerCard.setCardBackgroundColor(ThemeColors.cardColor())

            categoryName.text = item.name

            // The card is the only view that gets a click listener here. It is set again on each
            // bind so it reports this row's item.
            innerCard.setOnClickListener { downloadSubCategory.onSubCategorySelected(item) }
        }
    }

    override fun getItemCount() = subItems.size
}
