/*
 * Binds course items to cards and reports the user's choice through two listeners.
 * OnCartActionListener receives the course with a viewType string naming the action, and
 * OnCourseClickListener receives only the share button's course. Each bind sets every text, the
 * thumbnail, the buy button's visibility and all four click handlers anew, so a recycled card
 * carries nothing from the course it showed before.
 */
package ui

import analytics.GenericUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem

/**
 * Course cards of a list (all courses, a teacher's courses): a tap or "explore" reports viewType
 * "detail", "buy" (shown only for a course that is neither free nor bought) reports "cartPackage", and
 * the share button the course itself.
 */
class CourseListAdapter(
    private val context: Context,
    private val courses: ArrayList<CourseItem>,
    private val clickListener: OnCourseClickListener,
    private val cartListener: OnCartActionListener
) : RecyclerView.Adapter<CourseListAdapter.CourseViewHolder>() {

    interface OnCourseClickListener {
        fun onCourseSelected(item: CourseItem)
    }

    interface OnCartActionListener {
        fun onCourseAction(item: CourseItem, viewType: String)
    }

    /**
     * Finds the card's views once when the holder is created; bind is called again each time the
     * holder is reused.
     */
    inner class CourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val thumbnail: AppCompatImageView = itemView.findViewById(R.id.ivThumbnail)
        private val name: AppCompatTextView = itemView.findViewById(R.id.tvCourseName)
        private val price: AppCompatTextView = itemView.findViewById(R.id.tvPrice)
        private val mrp: AppCompatTextView = itemView.findViewById(R.id.tvMrp)
        private val buy: MaterialButton = itemView.findViewById(R.id.buttonBuyCourse)
        private val explore: MaterialButton = itemView.findViewById(R.id.buttonExploreCourse)
        private val share: FloatingActionButton = itemView.findViewById(R.id.buttonShareCourse)
        private val about: View = itemView.findViewById(R.id.layoutAboutCourse)

        fun bind(item: CourseItem) {
            name.text = item.courseName
            // Every bind makes these three visible again, whatever the reused view held.
            listOf(name, share, about).forEach { it.visibility = View.VISIBLE }
            // The rupee string is followed by the price, and a null price leaves the string alone;
            // mrp is built the same way.
            price.text = "${context.getString(R.string.rupee)}${item.price ?: ""}"
            mrp.text = "${context.getString(R.string.rupee)}${item.mrp ?: ""}"
            // GenericUtils.isBlank decides between the placeholder and the thumbnail URL; the
            // placeholder also shows while loading and on failure.
            Glide.with(context).load(if (GenericUtils.isBlank(item.thumbnail)) R.drawable.thumbnail_placeholder else item.thumbnail)
                .placeholder(R.drawable.thumbnail_placeholder).error(R.drawable.thumbnail_placeholder).centerCrop().into(thumbnail)
            buy.visibility = if (GenericUtils.isFreeOrPurchasedCourse(item)) View.GONE else View.VISIBLE
            buy.setOnClickListener { cartListener.onCourseAction(item, "cartPackage") }
            // Explore and a tap anywhere else on the card send the same "detail" action.
            explore.setOnClickListener { cartListener.onCourseAction(item, "detail") }
            itemView.setOnClickListener { cartListener.onCourseAction(item, "detail") }
            share.setOnClickListener { clickListener.onCourseSelected(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder =
        CourseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_course, parent, false))

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) = holder.bind(courses[position])

    /**
     * The count is read from the list the caller passed in, on every call, so changes to that list
     * show once the caller notifies the adapter.
     */
    override fun getItemCount(): Int = courses.size
}
