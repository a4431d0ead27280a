/*
 * Shows a question's answer options in a RecyclerView and tracks which ones are selected. The
 * constructor wraps each Option in a SelectableOption and pre-selects those whose key appears in
 * selectedOptions. Each view holder reports taps back to this adapter, which enforces single
 * selection when multi-selection is off and then forwards the tap to the outer listener.
 * getSelectedKeys reads out the current selection in list order.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import analytics.GenericUtils
import analytics.HtmlImageGetter

import com.zendeno.coreapp.AppResources

class ExamSelectableAdapter(
    listener: SelectableViewHolder.OnItemSelectedListener,
    options: List<Option>,
    selectedOptions: List<String>?,
    private var isMultiSelectionEnabled: Boolean
) : RecyclerView.Adapter<SelectableViewHolder>(), SelectableViewHolder.OnItemSelectedListener {
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder to load inline images.
     */
    private var mContext: Context? = null
    private var mValues: MutableList<SelectableOption> = ArrayList()
    var listener: SelectableViewHolder.OnItemSelectedListener = listener

    init {
        for (i in options.indices) {
            val selected =
                if (!GenericUtils.isNullOrEmpty(selectedOptions) && selectedOptions != null) selectedOptions.contains(
                    options[i].key
                ) else false
            // The third argument is false for every option, so this adapter never marks an answer
            // as correct.
            mValues.add(SelectableOption(options[i], selected, false))
        }
    }

    /**
     * This only resets the flags, and rows redraw after the adapter is notified.
     */
    fun clearOptions() {
        for (option in mValues) {
            option.isSelected = false
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isMultiSelectionEnabled) SelectableViewHolder.MULTI_SELECTION else SelectableViewHolder.SINGLE_SELECTION
    }

    // The question page reads the selection as a property.
    @get:JvmName("selectedKeyList")
    val selectedKeys get() = getSelectedKeys()

    /**
     * Returns a new list on each call, and a null key becomes the string null. The property above
     * gets a different JVM getter name so it doesn't clash with this method.
     */
    fun getSelectedKeys(): List<String> {
        val optionList = mValues.filter { it.isSelected }
        return optionList.map { it.key.toString() }
    }

    override fun onItemSelected(item: SelectableOption) {
        if (!isMultiSelectionEnabled) {
            for (option in mValues) {
                // Unselects every other option, while the tapped item keeps the isSelected value
                // it already has.
                if (option != item && option.isSelected) option.isSelected = false
                else if (option == item && item.isSelected) option.isSelected = true
            }
            notifyDataSetChanged()
        }
        listener.onItemSelected(item)
    }

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        val option = mValues[position]
        val imgGetter =
            HtmlImageGetter(mContext?.resources, holder.getTextView())
        // Mode 0 is legacy HTML parsing. For key A and value <b>5</b>, the row reads A)   5 with
        // the 5 in bold.
        holder.getTextView().text = HtmlCompat.fromHtml(
            option.key.toString() + ")   " + option.value,
            0,
            imgGetter,
            null
        )
        holder.setMItem(option)
        holder.setChecked(holder.getMItem()?.isSelected == true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.Layout.question, parent, false)
        mContext = parent.context
        return SelectableViewHolder(view, this)
    }

}
