/*
 * Hosts the OTP verification and forgot-password flows. The "type" extra sets the header text and,
 * on first creation, adds an OtpVerificationFragment for "otp" or a ForgotPasswordFragment for
 * "forgot", each given the CourseParams from the "register" extra. The toolbar is themed, and its
 * back button pops a stacked fragment or otherwise finishes the activity.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import analytics.ThemeColors
import app.binding.ActivityGenerateOtpBinding
import app.otp.ForgotPasswordFragment
import app.otp.OtpVerificationFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenerateOTPActivity : GenerateOTPActivityBase() {


    /**
     * Reassigned from the "register" extra on every creation, including recreation from saved
     * state.
     */
    var courseParams: CourseParams? = null
    /**
     * setupToolbar and the listener below read this binding, so they must run after setContentView
     * assigns it.
     */
    lateinit var _binding: ActivityGenerateOtpBinding

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(
            this, AppResources.Layout.activity_generate_otpactivity
        )

        ThemeColors.apply {
            applyTheme(this@GenerateOTPActivity)
            setupToolbar(_binding.commonToolbar.toolbar, _binding.commonToolbar.textViewHeaderText, _binding.commonToolbar.buttonBack)
        }

        // The back listener and header text are set on every creation; fragments only on first creation.
        run {
            _binding.apply {
                commonToolbar.apply {
                    // Mirrors onBackPressed: it pops a stacked fragment, or finishes the activity
                    // when the back stack is empty.
                    buttonBack.setOnClickListener {
                        if (supportFragmentManager.backStackEntryCount > 0) {
                            supportFragmentManager.popBackStack()
                        } else {
                            finish()
                        }
                    }

                    // Without a "type" extra, or with any value other than "otp" or "forgot", the
                    // header keeps its layout text and no fragment is added.
                    if (intent.hasExtra("type")) {
                        when {
                            intent.getStringExtra("type").equals("otp", ignoreCase = true) -> {
                                textViewHeaderText.text = getString(AppResources.StringRes.otp_header)
                                // Hard cast: a missing "register" extra throws on every creation,
                                // before the savedInstanceState check is reached.
                                courseParams =
                                    intent.getSerializableExtra("register") as CourseParams

                                if (savedInstanceState == null) {
                                supportFragmentManager
                                    .beginTransaction()
                                    .replace(
                                        AppResources.Id.container, OtpVerificationFragment.newInstance(
                                            courseParams
                                        )
                                    )
                                    .commitNow()
                                }
                            }
                            intent.getStringExtra("type").equals("forgot", ignoreCase = true) -> {
                                textViewHeaderText.text = getString(AppResources.StringRes.forgot_header)
                                courseParams =
                                    intent.getSerializableExtra("register") as CourseParams
                                if (savedInstanceState == null) {
                                // commit is asynchronous, unlike commitNow in the otp branch, so
                                // the ForgotPasswordFragment is attached only after onCreate
                                // returns.
                                supportFragmentManager
                                    .beginTransaction()
                                    .replace(
                                        AppResources.Id.container, ForgotPasswordFragment.newInstance(
                                            courseParams
                                        )
                                    )
                                    .commit()
                                }
                            }
                        }

                    }
                }
            }
        }


    }

}
