/*
 * Lists SubCategoryItem entries as themed cards that show only the sub-category name. The toggle
 * button and the count text in the shared row layout are hidden on every bind. Tapping the inner
 * card hands the item to OnSubCategoryClickListener, which FreePdfSubCategoryFragment implements
 * to open the PDF list. The item list is fixed when the adapter is built, so the row count never
 * changes afterwards.
 */
package com.zendeno.coreapp.activities.ui.freePdf

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import analytics.ThemeColors

class SubCategoryAdapter(
    private val mContext: Context,
    private val items: List<SubCategoryItem>,
    private val call: OnSubCategoryClickListener
) : RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {

    inner class SubCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var categoryIcon: AppCompatImageView = itemView.findViewById(R.id.ivCategory)
        var straightView: View = itemView.findViewById(R.id.viewStraight)
        var straightViewAlt: View = itemView.findViewById(R.id.viewStraight)
        var categoryName: AppCompatTextView = itemView.findViewById(R.id.tvCategory)
        val videoCountView = itemView.findViewById<AppCompatTextView>(R.id.videoCount)
        val toggleButton: ImageView = itemView.findViewById(R.id.toggleBtn)
        val innerCard = itemView.findViewById<CardView>(R.id.innerConstraintLayout)

        /**
         * Runs on every rebind of a recycled holder, so theme, visibility and listener are all set
         * here rather than in the holder's constructor.
         */
        fun bind(items: SubCategoryItem) {
            // Apply theme

            ThemeColors.apply {
                innerCard.setCardBackgroundColor(cardColor())
                categoryName.setTextColor(textColor())

                straightView.tintView(accentColor(), ThemeColors.TintMode.SRC_ATOP)
                categoryIcon.tintView(accentColor(), ThemeColors.TintMode.SRC_ATOP)
                straightViewAlt.tintView(accentColor(), ThemeColors.TintMode.SRC_ATOP)
            }


            // Hidden on each bind so a reused row never shows these controls in this list.
            toggleButton.visibility = View.GONE
            videoCountView.visibility = View.GONE


            categoryName.text = items.subCategory
            // Set to visible explicitly on each bind, so a reused card always shows, whatever
            // state it had before.
            innerCard.visibility = View.VISIBLE


            // The lambda captures this bind's item and is replaced on the next bind, so a recycled
            // card reports its current sub-category.
            innerCard.setOnClickListener {
                call.onSubCategoryClick(items)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sub_category, parent, false)
        return SubCategoryViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        // Indexed straight into the constructor list; getItemCount bounds the position
        // RecyclerView passes in.
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Implemented by FreePdfSubCategoryFragment, which turns the tapped item into an intent extra.
     */
    interface OnSubCategoryClickListener {
        fun onSubCategoryClick(item: SubCategoryItem)
    }
}
