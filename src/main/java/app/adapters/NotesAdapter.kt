/*
 * Lists saved PDF notes in a RecyclerView, each row with the note's name, a tinted PDF icon, a
 * view button and a delete button. Rows are inflated in onCreateViewHolder and filled by
 * NoteViewHolder.bind for the item at each position. The two buttons report the item to the
 * separate NoteViewListener and NoteDeleteListener passed to the constructor. The adapter does not
 * change its list itself, and getItemCount reads the size of the list it was given.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.AppResources
import com.google.android.material.button.MaterialButton
import app.notes.NoteItem
import analytics.TinyDB
import analytics.ThemeColors
import java.util.ArrayList

class NotesAdapter(
    private val mContext: Context,
    private val notesList: ArrayList<NoteItem>,
    private val viewNotes: NoteViewListener,
    private val delete: NoteDeleteListener
) : RecyclerView.Adapter<NotesAdapter.NoteViewHolder>() {

    var tinyDB: TinyDB = TinyDB(mContext)

    interface NoteViewListener {
        fun onViewPdf(note: NoteItem)
    }

    interface NoteDeleteListener {
        fun onDelete(note: NoteItem)
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val currentItem = notesList[position]
        currentItem?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(AppResources.Layout.itemNotes, parent, false)
        return NoteViewHolder(itemView)
    }

    inner class NoteViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val title: AppCompatTextView = view.findViewById(AppResources.Id.textViewName)
        private val viewPdfButton: MaterialButton = view.findViewById(AppResources.Id.buttonViewPdf)
        private val deleteButton: MaterialButton = view.findViewById(AppResources.Id.buttonDeletePdf)

        private val pdfIcon: AppCompatImageView = view.findViewById(AppResources.Id.ivPdf)

        fun bind(item: NoteItem) {
            title.setTextColor(ThemeColors.textColor())
            ThemeColors.styleViewButton(viewPdfButton)
            ThemeColors.styleDeleteButton(deleteButton)

            // The icon tint and button styles are applied again on every bind, not once per
            // holder.
            ThemeColors.tintImage(pdfIcon, ThemeColors.primaryColor(), ThemeColors.TintMode.SRC_ATOP)

            title.text = item.name
            // Each bind starts the title in the selected state, so a reused holder does not keep a
            // state that a tap toggled on an earlier row.
            title.isSelected = true

            // Tapping the title flips its selected state. The view and delete listeners are
            // replaced on every bind, so they pass this row's item.
            title.setOnClickListener {
                title.isSelected = !title.isSelected
            }

            viewPdfButton.setOnClickListener {
                viewNotes.onViewPdf(item)
            }

            deleteButton.setOnClickListener {
                delete.onDelete(item)
            }
        }
    }

    override fun getItemCount() = notesList.size
}
