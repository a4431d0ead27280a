/*
 * Shows a list of MoreItems in a RecyclerView, each row an icon and a name, and reports taps to an
 * ItemClickListener by row position. Rows are inflated from item_video_option and filled in bind.
 * bind also reapplies the text and icon colors from ThemeColors each time a row is reused for
 * another item.
 */
package app.ui

import analytics.ThemeColors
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

class VideoItemAdapter(private val context: Context, 
                       private val videoItems: ArrayList<MoreItems>, 
                       private val callClickListener: ItemClickListener
) : RecyclerView.Adapter<VideoItemAdapter.VideoItemViewHolder>() {
    interface ItemClickListener {
        /**
         * Receives the adapter position of the tapped row, not a value stored in the item; tapping
         * the third row passes 2.
         */
        fun onPositionClicked(id: Int)
    }

    override fun onBindViewHolder(holder: VideoItemViewHolder, position: Int) {
        val videoItem = videoItems[position]
        holder.bind(videoItem)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): VideoItemViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val view = layoutInflater.inflate(R.layout.item_video_option, viewGroup, false)
        return VideoItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return videoItems.size
    }

    inner class VideoItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val videoItemImage: AppCompatImageView = itemView.findViewById(R.id.imageItem)
        private val videoItemName: AppCompatTextView = itemView.findViewById(R.id.txtItemName)
        var videoItemTag = "1"
        fun bind(videoItem: MoreItems) {
            videoItemName.setTextColor(ThemeColors.textColor())
            videoItemName.text = videoItem.optionName
            ThemeColors.tintImage(videoItemImage, ThemeColors.iconColor(), ThemeColors.TintMode.SRC_ATOP)
            // Glide takes the drawable resource id directly, so the icon comes from app resources
            // rather than a URL.
            Glide.with(context).load(videoItem.optionImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(videoItemImage)
            itemView.setOnClickListener { v: View? -> onItemClick(v) }
        }

        private fun onItemClick(v: View?) {
            // layoutPosition is read at tap time, so it reflects moves made since binding. It is
            // RecyclerView.NO_POSITION, which is -1, if the row is no longer laid out.
            callClickListener.onPositionClicked(layoutPosition)
        }
    }
}
