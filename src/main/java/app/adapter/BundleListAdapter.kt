/*
 * Binds a list of BundleList records to cards inflated from the item_course layout, one card per
 * list position. RecyclerView calls onCreateViewHolder to inflate a card and look up its views
 * once, then calls onBindViewHolder for each visible position, which hands the record to
 * BundleViewHolder.bind. bind recolors the text from ThemeColors and resets visibility. It then
 * fills in the name and price, shows a discount label and a struck-through MRP only when the data
 * calls for them, and loads the thumbnail with Glide. The adapter reads the list it was given
 * directly, so the caller owns that list and must notify the adapter after changing it.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.bundle.BundleList

import analytics.GenericUtils
import analytics.ThemeColors

import java.util.ArrayList

class BundleListAdapter(mContext: Context, courseItem: ArrayList<BundleList>) :
    RecyclerView.Adapter<BundleListAdapter.BundleViewHolder>() {
    private val context = mContext
    /**
     * This is the caller's list itself, not a copy; getItemCount and onBindViewHolder read it on
     * every call.
     */
    private val bundles = courseItem


    /**
     * Looks up the record by adapter position; an index outside the list throws, so the list must
     * still match the size getItemCount last reported.
     */
    override fun onBindViewHolder(holder: BundleViewHolder, position: Int) {
        val list = bundles[position]
        if (list != null) {
            holder.bind(list)
        }
    }

  override   fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is still
        // passed so the layout params from the XML apply.
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_course, parent, false)
        return BundleViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return bundles.size
    }

    /**
     * The class is inner so bind can reach the adapter's context for strings and Glide; the view
     * lookups below run once per inflated card, not once per bind.
     */
    inner class BundleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val thumbnail: AppCompatImageView = view.findViewById(R.id.ivThumbnail)
        private val title: AppCompatTextView = view.findViewById(R.id.tvTitle)
        private val discount: AppCompatTextView = view.findViewById(R.id.textViewDiscount)
        private val price: AppCompatTextView = view.findViewById(R.id.tvCoursePrice)
        private val mrp: AppCompatTextView = view.findViewById(R.id.textViewMRP)
        private val packageName: AppCompatTextView = view.findViewById(R.id.textPackageName)

        /**
         * Every bind sets all six views, so a card reused from another position shows nothing
         * stale.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: BundleList) {

            title.setTextColor(ThemeColors.primaryTextColor())
            discount.setTextColor(ThemeColors.primaryTextColor())
            price.setTextColor(ThemeColors.primaryTextColor())
            mrp.setTextColor(ThemeColors.primaryTextColor())
            packageName.setTextColor(ThemeColors.secondaryTextColor())


            // Holders are reused across positions, so these views start hidden on each bind;
            // otherwise a previous bundle's MRP, discount or package label could stay visible.
            mrp.visibility = View.GONE
            discount.visibility = View.GONE
            packageName.visibility = View.GONE

            title.text = item.bundleName
            // The currency symbol and the price are joined with no space, e.g. the symbol followed
            // directly by "499".
            price.text = context.getString(R.string.currency_symbol) + "" + item.price
            title.visibility = View.VISIBLE
            price.visibility = View.VISIBLE



            if (item.discountPercentage != null) {
                // This compares text, not numbers: "15" sorts after "0" and shows the label, while
                // "0" is equal and keeps it hidden.
                if ((item.discountPercentage ?: "").compareTo("0") > 0) {
                    discount.visibility = View.VISIBLE
                    discount.text = context.getString(R.string.discount_label) + " " +
                            item.discountPercentage + "%" + " " + context.getString(
                        R.string.off
                    )
                } else {
                    discount.visibility = View.GONE
                }
            } else {
                discount.visibility = View.GONE
            }

            // The MRP shows only when it exists and differs from the price; equal values mean
            // there is no markdown to show.
            if (item.mrp == null || item.price == item.mrp) {
                mrp.visibility = View.GONE
            } else {
                mrp.visibility = View.VISIBLE
            }

            // Text is written only when an MRP exists; a null MRP leaves the previous text in
            // place, but the check above has already hidden the view. The strike-through flag is
            // added once and stays on the reused view.
            if (item.mrp != null) {
                mrp.text = context.getString(R.string.currency_symbol) + "" + item.mrp
                if (!mrp.paint.isStrikeThruText) mrp.paintFlags =
                    mrp.paintFlags or STRIKE_THRU_TEXT_FLAG
            }


            // A blank thumbnail loads the placeholder drawable itself, so the reused ImageView
            // does not keep the previous row's image. Both branches cache on disk and show the
            // placeholder while loading or on error.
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
