/*
 * Binds a list of course entries, some of which may be null, into cards built from the
 * single_purchased_course layout, and passes taps to four callbacks supplied by the caller.
 * onCreateViewHolder inflates a row, and the inner view holder looks up its views once.
 * onBindViewHolder then calls bind for each non-null entry. bind recolours the row from
 * ThemeColors and loads the thumbnail with Glide. For items that
 * GenericUtils.isFreeOrPurchasedCourse accepts, it also fills the purchase, expiry, rating, alert,
 * extend and like parts. Click handlers are set again on every bind, so each one captures the item
 * the row shows at that moment.
 */
package app.adapters2

import analytics.GenericUtils
import analytics.ThemeColors
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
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

/**
 * onBindViewHolder reads courseListItem by position, and its size is the item count. share, like
 * and extend are public vars, and the click lambdas read them only when a tap happens, so a
 * callback swapped later is the one that gets called.
 */
class CourseListAdapter(private val mContext: Context, private val courseListItem: ArrayList<CourseItem?>, private val callCickListener: CourseClickListener,
                        var share: ShareListener, var like: LikeListener,
                        var extend: ExtendListener) : RecyclerView.Adapter<CourseListAdapter.CourseViewHolder>() {

    /**
     * Each of the four interfaces receives the non-null CourseItem bound to the row that was
     * tapped.
     */
    interface CourseClickListener {
        fun onCourseClick(courseItem: CourseItem)
    }

    interface ShareListener {
        fun onShare(courseItem: CourseItem)
    }

    interface LikeListener {
        fun onLike(courseItem: CourseItem)
    }

    interface ExtendListener {
        fun onExtend(courseItem: CourseItem)
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.single_purchased_course, parent, false)
        return CourseViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        // Null entries skip bind; their row is hidden so it shows no content and takes no taps.
        val item = courseListItem[position]
        // INVISIBLE keeps the row's space in the list. The VISIBLE branch is needed because a
        // recycled holder may have been hidden by an earlier null entry.
        holder.itemView.visibility = if (item == null) View.INVISIBLE else View.VISIBLE
        item?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return courseListItem.size
    }

    inner class CourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * These lookups run once per holder, and the views are reused for every item that holder
         * later shows.
         */
        private val thumbnailImage: AppCompatImageView = itemView.findViewById(R.id.ivThumbnail)
        private val courseNameText: AppCompatTextView = itemView.findViewById(R.id.tvCourseName)
        private val ratingText: AppCompatTextView = itemView.findViewById(R.id.tvRatingValue)
        private val ratingCard: CardView = itemView.findViewById(R.id.cardViewRating)
        private val viewDetailsButton: MaterialButton = itemView.findViewById(R.id.buttonViewCourseDetails)
        private val shareButton: FloatingActionButton = itemView.findViewById(R.id.buttonShareCourse)
        private val extendButton: MaterialButton = itemView.findViewById(R.id.buttonExtendCourse)
        private val purchaseDateText: AppCompatTextView = itemView.findViewById(R.id.tvPurchaseDate)
        private val expiryDateText: AppCompatTextView = itemView.findViewById(R.id.tvExpiryDate)
        private val purchaseLabelText: AppCompatTextView = itemView.findViewById(R.id.tvPurchaseLable)
        private val expiryText: AppCompatTextView = itemView.findViewById(R.id.tvExpiryText)
        private val aboutCourseLayout: ConstraintLayout = itemView.findViewById(R.id.layoutAboutCourse)
        private val purchasedLayout: ConstraintLayout = itemView.findViewById(R.id.layoutCoursePurchased)
        private val alertText: AppCompatTextView = itemView.findViewById(R.id.txAlert)
        private val purchasedCalendarIcon: AppCompatImageView = itemView.findViewById(R.id.ivCalendarPurchased)
        private val expiredCalendarIcon: AppCompatImageView = itemView.findViewById(R.id.ivCalendarExpired)
        private val likeImage: AppCompatImageView = itemView.findViewById(R.id.likeCourse)
        private val purchaseDetailsLayout: ConstraintLayout = itemView.findViewById(R.id.layoutPurchaseDetails)

        @SuppressLint("SetTextI18n")
        fun bind(courseItem: CourseItem) {
            // Colours are read from ThemeColors on each bind, not once per holder, so a row gets
            // whatever values ThemeColors returns at bind time. The name, rating and purchase text
            // use the primary colour, and the expiry label and date use the accent colour.
            courseNameText.setTextColor(ThemeColors.primaryColor())
            ratingText.setTextColor(ThemeColors.primaryColor())
            purchaseDateText.setTextColor(ThemeColors.primaryColor())
            purchaseLabelText.setTextColor(ThemeColors.primaryColor())
            expiryText.setTextColor(ThemeColors.accentColor())
            expiryDateText.setTextColor(ThemeColors.accentColor())
            ThemeColors.tintPrimaryButton(viewDetailsButton)
            ThemeColors.tintSecondaryButton(extendButton)
            shareButton.backgroundTintList = ColorStateList.valueOf(ThemeColors.primaryColor())
            ThemeColors.setTint(purchasedCalendarIcon, ThemeColors.primaryColor(), ThemeColors.TintMode.SRC_ATOP)
            ThemeColors.setTint(likeImage, ThemeColors.primaryColor(), ThemeColors.TintMode.SRC_ATOP)
            ThemeColors.setTint(expiredCalendarIcon, ThemeColors.accentColor(), ThemeColors.TintMode.SRC_ATOP)
            // The share button is shown only when the app config has a non-blank shareBaseUrl. A
            // missing config passes null to isBlank.
            if (!GenericUtils.isBlank(AppConfigManager.getAppConfig()?.shareBaseUrl)) {
                shareButton.visibility = View.VISIBLE
            } else {
                shareButton.visibility = View.GONE
            }
            purchaseDetailsLayout.visibility = View.VISIBLE
            ratingCard.visibility = View.VISIBLE
            shareButton.setOnClickListener {
                share.onShare(courseItem)
            }
            // A non-blank thumbnail URL is loaded with only the source data cached on disk, and
            // the placeholder shows while it loads and if it fails. A blank URL loads the
            // placeholder drawable itself through Glide, which also replaces any image the
            // recycled view was showing.
            if (!GenericUtils.isBlank(courseItem.thumbnail)) {
                Glide.with(mContext)
                    .load(courseItem.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .centerCrop()
                    .placeholder(R.drawable.ic_course_placeholder)
                    .error(R.drawable.ic_course_placeholder)
                    .into(thumbnailImage)
            } else {
                Glide.with(mContext)
                    .load(R.drawable.ic_course_placeholder)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_course_placeholder)
                    .error(R.drawable.ic_course_placeholder)
                    .into(thumbnailImage)
            }
            // Only items accepted here hide the about-course section and show the purchased
            // section with its dates, rating, alert, extend button and like icon.
            if (GenericUtils.isFreeOrPurchasedCourse(courseItem)) {
                // A missing review shows as 0.
                ratingText.text = courseItem.courseReview ?: "0"
                aboutCourseLayout.visibility = View.GONE
                purchasedLayout.visibility = View.VISIBLE
                if (courseItem.showExpiryAlert == true) {
                    alertText.visibility = View.VISIBLE
                } else {
                    alertText.visibility = View.GONE
                }
                // The extend button appears only when there is at least one extended validity
                // option. Elvis binds tighter than the comparison, so this reads as (size ?: 0) >
                // 0, and a null list counts as 0.
                if (courseItem.courseExtendedValidityList?.size ?: 0 > 0) {
                    extendButton.visibility = View.VISIBLE
                } else {
                    extendButton.visibility = View.GONE
                }
                // A null transaction or validity date is turned into an empty string, so
                // formatDate always gets a non-null argument.
                purchaseDateText.text = GenericUtils.formatDate(courseItem.transactionDate.orEmpty())
                expiryDateText.text = GenericUtils.formatDate(courseItem.validity.orEmpty())
                courseItem.courseName?.let { courseNameText.text = it }
                likeImage.visibility = View.VISIBLE
                // Only a likeCheck equal to the string "1" shows the active icon. Any other value,
                // a null likeCheck or a null candidateLikeData shows the plain icon. equals on a
                // nullable receiver returns false for null instead of throwing.
                if (!GenericUtils.isNull(courseItem.candidateLikeData)) {
                    if (courseItem.candidateLikeData?.likeCheck.equals("1")) {
                        likeImage.setImageResource(R.drawable.ic_like_active)
                    } else {
                        likeImage.setImageResource(R.drawable.ic_like)
                    }
                } else {
                    likeImage.setImageResource(R.drawable.ic_like)
                }
            }
            // Both the details button and the thumbnail open the course. These four listeners are
            // set for every bound item, not only for those in the purchased branch.
            viewDetailsButton.setOnClickListener { callCickListener.onCourseClick(courseItem) }
            thumbnailImage.setOnClickListener { callCickListener.onCourseClick(courseItem) }
            likeImage.setOnClickListener { like.onLike(courseItem) }
            extendButton.setOnClickListener { extend.onExtend(courseItem) }
        }
    }
}
