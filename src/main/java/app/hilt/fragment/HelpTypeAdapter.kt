package app.hilt.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.help.HelpTypeListItem

/**
 * The help types of the help screen's dropdown, each shown by its title in the tvLanguage view. Count and items
 * come from a copy of the list, as in LanguageAdapter: the field's setText runs ArrayAdapter's filter, which
 * would leave only the types whose toString starts with the shown title, none.
 */
class HelpTypeAdapter(context: Context, private val layoutId: Int, items: List<HelpTypeListItem>) :
    ArrayAdapter<HelpTypeListItem>(context, layoutId, items) {
    private val types = ArrayList(items)

    override fun getCount(): Int = types.size

    override fun getItem(position: Int): HelpTypeListItem = types[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutId, parent, false)
        view.findViewById<AppCompatTextView>(R.id.tvLanguage)?.text = getItem(position)?.title
        return view
    }
}
