/*
 * Shows a profile form filled from stored preferences, lets the user change name, state and city,
 * and confirms a new email address with a one-time code before it is stored. onViewCreated
 * registers the view model observers, asks for the state list, fills the fields and wires the
 * buttons. Each view model result arrives through a LiveData observer that updates the form, shows
 * a toast, or opens or closes the code dialog. The address under verification stays in
 * pendingEmail from the code request until verification succeeds, when it is written to
 * preferences. The dialog, its countdown timer and its code field are kept in fields so later
 * callbacks can close them.
 */
package app.profile

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.adapters2.StateListAdapter
import app.binding.FragmentUpdateProfileBinding
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import com.zendeno.coreapp.util.views.otpedittext.OtpTextView
import com.zendeno.coreapp.viewmodel.LoginViewModel
import com.google.android.material.button.MaterialButton
import config.AppConfigManager
import dialog.ProgressDialogHelper
import dagger.hilt.android.AndroidEntryPoint as InjectedFragment
import network.Resource
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeColors
import java.util.regex.Pattern

/**
 * The aliased annotation is Hilt's entry-point marker, so the view model below is supplied through
 * Hilt injection.
 */
@InjectedFragment
class UpdateProfileFragment : HiltFragmentBaseV3() {

    /**
     * State name sent on submit. It is seeded from preferences and replaced only when a dropdown
     * entry is picked, so typing in the state box alone does not change it.
     */
    var state: String = ""
    /**
     * Set by newInstance. The submit handler reads the city from its text box, not from this
     * field.
     */
    var city: String = ""
    /**
     * Assigned in onCreateView and used by every later method, so nothing that touches the views
     * may run before it.
     */
    lateinit var _binding: FragmentUpdateProfileBinding
    private lateinit var stateAdapter: StateListAdapter
    /**
     * Replaced each time a code request succeeds. The close, resend and verify handlers dismiss
     * whichever dialog was created last.
     */
    private lateinit var alertDialog: AlertDialog
    /**
     * Code field of the current dialog, looked up again each time a new dialog is built.
     */
    var otpView: OtpTextView? = null

    private val viewModel: LoginViewModel by viewModels()
    /**
     * Created only by startResendCountdown. onDestroyView checks whether it was ever created
     * before cancelling it.
     */
    lateinit var timer: CountDownTimer
    /**
     * Filled in onViewCreated before applyThemeElements parses it.
     */
    private var colorPrimary=""
    /**
     * Empty until the first code request.
     */
    private var pendingEmail = ""

