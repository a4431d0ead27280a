/*
 * Verifies the typed code against the number in course.userNumber, then builds a login request for
 * that number, all through observers on the login view model's LiveData. The verified flag links
 * the tap to the verify observer. The login observer decides where the user goes next: onward
 * after a success, into one of two registration paths, or a toast for any other error.
 */
package app.otp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeColors
import app.binding.FragmentOtpBinding
import app.profile.RegisterFragment
import base.BaseFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.RegisterActivity
import com.zendeno.coreapp.data.remote.model.candidateLogin.LoginRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import com.zendeno.coreapp.viewmodel.LoginViewModel
import config.AppConfigManager
import network.Resource

/**
 * The code step of the OTP login (GenerateOTPActivity "otp"): verifyUserOTP with the code sent to
 * course.userNumber, then a login by that number (loginVia 2). A number with no account (5017)
 * goes on to registration: from the register tab with a generated password (register type "2"),
 * else on RegisterActivity.
 */
class OtpVerificationFragment : BaseFragment() {

    private val viewModel: LoginViewModel by viewModels()
    lateinit var _binding: FragmentOtpBinding
    var course: CourseParams? = null
    /**
     * True only between a Verify tap and the first finished verify answer. LiveData hands a new
     * observer its last value, and this flag stops such a value from starting a login the user did
     * not request.
     */
    private var verified = false

    companion object {
        @JvmStatic
        fun newInstance(course: CourseParams?) = OtpVerificationFragment().also { it.course = course }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mobile = course?.userNumber.orEmpty()
        _binding.layoutRoot.setBackgroundColor(ThemeColors.backgroundColor())
        _binding.otpView.setEditTextTextColor(ThemeColors.textColor())
        ThemeColors.applyButton(_binding.buttonVerify)
        _binding.textViewPhoneNumber.text = getString(R.string.txt_otp_sent_to, mobile)
        _binding.buttonVerify.setOnClickListener {
            // Six characters are required before anything is sent; a shorter code shows a toast
            // and leaves verified false.
            if (_binding.otpView.otp.length != 6) {
                toast(getString(R.string.error_invalid_otp))
            } else {
                verified = true
                viewModel.verifyOtp(ForgotPasswordRequest(mobile = mobile, otp = _binding.otpView.otp))
            }
        }

        viewModel.getVerifyOtpLiveData().observe(viewLifecycleOwner) {
            if (!verified || it is Resource.Loading) return@observe
            // Cleared before acting so that a repeated delivery of the same answer cannot log in
            // twice.
            verified = false
            if (it is Resource.Success && it.data.code == 200) {
                val request = LoginRequest()
                request.username = mobile
                request.mobile = mobile
                request.notificationToken = viewModel.getPreferences().getString("fcm_token")
                request.appVersion = 1
                request.additionalInfo = GenericUtils.getDeviceInfoJson()
                // The login uses the mobile as username together with loginVia 2, and the request
                // sets no password.
                request.loginVia = 2
                request.companyId = AppConfigManager.getBasicConfig()?.companyId?.toString()
                viewModel.getDoLoginData(request)
            } else {
                toast((it as? Resource.Success)?.data?.message ?: (it as? Resource.Error)?.errorMessage)
            }
        }

        viewModel.getLoginLiveData().observe(viewLifecycleOwner) {
            when {
                it is Resource.Success -> GenericUtils.routeAfterLaunch(viewModel.getPreferences(), requireActivity(), true)
                // This branch must stay above the plain 5017 branch. When the flow began on the
                // register screen, registration continues in this activity's container instead of
                // starting RegisterActivity.
                it is Resource.Error && it.responseCode == AppConstants.code5017 && course?.isFrom == AppConstants.registerScreen ->
                    parentFragmentManager.beginTransaction()
                        .replace(AppResources.Id.container, RegisterFragment.create("2", mobile))
                        .commit()
                it is Resource.Error && it.responseCode == AppConstants.code5017 -> {
                    startActivity(Intent(requireContext(), RegisterActivity::class.java)
                        .putExtra("register", CourseParams(userNumber = mobile)))
                    // The current activity closes once RegisterActivity starts, so back does not
                    // return to the code step.
                    requireActivity().finish()
                }
                // Loading has no branch, so it changes nothing on screen.
                it is Resource.Error -> toast(it.errorMessage)
            }
        }
    }

    private fun toast(message: String?) =
        Toast.makeText(requireContext(), message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
}
