/*
 * Shows banners in a RecyclerView, one image per row, and hands a tapped banner's nested content
 * list to the listener. The adapter reads the list it was given by position and size, without
 * copying it.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.currentAffair.BannersItem
import com.zendeno.coreapp.data.remote.model.currentAffair.ContentItem

/** The feed's banner pager; a tap hands on the current affairs the banner carries. */
class BannerAdapter(
    private val list: ArrayList<BannersItem>,
    private val listener: Listener
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    /**
     * The argument is null when the banner has no customData or its customData holds no content.
     */
    interface Listener {
        fun onContentListClicked(content: List<ContentItem>?)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder =
        BannerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_feed_banner, parent, false))

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val item = list[position]
        // Glide shows banner_placeholder while loading and again if the load fails, and crops the
        // image to fill the view.
        Glide.with(holder.image).load(item.bannerImage).placeholder(R.drawable.banner_placeholder)
            .error(R.drawable.banner_placeholder).centerCrop().into(holder.image)
        // Each bind replaces the click listener, so a recycled holder reports the content of the
        // banner it now shows.
        holder.image.setOnClickListener { listener.onContentListClicked(item.customData?.content) }
    }

    override fun getItemCount() = list.size
}
