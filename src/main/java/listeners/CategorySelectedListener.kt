package listeners

import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryItem

/** Told which course category the user tapped in CourseSelectionAdapter. */
interface CategorySelectedListener {
    fun onCourseSelected(position: Int, item: SelectCourseCategoryItem)
}
