/*
 * Hosts the notes list for a course. onCreate inflates the data-bound layout, applies the theme,
 * sets up the shared toolbar with a Notes title, reads the course extra, and on first creation
 * puts VideoNotesListFragment into the container. Back handling from the system button or the
 * toolbar arrow works the same way: it pops one fragment back-stack entry when there is one and
 * otherwise finishes the activity.
 */
package com.zendeno.coreapp.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.binding.ActivityVideoNotesBinding
import course.VideoNotesListFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import analytics.ThemeColors
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoNotesActivity : NotesBaseActivity() {
    lateinit var binding: ActivityVideoNotesBinding

    var courseParams: CourseParams? = null

    fun onBackClick(view: View) {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * super is not called, so only the pop-or-finish logic runs; the lint check for the missing
     * super call is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_notes)
        ThemeColors.applyTheme(this)

        val toolbar: Toolbar = binding.commonToolbar.toolbar
        val title: AppCompatTextView = binding.commonToolbar.textViewHeaderText
        val back: AppCompatImageView = binding.commonToolbar.buttonBack
        ThemeColors.setupToolbar(toolbar, title, back)

        // The cast is to a non-null type, so this throws if the intent lacks a CourseParams under
        // course. It runs on every creation, so the field is also set after recreation.
        courseParams = intent.getSerializableExtra("course") as CourseParams
        title.text = getString(R.string.Notes)
        back.setOnClickListener { view -> onBackClick(view) }
        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // already in the container, so replacing it again would build a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, VideoNotesListFragment.newInstance(courseParams))
                .commitNow()
        }
    }
}
