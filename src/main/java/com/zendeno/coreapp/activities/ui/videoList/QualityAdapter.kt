/*
 * Shows quality labels as rows rendered from HTML and keeps one row marked as selected. Each bind
 * paints a row's background by comparing its position with selectedPosition. A tap moves the
 * selection through selectPosition, redraws the affected rows and passes the tapped label to the
 * OnQualitySelectedListener.
 */
package com.zendeno.coreapp.activities.ui.videoList

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeColors
import com.zendeno.coreapp.AppResources

class QualityAdapter(
    val mContext: Context,
    private val qualityList: List<String>,
    private val quality: OnQualitySelectedListener,
) : RecyclerView.Adapter<QualityAdapter.ViewHolder>() {

    /**
     * Index of the highlighted row. -1 matches no adapter position, so every row starts out
     * unselected.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(AppResources.Layout.item_quality, parent, false)
        return ViewHolder(view)
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        holder.bind(qualityList[i])
    }

    override fun getItemCount(): Int {
        return qualityList.size
    }

    /**
     * The holder is an inner class so that it can read selectedPosition and call the adapter's
     * notify methods and listener.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView = view.findViewById<AppCompatTextView>(AppResources.Id.quality_text)
        val container = view.findViewById<ConstraintLayout>(AppResources.Id.quality_container)

        @RequiresApi(api = Build.VERSION_CODES.N)
        fun bind(item: String) {
            titleView.setTextColor(ThemeColors.textColor())
            titleView.text = Html.fromHtml(item, Html.FROM_HTML_MODE_LEGACY)
            // Each selection change rebinds the affected rows, so this comparison is what repaints
            // both the old row and the new one.
            if (absoluteAdapterPosition == selectedPosition) {
                container.setBackgroundResource(AppResources.Drawable2.bg_quality_selected)
            } else {
                container.setBackgroundResource(AppResources.Drawable2.bg_quality_unselected)
            }
            container.setOnClickListener {
                // The position is read when the row is tapped, not when it was bound, so the
                // reported label matches the row's current place in the list.
                selectPosition(absoluteAdapterPosition)
                notifyItemChanged(absoluteAdapterPosition)
                quality.onQualitySelected(qualityList[absoluteAdapterPosition])
            }
        }
    }

    interface OnQualitySelectedListener {
        fun onQualitySelected(quality: String)
    }

    /**
     * Renamed on the JVM so that it does not clash with the setSelectedPosition setter generated
     * for the selectedPosition property.
     */
    @JvmName("setSelectedPosition1")
    fun selectPosition(position: Int) {
        // The old index is kept so that its row can be rebound as unselected. For example, moving
        // from row 1 to row 3 rebinds rows 1 and 3.
        val previousPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition)
    }
}
