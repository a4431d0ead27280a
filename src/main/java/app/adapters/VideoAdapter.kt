/*
 * Shows downloaded videos as rows with a title, a quality label, a thumbnail, and watch and delete
 * buttons, and passes taps to two listeners supplied by the caller. Each bind reapplies the theme
 * colors and button styles, loads the thumbnail through Glide, and replaces both click listeners,
 * so a recycled row acts on its current item. The adapter reads the list it was given by position
 * and reports that list's size. It holds that same list, so the caller must notify the adapter
 * when the list changes.
 */
package app.adapters

import analytics.GenericUtils
import analytics.ThemeColors
import analytics.TinyDB
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.zendeno.coreapp.data.database.DownloadedVideo as Note
import kotlin.text.trim

class VideoAdapter(
    private val mContext: Context,
    private val notesList: ArrayList<Note>,
    private val video: OnWatchListener,
    private val delete: OnDeleteListener
) : RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    var tinyDB: TinyDB = TinyDB(mContext)

    inner class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mainConstraintLayout: ConstraintLayout =
            view.findViewById(R.id.mainConstraintLayout)
        var thumbnail: AppCompatImageView =
            view.findViewById(R.id.ivVideosImage)
        var title: AppCompatTextView =
            view.findViewById(R.id.videoTitle)
        var qualityChip: MaterialTextView =
            view.findViewById(R.id.chipQuality)
        var watchButton: MaterialButton =
            view.findViewById(R.id.buttonWatch)
        var deleteButton: MaterialButton =
            view.findViewById(R.id.buttonDelete)

        fun bind(item: Note) {
            // Colors and button styles are applied on every bind rather than once when the holder
            // is created, so each row, new or recycled, takes what ThemeColors returns at bind
            // time.
            qualityChip.setTextColor(ThemeColors.getTextColor())
            title.setTextColor(ThemeColors.getTextColor())

            ThemeColors.applyButtonStyle(watchButton)
            ThemeColors.applyOutlineStyle(deleteButton)

            title.text = item.title
            // A null quality goes to the label helper as an empty string.
            qualityChip.text = GenericUtils.getShortVideoQualityLabel(item.quality ?: "")

            // When a URL is present, it is trimmed before loading and the placeholder shows while
            // the image loads. When no URL is present, the placeholder itself is loaded. Both
            // branches load into the image view, so a recycled row does not keep the previous
            // item's picture.
            if (!GenericUtils.isBlank(item.thumbnailUrl)) {
                Glide.with(mContext)
                    .load(item.thumbnailUrl?.trim())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.placeholder)
                    .centerCrop()
                    .into(thumbnail)
            } else {
                Glide.with(mContext)
                    .load(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .centerCrop()
                    .into(thumbnail)
            }


            watchButton.setOnClickListener { video.onWatch(item) }
            deleteButton.setOnClickListener { delete.onDelete(item) }
        }
    }


    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // The element is treated as nullable. A null entry skips bind, so that holder keeps the
        // contents and listeners from its last bind.
        val note: Note? = notesList[position]
        note?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.video_note_item, parent, false)
        return VideoViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return notesList.size
    }

    interface OnWatchListener {
        fun onWatch(note: Note)
    }

    interface OnDeleteListener {
        fun onDelete(note: Note)
    }
}
