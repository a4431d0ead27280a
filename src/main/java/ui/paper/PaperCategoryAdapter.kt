/*
 * Shows paper categories in a RecyclerView, one item_paper_category row per entry.
 * onCreateViewHolder inflates a row and wraps it in a CategoryViewHolder. onBindViewHolder either
 * clears the row for a null entry or calls bind, which sets the title, a paper-count label and a
 * Glide-loaded thumbnail. Taps on the whole row and on the view-paper icon both go to
 * OnCategoryClickListener with the bound category.
 */
package ui.paper

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeColors
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.allPaper.PaperCategoryList
import com.google.android.material.textview.MaterialTextView

class PaperCategoryAdapter(
    private val mContext: Context, private val categoryListItem: ArrayList<PaperCategoryList?>,
    private val callCickListener: OnCategoryClickListener
) : RecyclerView.Adapter<PaperCategoryAdapter.CategoryViewHolder>() {

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // A null entry still counts in getItemCount; its row is cleared instead of bound.
        val item = categoryListItem[position]
        if (item != null) {
            holder.bind(item)
        } else {
            holder.titleView.text = ""
            holder.chipTotalNotes.text = ""
            // Clearing through Glide cancels any load still pending for this ImageView, so an
            // image from an earlier category cannot arrive in the cleared row.
            Glide.with(mContext).clear(holder.thumbnail)
            holder.mainConstraintLayout.setOnClickListener(null)
            holder.viewPaperButton.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_paper_category, parent, false)
        return CategoryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return categoryListItem.size
    }


    interface OnCategoryClickListener {
        fun onCategoryClick(categoryItem: PaperCategoryList)
    }

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var mainConstraintLayout: ConstraintLayout =
            view.findViewById(R.id.mainConstraintLayout)
        var thumbnail: AppCompatImageView = view.findViewById(R.id.ivExamImage)
        /**
         * Despite its name, this is an image view that gets the same tint and click handling as an
         * icon.
         */
        var viewPaperButton: AppCompatImageView = view.findViewById(R.id.buttonViewPaper)
        var titleView: AppCompatTextView = view.findViewById(R.id.tvName)
        var chipTotalNotes: MaterialTextView = view.findViewById(R.id.chipTotalNotes)

        private fun toggleSelected(view: View?) {
            titleView.isSelected = !titleView.isSelected
        }

        private fun onItemClick(item: PaperCategoryList, v: View?) {
            callCickListener.onCategoryClick(item)
        }

        private fun onViewPaperClick(item: PaperCategoryList, v: View?) {
            callCickListener.onCategoryClick(item)
        }

        /**
         * The lint check is suppressed because the count label is built by concatenation rather
         * than from a formatted resource.
         */
        @SuppressLint("SetTextI18n")
        fun bind(categoryItem: PaperCategoryList) {
            titleView.setTextColor(ThemeColors.textColor())
            chipTotalNotes.setTextColor(ThemeColors.textColor())
            ThemeColors.applyTint(
                viewPaperButton,
                ThemeColors.iconTintColor(),
                ThemeColors.TintMode.SRC_ATOP
            )
            val title = categoryItem.title
            titleView.text = title

            val count = categoryItem.paperCount
            // The label is the resource string followed by " : " and the count, so a string S with
            // paperCount 12 gives "S : 12".
            chipTotalNotes.text = mContext.getString(R.string.chip_n_papers) + " : " + count

            // Reset on each bind so a title toggled off in a recycled row starts selected again.
            titleView.isSelected = true
            titleView.setOnClickListener { toggleSelected(it) }
            // When a thumbnail is present, Glide shows icon_square while loading and again if the
            // load fails. DATA disk caching keeps the fetched source bytes rather than the resized
            // result, and dontAnimate drops the fade-in so a recycled row swaps its image at once.
            if (!GenericUtils.isBlank(categoryItem.thumbnail)) {
                Glide.with(mContext)
                    .load(categoryItem.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.icon_square)
                    .error(R.drawable.icon_square)
                    .dontAnimate()
                    .into(thumbnail)
            } else {
                // No thumbnail: load the placeholder drawable itself
                Glide.with(mContext)
                    .load(R.drawable.icon_square)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.icon_square)
                    .error(R.drawable.icon_square)
                    .dontAnimate()
                    .into(thumbnail)
            }

            // The row and the icon both report the same category, and rebinding replaces both
            // listeners.
            mainConstraintLayout.setOnClickListener { onItemClick(categoryItem, it) }
            viewPaperButton.setOnClickListener { onViewPaperClick(categoryItem, it) }
        }

    }
}
