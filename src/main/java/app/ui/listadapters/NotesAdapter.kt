/*
 * Lists notes as rows with a themed title, a view-PDF button, icons, and category and sub-category
 * chips. The chips come from one category and one sub-category shared by the whole list, not from
 * each note. Every tap on the row, the button or the view icon goes to the same NotesClickListener
 * callback with that row's note. onCreateViewHolder builds rows from one layout, and
 * NotesViewHolder.bind fills them, reapplying theme colors and tints on each bind.
 */
package app.ui.listadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeColors
import analytics.TinyDB
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.notesData.NotesListItem
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class NotesAdapter(
    mContext: Context,
    notesList: ArrayList<NotesListItem>,
    category: CategoryListItem?,
    subCategory: SubCategoryItem?,
    notes: NotesClickListener,
) : RecyclerView.Adapter<NotesAdapter.NotesViewHolder>() {

    private val context = mContext
    private val notes: ArrayList<NotesListItem> = notesList
    /**
     * When this is null, bind never sets the category chip text.
     */
    private val category: CategoryListItem? = category
    private val subCategory: SubCategoryItem? = subCategory
    private val listener: NotesClickListener = notes
    var tinyDB = TinyDB(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(AppResources.Layout.notesListItem, parent, false)
        return NotesViewHolder(view)
    }

    override fun onBindViewHolder(holder: NotesViewHolder, position: Int) {
        notes[position]?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return notes.size
    }

    inner class NotesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val layout: ConstraintLayout = itemView.findViewById(AppResources.Id.mainConstraintLayout)
        private val titleView: AppCompatTextView = itemView.findViewById(AppResources.Id.textViewName)
        private val pdfButton: MaterialButton = itemView.findViewById(AppResources.Id.buttonViewPdf)
        private val categoryChip: MaterialTextView = itemView.findViewById(AppResources.Id.chipCategory)
        private val subCategoryChip: MaterialTextView = itemView.findViewById(AppResources.Id.chipSubCategory)
        private val pdfIcon: AppCompatImageView = itemView.findViewById(AppResources.Id.ivPdf)
        private val viewPdfIcon: AppCompatImageView = itemView.findViewById(AppResources.Id.ivViewPdf)


        /**
         * Runs on every bind and rebind, so each view state it touches is set from scratch.
         */
        fun bind(item: NotesListItem) {
            // Hidden first so that a recycled row shows the sub-category chip only when the checks
            // further down make it visible again.
            subCategoryChip.visibility = View.GONE
            titleView.setTextColor(ThemeColors.getTextColor())
            ThemeColors.applyButtonTint(pdfButton)
            ThemeColors.applyTint(pdfIcon, ThemeColors.getIconTint(), ThemeColors.TintMode.SRC_ATOP)
            ThemeColors.applyTint(viewPdfIcon, ThemeColors.getIconTint(), ThemeColors.TintMode.SRC_ATOP)
            titleView.setText(item.title)
            // Each bind starts the title as selected; tapping flips the selected state, and the
            // next rebind resets it.
            titleView.isSelected = true
            titleView.setOnClickListener { titleView.isSelected = !titleView.isSelected }

            viewPdfIcon.setOnClickListener { listener.onNoteClick(item) }
            layout.setOnClickListener { listener.onNoteClick(item) }
            pdfButton.setOnClickListener { listener.onNoteClick(item) }

            // button label by note source; both sources currently use the same label
            if (item.source == "2") pdfButton.text = context.getString(AppResources.StringRes.viewPdf)
            else pdfButton.text = context.getString(AppResources.StringRes.viewPdf)

            // The same category name is written into every row; with a null category or a null
            // name, the chip keeps whatever text it already had.
            if (category != null) {
                category.categoryName?.let {
                    categoryChip.text = it
                }
            }

            // The chip becomes visible only when a sub-category exists and its name is not blank.
            // A null name leaves it hidden by the reset at the start of bind.
            if (subCategory != null) {
                subCategory.subCategory?.let {
                    if (!GenericUtils.isBlank(it)) {
                        subCategoryChip.visibility = View.VISIBLE
                        subCategoryChip.text = it
                    } else {
                        subCategoryChip.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * One callback serves all three tap targets in a row and receives the bound note.
     */
    interface NotesClickListener {
        fun onNoteClick(note: NotesListItem)
    }
}
