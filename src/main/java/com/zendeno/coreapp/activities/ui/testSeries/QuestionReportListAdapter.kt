/*
 * Shows a list of report reasons where one row at a time is highlighted, and passes the tapped
 * reason and its position to OnReportSelectedListener. The two position fields are shared by the
 * view holder's click handler and onBindViewHolder. A click records the new position and asks for
 * the old and new rows to be redrawn. The rebind then styles each row by comparing its position
 * with selectedItemPos.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.test.QuestionReportList
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import colors.ViewColors
import listeners.OnReportSelectedListener
import theme.ColorResources

class QuestionReportListAdapter(
    private val context: Context,
    private val item: List<QuestionReportList>,
    private val onReportSelectedListener: OnReportSelectedListener
): RecyclerView.Adapter<QuestionReportListAdapter.CourseSelectionViewHolder>() {
    /**
     * Position of the highlighted row, or -1 when none is selected yet; onBindViewHolder gives
     * only this row selectedBg.
     */
    var selectedItemPos = -1
    /**
     * Row chosen on the previous click, rebound on the next click so it returns to defaultBg. For
     * example, tapping row 2 and then row 5 redraws row 2 as default and row 5 as selected.
     */
    var lastItemSelectedPos = -1

    inner class CourseSelectionViewHolder(view: View): RecyclerView.ViewHolder(view){
        var cardView: MaterialCardView = view.findViewById(AppResources.Id.cardView)
        var question: MaterialTextView = view.findViewById(AppResources.Id.tvCourse)

        init {
            itemView.setOnClickListener{
                selectedItemPos = adapterPosition
                // Refresh the previously selected row before remembering the new one
                lastItemSelectedPos = if (lastItemSelectedPos == -1) {
                    selectedItemPos
                } else {
                    notifyItemChanged(lastItemSelectedPos)
                    selectedItemPos
                }
                  val report = item[selectedItemPos]
                report?.let {
                    onReportSelectedListener.onReportSelected(selectedItemPos, it)
                }
                // Redraws the tapped row so onBindViewHolder applies selectedBg to it.
                notifyItemChanged(selectedItemPos)
            }
        }

        fun bindItems(item: QuestionReportList){
           question.text = item.report
        }

        /**
         * Resets every style that selectedBg changes, because a recycled holder may still show
         * bold text and the selected stroke from another row.
         */
        fun defaultBg(){
            question.setTextColor(ViewColors.getColor(question, ColorResources.Color.defaultColor))
            // A null typeface drops the bold style that selectedBg added.
            question.typeface = null
            cardView.strokeColor = ViewColors.getColor(question, ColorResources.Color.defaultColor)
        }

        fun selectedBg(){
            question.setTextColor(ViewColors.getColor(question,ColorResources.Color.selectedColor))
            question.setTypeface(question.typeface, Typeface.BOLD)
            cardView.strokeColor = ViewColors.getColor(question, ColorResources.Color.selectedColor)
        }
    }

    override fun getItemCount(): Int {
        return item.size
    }

    override fun onBindViewHolder(holder: CourseSelectionViewHolder, position: Int) {
        // Styling is set on every bind, not only on click, so scrolled and recycled rows keep the
        // correct highlight.
        if (position == selectedItemPos){
            holder.selectedBg()
        } else {
            holder.defaultBg()
        }
        item[position]?.let { holder.bindItems(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseSelectionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(AppResources.Layout.questionReportItem, parent,false)
        return CourseSelectionViewHolder(view)
    }
}
