/*
 * Shows course categories as selectable cards and keeps one of them highlighted. A tap, handled in
 * the holder's init, records the tapped position in selectedItemPos and refreshes the previously
 * selected row through lastItemSelectedPos. It then reports the category to
 * CategorySelectedListener and refreshes the tapped row. onBindViewHolder fills the row with bind
 * and picks selectedBg or defaultBg by comparing the row's position with selectedItemPos. These
 * two position fields are the only state shared between clicks and binding; both start at -1,
 * meaning nothing is selected.
 */
package app.adapters2

import analytics.GenericUtils
import analytics.ThemeColors
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryItem
import com.google.android.material.card.MaterialCardView
import listeners.CategorySelectedListener

class CourseSelectionAdapter(
    private val context: Context,
    private val courseList: List<SelectCourseCategoryItem>,
    private val onCourseSelectedListener: CategorySelectedListener,
) :
    RecyclerView.Adapter<CourseSelectionAdapter.CategoryViewHolder>() {

    /**
     * -1 means no row is selected. A row's style is decided only when it is bound, so changing
     * this value from outside shows up only after a notifyItemChanged.
     */
    var selectedItemPos = -1
    /**
     * Position of the row highlighted before the latest tap, kept so that row can be redrawn in
     * the default style.
     */
    var lastItemSelectedPos = -1

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val courseNameText: AppCompatTextView = itemView.findViewById(R.id.tvCourse)
        private val descriptionText: AppCompatTextView = itemView.findViewById(R.id.tvCourseCategoryDescription)
        private val categoryImage: AppCompatImageView = itemView.findViewById(R.id.ivCourseCategory)
        var cardView: MaterialCardView = itemView.findViewById(R.id.cardView)

        @SuppressLint("ResourceAsColor")
        fun bind(courseItem: SelectCourseCategoryItem) {
            courseNameText.setTextColor(ThemeColors.textColor())
            courseNameText.text = courseItem.courseCategory
            // A blank description sets the text view to GONE, so it takes no space in the card.
            if (!GenericUtils.isBlank(courseItem.description)) {
                descriptionText.visibility = View.VISIBLE
                descriptionText.text = courseItem.description
            } else {
                descriptionText.visibility = View.GONE
            }
            // Unlike the course list, there is no centerCrop here, so the image keeps the view's
            // own scale type.
            if (!GenericUtils.isBlank(courseItem.thumbnail)) {
                Glide.with(context)
                    .load(courseItem.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_course_placeholder)
                    .error(R.drawable.ic_course_placeholder)
                    .into(categoryImage)
            } else {
                Glide.with(context)
                    .load(R.drawable.ic_course_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_course_placeholder)
                    .error(R.drawable.ic_course_placeholder)
                    .into(categoryImage)
            }
        }

        /**
         * Applied by onBindViewHolder after bind for every row that is not selected.
         */
        fun defaultBg() {
            courseNameText.setTextColor(ThemeColors.primaryColor())
            courseNameText.setTypeface(null, Typeface.NORMAL)
            descriptionText.setTypeface(null, Typeface.NORMAL)
            cardView.strokeColor = ThemeColors.primaryColor()
        }

        fun selectedBg() {
            courseNameText.setTextColor(ThemeColors.accentColor())
            // Passing the current typeface keeps its family and adds bold. defaultBg passes null
            // instead, which falls back to the default typeface in the normal style.
            courseNameText.setTypeface(courseNameText.typeface, Typeface.BOLD)
            descriptionText.setTypeface(descriptionText.typeface, Typeface.BOLD)
            cardView.strokeColor = ThemeColors.accentColor()
        }

        init {
            itemView.setOnClickListener {
                // Example: a first tap on row 2 finds lastItemSelectedPos at -1, so it becomes 2
                // with no extra refresh. A later tap on row 5 refreshes row 2, which now binds
                // with defaultBg, then sets lastItemSelectedPos to 5 and refreshes row 5 with
                // selectedBg.
                selectedItemPos = absoluteAdapterPosition
                // Redraw the previously selected item before remembering the new selection
                lastItemSelectedPos = if (lastItemSelectedPos == -1) selectedItemPos else {
                    notifyItemChanged(lastItemSelectedPos)
                    selectedItemPos
                }
                // The listener fires on every tap, including a repeat tap on the row that is
                // already selected.
                courseList[selectedItemPos]?.let { course ->
                    onCourseSelectedListener.onCourseSelected(selectedItemPos, course)
                }
                notifyItemChanged(selectedItemPos)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_upsc_category, parent, false)
        return CategoryViewHolder(itemView)
    }

    override fun getItemCount(): Int = courseList.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // bind sets the content first, and the style call after it makes sure a recycled holder
        // drops any highlight left from its previous position.
        courseList[position]?.let { holder.bind(it) }
        if (position == selectedItemPos) {
            holder.selectedBg()
        } else {
            holder.defaultBg()
        }
    }
}
