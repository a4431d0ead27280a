/*
 * Feeds a list of Language entries to an ArrayAdapter-based view, showing each entry's name in the
 * tvLanguage text view of the given layout.
 */
package app.adapters2

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.hilt.fragment.Language
import com.zendeno.coreapp.R

class LanguageAdapter(private val mContext: Context, private val layoutId:Int, language: List<Language>): ArrayAdapter<Language>(mContext, layoutId, language) {
    /**
     * getItem and getCount read this private copy, so later changes to the caller's list or the
     * superclass list are not shown.
     */
    private val items: ArrayList<Language> = ArrayList(language)
    override fun getItem(position: Int): Language {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        try {
            if (null == convertView) {
                // mContext must be an Activity; otherwise the cast throws, the catch logs it,
                // convertView stays null and the final !! throws.
                val inflater = (mContext as Activity).layoutInflater
                convertView = inflater.inflate(layoutId, parent, false)
            }
            val item: Language = getItem(position)
            var itemView: TextView? = null
            if (convertView != null) {
                itemView = convertView.findViewById<AppCompatTextView>(R.id.tvLanguage)
            }
            if (null != itemView) {
                itemView.text = item.name
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertView!!
    }
}
