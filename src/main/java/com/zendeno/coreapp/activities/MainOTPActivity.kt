/*
 * Hosts OtpFragment under the app theme and adds it only on first create.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import analytics.ThemeColors
import app.profile.OtpFragment
import com.zendeno.coreapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainOTPActivity : MainOTPActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp)
        ThemeColors.applyTheme(this)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, OtpFragment.newInstance())
                .commitNow()
        }
    }

    /**
     * finishAffinity closes this activity and those below it in the task with the same affinity,
     * so back leaves the flow instead of returning to an earlier screen.
     */
    override fun onBackPressed() {
        finishAffinity()
        finish()
    }
}
