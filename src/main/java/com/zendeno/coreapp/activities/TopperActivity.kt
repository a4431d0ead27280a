/*
 * Hosts one full-screen fragment chosen from the "type" string extra of the launching intent. On
 * first creation, onCreate compares that extra, ignoring case, against a fixed set of values. It
 * swaps the matching fragment into R.id.container, passing along a serializable extra where the
 * fragment needs one. Later recreations rely on the fragment manager's restored state, and back
 * presses unwind the fragment back stack before the default behavior runs.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.annotation.Keep
import analytics.ThemeColors
import app.binding.SimpleLayoutBinding
import app.course.CourseListHomeFragment
import app.ebook.TeacherListFragment
import app.hilt.fragment.InstituteFragments
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams
import topper.studentlist.MoreTiFragments
import topper.studentlist.MoreToppersFragments
import topper.studentlist.TopperStudentListFragment

@Keep
class TopperActivity:BaseActivity(){
    lateinit var binding:SimpleLayoutBinding
    /**
     * Assigned only in the "toppers more list" branch, from the "topperParams" extra.
     */
    var topperParams:TopperParams? =null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this, R.layout.activity_search)
        ThemeColors.applyTheme(this)
        // Runs only on a fresh start, because after recreation the fragment manager has already
        // restored the fragment and replacing it again would discard that state.
        if(savedInstanceState==null){
            // Without a "type" extra, nothing is added and the container stays empty.
            if (intent.hasExtra("type")){
                // With ignoreCase true, equals returns false for a null extra, so a null type
                // falls through to the final else branch.
                if (intent.getStringExtra("type").equals("toppers list", true)){
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, TopperStudentListFragment.newInstance("1"))
                        .commitNow()
                } else if(intent.getStringExtra("type").equals("toppers more list", true)){
                    topperParams = intent.getSerializableExtra("topperParams") as TopperParams
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, MoreToppersFragments.newInstance(topperParams))
                        .commitNow()
                } else if(intent.getStringExtra("type").equals("moreTIList", true)){
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, MoreTiFragments.newInstance())
                        .commitNow()
                }
                else if (intent.getStringExtra("type").equals("teacher", true)) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, TeacherListFragment.newInstance())
                        .commitNow()
                }
                else if (intent.getStringExtra("type").equals("course", true)) {
                    // The CourseParams for the course list is read from the "teacher" extra, not
                    // from a "course" one.
                    val courseParams = intent.getSerializableExtra("teacher") as CourseParams
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, CourseListHomeFragment.newInstance(courseParams))
                        .commitNow()
                }
                else {
                    // Unlike the other branches, this uses commit, so the transaction runs
                    // asynchronously after onCreate returns rather than immediately.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, InstituteFragments.newInstance())
                        .commit()
                }
            }
        }

    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {

            super.onBackPressed()
        }
    }

}
