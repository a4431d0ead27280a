/*
 * Lists download formats as buttons in a RecyclerView and reports the tapped format to a listener
 * supplied by the caller. onCreateViewHolder inflates a row for each holder. onBindViewHolder
 * passes the item at that position to the holder's bind. bind styles the button, writes the
 * quality label and the file size, and wires the click to the listener.
 */
package app.adapters

import analytics.GenericUtils
import analytics.ThemeColors
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.videos.DownloadFormat
import com.google.android.material.button.MaterialButton

class DownloadFormatAdapter(
    private val mContext: Context,
    private val qualityItems: ArrayList<DownloadFormat>,
    private val downloadVideo: OnDownloadListener
) : RecyclerView.Adapter<DownloadFormatAdapter.QualityViewHolder>() {

    inner class QualityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var qualityButton: MaterialButton =
            view.findViewById(R.id.buttonVideoQuality)

        @SuppressLint("SetTextI18n")
        fun bind(item: DownloadFormat) {
            ThemeColors.applyButtonStyle(qualityButton)
            // A null formatNote goes to the label helper as an empty string, and a null filesize
            // is formatted as 0, so the text always takes the form "label - size".
            val label = GenericUtils.getShortVideoQualityLabel(item.formatNote ?: "")
            qualityButton.text = label + " - ${GenericUtils.formatFileSize(item.filesize ?: 0L)}"
            // The click listener is replaced on every bind, so a recycled holder reports the item
            // it shows now rather than one it showed before.
            qualityButton.setOnClickListener {
                downloadVideo.onDownload(item)
            }
        }
    }

    override fun onBindViewHolder(holder: QualityViewHolder, position: Int) {
        val format: DownloadFormat = qualityItems[position]
        holder.bind(format)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualityViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.download_format_item, parent, false)
        return QualityViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return qualityItems.size
    }

    interface OnDownloadListener {
        fun onDownload(format: DownloadFormat)
    }
}
