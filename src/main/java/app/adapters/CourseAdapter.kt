/*
 * Shows a list of courses in a RecyclerView, each row with a themed name, a thumbnail and a
 * details button. onCreateViewHolder inflates the row layout, onBindViewHolder takes the item at
 * the position from the list passed in and hands it to CourseViewHolder.bind, and bind reports
 * taps through the CourseDownloadListener given to the constructor. The list is held by reference,
 * so getItemCount returns its size at the moment the RecyclerView asks.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.google.android.material.button.MaterialButton
import localdata.CourseItem2 as CourseItem
import analytics.GenericUtils
import analytics.ThemeColors
import java.util.ArrayList

class CourseAdapter(
    private val mContext: Context,
    private val courseItems: ArrayList<CourseItem>,
    private val downloadCourse: CourseDownloadListener
) : RecyclerView.Adapter<CourseAdapter.CourseViewHolder>() {

    /**
     * Callback for a tapped course row; it receives the same item whether the details button or
     * the row body was tapped.
     */
    interface CourseDownloadListener {
        fun onDownloadCourse(course: CourseItem)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val currentItem = courseItems[position]
        currentItem?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(AppResources.Layout.itemDownloadedCourse, parent, false)
        return CourseViewHolder(itemView)
    }

    override fun getItemCount() = courseItems.size

    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder, and bind only resets their content and colors,
         * because a holder is reused for other positions.
         */
        private val mainLayout: ConstraintLayout = view.findViewById(AppResources.Id.mainConstraintLayout)
        private val courseName: AppCompatTextView = view.findViewById(AppResources.Id.tvCourseName)
        private val thumbnail: AppCompatImageView = view.findViewById(AppResources.Id.ivThumbnail)
        private val detailsButton: MaterialButton = view.findViewById(AppResources.Id.buttonViewCourseDetails)

        fun bind(item: CourseItem) {
            courseName.setTextColor(ThemeColors.primaryColor())
            ThemeColors.styleDetailsButton(detailsButton)

            val name = item.courseName
            courseName.text = name

            // Both branches end in into(thumbnail), which replaces whatever image a reused holder
            // showed for an earlier row. The URL is trimmed of surrounding whitespace before it is
            // loaded.
            if (!GenericUtils.isBlank(item.thumbnail)) {
                Glide.with(mContext)
                    .load(item.thumbnail?.trim())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(AppResources.Drawable.placeholderImage)
                    .error(AppResources.Drawable.placeholderImage)
                    .centerCrop()
                    .into(thumbnail)
            } else {
                Glide.with(mContext)
                    .load(AppResources.Drawable.placeholderImage)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(AppResources.Drawable.placeholderImage)
                    .error(AppResources.Drawable.placeholderImage)
                    .centerCrop()
                    .into(thumbnail)
            }

            // Both listeners are set again on every bind, so the lambdas capture this row's item
            // rather than the one the holder was last bound to.
            detailsButton.setOnClickListener { downloadCourse.onDownloadCourse(item) }
            mainLayout.setOnClickListener { downloadCourse.onDownloadCourse(item) }
        }
    }
}
