/*
 * Shows the register phone layout and passes its field, error layout and button to `askForOtp`
 * with the v2 flag set. It gives the register screen tag, which travels to the code screen as
 * `isFrom`. That tag is the only thing that tells the code screen this number came from the
 * register tab.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import analytics.AppConstants
import analytics.ThemeColors
import app.binding.FragmentRegisterPhoneBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.viewmodel.OtpViewModel

/**
 * OtpActivity's register tab: the phone step, the code going out by generateOtpV2; a new number
 * registers on the code screen once it is verified.
 */
class ContentFragment : HiltFragmentBase() {

    /**
     * The view model is scoped to this fragment, so its OTP answers are kept apart from the login
     * tab's.
     */
    private val viewModel: OtpViewModel by viewModels()
    lateinit var _binding: FragmentRegisterPhoneBinding

    companion object {
        @JvmStatic
        fun create() = ContentFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // `_binding` is lateinit and assigned only here; `onViewCreated` relies on it being set
        // first.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_phone, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.layoutRoot.setBackgroundColor(ThemeColors.backgroundColor())
        // `AppConstants.registerScreen` is what separates this call from the login tab's otherwise
        // identical one.
        askForOtp(viewModel, _binding.phoneLayout, _binding.textInputPhone, _binding.buttonGetOtp, true, AppConstants.registerScreen)
    }
}
