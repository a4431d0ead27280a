/*
 * Shows a list of e-books as rows of cover image and title, and opens EBookActivity for the tapped
 * book. Each bind sets the title colour from ThemeColors, loads the thumbnail with Glide, and adds
 * two click handlers. A tap on the title only flips its selected state. A tap anywhere on the row
 * packs the book into an EBookParams and starts the activity with it.
 */
package app.ebook

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeColors
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.EBookActivity
import com.zendeno.coreapp.data.remote.model.ebook.ContentItemEBook
import com.zendeno.coreapp.data.remote.model.ebook.LayoutItemEBook

/**
 * mContext is used both for Glide loads and to start EBookActivity.
 */
class EbookListAdapter(
    private val mContext: Context,
    private val eBookList: ArrayList<ContentItemEBook>,
    val subCategoryItems: ArrayList<LayoutItemEBook>,
    val columnCount: Int
) : RecyclerView.Adapter<EbookListAdapter.EbookViewHolder>() {

    inner class EbookViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: AppCompatImageView = view.findViewById(R.id.image)
        var titleView: AppCompatTextView = view.findViewById(R.id.courseTitle)
        var constraintMain: ConstraintLayout = view.findViewById(R.id.constraintMain)

        fun bind(item: ContentItemEBook) {
            // The colour is read from ThemeColors on every bind, so rows bound after a theme
            // change pick up the new colour.
            titleView.setTextColor(ThemeColors.getTextColor())

            titleView.text = item.bookName
            // Each bind resets the title to selected, so a recycled row does not keep the state a
            // title tap left behind.
            titleView.isSelected = true
            titleView.setOnClickListener { onTitleClick(this) }

            // With a thumbnail URL the cover is loaded from it. With a blank one the local
            // book_placeholder is shown instead, and image_placeholder covers both the wait and a
            // failed load.
            if (!GenericUtils.isBlank(item.thumbnail)) {
                // DiskCacheStrategy.DATA keeps only the downloaded source in the disk cache, not
                // the resized result.
                Glide.with(mContext).load(item.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .centerCrop()
                    .into(imageView)
            } else {
                Glide.with(mContext)
                    .load(R.drawable.book_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .centerCrop()
                    .into(imageView)
            }
            // The click is bound to the row's whole ConstraintLayout, so it reaches the book
            // wherever the row is tapped, except on the title, which has its own listener.
            constraintMain.setOnClickListener { onBookClick(item, it) }
        }


        private fun onTitleClick(viewHolder: EbookViewHolder) {
            viewHolder.titleView.isSelected = !viewHolder.titleView.isSelected
        }

        /**
         * The receiver gets the book twice: as the "type" extra set to "book" and as a
         * Serializable EBookParams under "ebook" holding the item, its bookId and isFrom "book".
         */
        private fun onBookClick(item: ContentItemEBook, v: View) {
            val intent = Intent(mContext, EBookActivity::class.java)
            val params = EBookParams().also {
                it.ebookItem = item
                it.ebookId = item.bookId
                it.isFrom = "book"
            }
            intent.putExtra("type", "book")
            intent.putExtra("ebook", params)
            mContext.startActivity(intent)
        }
    }

    override fun onBindViewHolder(holder: EbookViewHolder, position: Int) {
        val item = eBookList[position] ?: ContentItemEBook()
        holder.bind(item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EbookViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ebook, parent, false)
        return EbookViewHolder(view)
    }

    override fun getItemCount(): Int = eBookList.size
}
