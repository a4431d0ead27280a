/*
 * Binds each ContentItemEBook into an item_ebook cell, with the title coloured by the theme and
 * the cover loaded by Glide, and reports taps through the Listener given to the constructor. The
 * adapter reads the list it was given without copying it, so getItemCount follows that list.
 */
package ebook

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeColors
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.ebook.ContentItemEBook

/**
 * The e-books of a bundle (BundleFragment's grid): cover and name; a tap reports the book.
 */
class ThemeHelper(
    private val context: Context,
    private val books: List<ContentItemEBook>,
    private val listener: Listener
) : RecyclerView.Adapter<ThemeHelper.BookViewHolder>() {

    /**
     * The single callback, called with the bound book when its cell is tapped.
     */
    interface Listener {
        fun onEbookSelected(book: ContentItemEBook)
    }

    inner class BookViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image: AppCompatImageView = view.findViewById(R.id.image)
        private val title: AppCompatTextView = view.findViewById(R.id.courseTitle)

        /**
         * Glide keeps the original download in its disk cache (DATA) and center-crops it into the
         * image view.
         */
        fun bind(book: ContentItemEBook) {
            title.setTextColor(ThemeColors.textColor())
            title.text = book.bookName
            // A blank thumbnail loads the book placeholder, so a recycled row drops the last cover.
            Glide.with(context).load(if (GenericUtils.isBlank(book.thumbnail)) R.drawable.book_placeholder else book.thumbnail)
                .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder).centerCrop().into(image)
            // The listener is set again on every bind, so a recycled cell reports the book it now
            // shows, not the one it first held.
            itemView.setOnClickListener { listener.onEbookSelected(book) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder =
        BookViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ebook, parent, false))

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) = holder.bind(books[position])

    override fun getItemCount(): Int = books.size
}
