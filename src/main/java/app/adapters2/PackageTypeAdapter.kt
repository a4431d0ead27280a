/*
 * Shows a list of package names, one text row per CoursePackageList, colored with the theme's
 * primary text color.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseSelection.CoursePackageList
import analytics.ThemeColors

/**
 * Takes a read-only list. Null entries are counted in getItemCount but are never bound.
 */
class PackageTypeAdapter(
        private val items: List<CoursePackageList?>

) : RecyclerView.Adapter<PackageTypeAdapter.PackageTypeViewHolder>() {

    override fun onBindViewHolder(holder: PackageTypeViewHolder, position: Int) {
        val packageItem = items[position]
        packageItem?.let { holder.bind(it) }
    }


    inner class PackageTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val textViewPackage = itemView.findViewById<AppCompatTextView>(R.id.packageTitle)

        /**
         * The color is reapplied on every bind, so recycled rows follow the current theme.
         */
        fun bind(packageItem: CoursePackageList) {
            textViewPackage.setTextColor(ThemeColors.textPrimary())
            textViewPackage.text = packageItem.packagename

        }
    }

    // Inflate layout for each item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageTypeViewHolder {
        // attachToRoot is false because RecyclerView adds the inflated row itself.
        return PackageTypeViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.package_type_item, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
