/*
 * Shows a list of app sections as cards, each with an icon loaded by Glide and a themed title, and
 * passes a tapped card's section to the FeatureClickListener given to the constructor. The adapter
 * keeps a reference to the caller's list rather than a copy, so getItemCount and binding follow
 * that list's current contents. The caller must notify the adapter after changing the list.
 */
package app.ui.listadapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeColors
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.update.AppSections

class FeatureAdapter(
    mContext:Context,
    feature: ArrayList<AppSections>,
    callCickListener: FeatureClickListener
    ):RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder>() {

    private val context = mContext
    private val features: ArrayList<AppSections> = feature
    private val listener: FeatureClickListener = callCickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(AppResources.Layout.featureListItem, parent, false)
        return FeatureViewHolder(view)
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        features[position]?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int { return features.size }

    inner class FeatureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var titleView: AppCompatTextView = itemView.findViewById(AppResources.Id.tvFeatureName)
        private var cardView: CardView = itemView.findViewById(AppResources.Id.constraintMain)
        var iconView: AppCompatImageView = itemView.findViewById(AppResources.Id.imageFeature)

        /**
         * Holders are reused, so bind sets every view again. A non-blank icon value is loaded as
         * the image; otherwise the placeholder drawable is loaded, so a recycled card never keeps
         * the previous section's icon.
         */
        @SuppressLint("ResourceType")
        fun bind(item: AppSections) {
            if (!GenericUtils.isBlank(item.icon))
                Glide.with(context).load(item.icon).centerCrop().into(iconView)
            else
                Glide.with(context).load(AppResources.Drawable2.featurePlaceholder).centerCrop().into(iconView)
            titleView.setTextColor(ThemeColors.getTextColor())
            titleView.setText(item.title)
            // The listener is replaced on each bind so that the click closure captures this row's
            // item, not one bound earlier.
            cardView.setOnClickListener {
                listener.onFeatureClick(item)
            }
        }
    }

    interface FeatureClickListener {
        fun onFeatureClick(item: AppSections)
    }
}
