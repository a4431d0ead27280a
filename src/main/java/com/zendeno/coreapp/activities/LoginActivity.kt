/*
 * Hosts LoginFragment in the activity_login layout under the app theme; back pops one fragment
 * entry before it leaves the activity.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import analytics.ThemeColors
import app.profile.LoginFragment
import com.zendeno.coreapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : LoginActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        ThemeColors.applyTheme(this)

        // Runs only on first create, because after recreation the fragment manager restores
        // LoginFragment; commitNow adds it synchronously before onCreate returns.
        if (savedInstanceState == null) {
            window.setSoftInputMode(7)
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, LoginFragment.newInstance())
                .commitNow()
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
