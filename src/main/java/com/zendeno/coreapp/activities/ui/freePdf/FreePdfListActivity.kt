/*
 * Shows free PDF notes for one course, category and subcategory inside R.id.container, under a
 * themed toolbar whose title comes from the "item Name" entry in TinyDB. onCreate reads the three
 * selections from the intent and sets up the toolbar. On a fresh start it then places a single
 * notes fragment built from those selections.
 */
package com.zendeno.coreapp.activities.ui.freePdf

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.annotation.Keep
import analytics.GenericUtils
import analytics.ThemeColors
import analytics.TinyDB
import databinding.FreePdfListBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem

@Keep
class FreePdfListActivity : BaseActivity() {
    lateinit var binding: FreePdfListBinding
    private var course: CourseItem? = null
    private var category: CategoryListItem? = null
    var subCategory: SubCategoryItem? = null
    var helper: TinyDB? = null

    /**
     * Finishes at once, without checking the fragment back stack.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun handleBackClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_pdf_list)
        helper = TinyDB(this)

        ThemeColors.applyTheme(this)

        ThemeColors.setupToolbar(
            binding.commonToolbar.toolbar,
            binding.commonToolbar.textViewHeaderText,
            binding.commonToolbar.buttonBack
        )

        // Runs on every create, including recreation. Once GenericUtils.isNull accepts the course
        // extra, the category and subcategory extras must be present too, because their casts are
        // non-null. Otherwise all three fields stay null.
        if (!GenericUtils.isNull(intent.getSerializableExtra("course"))) {
            course = intent.getSerializableExtra("course") as CourseItem
            category = intent.getSerializableExtra("category") as CategoryListItem
            subCategory = intent.getSerializableExtra("subcategory") as SubCategoryItem
        }

        setupToolbar()

        // The restored fragment manager brings the notes back after recreation.
        if (savedInstanceState == null) {
            // The fragment is built from the three fields read just above, so the intent must be
            // read first.
            val notesFragment =
                FreePdfNotesFragment.newInstance(course, category, subCategory)

            // commitNow applies the replace synchronously, so the notes fragment is attached
            // before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    notesFragment
                )
                .commitNow()
        }
    }

    private fun setupToolbar() {
        binding.commonToolbar.textViewHeaderText.setText(helper?.getString("item Name"))
        binding.commonToolbar.buttonBack.setOnClickListener {
            handleBackClick(it)
        }
    }

}
