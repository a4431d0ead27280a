/*
 * Binds each entry of qualityItems to a themed button from download_format_item, labelled with the
 * entry's title. A tap hands that entry to the OnQualityClickListener given at construction. The
 * list is stored as passed, so an owner that changes it must notify the adapter.
 */
package app.adapters

import analytics.ThemeColors
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.videos.AWSVideoQualityURLList

/** The qualities a hosted (AWS) video can be downloaded in, one button each, in the server's order. */
class AwsQualityAdapter(
    private val mContext: Context,
    private val qualityItems: ArrayList<AWSVideoQualityURLList>,
    private val listener: OnQualityClickListener
) : RecyclerView.Adapter<AwsQualityAdapter.QualityViewHolder>() {

    /**
     * Declared inner so the click handler can reach the adapter's listener.
     */
    inner class QualityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val qualityButton: MaterialButton = view.findViewById(R.id.buttonVideoQuality)

        fun bind(item: AWSVideoQualityURLList) {
            // The style is applied on every bind because a recycled button keeps whatever was set
            // on it before.
            ThemeColors.applyButtonStyle(qualityButton)
            qualityButton.text = item.title
            // The listener is set again on each bind, so a recycled button answers for its current
            // item and not for the first one it showed.
            qualityButton.setOnClickListener { listener.onQualityClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualityViewHolder =
        QualityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.download_format_item, parent, false))

    /**
     * The position indexes qualityItems directly, so getItemCount and the list must stay in step.
     */
    override fun onBindViewHolder(holder: QualityViewHolder, position: Int) = holder.bind(qualityItems[position])

    override fun getItemCount(): Int = qualityItems.size

    interface OnQualityClickListener {
        fun onQualityClick(item: AWSVideoQualityURLList)
    }
}
