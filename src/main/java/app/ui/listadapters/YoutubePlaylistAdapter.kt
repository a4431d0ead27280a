/*
 * Shows video playlist entries as thumbnails with titles and passes a tapped thumbnail's item to
 * the VideoClickListener. The itemType string is fixed for the whole adapter. In
 * onCreateViewHolder it picks between two row layouts, and for "0" bind also resizes each
 * thumbnail. That resizing reads meta data through the TinyDB instance created in
 * onCreateViewHolder, so bind relies on a holder having been created first.
 */
package app.ui.listadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeColors
import analytics.TinyDB
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.MetaData
import com.zendeno.coreapp.data.remote.model.videos.YoutubePlayListItem

class YoutubePlaylistAdapter(
    mContext: Context,
    itemList: ArrayList<YoutubePlayListItem>,
    video: VideoClickListener,
    itemType: String
) : RecyclerView.Adapter<YoutubePlaylistAdapter.YoutubePlaylistViewHolder>() {

    private val context = mContext
    /**
     * Compared case-insensitively with "0" in both onCreateViewHolder and bind; any other value
     * selects the plain video layout and skips the resizing.
     */
    var itemType = itemType
    private val items: ArrayList<YoutubePlayListItem> = itemList
    private val listener: VideoClickListener = video
    /**
     * Stays null until onCreateViewHolder assigns a new instance, which it does on each call.
     * While it is null, bind gets no meta data and falls back to the default sizing.
     */
    var tinyDB: TinyDB? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YoutubePlaylistViewHolder {
        val itemView : View
        tinyDB = TinyDB(context)
        if (itemType.equals("0",true)){
            val inflater = LayoutInflater.from(parent.context)
           itemView = inflater.inflate(AppResources.Layout.videoItemSized, parent, false)
        }
        else{
            val inflater = LayoutInflater.from(parent.context)
            itemView = inflater.inflate(AppResources.Layout.videoItem, parent, false)
        }


        return YoutubePlaylistViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: YoutubePlaylistViewHolder, position: Int) {
        items[position]?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int { return items.size }

    inner class YoutubePlaylistViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var thumbnail: AppCompatImageView = itemView.findViewById(AppResources.Id.ivVideos)
        var titleView: AppCompatTextView = itemView.findViewById(AppResources.Id.videoTitle)
        var mainConstraintLayout: ConstraintLayout = itemView.findViewById(AppResources.Id.mainConstraintLayout)

        fun bind(item: YoutubePlayListItem) {
            // Read again on every bind. The as? cast yields null when the stored object is missing
            // or is not MetaData, and a null result leads to the defaults below.
            val meta: MetaData? = tinyDB?.getObject("meta data", MetaData::class.java) as? MetaData
            titleView.setTextColor(ThemeColors.getTextColor())
            titleView.isSelected = true
            titleView.setOnClickListener { titleView.isSelected = !titleView.isSelected }
            titleView.text = item.title

            // A blank thumbnail loads the placeholder directly, and a URL that fails to load shows
            // it as the error image. DATA disk caching keeps the fetched source data.
            if (!GenericUtils.isBlank(item.thumbnail)) {
                Glide.with(context)
                    .load(item.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(AppResources.Drawable2.videoPlaceholder)
                    .centerCrop()
                    .error(AppResources.Drawable2.videoPlaceholder)
                    .into(thumbnail)
            } else {
                Glide.with(context)
                    .load(AppResources.Drawable2.videoPlaceholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(AppResources.Drawable2.videoPlaceholder)
                    .error(AppResources.Drawable2.videoPlaceholder)
                    .centerCrop()
                    .into(thumbnail)
            }

            // item type "0": size the thumbnail from the stored meta data (defaults 2.25 per screen width, 16:9)
            if (itemType.equals("0",true)){
               val params = thumbnail.layoutParams as ConstraintLayout.LayoutParams
               // Divides the screen width by the stored width value. For example, with no meta
               // data on a 1080-pixel-wide screen, 1080 / 2.25 = 480 pixels, truncated by toInt.
               params.width = (GenericUtils.getScreenWidth() / (meta?.width ?: 2.25)).toInt()
               params.dimensionRatio = meta?.aspectRatio ?: "16:9"
                // Assigning layoutParams back is what makes the view take the new width and ratio.
                thumbnail.layoutParams = params
            }
            // Only the thumbnail reports clicks; tapping the title just toggles its selected
            // state.
            thumbnail.setOnClickListener {
                listener.onVideoClick(item)
            }
        }
    }

    interface VideoClickListener {
        fun onVideoClick(item: YoutubePlayListItem)
    }
}