    /**
     * Resend countdown length of 60 s. tickMillis sets how often the countdown label is redrawn.
     */
    private var resendIntervalMillis = 60000L
    private var tickMillis = 1000L

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are not read. newInstance hands its value over by setting a field instead.
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            AppResources.Layout.fragment_update_profile,
            container,
            false
        )
        return _binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the remote config or its UI section is absent, this fixed colour is used so
        // applyThemeElements always has a string to parse.
        colorPrimary = AppConfigManager.getConfig()?.uiConfiguration?.colorPrimary ?: "#46464F"
        // Observers are registered before the state list is requested, so the list result is
        // handled as soon as it arrives.
        observeViewModel()
        viewModel.getDoStatesList()
        ThemeColors.styleToolbar(_binding.toolbarUpdateProfile.toolbar, _binding.toolbarUpdateProfile.textViewHeaderText,_binding.toolbarUpdateProfile.buttonBack)
        applyThemeElements()
        _binding.toolbarUpdateProfile.textViewHeaderText.text = getString(AppResources.StringRes.update_profile)
        _binding.toolbarUpdateProfile.buttonBack.setOnClickListener {
            // When the back stack holds an entry, one asynchronous pop is queued. Otherwise
            // nothing is on the stack and the activity is finished.
            if ((activity?.supportFragmentManager?.backStackEntryCount ?: 0) > 0) {
                activity?.supportFragmentManager?.popBackStack()

            }else{
                activity?.finish()
            }
        }

        // The email box is filled before its TextWatcher is added, so this setText does not run
        // the watcher. The block after the watcher sets the initial verify state instead.
        _binding.textInputPhone.setText( viewModel.getPreferences().getString( "phone_number" ) )
        _binding.textInputEmail.setText( viewModel.getPreferences().getString( "email" ) )
        _binding.textInputName.setText( viewModel.getPreferences().getString( "name" ) )
        _binding.autoCompleteState.setText(viewModel.getPreferences().getString("state"))
        _binding.textInputCity.setText( viewModel.getPreferences().getString( "city" ) )

        // Seeding state from preferences lets an untouched dropdown resubmit the saved state. A
        // missing value becomes empty, which validateForm rejects when the state field is enabled.
        state = viewModel.getPreferences().getString( "state" )?:""

        // The symbol filters are attached after the prefill, so they act only on later edits.
        _binding.textInputName.addTextChangedListener(GenericUtils.Instance.createSymbolFilter(_binding.textInputName))

        _binding.textInputEmail.addTextChangedListener(GenericUtils.Instance.createSymbolFilter(_binding.textInputEmail))

        _binding.textInputCity.addTextChangedListener(GenericUtils.Instance.createSymbolFilter(_binding.textInputCity))

        _binding.textInputEmail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

                if (charSequence.toString().trim().length == 0) {
                    _binding.viewEmailVerified.visibility = View.GONE
                    _binding.buttonVerifyEmail.text = getString(AppResources.StringRes.verify)
                    _binding.buttonVerifyEmail.isEnabled = true
                    // Reattaching the click listener replaces any earlier one, because a view
                    // keeps a single click listener.
                    setupResendButton()
                } else if (charSequence.toString().trim() == viewModel.getPreferences().getString("email")) {
                    _binding.buttonVerifyEmail.isEnabled = false
                    _binding.buttonVerifyEmail.text = null
                    _binding.viewEmailVerified.visibility = View.VISIBLE

                } else {
                    _binding.viewEmailVerified.visibility = View.GONE
                    _binding.buttonVerifyEmail.isEnabled = true
                    _binding.buttonVerifyEmail.text = getString(AppResources.StringRes.verify)
                    setupResendButton()

                    // The button icon is cleared only in this branch.
                    _binding.buttonVerifyEmail.icon = null
                }

            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        // A stored email is treated as already verified
        if (!GenericUtils.Instance.isBlank(viewModel.getPreferences().getString( "email" ))) {
            _binding.buttonVerifyEmail.isEnabled = false
            _binding.buttonVerifyEmail.text = null
            _binding.viewEmailVerified.visibility = View.VISIBLE
        } else {
            _binding.viewEmailVerified.visibility = View.GONE
            _binding.buttonVerifyEmail.isEnabled = true
            // No email is stored, so the verify button gets its label and click handler here.
            setupResendButton()
        }

        // Only name, state and city go into this request. The email is saved only through the code
        // verification path. The progress dialog shown here is dismissed by the update observer on
        // both success and error.
        _binding.buttonSubmit.setOnClickListener {
            if (validateForm()) {
                ProgressDialogHelper.show(requireContext(), true)
                val data = CandidateRegisterData().apply {
                    name = _binding.textInputName.text.toString()
                    // Inside apply, a bare state would mean CandidateRegisterData's own property,
                    // so the fragment's field is reached through the labelled this.
                    state = this@UpdateProfileFragment.state
                    city = _binding.textInputCity.text.toString()
                }
                viewModel.doUpdateUserProfile(data)
            }
        }

    }


    /**
     * The timer is cancelled before the view goes away, so no later tick or finish callback writes
     * into the dialog's labels.
     */
    override fun onDestroyView() {
        if (::timer.isInitialized) timer.cancel()
        super.onDestroyView()
    }

    /**
     * Shows or hides the email, state and city inputs from config flags, each hidden when the
     * config is absent, then colours the form. validateForm reads the same flags, so a hidden
     * field is never required.
     */
    private fun applyThemeElements() {
        val isUserEMail =  AppConfigManager.getConfig()?.uiTabControl?.isUserEMail ?: false
        if (isUserEMail) {
            _binding.layoutEmail.visibility = View.VISIBLE
        }else {
            _binding.layoutEmail.visibility = View.GONE
        }

        val isUserState =  AppConfigManager.getConfig()?.uiTabControl?.isUserState ?: false
        if (isUserState) {
            _binding.textInputLayoutState.visibility = View.VISIBLE
        }else {
            _binding.textInputLayoutState.visibility = View.GONE
        }

        val isUserCity =  AppConfigManager.getConfig()?.uiTabControl?.isUserCity ?: false
        if (isUserCity) {
            _binding.textInputLayoutCity.visibility = View.VISIBLE
        }else {
            _binding.textInputLayoutCity.visibility = View.GONE
        }




        _binding.layoutContainer.setBackgroundColor(ThemeColors.backgroundColor())

        _binding.textInputLayoutName.apply {
            boxStrokeColor = ThemeColors.accentColor()
            setDefaultHintTextColor(ColorStateList.valueOf(ThemeColors.accentColor()))  // Hint/floating label color
        }
        _binding.textInputName.setTextColor(ThemeColors.accentColor())
        _binding.textInputLayoutPhone.apply {
            boxStrokeColor = ThemeColors.accentColor()
            setDefaultHintTextColor(ColorStateList.valueOf(ThemeColors.accentColor()))  // Hint/floating label color
        }
        _binding.textInputPhone.setTextColor(ThemeColors.accentColor())
        // Color.parseColor expects a colour string such as #RRGGBB.
        val primaryColor = Color.parseColor(colorPrimary)
        _binding.layoutEmail.background = GenericUtils.Instance.createOutlinedDrawable(primaryColor)


        _binding.textInputEmail.setTextColor(ThemeColors.accentColor())
        _binding.textViewEmailError.setTextColor(ThemeColors.textColor())
        _binding.errortext.setTextColor(ThemeColors.textColor())
        _binding.textInputLayoutState.apply {
            boxStrokeColor = ThemeColors.accentColor()
            setDefaultHintTextColor(ColorStateList.valueOf(ThemeColors.accentColor()))  // Hint/floating label color
        }
        _binding.autoCompleteState.setTextColor(ThemeColors.accentColor())

        _binding.textInputLayoutCity.apply {
            boxStrokeColor = ThemeColors.accentColor()
            setDefaultHintTextColor(ColorStateList.valueOf(ThemeColors.accentColor()))  // Hint/floating label color
        }
        _binding.textInputCity.setTextColor(ThemeColors.accentColor())

       ThemeColors.styleButton(_binding.buttonSubmit)

        _binding.buttonVerifyEmail.setTextColor(ThemeColors.textColor())
    }

    @SuppressLint("MissingInflatedId")
    private fun observeViewModel() {

        // Builds the dropdown adapter from the returned list. A null list leaves the dropdown
        // without an adapter. Loading and error results change nothing.
        viewModel.getStatesLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    response.value.data?.stateList?.let { states ->
                        stateAdapter = StateListAdapter(
                            requireActivity(),
                            AppResources.Layout.item_state_dropdown,
                             states.toMutableList()
                        )
                        _binding.autoCompleteState.setAdapter(stateAdapter)
                        // A picked entry's name fills the box and becomes state, which is the
                        // value submit sends.
                        _binding.autoCompleteState.setOnItemClickListener { parent, view, position, id ->
                            _binding.autoCompleteState.setText(response.value.data?.stateList?.get(position)?.state)
                            state =
                                response.value.data?.stateList?.get(position)?.state.toString()
                        }
                    }
                }

                is Resource.Error -> {

                }
            }

        }

        // Handles the code request. Code 200 opens the dialog, code5015 shows the server message,
        // and any other code only dismisses the progress dialog.
        viewModel.getEmailOtpLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    ProgressDialogHelper.dismiss()
                    val otpResponse = response.value
                    if (otpResponse.code == 200) {
                        // Create a custom dialog
                        val alertDialogBuilder = AlertDialog.Builder(requireContext(),AppResources.StyleRes.OtpDialogTheme)
                        val dialogView =
                            layoutInflater.inflate(
                                AppResources.Layout.dialog_email_otp,
                                null
                            )

                        // Initialize dialog UI elements
                        val tvTitle: AppCompatTextView = dialogView.findViewById(AppResources.Id.textViewTitle)
                        val tvRecentlyMsg: AppCompatTextView =
                            dialogView.findViewById(AppResources.Id.textViewMessage)
                        val tvPhoneNumber: AppCompatTextView =
                            dialogView.findViewById(AppResources.Id.textViewEmail)

                        val tvResendOtpAgain: AppCompatTextView =
                            dialogView.findViewById(AppResources.Id.textViewResendOtpAgain)
                        val textViewResendOtp: AppCompatTextView =
                            dialogView.findViewById(AppResources.Id.textViewResendOtp)

                        val ivClose: AppCompatImageView = dialogView.findViewById(AppResources.Id.buttonClose)
                        val btnNext: MaterialButton = dialogView.findViewById(AppResources.Id.buttonSubmit)
                        otpView = dialogView.findViewById(AppResources.Id.otpView)


                        otpView?.setEditTextTextColor(ThemeColors.accentColor())
                        tvTitle.setTextColor(ThemeColors.textColor())
                        tvPhoneNumber.setTextColor(ThemeColors.textColor())
                        tvRecentlyMsg.setTextColor(ThemeColors.secondaryTextColor())
                        ThemeColors.tintImage(ivClose, ThemeColors.textColor(), ThemeColors.TintMode.SRC_ATOP)
                        ThemeColors.styleButton(btnNext)

                        // The label shows the address echoed back in the response, not the text
                        // box.
                        tvPhoneNumber.text = otpResponse.data?.email.toString()

                        alertDialogBuilder.setView(dialogView)
                        alertDialogBuilder.setCancelable(false)
                        alertDialog = alertDialogBuilder.create()
                        alertDialog.show()
                        // Started after show(). The resend link stays hidden until the countdown's
                        // onFinish.
                        startResendCountdown(textViewResendOtp, tvResendOtpAgain)

                        // Once the countdown ends, resend asks for a new code for the pending email;
                        // it comes in a new dialog, so this one closes.
                        tvResendOtpAgain.setOnClickListener {
                            timer.cancel()
                            alertDialog.dismiss()
                            ProgressDialogHelper.show(requireContext(), true)
                            val forgotPasswordRequest = ForgotPasswordRequest()
                            forgotPasswordRequest.email = pendingEmail
                            viewModel.generateOtpForEmailUpdate(forgotPasswordRequest)
                        }

                        // Handle 'Next' button click to submit OTP
                        btnNext.setOnClickListener {
                            // Any code whose length is not 6 shows a toast and keeps the dialog
                            // open. For example, "1234" is rejected and "123456" goes on to
                            // verification.
                            val otp = otpView?.otp
                            if (otp != null && otp.length != 6) {
                                Toast.makeText(
                                    requireContext(),
                                    getString(AppResources.StringRes.error_invalid_otp),
                                    Toast.LENGTH_LONG
                                ).show()
                                return@setOnClickListener
                            }
                            ProgressDialogHelper.show(requireContext(), true)
                            val forgotPasswordRequest = ForgotPasswordRequest()
                            forgotPasswordRequest.otp = otpView?.otp
                            // The email sent with the OTP is read back from pendingEmail, not from
                            // the text box. setupResendButton kept it there just before
                            // requesting the code, so edits made while the dialog is open do not
                            // change which address is verified.
                            forgotPasswordRequest.email =  pendingEmail
                            viewModel.verifyOtpForEmailUpdate(forgotPasswordRequest)
                        }

                        // Close dialog
                        ivClose.setOnClickListener {
                            timer.cancel()
                            alertDialog.dismiss()
                        }

                    } else if (otpResponse.code == AppConstants.code5015) {
                        Toast.makeText(requireContext(), otpResponse.message, Toast.LENGTH_LONG)
                            .show()
                    }
                }

                is Resource.Error -> {
                    // A failed request dismisses the progress dialog and shows a generic toast. No
                    // dialog is opened.
                    ProgressDialogHelper.dismiss()
                    Toast.makeText(
                        requireActivity(),
                        getString(AppResources.StringRes.error_something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        // Handles the code check. On code 200, the timer stops, the dialog closes and pendingEmail
        // is stored as "email". The email watcher's comparison then treats that address as
        // verified.
        viewModel.getVerifyEmailOtpLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    ProgressDialogHelper.dismiss()
                    val otpResponse = response.value
                    if (otpResponse.code == 200) {
                        timer.cancel()
                        alertDialog.dismiss()
                        viewModel.getPreferences().putString("email", pendingEmail)
                        Toast.makeText(requireContext(), otpResponse.message, Toast.LENGTH_LONG)
                            .show()
                        _binding.buttonVerifyEmail.isEnabled = false
                        _binding.buttonVerifyEmail.text = null

                        _binding.viewEmailVerified.visibility = View.VISIBLE
                    } else if (otpResponse.code == AppConstants.code6033) {
                        Toast.makeText(requireContext(), otpResponse.message, Toast.LENGTH_LONG)
                            .show()
                    }
                }

                is Resource.Error -> {
                    // An error closes the dialog and stops its countdown, so a new code must be
                    // requested.
                    ProgressDialogHelper.dismiss()
                    timer.cancel()
                    alertDialog.dismiss()
                    Toast.makeText(
                        requireActivity(),
                        getString(AppResources.StringRes.error_something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()

                }
            }
        }

        // On success the server message is shown, the progress dialog closed and the activity's
        // back action triggered. On error only the progress dialog is closed.
        viewModel.getUpdateProfileLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    Toast.makeText(
                        requireContext(),
                        it.value.message,
                        Toast.LENGTH_LONG
                    ).show()

                    ProgressDialogHelper.dismiss()

                    activity?.runOnUiThread {
                        activity?.onBackPressed()
                    }

                }

                is Resource.Error -> {
                    ProgressDialogHelper.dismiss()

                }

            }
        }
    }

    /**
     * Gives buttonVerifyEmail its label and a click handler. The handler requests a code only when
     * validateEmail passes.
     */
    private fun setupResendButton() {
        _binding.buttonVerifyEmail.text = getString(AppResources.StringRes.verify)
        _binding.buttonVerifyEmail.setOnClickListener {
            if (validateEmail()) {
                ProgressDialogHelper.show(requireContext(), true)
                val forgotPasswordRequest = ForgotPasswordRequest()
                // The request sends the trimmed text, while validateEmail checks the untrimmed
                // text.
                forgotPasswordRequest.email =  _binding.textInputEmail.text.toString().trim()
                // Kept before the OTP is requested; the dialog's submit and resend handlers read
                // this value, and it is stored only after verification succeeds.
                pendingEmail = _binding.textInputEmail.text.toString().trim()
                viewModel.generateOtpForEmailUpdate(forgotPasswordRequest)

            }
        }
    }

    /**
     * Checks the email box in order. Empty text shows the empty message, text not matching the
     * pattern from AppConstants shows the invalid message, and anything else hides the error.
     * Returns false in the first two cases.
     */
    private fun validateEmail(): Boolean {
        var valid = true

        if (_binding.textInputEmail.text.toString().length == 0) {
            _binding.textViewEmailError.visibility = View.VISIBLE
            _binding.textViewEmailError.text =
                getString(AppResources.StringRes.error_email_empty)
            valid = false
        } else if (!Pattern.compile(AppConstants.getEmailPattern())
                .matcher(_binding.textInputEmail
                        .text.toString()
                ).matches()
        ) {
            _binding.textViewEmailError.visibility = View.VISIBLE
            _binding.textViewEmailError.text = null
            _binding.textViewEmailError.text =
                getString(AppResources.StringRes.error_email_invalid)
            valid = false
        } else {
            _binding.textViewEmailError.visibility = View.GONE
        }
        return valid
    }


    /**
     * Shows the countdown label, hides the resend link, and stores a new timer in the field that
     * the dialog handlers and onDestroyView cancel.
     */
    @SuppressLint("SetTextI18n")
    private fun startResendCountdown(
        textViewResendOtp: AppCompatTextView,
        textViewResendOtpAgain: AppCompatTextView
    ) {
        textViewResendOtp.visibility = View.VISIBLE
        textViewResendOtpAgain.visibility = View.GONE

        // Create a CountDownTimer
        timer = object : CountDownTimer(resendIntervalMillis, tickMillis) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Example: 42000 ms left gives "Resend OTP in 00:42".
                textViewResendOtp.text = "Resend OTP in " + millisecondsToTime(millisUntilFinished)
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                // When the countdown ends the labels swap, so the resend link becomes visible and
                // clickable.
                textViewResendOtp.visibility = View.GONE
                textViewResendOtpAgain.visibility = View.VISIBLE
            }
        }

        // Start the countdown timer
        timer.start()
    }

    /**
     * Runs every enabled check instead of stopping at the first failure, so all errors show at
     * once. The name must have at least 3 characters: "Al" fails and "Ali" passes. Email, state
     * and city are checked only when their config flags are on. The state check reads the state
     * field, not the dropdown text.
     */
    private fun validateForm(): Boolean {
        var valid = true

        // Name Validation
        if (_binding.textInputName.text.toString().length == 0) {
            _binding.textInputLayoutName.error =
                getString(AppResources.StringRes.error_name_empty)
            valid = false
        } else {
            _binding.textInputLayoutName.error = null

            // Runs only for non-empty names, so a name of 1 or 2 characters gets the too-short
            // message instead of the empty one.
            if (_binding.textInputName.text.toString().length < 3) {
                _binding.textInputLayoutName.error =
                    getString(AppResources.StringRes.error_name_too_short)
                valid = false
            }
        }

        val isUserEMail =  AppConfigManager.getConfig()?.uiTabControl?.isUserEMail ?: false
        if (isUserEMail) {
            // Email Validation
            if (_binding.textInputEmail.text.toString().length == 0) {
                _binding.textViewEmailError.visibility = View.VISIBLE
                _binding.textViewEmailError.text =
                    getString(AppResources.StringRes.error_email_empty)
                valid = false
            } else if (!Pattern.compile(AppConstants.getEmailPattern())
                    .matcher(_binding.textInputEmail
                            .text.toString()
                    ).matches()
            ) {
                _binding.textViewEmailError.visibility = View.VISIBLE
                _binding.textViewEmailError.text = null
                _binding.textViewEmailError.text =
                    getString(AppResources.StringRes.error_email_invalid)
                valid = false
            } else {
                _binding.textViewEmailError.visibility = View.GONE
            }
        }

        val isUserState =  AppConfigManager.getConfig()?.uiTabControl?.isUserState ?: false
        if (isUserState) {
            // State Validation
            if (state.isEmpty()) {
                _binding.errortext.visibility = View.VISIBLE
                valid = false
            } else {
                _binding.errortext.visibility = View.GONE
            }
        }

        val isUserCity =  AppConfigManager.getConfig()?.uiTabControl?.isUserCity ?: false
        if (isUserCity) {
            // City Validation
            if (_binding.textInputCity.text.toString().length == 0) {
                valid = false
                _binding.textInputLayoutCity.error =
                    getString(AppResources.StringRes.error_city_empty)
            } else {
                _binding.textInputLayoutCity.error = null
            }
        }

        return valid
    }

    /**
     * Formats only the seconds within the current minute behind a fixed "00:". The seconds fall in
     * 0..59, so two-digit values pass through unchanged and one-digit values are zero-padded. For
     * example, 7000 ms gives "00:07" and 59999 ms gives "00:59".
     */
    private fun millisecondsToTime(milliseconds: Long): String {
        val sb = StringBuilder()

        val seconds = ((milliseconds / 1000) % 60).toString()
        val second = if (seconds.length >= 2) {
            seconds.substring(0, 2)
        } else {
            "0$seconds"
        }

        sb.append("00:" + second)
        return sb.toString()
    }

    /**
     * Builds the fragment with an empty arguments bundle. The passed value is written straight
     * into the city field before the fragment is returned.
     */
    companion object Factory{
        @JvmStatic
        fun newInstance(  email: String): UpdateProfileFragment {
            val fragment = UpdateProfileFragment()
            val args = Bundle().apply {
                fragment.city = email
            }
            fragment.arguments = args
            return fragment
        }
    }
}
