/*
 * An ArrayAdapter that shows TopperYear entries by putting each one's year into the tv_Txt_title
 * view of the given layout. Item lookups and the count come from the adapter's own copy of the
 * list, made at construction.
 */
package topper.studentlist

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperYear

class TopperYearAdapter(
    private val context: Context,
    private val layoutResId: Int,
    years: ArrayList<TopperYear>
) : ArrayAdapter<TopperYear>(context, layoutResId, years) {
    /**
     * A copy of the passed list. Items added to or removed from the caller's list later do not
     * change what getItem and getCount report.
     */
    private val years: MutableList<TopperYear> = ArrayList(years)

    override fun getItem(position: Int): TopperYear {
        return years[position]
    }

    override fun getCount(): Int {
        return years.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        try {
            if (convertView == null) {
                // The context is cast to Activity to get its inflater. Any other context throws,
                // the exception is caught below, and a placeholder is returned.
                convertView = (context as Activity).layoutInflater.inflate(layoutResId, parent, false)
            }
            val item = getItem(position)
            val slotName = convertView?.findViewById<AppCompatTextView>(R.id.tv_Txt_title)
            slotName?.text = item.year
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If inflation failed, an empty View is returned so the adapter still returns a non-null
        // view.
        return convertView ?: View(context)
    }
}
