package com.zendeno.coreapp.activities.ui.testSeries

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zendeno.coreapp.AppResources

import uikit.UiKitResources

/**
 * View holder for a selectable option
 *
 */
class SelectableViewHolder(
    view: View,
    private val itemSelectedListener: OnItemSelectedListener
) :
    RecyclerView.ViewHolder(view) {
    @get:JvmName("textViewRef")
    var textView: AppCompatTextView
    /**
     * Null until assigned from outside, and clicks are ignored while it is null.
     */
    @get:JvmName("itemRef") @set:JvmName("itemRef")
    var mItem: SelectableOption? = null
    // The option adapters reach the row's text and option through these calls.
    fun getTextView() = textView
    fun getMItem() = mItem
    fun setMItem(item: SelectableOption?) { mItem = item }

    init {
        textView = view.findViewById(AppResources.Id.buttonQuestions)

        // if the model is selected then mark the text view as checked
        if (mItem != null) {
            if (mItem!!.isSelected) {
                setChecked(true)
            } else {
                setChecked(false)
            }
        }

        // set a click listener to the text view
        textView.setOnClickListener {
            // if the item is already selected and multi selection is allowed
            // then deselect it, otherwise select it
            if (mItem != null) {
                // Deselect only an already selected item in a MULTI_SELECTION row. Any other click
                // selects, so clicking a selected single-choice option leaves it selected.
                if (mItem!!.isSelected && itemViewType == MULTI_SELECTION) {
                    setChecked(false)
                } else {
                    setChecked(true)
                }
                // Called after setChecked, so the listener sees the item's updated isSelected.
                itemSelectedListener.onItemSelected(mItem!!)
            }
        }
    }

    /**
     * method to set/reset item
     * modifies the ui for the textview
     *
     * @param value state of the textview
     */
    fun setChecked(value: Boolean) {
        if (value) {
            textView.setBackgroundResource(AppResources.Drawable2.bg_option_selected)
            textView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    UiKitResources.Color.option_text
                )
            )
        } else {
            textView.setBackgroundResource(AppResources.Drawable2.bg_option_unselected)
            textView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    UiKitResources.Color.option_text
                )
            )
        }
        // set the model selected flag accordingly
        if (mItem != null) {
            // Keeps the model flag in step with the view. With no item, only the view changes.
            mItem!!.isSelected = value
        }
    }

    /**
     * Callback that reports a click on an option
     *
     */
    interface OnItemSelectedListener {
        /**
         * this method is called when the option's text view is clicked
         *
         * @param item model class
         */
        fun onItemSelected(item: SelectableOption)
    }

    companion object {
        /**
         * Compared against itemViewType, so the adapter's view types must use these values.
         */
        const val SINGLE_SELECTION = 1
        const val MULTI_SELECTION = 2
    }
}
