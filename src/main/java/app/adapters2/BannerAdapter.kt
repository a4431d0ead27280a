/*
 * Shows each banner entry's image in a RecyclerView row, loaded with Glide and center-cropped. The
 * row count follows the list's size, and this adapter attaches no click handling.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.BannersItem

class BannerAdapter(private var list: ArrayList<BannersItem?>) :
    RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    // ViewHolder class holding the banner image view
    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so recycled rows reuse the same view reference instead of
         * searching the layout again.
         */
        val image: ImageView = itemView.findViewById(AppResources.Id.image)
    }

    // Inflate the layout for each item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.Layout.item_course_banner, parent, false)
        return BannerViewHolder(view)
    }

    // Bind data to the views
    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val data = list[position]
        // A null entry produces a null model here, so Glide is still called for that row rather
        // than the bind being skipped.
        Glide.with(holder.image).load(data?.bannerImage).centerCrop()
            .into(holder.image)
    }

    override fun getItemCount() = list.size // Number of items to display
}
