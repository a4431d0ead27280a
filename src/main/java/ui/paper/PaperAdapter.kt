/*
 * Shows a list of papers in a RecyclerView, one item_paper row per entry. onCreateViewHolder
 * inflates a row and builds a PaperViewHolder that looks its views up once. onBindViewHolder reads
 * itemList by position and either clears the row or lets bind fill in themed text and icons. Taps
 * on the view-PDF icon or button go to the OnPaperClickListener with that row's PaperList.
 */
package ui.paper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeColors
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.allPaper.PaperList
import com.google.android.material.button.MaterialButton

/**
 * The list is read by position at bind time, so rows show whatever itemList holds when each one is
 * bound.
 */
class PaperAdapter(
    private val mContext: Context,
    private val itemList: ArrayList<PaperList?>,
    private val callCickListener: OnPaperClickListener
) :
    RecyclerView.Adapter<PaperAdapter.PaperViewHolder>() {

    override fun onBindViewHolder(holder: PaperViewHolder, position: Int) {
        // Null entries are counted but never bound; their rows are cleared instead.
        val item = itemList[position]
        if (item == null) {
            holder.titleView.text = ""
            holder.dateView.text = ""
            // Recycled holders keep their old listeners, so clearing them stops a null row from
            // reporting the paper it showed before.
            holder.viewPdfIcon.setOnClickListener(null)
            holder.viewPdfButton.setOnClickListener(null)
            return
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaperViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_paper, parent, false)
        return PaperViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Both the view-PDF icon and the view-PDF button call onPaperClick, so the receiver cannot
     * tell which one was tapped.
     */
    interface OnPaperClickListener {
        fun onPaperClick(paper: PaperList)
    }

    inner class PaperViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var pdfIcon: AppCompatImageView = view.findViewById(R.id.ivPdf)
        var viewPdfIcon: AppCompatImageView = view.findViewById(R.id.ivViewPdf)
        var titleView: AppCompatTextView = view.findViewById(R.id.tvTitle)
        var dateView: AppCompatTextView = view.findViewById(R.id.tvDate)
        var viewPdfButton: MaterialButton = view.findViewById(R.id.buttonViewPdf)
        var viewSolutionButton: MaterialButton =
            view.findViewById(R.id.buttonViewSolution)

        /**
         * Each tap on the title flips the selected state that bind resets to true.
         */
        private fun toggleSelected(view: View) {
            titleView.isSelected = !titleView.isSelected
        }

        private fun onItemClick(paper: PaperList, v: View) {
            callCickListener.onPaperClick(paper)
        }

        private fun onButtonClick(paper: PaperList, v: View) {
            callCickListener.onPaperClick(paper)
        }

        /**
         * Colours, tints and button styles are applied again on every bind, so a reused holder
         * always picks up the current ThemeColors values.
         */
        fun bind(item: PaperList) {
            titleView.setTextColor(ThemeColors.textColor())
            dateView.setTextColor(ThemeColors.textColor())
            ThemeColors.applyTint(
                pdfIcon,
                ThemeColors.iconTintColor(),
                ThemeColors.TintMode.SRC_ATOP
            )
            ThemeColors.applyTint(
                viewPdfIcon,
                ThemeColors.iconTintColor(),
                ThemeColors.TintMode.SRC_ATOP
            )
            ThemeColors.styleButton(viewPdfButton)
            ThemeColors.styleSecondaryButton(viewSolutionButton)
            val title = item.title
            titleView.text = title

            // Resetting to true on each bind keeps a title toggled off in an earlier row from
            // carrying over into this one.
            titleView.isSelected = true
            titleView.setOnClickListener { toggleSelected(it) }

            // A null createdAt is passed as an empty string, so formatDate never receives null.
            dateView.text = GenericUtils.formatDate(item.createdAt ?: "")

            // Each lambda captures this bind's item and replaces the listener left by any earlier
            // bind.
            viewPdfIcon.setOnClickListener { onItemClick(item, it) }
            viewPdfButton.setOnClickListener { onButtonClick(item, it) }

        }

    }

}
