/*
 * Builds the rows of a video list for one course, each showing a thumbnail, a title, a category
 * chip, a duration, an optional live time, a rating, and Watch, PDF, Review and More actions.
 * onCreateViewHolder inflates item_video_list and onBindViewHolder passes each VideoItem to
 * VideoViewHolder.bind, which reads courseParams, categoryItem and hideRating from the adapter and
 * the review switch from AppConfigManager. Taps are not handled here: each action forwards its
 * VideoItem to one of four listener interfaces passed to the constructor.
 */
package app.adapters2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.google.android.material.button.MaterialButton
import analytics.GenericUtils
import analytics.ThemeColors
import config.AppConfigManager

class VideoListAdapter(
    private val mContext: Context,
    private val courseParams: CourseParams?,
    private val videoItems: List<VideoItem>,
    private val callCickListener: ReviewClickListener,
    private val categoryItem: CategoryListItem?,
    private val hideRating: Boolean = false,
    private val callClickListener: MoreClickListener,
    private val video: WatchClickListener,
    private val pdf: PdfClickListener

) :
    RecyclerView.Adapter<VideoListAdapter.VideoViewHolder>() {

    /**
     * Receives the item whose More icon was tapped; watching, PDFs and reviews each have their own
     * interface below.
     */
    interface MoreClickListener {
        fun onMoreClick(video: VideoItem)
    }

    // Interface for button click
    interface ReviewClickListener {
        fun onReviewClick(video: VideoItem)
    }

    interface WatchClickListener {
        fun onWatchClick(video: VideoItem)
    }

    interface PdfClickListener {
        fun onPdfClick(video: VideoItem)
    }


    inner class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mainConstraintLayout: ConstraintLayout = view.findViewById(R.id.mainConstraintLayout)
        var cardView: CardView = view.findViewById(R.id.cardViewVideo)
        var thumbnail: AppCompatImageView = view.findViewById(R.id.ivVideos)
        var playIcon: AppCompatImageView = view.findViewById(R.id.ivPlay)
        val moreButton: AppCompatImageView = view.findViewById(R.id.iBMore)
        val ratingIcon: AppCompatImageView = view.findViewById(R.id.ratingBarValue)
        var title: AppCompatTextView = view.findViewById(R.id.videoTitle)
        val chipCategory: AppCompatTextView = view.findViewById(R.id.chipCategory)
        val durationText: AppCompatTextView = view.findViewById(R.id.chipDuration)
        val liveText: AppCompatTextView = view.findViewById(R.id.classLiveOn)
        val watchButton: MaterialButton = view.findViewById(R.id.buttonWatch)
        val pdfButton: MaterialButton = view.findViewById(R.id.buttonPdf)
        var reviewPoint: AppCompatTextView = view.findViewById(R.id.reviewPoint)
        val reviewButton: MaterialButton = view.findViewById(R.id.buttonReview)


        @SuppressLint("SetTextI18n")
        fun bind(videoItem: VideoItem) {
            title.setTextColor(ThemeColors.primaryTextColor())
            reviewPoint.setTextColor(ThemeColors.secondaryTextColor())
            ThemeColors.styleSecondaryButton(pdfButton)
            ThemeColors.stylePrimaryButton(watchButton)
            ThemeColors.tintImage(moreButton, ThemeColors.iconTintColor(), ThemeColors.TintMode.SRC_ATOP)

            // Read on every bind, so a changed config applies to rows as they are next bound; a
            // null config or tab control counts as reviews switched off.
            val appConfig: AppConfig? = AppConfigManager.AppLinks.getConfig()
            if (appConfig?.uiTabControl?.isVideoReview == true) {
                ratingIcon.visibility = View.VISIBLE
                reviewPoint.visibility = View.VISIBLE
            } else {
                ratingIcon.visibility = View.GONE
                reviewPoint.visibility = View.GONE
            }

            title.isSelected = true
            title.setOnClickListener {
                title.isSelected = !title.isSelected
            }

            // Falls back to the course thumbnail when the video has none
            if (!GenericUtils.isBlank(videoItem.thumbnail)) {
                // DATA caches the downloaded source bytes on disk, and the same placeholder covers
                // both loading and failure.
                Glide.with(mContext)
                    .load(videoItem.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.video_placeholder)
                    .error(R.drawable.video_placeholder)
                    .into(thumbnail)
            } else {
                Glide.with(mContext)
                    .load(courseParams?.courseData?.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.video_placeholder)
                    .error(R.drawable.video_placeholder)
                    .into(thumbnail)
            }

            // Cleared before the optional value is set so a recycled row never keeps the previous
            // video's title; duration and live text follow the same pattern below.
            title.text = ""
            videoItem.title?.let {
                title.text = it
            }

            // Not cleared first, because categoryItem is shared by the whole adapter, so every row
            // gets the same category text or keeps whatever the view already holds when it is
            // null.
            categoryItem?.categoryName?.let {
                chipCategory.text = it
            }

            durationText.text = ""
            videoItem.duration?.let {
                durationText.text = GenericUtils.formatMinutesAsHours(it.toInt())
            }

            liveText.text = ""
            videoItem.eventDateTime?.let {
                liveText.text = "Class Live On: ${GenericUtils.formatDateTimeAmPm(it)}"
            }

            reviewButton.setOnClickListener {
                callCickListener.onReviewClick(videoItem)
            }

            // hideRating overrides the review visibility taken from the app config
            if (hideRating) {
                ratingIcon.visibility = View.GONE
                reviewPoint.visibility = View.GONE
            } else if (!videoItem.rating.equals("0", true)) {
                reviewPoint.text = videoItem.rating.toString()
                ratingIcon.visibility = if (appConfig?.uiTabControl?.isVideoReview == true) View.VISIBLE else View.GONE
            } else {
                reviewPoint.text = mContext.getString(R.string.no_rating)
                ratingIcon.visibility = View.GONE
            }

            // Free or purchased courses and free videos get the play icon
            if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData)) {
                playIcon.setImageResource(R.drawable.ic_play)
            } else {
                // With a course that is neither free nor purchased, only an isPaid of exactly "0"
                // (case-sensitive) gives the play icon; any other value shows the lock.
                if (videoItem.isPaid.equals("0")) {
                    playIcon.setImageResource(R.drawable.ic_play)
                } else {
                    playIcon.setImageResource(R.drawable.ic_lock)
                }
            }


            // The label is reset on each bind and the button appears only when pdfUrl is not
            // blank, so rows without a PDF give up that space with GONE.
            pdfButton.setText(R.string.pdf)
            if (!GenericUtils.isBlank(videoItem.pdfUrl)) {
                pdfButton.visibility = View.VISIBLE
            } else {
                pdfButton.visibility = View.GONE
            }

            // Each listener is reattached on every bind so it captures the VideoItem now shown in
            // this recycled row instead of the one shown before.
            pdfButton.setOnClickListener {
                pdf.onPdfClick(videoItem)
            }


            watchButton.setOnClickListener {
                video.onWatchClick(videoItem)
            }

            moreButton.setOnClickListener {
                callClickListener.onMoreClick(videoItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_video_list, parent, false)
        return VideoViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        videoItems[position]?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int = videoItems.size
}
