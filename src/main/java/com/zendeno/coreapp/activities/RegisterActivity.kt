/*
 * Shows a registration form fragment under a styled toolbar and passes it the user number from the
 * CourseParams sent as the "register" extra. The toolbar's back button and system back both pop
 * fragment entries first. Once none are left, the toolbar button finishes the activity and system
 * back falls to the default handling.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import analytics.ThemeColors
import app.binding.RegisterBinding
import app.profile.RegisterFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams

@AndroidEntryPoint
class RegisterActivity : RegisterActivityBase() {

    lateinit var _binding : RegisterBinding
    /**
     * Read from the intent on every creation, including recreation, so the extra must be present
     * each time.
     */
    var course : CourseParams? = null

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        ThemeColors.applyTo(this)
        ThemeColors.styleToolbar(_binding.commonToolbar.toolbar,
            _binding.commonToolbar.textViewHeaderText, _binding.commonToolbar.buttonBack)
        window.setSoftInputMode(7)
        _binding.commonToolbar.textViewHeaderText.text = getString(R.string.title_register)
        // Mirrors onBackPressed, except that with an empty stack it calls finish directly.
        _binding.commonToolbar.buttonBack.setOnClickListener {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
        // The cast is non-null, so a missing "register" extra throws here; callers must send a
        // CourseParams.
        course = intent.getSerializableExtra("register") as CourseParams
        // The restored fragment manager brings the form back after recreation.
        if (savedInstanceState == null) {
            // commit is scheduled rather than run at once, so the fragment is not attached until
            // the transaction executes on a later pass of the main thread.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.frameLayout, RegisterFragment.create("1", course?.userNumber))
                .commit()
        }
    }
}
