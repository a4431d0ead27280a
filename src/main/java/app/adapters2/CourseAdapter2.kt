/*
 * Binds a list of course entries into RecyclerView rows inflated from one card layout. Free or
 * bought courses get a purchase view, and all other courses get a sales view with price,
 * crossed-out MRP and discount. Each row's view holder looks up its widgets once. On every bind it
 * restyles them with ThemeColors, resets visibility, loads the thumbnail with Glide and fills in
 * the text. Taps are not handled here: share, extend and the open actions pass the row's
 * CourseItem to the listener interfaces given to the constructor.
 */
package app.adapters2

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import config.AppConfigManager
import analytics.GenericUtils
import analytics.ThemeColors
import java.util.ArrayList

/**
 * courseItems is kept by reference, so the adapter reads the caller's own list, and the caller
 * must notify the adapter after changing it for rows to update.
 */
class CourseAdapter2(private val mContext: Context, private val courseItems: ArrayList<CourseItem>, val callCourseDetails: CourseDetailsCallback, var share: ShareListener, var extend: ExtendListener) : RecyclerView.Adapter<CourseAdapter2.CourseViewHolder>() {

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        // position is supplied by RecyclerView in the range 0 until getItemCount(), which reads
        // the same list, so the index stays in bounds while the list is unchanged.
        val courseItem = courseItems[position]
        courseItem?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout's params are resolved against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_course, parent, false)
        return CourseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return courseItems.size
    }

    /**
     * from tells the receiver which button fired: "cartPackage" for the buy button, an empty
     * string for explore and view details.
     */
    interface CourseDetailsCallback{
        fun open(courseItem: CourseItem, from:String)
    }

    interface ShareListener{
        fun share(courseItem: CourseItem)
    }

    interface ExtendListener{
        fun extend(courseItem: CourseItem)
    }

    /**
     * Declared inner so bind can reach mContext and the adapter's listeners; the widget lookups
     * below run once per holder, not once per bind.
     */
    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var thumbnail: AppCompatImageView = itemView.findViewById(R.id.ivThumbnail)
        var shareButton: FloatingActionButton = itemView.findViewById(R.id.buttonShareCourse)
        var likeButton: AppCompatImageView = itemView.findViewById(R.id.likeCourse)
        var courseNameText: AppCompatTextView = itemView.findViewById(R.id.tvCourseName)
        var ratingText: AppCompatTextView = itemView.findViewById(R.id.tvRatingValue)
        var ratingCard: CardView = itemView.findViewById(R.id.cardViewRating)
        var alertText: AppCompatTextView = itemView.findViewById(R.id.txAlert)
        var aboutCourseLayout: ConstraintLayout = itemView.findViewById(R.id.layoutAboutCourse)
        var priceText: AppCompatTextView = itemView.findViewById(R.id.tvPrice)
        var mrpText: AppCompatTextView = itemView.findViewById(R.id.tvMrp)
        var discountText: AppCompatTextView = itemView.findViewById(R.id.tvDiscount)
        var discountLayout: ConstraintLayout = itemView.findViewById(R.id.layoutDiscount)
        var buyButton: MaterialButton = itemView.findViewById(R.id.buttonBuyCourse)
        var purchasedLayout: ConstraintLayout = itemView.findViewById(R.id.layoutCoursePurchased)
        var purchaseLabel: AppCompatTextView = itemView.findViewById(R.id.tvPurchaseLable)
        var purchaseDateText: AppCompatTextView = itemView.findViewById(R.id.tvPurchaseDate)
        var priceLabel: AppCompatTextView = itemView.findViewById(R.id.tvExpiryText)
        var expiryDateText: AppCompatTextView = itemView.findViewById(R.id.tvExpiryDate)
        var exploreButton: MaterialButton = itemView.findViewById(R.id.buttonExploreCourse)
        var viewDetailsButton: MaterialButton = itemView.findViewById(R.id.buttonViewCourseDetails)
        var extendButton: MaterialButton = itemView.findViewById(R.id.buttonExtendCourse)
        var purchaseDetailsLayout: ConstraintLayout = itemView.findViewById(R.id.layoutPurchaseDetails)
        var freeCourseLayout: ConstraintLayout = itemView.findViewById(R.id.layoutFreeCourse)
        var purchasedCalendarIcon: AppCompatImageView = itemView.findViewById(R.id.ivCalendarPurchased)
        var expiredCalendarIcon: AppCompatImageView = itemView.findViewById(R.id.ivCalendarExpired)
        var freeText: AppCompatTextView = itemView.findViewById(R.id.tvFree)
        var freeDescription: AppCompatTextView = itemView.findViewById(R.id.tvFreeCourseDescription)
        /**
         * Holders are recycled across positions, so bind sets every colour, visibility, text and
         * click listener it relies on each time rather than trusting the inflated defaults or a
         * previous row's state.
         */
        @SuppressLint("SetTextI18n")
        fun bind(courseItem: CourseItem) {
            freeDescription.setTextColor(ThemeColors.descriptionTextColor())
            freeText.setTextColor(ThemeColors.primaryColor())
            courseNameText.setTextColor(ThemeColors.primaryColor())
            ratingText.setTextColor(ThemeColors.primaryColor())
            purchaseLabel.setTextColor(ThemeColors.primaryColor())
            purchaseDateText.setTextColor(ThemeColors.primaryColor())
            priceText.setTextColor(ThemeColors.primaryColor())

            priceLabel.setTextColor(ThemeColors.secondaryColor())
            mrpText.setTextColor(ThemeColors.secondaryColor())
            expiryDateText.setTextColor(ThemeColors.secondaryColor())

            ThemeColors.styleFilledButton(buyButton)
            ThemeColors.styleFilledButton(viewDetailsButton)
            ThemeColors.styleOutlinedButton(extendButton)
            ThemeColors.styleOutlinedButton(exploreButton)

            shareButton.setBackgroundTintList(ColorStateList.valueOf(ThemeColors.primaryColor()))

            ThemeColors.tintImage(purchasedCalendarIcon, ThemeColors.primaryColor(), ThemeColors.TintMode.SRC_ATOP)
            ThemeColors.tintImage(expiredCalendarIcon, ThemeColors.secondaryColor(), ThemeColors.TintMode.SRC_ATOP)

            // Rating is always shown, while alert, extend and like start hidden; only alert and
            // extend can be turned back on, in the free or purchased branch.
            ratingCard.visibility = View.VISIBLE

            alertText.visibility = View.GONE
            extendButton.visibility = View.GONE
            likeButton.visibility = View.GONE

            // The share button appears only when the current app config supplies a non-blank
            // shareBaseUrl.
            if (!GenericUtils.isBlank(AppConfigManager.currentConfig()?.shareBaseUrl)) {
                shareButton.visibility = View.VISIBLE

            } else {
                shareButton.visibility = View.GONE
            }

            // Listeners are reassigned on each bind so the lambda captures this row's courseItem
            // rather than one from an earlier binding of the same holder.
            shareButton.setOnClickListener {
                share.share(courseItem)
            }

            courseItem.courseName?.let { courseNameText.text = it }
            courseNameText.visibility = View.VISIBLE
            // A missing review count is shown as "0".
            ratingText.text = courseItem.courseReview ?: "0"

            // A blank thumbnail still goes through Glide with the placeholder, which replaces any
            // image a recycled row was showing and supersedes its earlier request; failed loads
            // also fall back to the placeholder.
            if (!GenericUtils.isBlank(courseItem.thumbnail)) {
                Glide.with(mContext)
                    .load(courseItem.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .centerCrop()
                    .placeholder(R.drawable.course_placeholder)
                    .error(R.drawable.course_placeholder)
                    .into(thumbnail)
            } else {
                Glide.with(mContext)
                    .load(R.drawable.course_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .centerCrop()
                    .placeholder(R.drawable.course_placeholder)
                    .error(R.drawable.course_placeholder)
                    .into(thumbnail)
            }

            // Picks between two mutually exclusive layouts; each branch shows one and hides the
            // other so a recycled row never shows both.
            if (GenericUtils.isFreeOrPurchasedCourse(courseItem)) {
                purchasedLayout.visibility = View.VISIBLE
                aboutCourseLayout.visibility = View.GONE
                // The comparison with true makes a null showExpiryAlert count as false.
                if(courseItem.showExpiryAlert == true){
                    alertText.visibility = View.VISIBLE
                }else{
                    alertText.visibility = View.GONE
                }
                // A null validity list counts as size 0, so extend is offered only when at least
                // one extended-validity option exists.
                if (courseItem.courseExtendedValidityList?.size?:0 > 0) {
                    extendButton.visibility = View.VISIBLE
                }else{
                    extendButton.visibility = View.GONE
                }
                // Only a purchased value equal to "1" counts as bought and shows purchase details
                // with the go-to-course label; any other value in this branch is handled as a free
                // course.
                if (courseItem.purchased.equals("1")) {
                    purchaseDetailsLayout.visibility = View.VISIBLE
                    freeCourseLayout.visibility = View.GONE
                    viewDetailsButton.text = mContext.getString(R.string.go_to_course)
                } else {
                    purchaseDetailsLayout.visibility = View.GONE
                    freeCourseLayout.visibility = View.VISIBLE
                    viewDetailsButton.text = mContext.getString(R.string.start_free_course)
                }

                // Both dates are filled in either case, even when the purchase details are hidden;
                // missing dates reach formatDate as empty strings.
                purchaseDateText.text = GenericUtils.formatDate(courseItem.purchaseDate ?: "")
                expiryDateText.text = GenericUtils.formatDate(courseItem.validity ?: "")
            } else {
                aboutCourseLayout.visibility = View.VISIBLE
                purchasedLayout.visibility = View.GONE
                // Equality is structural. For example, price 499 with mrp 499 hides MRP and
                // discount. Price 399 with mrp 499 and discountPercent "20" shows the MRP and
                // "Discount of 20% applied".
                if (courseItem.price == courseItem.mrp) {
                    mrpText.visibility = View.GONE
                    discountLayout.visibility = View.GONE
                } else {
                    mrpText.visibility = View.VISIBLE
                    if (!GenericUtils.isBlank(courseItem.discountPercent)) {
                        discountLayout.visibility = View.VISIBLE
                        discountText.text = "Discount of " + courseItem.discountPercent + "% applied"
                    } else {
                        discountLayout.visibility = View.GONE
                    }
                }
                // OR-ing keeps the view's other paint flags, and repeating this on every bind just
                // sets the same flag again.
                mrpText.setPaintFlags(mrpText.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                mrpText.text = mContext.getString(R.string.currency_symbol) + " " + courseItem.mrp
                priceText.text = mContext.getString(R.string.currency_symbol) + " " + courseItem.price
                buyButton.text = mContext.getString(R.string.buy_now)
            }

            buyButton.setOnClickListener {
                callCourseDetails.open(courseItem, "cartPackage")
            }
            exploreButton.setOnClickListener {
                callCourseDetails.open(courseItem, "")
            }
            viewDetailsButton.setOnClickListener {
                callCourseDetails.open(courseItem, "")
            }
            extendButton.setOnClickListener {
                extend.extend(courseItem)
            }
        }
    }

}
