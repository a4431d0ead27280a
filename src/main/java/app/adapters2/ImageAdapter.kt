/*
 * Renders clickable banner cards from a list that may contain nulls, loading each image with Glide
 * and sizing the card to an aspect ratio taken from the app configuration. ImageViewHolder.bind
 * does the work for present items and forwards card taps to the OnBannerClickListener given at
 * construction. For null entries, onBindViewHolder clears whatever the recycled holder last
 * showed.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.BannersItem
import config.AppConfigManager

class ImageAdapter(
    private val items: List<BannersItem?>, val callBannerData:OnBannerClickListener,
) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>()  {


    /**
     * Declared inner so bind can reach the adapter's callBannerData listener.
     */
    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(AppResources.Id.imageViewBanner)
        val cardView: CardView = itemView.findViewById(AppResources.Id.cardView)

        fun bind(bannerItem: BannersItem) {
            val imageUrl = bannerItem.bannerImage
            Glide.with(imageView)
                .load(imageUrl)
                .centerCrop()
                .into(imageView)

            // Replaced on every bind, so a recycled card reports the item it now shows, not one it
            // showed earlier.
            cardView.setOnClickListener {
                callBannerData.onBannerClick(bannerItem)
            }

            // Banner aspect ratio comes from the remote UI configuration, defaulting to 16:9
            val layoutParams = cardView.layoutParams as ConstraintLayout.LayoutParams
            // Reread on every bind, so the current configuration applies. For "16:9", a card 320
            // pixels wide whose height is left to the constraint becomes 180 pixels tall.
            val ratio = AppConfigManager.getAppConfig()?.uiConfiguration?.bannerRatio ?: "16:9"
            layoutParams.dimensionRatio = ratio
            // Assigning the params back, rather than only changing them, makes the view lay out
            // again. The cast above requires the card's parent in item_image_banner to be a
            // ConstraintLayout.
            cardView.layoutParams = layoutParams
        }
    }


    interface OnBannerClickListener{
        fun onBannerClick(bannerItem: BannersItem)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.Layout.item_image_banner, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Null entries keep their position but are not bound; the holder's image and click
        // listener are cleared so nothing from an earlier item remains.
        val item = items[position]
        if (item != null) {
            holder.bind(item)
        } else {
            Glide.with(holder.imageView).clear(holder.imageView)
            holder.imageView.setImageDrawable(null)
            holder.cardView.setOnClickListener(null)
        }
    }

    override fun getItemCount() = items.size
}
