/*
 * Feeds a list of quality labels, given as HTML strings, to an AdapterView and highlights the one
 * row chosen through setSelectedIndex.
 */
package app.ui

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zendeno.coreapp.R

class QualityAdapter(private val context: Context, private val qualities: List<String>) : BaseAdapter() {
    /**
     * -1 matches no position, so no row is highlighted until a selection is set.
     */
    private var selectedIndex = -1
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return qualities.size
    }

    override fun getItem(position: Int): Any {
        return qualities[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val layoutInflater = LayoutInflater.from(context)
        val selectorView = convertView ?: layoutInflater.inflate(R.layout.item_quality, parent, false)
        val qualityTextView = selectorView.findViewById<AppCompatTextView>(R.id.txtQuality)
        val qualityLayout = selectorView.findViewById<ConstraintLayout>(R.id.layoutQuality)
        // Html.fromHtml turns markup in the label, such as a bold tag, into styled text.
        qualityTextView.text = Html.fromHtml(qualities[position])
        // Both branches set a background because convertView may be a recycled row that still
        // carries the selected drawable. With selectedIndex 2, only position 2 gets
        // bg_quality_selected.
        if (position == selectedIndex) qualityLayout.setBackgroundResource(R.drawable.bg_quality_selected) else qualityLayout.setBackgroundResource(R.drawable.bg_quality_default)
        return selectorView
    }
}
