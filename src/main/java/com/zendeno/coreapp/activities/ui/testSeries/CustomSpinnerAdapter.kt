/*
 * Backs a drop-down list of test modules: each row, in both the closed and the open spinner, is
 * inflated from spinner_item and shows the entity's module name. A parallel flag array records
 * which positions have been marked as clicked, and callers read and set it by position.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.zendeno.coreapp.AppResources

import test.TestModuleEntity

class CustomSpinnerAdapter(
    private val context: Context,
    private val items: List<TestModuleEntity?>
) : BaseAdapter() {

    /**
     * One flag per item, all false at start; it is sized once from the list, so positions must
     * stay within the original item count.
     */
    private val clickedItems = BooleanArray(items.size)

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        // A null entry yields the Int 0 because the return type is non-null.
        return items[position] ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return getView(position, convertView, parent)
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on every call and convertView is never reused; a null entry shows
        // empty text.
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rowView = inflater.inflate(AppResources.Layout.spinner_item, parent, false)
        val textView: TextView = rowView.findViewById<AppCompatTextView>(AppResources.Id.module_name)
        val response = items[position]
        textView.text = response?.getModuleNameValue()
        textView.visibility = View.VISIBLE
        return rowView
    }

    fun isItemClickable(position: Int): Boolean {
        return !clickedItems[position]
    }

    fun setItemClicked(position: Int) {
        // Once set, a flag stays set because nothing here clears it.
        clickedItems[position] = true
        notifyDataSetChanged()
    }
}
