/*
 * Shows a scrolling list of bundles, one card per entry, and hands taps back to the caller through
 * two listener interfaces. onCreateViewHolder inflates a card, and its holder looks up every child
 * view once. onBindViewHolder then passes the bundle at that position to bind, which repaints
 * colours, fills text and image, and picks between a price section and a validity section. For
 * free or purchased bundles the remaining time comes from calculateValidityRemaining, which uses
 * java.time, so the API 26 requirement carries up to both bind methods. The list is the caller's
 * own ArrayList, read live by getItemCount and onBindViewHolder.
 */
package app.bundles

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

import analytics.GenericUtils
import analytics.ThemeColors
import analytics.ThemeColors.TintMode
import config.AppConfigManager

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * The adapter keeps the caller's list by reference, so any change to that list must be followed by
 * a notify call on the adapter for the rows to update. share is a var, and the click handlers read
 * it at tap time, so replacing it also changes the behaviour of rows already on screen.
 */
class BundleListAdapter(
    private val context: Context,
    private val bundles: ArrayList<BundleList>,
    private val viewDetails: BundleActionListener,
    var share: ShareListener
) : RecyclerView.Adapter<BundleListAdapter.BundleViewHolder>() {

    /**
     * Needs API 26 only because bind calls calculateValidityRemaining, which relies on java.time.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: BundleViewHolder, position: Int) {
        val bundle = bundles[position]
        if (bundle != null) {
            holder.bind(bundle)

        }
    }

    /**
     * Inflates with attachToRoot false so that the RecyclerView attaches the card itself when it
     * lays the row out.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleViewHolder {
        return BundleViewHolder(
            LayoutInflater.from(parent.context).inflate(AppResources.Layout.item_bundle, parent, false)
        )
    }


    override fun getItemCount(): Int {
        return bundles.size
    }

    /**
     * Each child view is looked up once, when the holder is created, and is reused by every later
     * bind because holders are recycled for different positions.
     */
    inner class BundleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: AppCompatTextView = itemView.findViewById(AppResources.Id.tvBundleType)
        private val btnShare: FloatingActionButton = itemView.findViewById(AppResources.Id.buttonShareBundle)
        private val bundleName: AppCompatTextView = itemView.findViewById(AppResources.Id.tvBundleName)
        private val thumbnail: AppCompatImageView = itemView.findViewById(AppResources.Id.ivThumbnail)
        private val bundleDescription: AppCompatTextView = itemView.findViewById(AppResources.Id.tvDescription)
        private val containsMainCon: ConstraintLayout = itemView.findViewById(AppResources.Id.layoutAboutBundle)
        private val bundlePrice: AppCompatTextView = itemView.findViewById(AppResources.Id.tvPrice)
        private val bundleMrp: AppCompatTextView = itemView.findViewById(AppResources.Id.tvMrp)
        private val discountContainer: ConstraintLayout = itemView.findViewById(AppResources.Id.layoutDiscount)
        private val discountText: AppCompatTextView = itemView.findViewById(AppResources.Id.tvDiscount)
        private val btnExplore: MaterialButton = itemView.findViewById(AppResources.Id.buttonExploreBundle)
        private val btnBuy: MaterialButton = itemView.findViewById(AppResources.Id.buttonBuyBundle)
        private val validityContainer: ConstraintLayout = itemView.findViewById(AppResources.Id.layoutBundlePurchased)
        private val calendarImg: AppCompatImageView = itemView.findViewById(AppResources.Id.ivCalendarPurchased)
        private val calendarValidity: AppCompatImageView = itemView.findViewById(AppResources.Id.ivCalendarValidity)
        private val descIcon: AppCompatImageView = itemView.findViewById(AppResources.Id.ivDescription)
        private val calendarExpiry: AppCompatImageView = itemView.findViewById(AppResources.Id.ivCalendarExpired)
        private val validityLabel: AppCompatTextView = itemView.findViewById(AppResources.Id.tvPurchaseLabel)
        private val validityRemaining: AppCompatTextView = itemView.findViewById(AppResources.Id.tvValidity)
        private val expiryDateText: AppCompatTextView = itemView.findViewById(AppResources.Id.tvPurchaseDate)
        private val expiryDateLabel: AppCompatTextView = itemView.findViewById(AppResources.Id.tvExpiryDateLabel)
        private val expiryDateValue: AppCompatTextView = itemView.findViewById(AppResources.Id.tvExpiryDate)
        private val btnReadMore: MaterialButton = itemView.findViewById(AppResources.Id.buttonViewBundleDetails)

        @RequiresApi(Build.VERSION_CODES.O)
        @SuppressLint("SetTextI18n")
        fun bind(bundle: BundleList) {
            // with(ThemeColors) lets the colour getters and style helpers be called unqualified;
            // the colours are applied again on every bind rather than once at creation.
            with(ThemeColors) {
                // Apply theme colors to text views
                bundleName.setTextColor(primaryColor())
                bundleDescription.setTextColor(secondaryColor())
                validityLabel.setTextColor(primaryColor())
                validityRemaining.setTextColor(secondaryColor())
                expiryDateText.setTextColor(primaryColor())
                bundlePrice.setTextColor(primaryColor())
                expiryDateLabel.setTextColor(accentColor())
                bundleMrp.setTextColor(accentColor())
                expiryDateValue.setTextColor(accentColor())

                // Apply theme colors to buttons
                applyButtonStyle(btnReadMore)
                applyOutlinedButtonStyle(btnExplore)
                applyButtonStyle(btnBuy)
                btnShare.backgroundTintList = ColorStateList.valueOf(primaryColor())

                // Apply theme colors to image tints
                title.background = GenericUtils.createGradientDrawable(primaryColor(), accentColor())
                tintImage(calendarImg, primaryColor(), TintMode.SRC_ATOP)
                tintImage(calendarValidity, secondaryColor(), TintMode.SRC_ATOP)
                tintImage(descIcon, secondaryColor(), TintMode.SRC_ATOP)
                tintImage(calendarExpiry, accentColor(), TintMode.SRC_ATOP)

                bundle.bundleName.let { bundleName.text = it }

                bundle.validity.let { validityRemaining.text = it }

                // Each visibility choice sets both VISIBLE and GONE, because a recycled holder may
                // still show the state of the bundle it displayed before.
                if (!GenericUtils.isBlank(bundle.type)) {
                    title.visibility = View.VISIBLE
                    title.text = bundle.type
                } else {
                    title.visibility = View.GONE
                }

                // Free or purchased bundles show the validity section and hide the price section,
                // and all others do the opposite, so exactly one of the two is visible.
                if (GenericUtils.isFreeOrPurchasedBundle(bundle)) {
                    validityContainer.visibility = View.VISIBLE
                    containsMainCon.visibility = View.GONE
                    // A null candidateValidity leaves both expiry texts blank.
                    val candidateValidity = bundle.candidateValidity
                    if (candidateValidity != null) {
                        expiryDateValue.text = GenericUtils.formatDate(candidateValidity)

                        // first holds whole months and second holds the leftover days; a target
                        // already in the past gives negative numbers, which are displayed
                        // unchanged.
                        val expiryDate = calculateValidityRemaining(candidateValidity)
                        val months = expiryDate.first
                        val days = expiryDate.second

                        // For example, months 2 and days 4 produce "2 Months , 4 Days remaining".
                        expiryDateText.text = "$months Months , $days Days remaining"
                    } else {
                        expiryDateValue.text = ""
                        expiryDateText.text = ""
                    }

                } else {
                    containsMainCon.visibility = View.VISIBLE
                    validityContainer.visibility = View.GONE

                    bundlePrice.text = "${context.getString(AppResources.Strings.rupee)} ${bundle.price}"

                    // When the two values are equal, both the struck-through MRP and the discount
                    // banner are hidden, so the banner can appear only when price and MRP differ.
                    if (bundle.price == bundle.mrp) {
                        bundleMrp.visibility = View.GONE
                        discountContainer.visibility = View.GONE
                    } else {
                        bundleMrp.visibility = View.VISIBLE
                        // The strike-through flag is ORed into the existing paint flags, so any
                        // other flags already set on the text stay in place.
                        bundleMrp.paintFlags = bundleMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        bundleMrp.text = "${context.getString(AppResources.Strings.rupee)} ${bundle.mrp}"

                        // The percentage text is inserted exactly as received, followed by a
                        // percent sign.
                        if (!GenericUtils.isBlank(bundle.discountPercentage)) {
                            discountContainer.visibility = View.VISIBLE
                            discountText.text = "Discount of ${bundle.discountPercentage}% applied"
                        } else {
                            discountContainer.visibility = View.GONE
                        }
                    }
                }

                if (!GenericUtils.isBlank(bundle.description)) {
                    bundleDescription.visibility = View.VISIBLE
                    descIcon.visibility = View.VISIBLE
                    // FROM_HTML_MODE_LEGACY keeps the same block spacing as the older one-argument
                    // form.
                    bundleDescription.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(bundle.description, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(bundle.description)
                    }
                } else {
                    bundleDescription.visibility = View.GONE
                    descIcon.visibility = View.GONE
                }

                // A blank thumbnail still goes through Glide with the placeholder, so that any
                // earlier request into this recycled ImageView is replaced; the placeholder and
                // the error image are the same drawable, and DATA caches the unmodified source on
                // disk.
                if (!GenericUtils.isBlank(bundle.thumbnail)) {
                    Glide.with(context)
                        .load(bundle.thumbnail)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(AppResources.Drawable2.bundle_placeholder)
                        .error(AppResources.Drawable2.bundle_placeholder)
                        .into(thumbnail)
                } else {
                    Glide.with(context)
                        .load(AppResources.Drawable2.bundle_placeholder)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(AppResources.Drawable2.bundle_placeholder)
                        .error(AppResources.Drawable2.bundle_placeholder)
                        .into(thumbnail)
                }

                // The share button appears only when isBlank reports the configured share base URL
                // as not blank; the safe call passes null when there is no config.
                val links = AppConfigManager.currentConfig()
                if (!GenericUtils.isBlank(links?.shareBaseUrl)) {
                    btnShare.visibility = View.VISIBLE
                } else {
                    btnShare.visibility = View.GONE
                }

                // Listeners are set again on each bind so that each lambda captures the bundle now
                // at this position instead of the one the holder showed before.
                btnShare.setOnClickListener {
                    share.onShare(bundle)
                }
                thumbnail.setOnClickListener {
                    viewDetails.onBundleAction(bundle, "")
                }
                btnExplore.setOnClickListener {
                    viewDetails.onBundleAction(bundle, "")
                }
                // Buy passes "cartPackage" as the action, while thumbnail, explore and read-more
                // pass an empty string, so the listener can tell purchase taps apart from the
                // rest.
                btnBuy.setOnClickListener {
                    viewDetails.onBundleAction(bundle, "cartPackage")
                }
                btnReadMore.setOnClickListener {
                    viewDetails.onBundleAction(bundle, "")
                }
            }
        }
    }

    /**
     * The input must match "yyyy-MM-dd HH:mm:ss" exactly; a null or differently formatted string
     * makes LocalDateTime.parse throw, and bind does not catch it. Both the target and now are
     * zone-less local date-times, so the target is read as device-local time.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun calculateValidityRemaining(dateTime: String?): Pair<Long, Long> {
        // Define a formatter for the input string
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        // Parse the input date and time
        val targetDateTime = LocalDateTime.parse(dateTime, formatter)

        // Get the current date and time
        val currentDateTime = LocalDateTime.now()

        // Calculate the months remaining
        val months =
            ChronoUnit.MONTHS.between(currentDateTime, targetDateTime)

        // Calculate days remaining after months are considered
        val intermediateDate = currentDateTime.plusMonths(months)
        // Months are counted as whole months between the two date-times, so the remaining days
        // never come out negative for a target in the future.
        val days = ChronoUnit.DAYS.between(intermediateDate, targetDateTime)

        // Worked example: now is the 15th at 10:00 and the target is two months later on the 20th
        // at 09:00. Whole months give 2, the intermediate date is the 15th at 10:00 of the target
        // month, and the 4 days 23 hours left truncate to 4 days, so the result is (2, 4).
        return Pair(months, days)
    }

    /**
     * Implemented by the caller; it receives the tapped bundle and an action string, which is
     * "cartPackage" from the buy button and empty from the other three taps.
     */
    interface BundleActionListener {
        fun onBundleAction(bundle: BundleList, action: String)
    }

    /**
     * Called only from the share button, which is visible only while a share base URL is
     * configured.
     */
    interface ShareListener {
        fun onShare(bundle: BundleList)
    }
}
