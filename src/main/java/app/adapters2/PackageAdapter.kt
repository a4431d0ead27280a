/*
 * Lists course packages, one row per PackageData, showing each package's display name and whether
 * it is enabled. onCreateViewHolder inflates package_item. onBindViewHolder hands a non-null item
 * to bind only on API 23 or newer, the level that bind is annotated as requiring. bind applies the
 * theme's secondary text color to both text views, then picks a background and a typeface from the
 * item's isEnabled value.
 */
package app.adapters2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseSelection.PackageData
import analytics.ThemeColors

/**
 * Package Adapter
 *
 */
class PackageAdapter(
    /**
     * Context
     */
    val mContext: Context,

    /**
     * Package items
     */
    private val packageDataItem: ArrayList<PackageData?>
) : RecyclerView.Adapter<PackageAdapter.PackageViewHolder>() {


    /**
     * Below API 23, rows are created but never bound, so they keep their layout defaults.
     */
    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        val packageItem: PackageData? = packageDataItem[position]
        if (packageItem != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            holder.bind(packageItem)
    }

    /**
     * Package View Holder
     */
    inner class PackageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Live Class Image
        private val liveClassImage = itemView.findViewById<AppCompatImageView>(R.id.liveClaasImage)

        // Test Class Image
        private val testClassImage = itemView.findViewById<AppCompatImageView>(R.id.testClaasImage)

        // Display Name
        private val displayNameTextView = itemView.findViewById<AppCompatTextView>(R.id.displayName)

        // Feature Name
        private val featureNameTextView = itemView.findViewById<AppCompatTextView>(R.id.featureName)

        /**
         * isEnabled is compared with "1", ignoring case, and any other value counts as disabled.
         * For example, "1" gives liveClassImage the enabled background and a bold name, while "0"
         * or "true" give the disabled background and normal weight. Passing null to setTypeface
         * keeps the default family and changes only the style.
         */
        @SuppressLint("ResourceAsColor", "ResourceType")
        @RequiresApi(Build.VERSION_CODES.M)
        fun bind(packageItem: PackageData) {
            displayNameTextView.setTextColor(ThemeColors.textSecondary())
            featureNameTextView.setTextColor(ThemeColors.textSecondary())
            displayNameTextView.text = packageItem.displayName
            if (packageItem.isEnabled.equals("1", ignoreCase = true)) {
                liveClassImage.setBackgroundResource(R.drawable.package_enabled_background)
                displayNameTextView.setTypeface(null, Typeface.BOLD)
            } else {
                liveClassImage.setBackgroundResource(R.drawable.package_disabled_background)
                displayNameTextView.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    /**
     * Inflate layout for each item
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        // attachToRoot is false because RecyclerView attaches each item view itself.
        return PackageViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(
                R.layout.package_item,
                parent, false
            )
        )
    }

    /**
     * Get Item Count
     *
     * @return number of package items
     */
    override fun getItemCount(): Int = packageDataItem.size

}
