package com.zendeno.coreapp.activities

import analytics.ThemeColors
import android.os.Bundle
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.testSeries.ResultTypeFragment
import com.zendeno.coreapp.activities.ui.testSeries.SolutionsFragment
import com.zendeno.coreapp.activities.ui.testSeries.TestReAttemptFragment
import com.zendeno.coreapp.data.remote.model.test.TestParams
import dagger.hilt.android.AndroidEntryPoint

/**
 * A taken test: its result ("test result"), its solutions one question at a time ("test
 * solution") or a practice re-attempt ("test re attempt"), for the test in the "test" extra.
 */
@AndroidEntryPoint
class TestResultActivity : TestResultActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_listctivity)
        ThemeColors.applyTo(this)
        val test = intent.getSerializableExtra("test") as? TestParams
        if (savedInstanceState == null && test != null) {
            val fragment = when (intent.getStringExtra("type")?.lowercase()) {
                "test result" -> ResultTypeFragment.newInstance(test)
                "test re attempt" -> TestReAttemptFragment.newInstance(test)
                "test solution" -> SolutionsFragment.newInstance(test)
                else -> null
            }
            fragment?.let { supportFragmentManager.beginTransaction().replace(R.id.frameLayout, it).commitNow() }
        }
    }
}
