/*
 * Hosts a test-related screen in frameLayout, picked from the intent's "type" extra. The choices
 * are a test and assignment list or the general instructions for the TestParams in the "test"
 * extra, or the full test series list. The chosen TestParams is kept in test so that back can
 * check whether the screen came from a deep link. If it did, back starts SplashActivity before
 * leaving.
 */
package com.zendeno.coreapp.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import analytics.ThemeColors
import app.binding.TestListBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.testSeries.TestAndAssignmentListFragment
import com.zendeno.coreapp.activities.ui.testSeries.TestGeneralInstructionFragment
import com.zendeno.coreapp.activities.ui.testSeries.TestSeriesFragment
import com.zendeno.coreapp.data.remote.model.test.TestParams

@AndroidEntryPoint
class TestListActivity : TestListActivityBase() {

    lateinit var binding : TestListBinding
    /**
     * Assigned only in the two branches that read the "test" extra during first creation;
     * otherwise it stays null and back takes the fragment path.
     */
    var test : TestParams?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_test_list)
        ThemeColors.applyTo(this)
        if (savedInstanceState == null) {
            // Type values contain spaces and are matched ignoring case; a missing "type" extra, a
            // null value or an unmatched value adds nothing.
            if (intent.hasExtra("type")) {
                val type = intent.getStringExtra("type")
                if (type != null && type.equals("test series", ignoreCase = true)) {
                    // A missing "test" extra leaves the frame empty instead of passing null to the
                    // fragment.
                    if (intent.getSerializableExtra("test") != null) {
                        test = intent.getSerializableExtra("test") as TestParams
                        supportFragmentManager.beginTransaction().replace(R.id.frameLayout,TestAndAssignmentListFragment.newInstance(test)).commitNow()
                    }
                }else if (type != null && type.equals("test instruction", ignoreCase = true)) {
                    if (intent.getSerializableExtra("test") != null) {
                        test = intent.getSerializableExtra("test") as TestParams
                        supportFragmentManager.beginTransaction().replace(R.id.frameLayout,TestGeneralInstructionFragment.newInstance(test)).commitNow()
                    }
                }else if (type != null && type.equals("all test series", ignoreCase = true)) {
                    supportFragmentManager.beginTransaction().replace(R.id.frameLayout,TestSeriesFragment.newInstance("1","","class")).commitNow()
                }
            }
        }
    }

    override fun onBackPressed() {
        // For a deep-link test, SplashActivity is started before this activity closes, and any
        // fragment back stack is skipped, so back opens that screen instead of only closing this
        // one.
        if (test != null && test?.isFromDeepLink == true){
            val intentNew = Intent(this, SplashActivity::class.java)
            startActivity(intentNew)
            super.onBackPressed()
            finish()
        }else {
            // Otherwise one fragment entry is popped per press until the stack is empty, and only
            // then does the default handling close the activity.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                super.onBackPressed()
            }
        }
    }
}
