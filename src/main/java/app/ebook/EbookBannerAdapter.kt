/*
 * Shows e-book banners in a RecyclerView and passes the tapped banner to the caller. Each row's
 * image is loaded with Glide, falling back to a placeholder drawable when the banner has no URL or
 * the load fails. The list may hold null entries, and those rows show the placeholder with no
 * click action. Clicks go to the OnBannerClickListener given at construction, so the adapter does
 * not decide what a banner opens.
 */
package app.ebook

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.ebook.EBookBanner

/**
 * The item list is read by position and never changed here, so after any change to it the caller
 * must notify the adapter.
 */
class EbookBannerAdapter(
    private val mContext: Context,
    private val items: List<EBookBanner?>,
    val callBanner: OnBannerClickListener
) : RecyclerView.Adapter<EbookBannerAdapter.BannerViewHolder>() {

    /**
     * Implemented by the host screen, which decides what a banner tap does.
     */
    interface OnBannerClickListener {
        fun onBannerSelected(item: EBookBanner)
    }

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: AppCompatImageView = itemView.findViewById(R.id.imageViewBanner)
        val cardView: CardView = itemView.findViewById(R.id.cardViewEBook)

        fun bind(bannerItem: EBookBanner) {
            // A blank bannerUrl skips the network load and shows the placeholder, so no request is
            // made for an empty address.
            if (!GenericUtils.isBlank(bannerItem.bannerUrl)) {
                Glide.with(imageView).load(bannerItem.bannerUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .into(imageView)

            } else {
                // Loading the placeholder through Glide, not setting it directly, replaces any
                // request still pending on this reused view.
                Glide.with(imageView)
                    .load(R.drawable.image_placeholder)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .into(imageView)
            }
            // The listener is set again on each bind, so a recycled card always reports the banner
            // it now shows.
            cardView.setOnClickListener { onBannerItemClick(bannerItem, it) }
        }

        private fun onBannerItemClick(banner: EBookBanner, v: View) {
            callBanner.onBannerSelected(banner)
        }
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val banner = items[position]
        // Null entries show the placeholder and have no click listener, so a reused holder keeps
        // nothing from what it showed before.
        if (null != banner) {
            holder.bind(banner)
        } else {
            // Clearing the view cancels a load started for an earlier banner, which could
            // otherwise finish later and overwrite the placeholder.
            Glide.with(holder.imageView).clear(holder.imageView)
            holder.imageView.setImageResource(R.drawable.image_placeholder)
            holder.cardView.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ebook_banner, parent, false)
        return BannerViewHolder(view)
    }

    /**
     * Null entries are counted too, so they take up a row each.
     */
    override fun getItemCount(): Int = items.size
}
