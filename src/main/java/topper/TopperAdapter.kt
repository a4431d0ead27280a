/*
 * Binds each topper to one item_course row. Each row shows only the name, photo, call length and
 * price, and hides the discount and MRP views the layout also has. The call length and price come
 * from the single courseParams passed in, not from the topper, so every row shows the same two
 * values. A null courseParams or field gives empty text there.
 */
package topper

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeColors
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersStudentList

/**
 * The cart's row for a call with a topper, on the course rows' item_course layout: the topper, the call's
 * length (the cart's isPackageID) and its price before GST (originalPrice).
 */
class TopperAdapter(
    private val context: Context,
    private val toppers: ArrayList<ToppersStudentList>,
    private val courseParams: CourseParams?
) : RecyclerView.Adapter<TopperAdapter.TopperViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopperViewHolder =
        TopperViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_course, parent, false))

    override fun onBindViewHolder(holder: TopperViewHolder, position: Int) = holder.bind(toppers[position])

    override fun getItemCount(): Int = toppers.size

    inner class TopperViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val thumbnail: AppCompatImageView = view.findViewById(R.id.ivThumbnail)
        private val title: AppCompatTextView = view.findViewById(R.id.tvTitle)
        private val discount: AppCompatTextView = view.findViewById(R.id.textViewDiscount)
        private val price: AppCompatTextView = view.findViewById(R.id.tvCoursePrice)
        private val mrp: AppCompatTextView = view.findViewById(R.id.textViewMRP)
        private val callLength: AppCompatTextView = view.findViewById(R.id.textPackageName)

        @SuppressLint("SetTextI18n")
        fun bind(topper: ToppersStudentList) {
            // Colours and visibilities are set again on every bind, because rows are recycled and
            // a reused view keeps whatever the previous bind set.
            title.setTextColor(ThemeColors.primaryTextColor())
            price.setTextColor(ThemeColors.primaryTextColor())
            callLength.setTextColor(ThemeColors.secondaryTextColor())
            discount.visibility = View.GONE
            mrp.visibility = View.GONE
            title.text = topper.name
            title.visibility = View.VISIBLE
            price.visibility = View.VISIBLE
            callLength.visibility = View.VISIBLE
            // The call length is formatted into the topper_call_length string and is empty when
            // courseParams or isPackageID is null.
            callLength.text = context.getString(R.string.topper_call_length, courseParams?.isPackageID.orEmpty())
            // The currency symbol is put in front of the raw price string, so a missing price
            // leaves only the symbol.
            price.text = context.getString(R.string.currency_symbol) + courseParams?.originalPrice.orEmpty()
            // A null or blank image URL loads the placeholder drawable directly. The same drawable
            // also stands in while loading and on error.
            Glide.with(context).load(topper.topperImg?.takeIf { it.isNotBlank() } ?: R.drawable.placeholder)
                .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(thumbnail)
        }
    }
}
