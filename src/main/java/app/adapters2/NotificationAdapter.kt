/*
 * Shows notification entries in a RecyclerView, one card per IssueItem, and reports taps through
 * the two listener interfaces given to the constructor. onCreateViewHolder inflates the card
 * layout, and onBindViewHolder looks up the item by position and passes any non-null item to the
 * holder's bind. bind fills the text, colors and image, then decides the action button in two
 * steps. First, a class_play item less than an hour past its start becomes a live button; then any
 * item with a non-blank url reuses that same button as an open-link button.
 */
package app.adapters2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.util.seemoretextview.SeeMoreTextView
import com.google.android.material.button.MaterialButton
import analytics.GenericUtils
import analytics.ThemeColors
import model.IssueItem
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * notificationItems may contain nulls. callCickListener receives taps on the whole card, and
 * callLive receives taps on the watch-live button.
 */
class NotificationAdapter(
        private val mContext: Context,
        private val notificationItems: ArrayList<IssueItem?>,
        private val callCickListener: CallClickListener,
        val callLive: LiveCallListener
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {


    /**
     * Only non-null entries are bound, but a null slot still counts toward getItemCount.
     */
    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notificationItem: IssueItem? = notificationItems[position]
        notificationItem?.let { holder.bind(it) }
    }


    /**
     * Declared inner so bind can reach the adapter's mContext and both listeners.
     */
    inner class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val mainCard = view.findViewById<CardView>(R.id.notificationMain)

        // Profile Image with Glide for network images
        private val profileImage = view.findViewById<AppCompatImageView>(R.id.imageViewProfile)

        private val titleTextView = view.findViewById<AppCompatTextView>(R.id.textViewTitle)

        private val descriptionTextView = view.findViewById<SeeMoreTextView>(R.id.textViewDescription)

        private val timeTextView = view.findViewById<AppCompatTextView>(R.id.textViewTime)

        /**
         * Shown, with the live animation, only while an item counts as live.
         */
        private val liveAlertButton = view.findViewById<MaterialButton>(R.id.buttonLiveAlrt)

        /**
         * Serves as either the live button or the open-link button, depending on the item.
         */
        private val watchLiveButton = view.findViewById<MaterialButton>(R.id.buttonWatchLive)


        /**
         * Every path through bind sets the visibility of both buttons, because holders are
         * recycled between items.
         */
        fun bind(item: IssueItem) {
            titleTextView.setTextColor(ThemeColors.textPrimary())
            descriptionTextView.setTextColor(ThemeColors.textSecondary())
            timeTextView.setTextColor(ThemeColors.textSecondary())

            ThemeColors.styleButton(watchLiveButton)


            // The input must match yyyy-MM-dd HH:mm:ss in the device's default time zone. A
            // mismatch makes parse throw ParseException out of bind.
            val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = parser.parse(item.dateTime)  // parse input

            val calc = Calendar.getInstance()
            calc.time = date
            // For example, a start of 14:30:00 gives a cutoff of 15:30:00. Calendar.add carries
            // the result over hour and day boundaries.
            calc.add(Calendar.MINUTE, 60)

            // A live class stays watchable until one hour after its start time
            val futureTime = calc.timeInMillis


            // An item is live only when it has type class_play and the current time is before the
            // cutoff. Every other item hides both buttons here.
            if (futureTime > System.currentTimeMillis() && item.type.equals("class_play")) {
                watchLiveButton.text = mContext.getString(R.string.watch_live)
                watchLiveButton.visibility = View.VISIBLE
                liveAlertButton.visibility = View.VISIBLE
                // The live animation resource is loaded again on each bind of a live item.
                val animation = AnimationUtils.loadAnimation(mContext, R.anim.live)
                liveAlertButton.setAnimation(animation)

                watchLiveButton.setOnClickListener {
                    callLive.onLiveClick(item)
                }

            } else {

                liveAlertButton.visibility = View.GONE
                watchLiveButton.visibility = View.GONE

            }


            // A non-blank url overrides the live setup. The button is relabelled and its click
            // listener replaced, so a live item with a url opens the link instead of calling
            // onLiveClick, while the alert button stays visible.
            if (GenericUtils.isBlank(item.url).not()) {
                val webpage: Uri = Uri.parse(item.url)
                watchLiveButton.visibility = View.VISIBLE
                watchLiveButton.text = mContext.getString(R.string.open_link)
                watchLiveButton.setOnClickListener {
                    // ACTION_VIEW lets the system pick an app that can open the parsed url.
                    val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                    mContext.startActivity(webIntent)
                }
            } else {
                // When there is no url, the live check runs again so that a live item keeps the
                // button shown above. All other items hide it.
                if (futureTime > System.currentTimeMillis() && item.type.equals("class_play")) {

                } else {
                    watchLiveButton.visibility = View.GONE
                }

            }



            titleTextView.text = item.title
            // Lets a long description scroll inside its own view.
            descriptionTextView.movementMethod = ScrollingMovementMethod()

            // FROM_HTML_MODE_COMPACT needs API 24. Older devices use the one-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (GenericUtils.isBlank(item.description).not())
                    descriptionTextView.text = Html.fromHtml(item.description, Html.FROM_HTML_MODE_COMPACT)
                else
                    descriptionTextView.text = ""
            } else {
                descriptionTextView.text = Html.fromHtml(item.description)
            }

            timeTextView.text = GenericUtils.formatDateTimeAmPm(item.dateTime)

            // Both branches share the placeholder, error and crop settings. A null imageUrl
            // therefore still goes through Glide, which replaces any request left on a recycled
            // view with the placeholder.
            if (item.imageUrl != null) {
                Glide.with(mContext)
                        .load(item.imageUrl)
                        .placeholder(R.drawable.profile_placeholder)
                        .error(R.drawable.profile_placeholder)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(profileImage)
            } else {

                Glide.with(mContext)
                .load(R.drawable.profile_placeholder)
                .placeholder(R.drawable.profile_placeholder)
                .error(R.drawable.profile_placeholder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(profileImage)
            }


            mainCard.setOnClickListener { callCickListener.onCallClick(item) }
        }
    }

    /**
     * Implemented by the caller to handle a tap anywhere on a notification card.
     */
    interface CallClickListener {
        fun onCallClick(item: IssueItem)
    }

    /**
     * Implemented by the caller to handle the watch-live button on a live class_play item without
     * a url.
     */
    interface LiveCallListener {
        fun onLiveClick(item: IssueItem)
    }

    // Inflate layout for each item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.notification_item, parent, false))
    }

    override fun getItemCount(): Int {
        return notificationItems.size
    }
}
