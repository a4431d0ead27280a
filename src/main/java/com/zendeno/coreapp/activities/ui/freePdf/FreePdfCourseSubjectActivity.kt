/*
 * Hosts one fragment in R.id.container, chosen on a fresh start from the intent's "type" extra:
 * either a subject list for the course or the free PDF notes. After recreation nothing is read or
 * added here, and the restored fragment manager brings back whatever the container held.
 */
package com.zendeno.coreapp.activities.ui.freePdf

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.annotation.Keep
import analytics.ThemeColors
import databinding.CourseSubjectBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem

@Keep
class FreePdfCourseSubjectActivity : FreePdfSubjectBaseActivity() {
    lateinit var binding: CourseSubjectBinding
    var course: CourseItem? = null
    private var category: CategoryListItem? = null
    private var subCategory: SubCategoryItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_pdf_course_subjectctivity)
        ThemeColors.applyTheme(this)

        binding.container.setBackgroundColor(ThemeColors.backgroundColor())

        if (savedInstanceState == null) {
            // Requires a "course" extra; without it, the non-null cast throws.
            course = intent.getSerializableExtra("course") as CourseItem

            if (intent.hasExtra("type")) {
                val type = intent.getStringExtra("type")

                // This is a case-sensitive prefix match: "subject" and "subjects_all" pick the
                // subject list, while "Subject" or a null type fall to the notes branch. When the
                // intent has no "type" extra at all, the container stays empty.
                if (type?.startsWith("subject") == true) {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.container,
                            FreePdfSubjectFragment.newInstance(course)
                        )
                        .commitNow()
                } else {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.container,
                            FreePdfNotesFragment.newInstance(course, category, subCategory)
                        )
                        .commitNow()
                }
            }
        }
    }
}
