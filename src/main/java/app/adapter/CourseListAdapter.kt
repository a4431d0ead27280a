/*
 * Binds CourseItem records to item_course cards in one of two modes, chosen by the adapter-wide
 * packageName string. With a blank packageName, each card shows the title, the price, a discount
 * label and a struck-through MRP as the item allows. With a non-blank packageName, every card
 * shows the title and that package name, while the price, discount and MRP stay hidden. The mode
 * is fixed at construction and checked again in each later visibility step, so the hidden views
 * are not turned back on. Thumbnails load through Glide, and the caller's list is read directly.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem

import analytics.GenericUtils
import analytics.ThemeColors

import java.util.ArrayList

class CourseListAdapter(
    mContext: Context,
    courseItem: ArrayList<CourseItem>,
    packageName: String
) :
    RecyclerView.Adapter<CourseListAdapter.CourseViewHolder>() {
    private val context = mContext
    private val courses = courseItem
    /**
     * This value is the same for every row: blank selects per-course pricing, and non-blank
     * selects package display.
     */
    private val packageName = packageName


    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        // The position must fall within the list size that getItemCount reports.
        val item = courses[position]
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_course, parent, false)
        return CourseViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return courses.size
    }

    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val thumbnail: AppCompatImageView = view.findViewById(R.id.ivThumbnail)
        private val title: AppCompatTextView = view.findViewById(R.id.tvTitle)
        private val discount: AppCompatTextView = view.findViewById(R.id.textViewDiscount)
        private val price: AppCompatTextView = view.findViewById(R.id.tvCoursePrice)
        private val mrp: AppCompatTextView = view.findViewById(R.id.textViewMRP)
        /**
         * This view shares its name with the adapter's string, hence the qualified
         * this@CourseListAdapter references in bind.
         */
        private val packageName: AppCompatTextView = view.findViewById(R.id.textPackageName)


        @SuppressLint("SetTextI18n")
        fun bind(item: CourseItem) {

            title.setTextColor(ThemeColors.primaryTextColor())
            discount.setTextColor(ThemeColors.primaryTextColor())
            price.setTextColor(ThemeColors.primaryTextColor())
            mrp.setTextColor(ThemeColors.primaryTextColor())
            packageName.setTextColor(ThemeColors.secondaryTextColor())
            Log.e("packageName",item.discountPercent.toString())

            // Package mode hides the price, MRP and discount on every bind, which also resets
            // views reused from a priced row; the price text is still filled below, but it stays
            // hidden.
            if (!GenericUtils.isBlank(this@CourseListAdapter.packageName)) {
                packageName.text = this@CourseListAdapter.packageName
                packageName.visibility = View.VISIBLE
                mrp.visibility = View.GONE
                discount.visibility = View.GONE
                price.visibility = View.GONE
            } else {
                packageName.visibility = View.GONE
                price.visibility = View.VISIBLE
            }

            title.text = item.courseName
            title.visibility = View.VISIBLE
            price.text = context.getString(R.string.currency_symbol) + "" + item.price


            // A blank packageName is also required, so package mode never shows the label. The
            // discount is compared as text, e.g. "20" sorts after "0" and shows the label.
            if (GenericUtils.isBlank(this@CourseListAdapter.packageName) &&
                item.discountPercent != null && item.discountPercent!!.compareTo("0") > 0) {
                discount.visibility = View.VISIBLE
                discount.text = context.getString(R.string.discount_label) + " " +
                        item.discountPercent + "%" + " " + context.getString(
                    R.string.off
                )
            } else {
                discount.visibility = View.GONE
            }

            // The MRP is hidden when it equals the price, is missing, or package mode is on; e.g.
            // a price of 499 and an MRP of 999 in priced mode shows the MRP.
            if (item.price == item.mrp || item.mrp == null ||
                !GenericUtils.isBlank(this@CourseListAdapter.packageName)) {
                mrp.visibility = View.GONE
            } else {
                mrp.visibility = View.VISIBLE
            }

            // The strike-through flag is set once and left on the reused view; a null MRP leaves
            // the old text, but the step above has already hidden the view.
            if (item.mrp != null) {
                mrp.text = context.getString(R.string.currency_symbol) + "" + item.mrp
                if (!mrp.paint.isStrikeThruText) mrp.paintFlags =
                    mrp.paintFlags or STRIKE_THRU_TEXT_FLAG
            }



            // A blank URL loads the placeholder itself, so the reused image view drops the
            // previous course's picture; either way the placeholder also covers loading and
            // errors.
            if (!GenericUtils.isBlank(item.thumbnail)) {
                Glide.with(context)
                    .load(item.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(thumbnail)
            } else {
                Glide.with(context)
                    .load(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(thumbnail)
            }
        }
    }

}
