package app.course

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryItem

class CourseCategoryAdapter (private val mContext: Context, private val resourceId: Int, course: List<SelectCourseCategoryItem>) :
        ArrayAdapter<SelectCourseCategoryItem>(mContext, resourceId, course) {

    /**
     * This holds a copy of all course categories passed to the adapter.
     */
    private val courses: MutableList<SelectCourseCategoryItem> = ArrayList(course)

    /**
     * Gets an item from index [position] from the list of CourseCategories
     * available to the adapter
     */
    override fun getItem(position: Int): SelectCourseCategoryItem {
        // Reads from the copy made at construction. An index outside 0 until count throws
        // IndexOutOfBoundsException.
        return courses[position]
    }

    /**
     * Gets the total count of all CourseCategories available.
     */
    override fun getCount(): Int {
        return courses.size
    }

    /**
     * Gets the reference Id of a given Item from list of [courses]
     */
    override fun getItemId(position: Int): Long {
        // Ids are plain positions, from 0 to count - 1.
        return position.toLong()
    }


    /**
     * Inflates the item view if needed and shows the course category name on it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var nView = convertView
        try {
            // Reuses convertView and inflates only when none is given.
            if (nView == null) {
                // The cast needs an Activity context. Any other context throws, and the exception
                // is caught below.
                val layoutInflater = (mContext as Activity).layoutInflater
                nView = layoutInflater.inflate(
                    resourceId,
                    parent,
                    false
                )
            }

            val model = getItem(position)
            /** Fill the views with data from the model */
            val CourseCategoryName =
                nView?.findViewById<AppCompatTextView>(AppResources.Id.course_category_name)
            CourseCategoryName?.text = model.courseCategory


        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If inflation failed, an empty View is returned, so the method never returns null.
        return nView ?: View(mContext)
    }


}
