/*
 * Binds TestSeriesItem records to item_course cards that show only a thumbnail, a title and a
 * price. RecyclerView inflates a card in onCreateViewHolder, and onBindViewHolder passes the item
 * at each position to bindItems. bindItems recolors the text, hides the MRP, discount and package
 * views on every bind, fills in the title and price, and loads the image through Glide without a
 * transition animation. The caller's list is read directly, so changes to it need an adapter
 * notification.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem

import analytics.GenericUtils
import analytics.ThemeColors

import java.util.ArrayList

class TestSeriesAdapter(mContext: Context, courseItem: ArrayList<TestSeriesItem>) :
    RecyclerView.Adapter<TestSeriesAdapter.TestSeriesViewHolder>() {
    private val context = mContext
    /**
     * This references the caller's list, so getItemCount tracks that list's current size.
     */
    private val testSeries = courseItem


    override fun onBindViewHolder(holder: TestSeriesViewHolder, position: Int) {
        val item = testSeries[position]
        if (item != null) {
            holder.bindItems(item)
        }
    }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestSeriesViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_course, parent, false)
        return TestSeriesViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return testSeries.size
    }

    /**
     * The class is inner so bindItems can use the adapter's context for the currency string and
     * Glide.
     */
    inner class TestSeriesViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val thumbnail: AppCompatImageView = view.findViewById(R.id.ivThumbnail)
        private val title: AppCompatTextView = view.findViewById(R.id.tvTitle)
        private val discount: AppCompatTextView = view.findViewById(R.id.textViewDiscount)
        private val price: AppCompatTextView = view.findViewById(R.id.tvCoursePrice)
        private val mrp: AppCompatTextView = view.findViewById(R.id.textViewMRP)
        private val packageName: AppCompatTextView = view.findViewById(R.id.textPackageName)


        @SuppressLint("SetTextI18n")
        fun bindItems(item: TestSeriesItem) {

            title.setTextColor(ThemeColors.primaryTextColor())
            discount.setTextColor(ThemeColors.primaryTextColor())
            price.setTextColor(ThemeColors.primaryTextColor())
            mrp.setTextColor(ThemeColors.primaryTextColor())
            packageName.setTextColor(ThemeColors.secondaryTextColor())


        // These views exist in the shared item_course layout but have no data for a test series,
        // so they are hidden on each bind.
        mrp.visibility = View.GONE
         discount.visibility = View.GONE
         packageName.visibility = View.GONE

            title.text = item.title
            title.visibility = View.VISIBLE
            // The currency symbol and the price are joined with no space between them.
            price.text = context.getString(R.string.currency_symbol) + "" + item.price
            price.visibility = View.VISIBLE

            // Use Glide to bind thumbnail.
            if (!GenericUtils.isBlank(item.imageUrl)) {
                // dontAnimate puts the loaded image or placeholder in place directly, with no
                // cross-fade when a reused card changes its picture. A blank URL loads the
                // placeholder explicitly so the old image is replaced.
                Glide.with(context)
                    .load(item.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .dontAnimate()
                    .into(thumbnail)
            } else {
                Glide.with(context)
                    .load(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .dontAnimate()
                    .into(thumbnail)
            }
        }
    }

}
