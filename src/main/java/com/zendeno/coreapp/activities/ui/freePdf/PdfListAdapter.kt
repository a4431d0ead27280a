/*
 * Renders each FreePdfList as a themed row with a title, two icons and a view button, and reports
 * taps to a listener. onCreateViewHolder inflates the row layout, and each holder looks up its
 * views once when it is built. bind then reapplies colours, text and click handlers each time a
 * recycled holder is reused, so no state from an earlier item remains. The row, the view icon and
 * the button all pass the bound item to the same OnPdfClickListener.
 */
package com.zendeno.coreapp.activities.ui.freePdf

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.freePdfData.FreePdfList
import com.google.android.material.button.MaterialButton
import analytics.ThemeColors

class PdfListAdapter(
    private val mContext: Context,
    private val notesList: ArrayList<FreePdfList>,
    private val pdf: OnPdfClickListener
) : RecyclerView.Adapter<PdfListAdapter.PdfViewHolder>() {

    /**
     * Inner so bind can reach the adapter's context and listener; the view lookups run once per
     * holder, not once per bind.
     */
    inner class PdfViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rootLayout: ConstraintLayout = itemView.findViewById(R.id.mainConstraintLayout)
        private val nameView: AppCompatTextView = itemView.findViewById(R.id.textViewName)
        private val viewPdfButton: MaterialButton = itemView.findViewById(R.id.buttonViewPdf)
        private val pdfIcon: AppCompatImageView = itemView.findViewById(R.id.ivPdf)
        private val viewPdfIcon: AppCompatImageView = itemView.findViewById(R.id.ivViewPdf)

        /**
         * Each call replaces every listener and colour, which keeps a recycled row from reporting
         * or showing its previous item.
         */
        fun bind(item: FreePdfList) {
            ThemeColors.apply {
                nameView.setTextColor(textColor())
                viewPdfButton.styleButton()
                pdfIcon.tintImage(iconColor(), ThemeColors.TintMode.SRC_ATOP)
                viewPdfIcon.tintImage(iconColor(), ThemeColors.TintMode.SRC_ATOP)
            }

            // ✅ Setup title
            nameView.text = item.title
            // Selection drives the marquee scrolling of the title
            nameView.isSelected = true
            // Each tap flips the selected state, so the title's scrolling alternately stops and
            // resumes.
            nameView.setOnClickListener { nameView.isSelected = !nameView.isSelected }
            nameView.text = item.title

            // Button text
            viewPdfButton.text = mContext.getString(R.string.view_pdf)

            // Click handlers
            rootLayout.setOnClickListener { pdf.onPdfClick(item) }
            // Each lambda captures this bind's item, so all three targets report the same
            // FreePdfList.
            viewPdfIcon.setOnClickListener { pdf.onPdfClick(item) }
            viewPdfButton.setOnClickListener { pdf.onPdfClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_free_pdf, parent, false)
        return PdfViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
        // Position comes from RecyclerView and stays below getItemCount, so the index is within
        // notesList.
        val item = notesList[position]
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int = notesList.size

    /**
     * Implemented by whoever builds the adapter; it receives the tapped FreePdfList itself, not
     * its position.
     */
    interface OnPdfClickListener {
        fun onPdfClick(item: FreePdfList)

    }
}
