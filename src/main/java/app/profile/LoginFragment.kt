/*
 * Validates the two text fields on each tap and builds a `LoginRequest` from them, the stored push
 * token, device info and the company id. It sends the request through `LoginViewModel`. A
 * view-scoped observer turns the result into routing or a toast.
 */
package app.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import analytics.GenericUtils
import analytics.ThemeColors
import app.binding.FragmentLoginBinding
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.GenerateOTPActivity
import com.zendeno.coreapp.data.remote.model.candidateLogin.LoginRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.viewmodel.LoginViewModel
import config.AppConfigManager
import network.Resource

/**
 * The password login of LoginActivity: user name or mobile and password; a forgotten password is
 * reset on GenerateOTPActivity "forgot". A login routes on like the start does.
 */
class LoginFragment : BaseFragment() {

    /**
     * The view model is scoped to this fragment; its login LiveData is the only channel for the
     * result.
     */
    private val viewModel: LoginViewModel by viewModels()
    lateinit var _binding: FragmentLoginBinding

    companion object {
        @JvmStatic
        fun newInstance() = LoginFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.layoutRoot.setBackgroundColor(ThemeColors.backgroundColor())
        ThemeColors.applyButton(_binding.buttonLogin)
        _binding.textForgotPassword.setTextColor(ThemeColors.linkColor)
        _binding.buttonLogin.setOnClickListener { onLoginClick() }
        _binding.textForgotPassword.setOnClickListener {
            // Passes the trimmed text of the username field as `userNumber`, so the reset screen
            // can start from what was typed, which may be empty or a name rather than a number.
            startActivity(Intent(requireContext(), GenerateOTPActivity::class.java)
                .putExtra("type", "forgot")
                .putExtra("register", CourseParams(userNumber = _binding.textInputUsername.text.toString().trim())))
        }

        // Success routes through `GenericUtils.routeAfterLaunch` with the stored preferences. An
        // error shows the server's text, or a fallback when that text is null. Loading and any
        // other state are ignored.
        viewModel.getLoginLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> GenericUtils.routeAfterLaunch(viewModel.getPreferences(), requireActivity(), true)
                is Resource.Error -> Toast.makeText(requireContext(), it.errorMessage ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
    }

    private fun onLoginClick() {
        val username = _binding.textInputUsername.text.toString().trim()
        val password = _binding.textInputPassword.text.toString()
        // Both errors are set before the early return, so an empty username and an empty password
        // show their messages together. A field that now passes has its old error cleared. Only
        // the username is trimmed, so spaces count in a password.
        _binding.usernameLayout.error = if (username.isEmpty()) getString(R.string.txt_error_username_empty) else null
        _binding.passwordLayout.error = if (password.isEmpty()) getString(R.string.txt_error_password_empty) else null
        if (username.isEmpty() || password.isEmpty()) return

        val request = LoginRequest()
        // The same text goes in both `username` and `mobile`, so one field serves either way of
        // signing in.
        request.username = username
        request.mobile = username
        request.password = password
        // The push token is read from the preferences key "fcm_token".
        request.notificationToken = viewModel.getPreferences().getString("fcm_token")
        request.appVersion = 1
        request.additionalInfo = GenericUtils.getDeviceInfoJson()
        request.loginVia = 1
        // `companyId` stays null when there is no basic config; otherwise it is sent as a string.
        request.companyId = AppConfigManager.getBasicConfig()?.companyId?.toString()
        viewModel.getDoLoginData(request)
    }
}
