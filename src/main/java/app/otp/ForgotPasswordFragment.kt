/*
 * Runs the reset as three calls chained through LiveData. A valid number sends the code and
 * reveals the reset section; the reset button checks the code; a checked code triggers the
 * password change, whose success closes the activity. The mobile field carries the number from the
 * send step into the two later requests. succeeded turns every finished answer into a toast and a
 * yes or no, and ignores loading states.
 */
package app.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import analytics.ThemeColors
import app.binding.FragmentForgotPasswordBinding
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import com.zendeno.coreapp.viewmodel.LoginViewModel
import network.Resource

/**
 * The password reset (GenerateOTPActivity "forgot"): forgotPassword sends a code to the mobile,
 * verifyUserOTP checks it, changePasswordV2 sets the new password; then the screen closes and the
 * user logs in with it.
 */
class ForgotPasswordFragment : BaseFragment() {

    private val viewModel: LoginViewModel by viewModels()
    lateinit var _binding: FragmentForgotPasswordBinding
    var course: CourseParams? = null
    /**
     * Set from the phone field at each Send OTP tap and read by the verify and change-password
     * requests that follow.
     */
    private var mobile = ""

    companion object {
        @JvmStatic
        fun newInstance(course: CourseParams?) = ForgotPasswordFragment().also { it.course = course }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.layoutRoot.setBackgroundColor(ThemeColors.backgroundColor())
        ThemeColors.applyButton(_binding.buttonSendOtp)
        ThemeColors.applyButton(_binding.buttonReset)
        _binding.textInputPhone.setText(course?.userNumber)
        _binding.buttonSendOtp.setOnClickListener {
            mobile = _binding.textInputPhone.text.toString().trim()
            // Accepts exactly ten digits after trimming. "98765 4321" fails on the space, and a
            // blank field fails on length.
            _binding.phoneLayout.error = if (mobile.length == 10 && mobile.all(Char::isDigit)) null else getString(R.string.txt_error_phone_invalid)
            if (_binding.phoneLayout.error == null) viewModel.getForgotPassword(ForgotPasswordRequest(mobile = mobile))
        }
        _binding.buttonReset.setOnClickListener {
            val password = _binding.textInputPassword.text.toString()
            // Both checks run on each tap: a short password sets its field error even when a
            // wrong-length code stops the request with a toast.
            _binding.passwordLayout.error = if (password.length < 6) getString(R.string.txt_error_password) else null
            if (_binding.otpView.otp.length != 6) toast(getString(R.string.error_invalid_otp))
            else if (_binding.passwordLayout.error == null) viewModel.verifyOtp(ForgotPasswordRequest(mobile = mobile, otp = _binding.otpView.otp))
        }

        viewModel.getForgotPasswordLiveData().observe(viewLifecycleOwner) {
            if (succeeded(it)) _binding.layoutReset.visibility = View.VISIBLE
        }
        viewModel.getVerifyOtpLiveData().observe(viewLifecycleOwner) {
            // The new password is read from the field again here, when the code check answers, not
            // at the moment of the tap.
            if (succeeded(it)) viewModel.generateNewPassword(
                ForgotPasswordRequest(mobile = mobile, password = _binding.textInputPassword.text.toString()))
        }
        viewModel.getGeneratePasswordLiveData().observe(viewLifecycleOwner) {
            if (succeeded(it)) requireActivity().finish()
        }
    }

    /** Shows the server's message for an answer; true when the step was done (code 200). */
    private fun succeeded(resource: Resource<BaseResponse<Any>>): Boolean {
        if (resource is Resource.Loading) return false
        val answer = (resource as? Resource.Success)?.data
        toast(answer?.message ?: (resource as? Resource.Error)?.errorMessage)
        // A Success whose code is not 200 still toasts the server's message but reports false, so
        // the next step does not start.
        return answer?.code == 200
    }

    private fun toast(message: String?) =
        Toast.makeText(requireContext(), message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
}
