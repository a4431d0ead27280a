/*
 * Fills the shared course row from each BookDetails and hides the row's discount and package
 * views, which have no e-book value. The price always shows, while the MRP shows only when it is
 * present and differs from the price. The cover falls back to the placeholder when the thumbnail
 * is null or blank.
 */
package ebook

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeColors
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails

/** The cart's rows for e-books, on the course rows' item_course layout: cover, name, price and the struck-out MRP. */
class EBookAdapter(private val context: Context, private val books: ArrayList<BookDetails>) :
    RecyclerView.Adapter<EBookAdapter.EBookViewHolder>() {

    /**
     * The row is inflated with the parent's context, while text and Glide use the context given to
     * the constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EBookViewHolder =
        EBookViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_course, parent, false))

    override fun onBindViewHolder(holder: EBookViewHolder, position: Int) = holder.bind(books[position])

    override fun getItemCount(): Int = books.size

    inner class EBookViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val thumbnail: AppCompatImageView = view.findViewById(R.id.ivThumbnail)
        private val title: AppCompatTextView = view.findViewById(R.id.tvTitle)
        private val discount: AppCompatTextView = view.findViewById(R.id.textViewDiscount)
        private val price: AppCompatTextView = view.findViewById(R.id.tvCoursePrice)
        private val mrp: AppCompatTextView = view.findViewById(R.id.textViewMRP)
        private val packageName: AppCompatTextView = view.findViewById(R.id.textPackageName)

        @SuppressLint("SetTextI18n")
        fun bind(book: BookDetails) {
            title.setTextColor(ThemeColors.primaryTextColor())
            price.setTextColor(ThemeColors.primaryTextColor())
            mrp.setTextColor(ThemeColors.primaryTextColor())
            // Hidden on every bind, so a recycled course-styled row never shows leftover discount
            // or package text.
            discount.visibility = View.GONE
            packageName.visibility = View.GONE
            title.text = book.bookName
            title.visibility = View.VISIBLE
            price.visibility = View.VISIBLE
            price.text = context.getString(R.string.currency_symbol) + book.price
            // Example: price 199 with mrp 299 shows the MRP; an mrp equal to 199, or a blank one,
            // hides it.
            mrp.visibility = if (GenericUtils.isBlank(book.mrp) || book.mrp == book.price) View.GONE else View.VISIBLE
            mrp.text = context.getString(R.string.currency_symbol) + book.mrp
            // The OR leaves the strike flag unchanged on a recycled row, and the text is set even
            // while the view is hidden.
            mrp.paintFlags = mrp.paintFlags or STRIKE_THRU_TEXT_FLAG
            // A null or blank thumbnail loads the placeholder drawable itself, and the same
            // drawable covers loading and failure.
            Glide.with(context).load(book.thumbnail?.takeIf { it.isNotBlank() } ?: R.drawable.placeholder)
                .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(thumbnail)
        }
    }
}
