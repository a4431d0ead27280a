package app.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import analytics.AppConstants
import analytics.ThemeColors
import app.binding.FragmentMainPhoneBinding
import base.BaseFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.GenerateOTPActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.otp.OtpRequest
import com.zendeno.coreapp.viewmodel.OtpViewModel
import config.AppConfigManager
import network.Resource

/** The phone step of MainOTPActivity: the code goes out by generateOTP. */
class OtpFragment : BaseFragment() {

    private val viewModel: OtpViewModel by viewModels()
    lateinit var _binding: FragmentMainPhoneBinding

    companion object {
        @JvmStatic
        fun newInstance() = OtpFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_phone, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.layoutRoot.setBackgroundColor(ThemeColors.backgroundColor())
        askForOtp(viewModel, _binding.phoneLayout, _binding.textInputPhone, _binding.buttonGetOtp, false, AppConstants.loginScreen)
    }
}

/**
 * The phone step of the OTP screens: checks the number, asks the server for a code (generateOtpV2
 * when v2) and, once it is sent, opens the code screen (GenerateOTPActivity "otp") with the number
 * and the tab it came from. Only an answer to a request of this view opens it, not one that the
 * view model kept from before.
 */
internal fun Fragment.askForOtp(viewModel: OtpViewModel, layout: TextInputLayout, phone: TextInputEditText,
                                button: View, v2: Boolean, from: String) {
    var asked = false
    var sentTo = ""
    ThemeColors.applyButton(button)
    button.setOnClickListener {
        val mobile = phone.text.toString().trim()
        layout.error = if (mobile.length == 10 && mobile.all(Char::isDigit)) null else getString(R.string.txt_error_phone_invalid)
        if (layout.error == null) {
            asked = true
            sentTo = mobile
            viewModel.generateOtp(OtpRequest(AppConfigManager.getBasicConfig()?.companyId, mobile), v2)
        }
    }
    viewModel.getOtpLiveData().observe(viewLifecycleOwner) {
        if (!asked || it is Resource.Loading) return@observe
        asked = false
        if (it is Resource.Success && it.data.code == 200) {
            startActivity(Intent(requireContext(), GenerateOTPActivity::class.java).putExtra("type", "otp")
                .putExtra("register", CourseParams(userNumber = sentTo, isFrom = from)))
        } else {
            val message = (it as? Resource.Success)?.data?.message ?: (it as? Resource.Error)?.errorMessage
            Toast.makeText(requireContext(), message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }
}
