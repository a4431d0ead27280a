/*
 * Shows NotificationFragment under a themed toolbar, with back behaviour chosen by the
 * "notification" extra read in onCreate. The toolbar back button and system back run the same
 * check. For "home", in any letter case, one fragment entry is popped, or default back runs when
 * none is left. Any other value starts SplashActivity and finishes this activity, so both copies
 * of this logic must change together.
 */
package com.zendeno.coreapp.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import analytics.ThemeColors
import app.binding.NotificationBinding
import app.ui.base.NotificationFragment
import com.zendeno.coreapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationActivity : NotificationActivityBase() {

    lateinit var _binding: NotificationBinding
    /**
     * The "notification" extra. Any value other than "home" sends back to SplashActivity.
     */
    var destination: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_notification)
        applyBackgroundColor()
        ThemeColors.applyTheme(this)
        ThemeColors.styleToolbar(_binding.commonToolbar.toolbar, _binding.commonToolbar.textViewHeaderText, _binding.commonToolbar.buttonBack)

        // This value decides both back paths below.
        destination = intent.getSerializableExtra("notification") as String
        _binding.commonToolbar.textViewHeaderText.text = getString(R.string.title_activity_notification)
        _binding.commonToolbar.buttonBack.setOnClickListener {
            if (destination.equals("home", ignoreCase = true)) {
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    super.onBackPressed() // default back stack
                }
            } else {
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
            }
        }

        // The content container is shown and the placeholder layout hidden before the fragment is
        // added, so the list area is what appears.
        _binding.content.visibility = View.VISIBLE
        _binding.placeholder.root.visibility = View.GONE

        // The restored fragment manager brings the list back after recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, NotificationFragment.newInstance())
                .commitNow()
        }
    }

    override fun onBackPressed() {
        if (destination.equals("home", ignoreCase = true)) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                super.onBackPressed() // default back stack
            }
        } else {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }
    }

    /**
     * Uses the theme's surface color for the content container behind the fragment.
     */
    private fun applyBackgroundColor() {
        _binding.content.setBackgroundColor(ThemeColors.surfaceColor())
    }
}
