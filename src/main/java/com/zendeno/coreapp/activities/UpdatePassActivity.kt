/*
 * Shows one fragment picked from the intent's "type" string extra: a payment receipt, course
 * notes, an institute screen, profile editing, or a profile screen as the fallback. The choice is
 * made once, on first creation, with a case-insensitive comparison. The chosen fragment goes into
 * R.id.container with commitNow, so it is attached before onCreate returns. The course, category
 * and subcategory fields only carry data into the notes fragment, and back presses pop back stack
 * entries before the activity finishes.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.annotation.Keep
import analytics.ThemeColors
import app.adapter.PaymentReceiptFragments
import app.binding.UpdatePassBinding
import app.hilt.fragment.InstituteFragments
import app.notes.pdf.NotesListFragment
import app.profile.ProfileFragments
import app.profile.UpdateProfileFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem

@Keep
class UpdatePassActivity : PassBaseActivity() {
    lateinit var binding: UpdatePassBinding
    var courseParams: CourseParams? = null
    var categoryItem: CategoryListItem? = null
    /**
     * Not assigned anywhere in this class; it is passed to NotesListFragment as it stands.
     */
    var subCategoryItem: SubCategoryItem? = null

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_pass)
        ThemeColors.applyTheme(this)
        if (savedInstanceState == null) {
            // Without a "type" extra, no fragment is added and the container stays empty.
            if (intent.hasExtra("type")) {
                if (intent.getStringExtra("type").equals("paymentReceipt", true)) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, PaymentReceiptFragments.newInstance())
                        .commitNow()
                } else if (intent.getStringExtra("type").equals("course notes", true)) {
                    // The "course notes" branch expects a CourseParams under "course" and a
                    // CategoryListItem under "category".
                    courseParams = intent.getSerializableExtra("course") as CourseParams
                    categoryItem = intent.getSerializableExtra("category") as CategoryListItem
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.container,
                            NotesListFragment.newInstance(courseParams, categoryItem, subCategoryItem)
                        )
                        .commitNow()
                } else if (intent.getStringExtra("type").equals("use INSTITUTE", true)) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, InstituteFragments.newInstance())
                        .commitNow()
                } else if (intent.getStringExtra("type").equals("Update Profile", true)) {
                    // A missing "email" extra becomes an empty string before it reaches
                    // UpdateProfileFragment.
                    val email = intent.getStringExtra("email") ?: ""
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, UpdateProfileFragment.newInstance(email))
                        .commitNow()
                } else {
                    // Any other type value, including a null one (equals with ignoreCase returns
                    // false for null), opens ProfileFragments.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, ProfileFragments.newInstance())
                        .commitNow()
                }
            }
        }
    }


}
