/*
 * Collects a candidate's registration details, checks them, sends them through LoginViewModel, and
 * on success logs the same user in automatically. onViewCreated shapes the form from registerType
 * and the remote app config, then observes three LiveData streams: the state list fills the state
 * dropdown, the register result opens a success dialog, and the login result routes onward. The
 * dialog posts a delayed submitLogin on loginHandler, which reuses the phone field and either the
 * typed password or the one generated at submit time. onDestroyView clears any pending callback
 * and the dialog so neither outlives the view.
 */
package app.profile

import base.BaseFragment
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.adapters2.StateListAdapter
import app.binding.FragmentRegisterBinding
import app.hilt.fragment.PolicyDialogs
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeColors
import com.airbnb.lottie.LottieAnimationView
import com.zendeno.coreapp.AppResources.Drawable
import com.zendeno.coreapp.AppResources.Id
import com.zendeno.coreapp.AppResources.Layout
import com.zendeno.coreapp.AppResources.RawRes
import com.zendeno.coreapp.AppResources.StringRes
import com.zendeno.coreapp.AppResources.StyleRes
import com.zendeno.coreapp.data.remote.model.candidateLogin.LoginRequest
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import com.zendeno.coreapp.viewmodel.LoginViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import network.Resource
import config.AppConfigManager
import dagger.hilt.android.AndroidEntryPoint
import java.security.SecureRandom
import java.util.regex.Pattern

@AndroidEntryPoint
class RegisterFragment : BaseFragment() {

    /**
     * viewModels() scopes the LoginViewModel to this fragment, so the state list, register and
     * login streams belong to this fragment instance.
     */
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Assigned in onCreateView and read directly by every later method, so touching it before
     * inflation throws UninitializedPropertyAccessException.
     */
    lateinit var _binding: FragmentRegisterBinding
    /**
     * Set only by the dropdown item click, never from typed text, so typing a state without
     * picking one still counts as empty in validation; sent as the state on registration.
     */
    private var selectedState: String = ""
    /**
     * Replaced each time a state list Success arrives with a non-null list.
     */
    private lateinit var stateAdapter: StateListAdapter
    /**
     * Holds the success dialog so submitLogin and onDestroyView can dismiss it.
     */
    private  var dialog: AlertDialog? = null
    /**
     * Selects the form mode: "1" and "2" lock the phone field, and "2" also hides the password
     * field. Any other value takes the editable-phone branch in onViewCreated, but validation
     * checks the password only for "0" and "1".
     */
    var registerType: String? = "0"
    /**
     * Filled only for type "2", by generatePassword in onRegisterClick, and read back by
     * submitLogin so the login uses the same password that registration sent.
     */
    var password: String  = ""
    /**
     * Phone passed to create; for types "1" and "2" it is prefilled into the locked phone field
     * and used to build the placeholder email.
     */
    var mobile: String = ""
    private  var submitted: Boolean = false
    /**
     * Main-looper handler that carries the delayed auto-login; onDestroyView drops anything still
     * queued on it.
     */
    private val loginHandler = Handler(Looper.getMainLooper())

    companion object {
        @JvmStatic
        fun create(registerType:String?,mobile:String?) = RegisterFragment().also {
            it.registerType= registerType
            // A blank mobile leaves the default empty string, so the field is never null.
            if(!GenericUtils.isBlank(mobile)){
                it.mobile  = mobile.toString()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = DataBindingUtil.inflate(inflater, Layout.fragment_register, container, false)
        return _binding.root
    }

    override fun onDestroyView() {
        // Cancels a pending submitLogin before the views go away; without this the callback could
        // read the binding and call requireActivity after the view is destroyed.
        loginHandler.removeCallbacksAndMessages(null)
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window.setSoftInputMode(7)
        // Observers are tied to viewLifecycleOwner, then the state list is requested so its result
        // lands in the observer registered here.
        observeViewModel()
        viewModel.getDoStatesList()
        // Each of these four fields gets a watcher from GenericUtils.createSymbolFilter built for
        // that same field; the password field gets none.
        _binding.textInputName.addTextChangedListener(GenericUtils.createSymbolFilter(_binding.textInputName))
        _binding.textInputPhone.addTextChangedListener(GenericUtils.createSymbolFilter(_binding.textInputPhone))
        _binding.textInputEmail.addTextChangedListener(GenericUtils.createSymbolFilter(_binding.textInputEmail))
        _binding.textInputCity.addTextChangedListener(GenericUtils.createSymbolFilter(_binding.textInputCity))

        // Type "1": phone prefilled and locked, password typed by the user, hint hidden. Type "2":
        // phone locked, password field hidden and hint shown because a password is generated.
        // Otherwise the phone is editable and both the password field and the hint are shown.
        if(registerType.equals("1",ignoreCase = true)){
            _binding.textInputPhone.setText(mobile)
            _binding.textInputPhone.isEnabled = false
            _binding.phoneLayout.isEnabled = false
            _binding.passwordHint.visibility = View.GONE
            _binding.passwordLayout.visibility = View.VISIBLE
        }else if(registerType.equals("2",ignoreCase = true)){
            _binding.textInputPhone.setText(mobile)
            _binding.textInputPhone.isEnabled = false
            _binding.phoneLayout.isEnabled = false
            _binding.passwordHint.visibility = View.VISIBLE
            _binding.passwordLayout.visibility = View.GONE
        } else {
            _binding.passwordLayout.visibility = View.VISIBLE
            _binding.passwordHint.visibility = View.VISIBLE
        }

        // Each optional field is shown only when its config flag is exactly true; a missing config
        // or null flag hides it. validation reads the same flags, so a hidden field never blocks
        // submission.
        if(AppConfigManager.getAppConfig()?.uiTabControl?.isUserEMail == true){
            _binding.emailLayout.visibility = View.VISIBLE
        }else{
            _binding. emailLayout.visibility = View.GONE
        }

        if(AppConfigManager.getAppConfig()?.uiTabControl?.isUserState == true){
            _binding.stateLayout.visibility = View.VISIBLE
        }else{
            _binding. stateLayout.visibility = View.GONE
        }

        if(AppConfigManager.getAppConfig()?.uiTabControl?.isUserCity == true){
            _binding.cityLayout.visibility = View.VISIBLE
        }else{
            _binding. cityLayout.visibility = View.GONE
        }

        _binding.buttonRegister.setOnClickListener(::onRegisterClick)
        _binding.legalLinks.termsOfUse.setOnClickListener(::onTermsClick)
        _binding.legalLinks.privacy.setOnClickListener(::onPrivacyClick)


        applyThemeElements()

    }





    private fun observeViewModel() {

        // Error and Loading are ignored, so a failed load leaves the dropdown with no adapter and
        // nothing to pick.
        viewModel.getStatesLiveData().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Error -> {}
                is Resource.Loading -> {}

                is Resource.Success -> {
                    val response = resource.data
                    // A null state list leaves any earlier adapter in place.
                    response.data?.stateList?.let {
                        stateAdapter =
                            StateListAdapter(requireActivity(), Layout.item_state, it)
                        _binding.textInputState.setAdapter(stateAdapter)
                        _binding.textInputState.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                            _binding.textInputState.setText(response.data?.stateList?.get(position)?.state)
                            // If the entry's state is null, toString yields the text "null", which
                            // is non-empty and passes the state check.
                            selectedState = response.data?.stateList?.get(position)?.state.toString()
                        }
                    }
                }
            }
        }


        viewModel.getRegisterLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    // Falls back to a generic string when the error carries no message.
                    Toast.makeText(requireContext(), it.errorMessage ?: getString(StringRes.something_went_wrong), Toast.LENGTH_SHORT).show()
                }

                is Resource.Loading -> {}

                is Resource.Success -> {
                    val response = it.data
                    // Codes 200 and 5012 both count as success and start the dialog-then-login
                    // sequence. Codes 5013 to 5015, and any other code, show the server message.
                    if(response.code == 200 || response.code == AppConstants.code5012) {
                            showAlertDialog(
                                Drawable.ic_register_success,
                                getString(StringRes.txt_congratulations),
                                getString(StringRes.txt_register_success)
                            )
                    }else if(response.code == AppConstants.code5015){
                        // Concatenating with "" turns a null server message into the text "null"
                        // instead of throwing.
                        Toast.makeText(requireContext(),""+response.message,Toast.LENGTH_SHORT).show()
                    }else if(response.code == AppConstants.code5013){
                        Toast.makeText(requireContext(),""+response.message,Toast.LENGTH_SHORT).show()
                    }else if(response.code == AppConstants.code5014){
                        Toast.makeText(requireContext(),""+response.message,Toast.LENGTH_SHORT).show()
                    }else{
                        Toast.makeText(requireContext(),""+response.message,Toast.LENGTH_SHORT).show()
                    }
                  }
            }
        }


        viewModel.getLoginLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {

                }

                is Resource.Loading -> {}

                is Resource.Success -> {
                    // On login success GenericUtils.routeAfterLaunch receives the stored
                    // preferences and the activity; login errors are ignored, so a failed
                    // auto-login leaves the user on this screen with the dialog already closed.
                    GenericUtils.routeAfterLaunch(viewModel.getPreferences(),requireActivity(),true)

                }
            }
        }


    }

    /**
     * Builds CandidateRegisterData only when validation passes; the result returns through the
     * register observer, not from this call.
     */
    private fun onRegisterClick(view: View?) {
        if (validation()) {
            val model = CandidateRegisterData()
            model.companyId = AppConfigManager.getBasicConfig()?.companyId?.toString()
            model.name = _binding.textInputName.text.toString()
            model.mobile = _binding.textInputPhone.text.toString()
            // Email is the typed address when the email field is enabled; otherwise it is a
            // placeholder made from a phone number plus a fixed suffix, taken from the stored
            // mobile for types "1" and "2" and from the phone field otherwise.
            if (AppConfigManager.getAppConfig()?.uiTabControl?.isUserEMail == true)
                model.email = _binding.textInputEmail.text.toString()
            else if (registerType.equals("1",ignoreCase = true) || registerType.equals("2"))
                model.email = mobile + "dummy@gmail.com"
            else
                model.email = _binding.textInputPhone.text.toString() + "dummy@gmail.com"
            // Username and mobile both come from the phone field, and submitLogin later sends the
            // same trimmed value as both.
            model.username = _binding.textInputPhone.text.toString()
            model.state = selectedState
            model.city = _binding.textInputCity.text.toString()
            model.password = _binding.textInputPassword.text.toString()


            // For type "2" the password field is hidden, so its text is replaced by a fresh
            // 8-character generated password, also kept in the password field for the later login.
            if(registerType.equals("1",ignoreCase = true)){
                model.mobile = _binding.textInputPhone.text.toString()
            }else if(registerType.equals("2",ignoreCase = true)){
                model.mobile = _binding.textInputPhone.text.toString()
                password = generatePassword(8)
                model.password = password
            }

            viewModel.getRegisterData(model)
        }
    }


    /**
     * Runs every check instead of stopping at the first failure, so all field errors show at once;
     * returns true only if no check failed. Each passing check clears its own earlier error.
     */
    fun validation(): Boolean {
        var isValid = true

        // Name validation
        if (_binding.textInputName.text.toString().isEmpty()) {
            _binding.nameLayout.error = getString(StringRes.txt_error_name_empty)
            isValid = false
        } else {
            _binding.nameLayout.error = null
            // Example: "Al" is non-empty, so the empty error is cleared, but its length 2 is under
            // 3, so the short-name error is set instead.
            if (_binding.textInputName.text.toString().length < 3) {
                _binding.nameLayout.error = getString(StringRes.txt_error_name_short)
                isValid = false
            }
        }

        // Phone validation
        if (_binding.textInputPhone.text.toString().isEmpty()) {
            _binding.phoneLayout.error = getString(StringRes.txt_error_phone_empty)
            isValid = false
        } else {
            _binding.phoneLayout.error = null
            // Only the length is checked: "12345" gets the invalid-phone error, while any ten or
            // more characters pass.
            if (_binding.textInputPhone.text.toString().length < 10) {
                _binding.phoneLayout.error = getString(StringRes.txt_error_phone_invalid)
                isValid = false
            }
        }

        // Email validation
        if(AppConfigManager.getAppConfig()?.uiTabControl?.isUserEMail == true){
            if (_binding.textInputEmail.text.toString().isNullOrEmpty()) {
                _binding.emailLayout.error = getString(StringRes.txt_error_email_empty)
                isValid = false
            } else {
                _binding.emailLayout.error = null
                val email = _binding.textInputEmail.text.toString()
                // matches() requires the whole text to fit AppConstants.emailPattern, not just a
                // substring; the pattern is compiled on each call.
                val pattern = Pattern.compile(AppConstants.emailPattern)
                if (!pattern.matcher(email).matches()) {
                    _binding.emailLayout.error = getString(StringRes.txt_error_email_invalid)
                    isValid = false
                }
            }
        }



        // State validation
        if(AppConfigManager.getAppConfig()?.uiTabControl?.isUserState == true){
            // State errors show through the separate errortext view instead of the layout's error
            // property, and passing hides that view again.
            if (selectedState.isEmpty()) {
                _binding.errortext.visibility = View.VISIBLE
                isValid = false
            }else{
                _binding.errortext.visibility = View.GONE
            }
        }

        // City validation
        if(AppConfigManager.getAppConfig()?.uiTabControl?.isUserCity == true){
            if (_binding.textInputCity.text.toString().isEmpty()) {
                _binding.cityLayout.error = getString(StringRes.txt_error_city_empty)
                isValid = false
            } else {
                _binding.cityLayout.error = null
            }
        }

        // Type "2" skips this check because its password is generated. Empty text and text shorter
        // than 4 get the same message: "abc" fails and "abcd" passes.
        if(registerType.equals("0", ignoreCase = true) || registerType.equals("1")){
            // Password validation
            if (_binding.textInputPassword.text.toString().isEmpty()) {
                _binding.passwordLayout.error = getString(StringRes.txt_error_password)
                isValid = false
            }else if (_binding.textInputPassword.text.toString().length < 4) {
                _binding.passwordLayout.error = getString(StringRes.txt_error_password)
                isValid = false
            }else{
                _binding.passwordLayout.error = null
            }
        }

        return isValid
    }



    /**
     * Shows the policy dialog on the activity's fragment manager, passing a selector value and the
     * localized title; onPrivacyClick does the same with its own value and title.
     */
    private fun onTermsClick(view: View?){
        PolicyDialogs.show(
            requireActivity().supportFragmentManager,
            3,
            getString(StringRes.txt_terms_of_use)
        )
    }

    private fun onPrivacyClick(view: View?){
        PolicyDialogs.show(
            requireActivity().supportFragmentManager,
            1,
            getString(StringRes.txt_privacy_policy)
        )
    }


    /**
     * Recolors the background, hint text, legal links, register button and each input layout's
     * stroke, hint and text from ThemeColors; called once from onViewCreated after the views are
     * bound.
     */
    fun applyThemeElements(){
        _binding.layoutRoot.setBackgroundColor(ThemeColors.backgroundColor)
        _binding.passwordHint.setTextColor(ThemeColors.textColor)

        _binding.legalLinks.privacy.setTextColor(ThemeColors.linkColor)
        _binding.legalLinks.termsOfUse.setTextColor(ThemeColors.linkColor)

        ThemeColors.applyButton(_binding.buttonRegister)

        _binding.nameLayout.apply {
            boxStrokeColor = ThemeColors.textColor
            defaultHintTextColor = ColorStateList.valueOf(ThemeColors.textColor)
        }
        _binding.textInputName.setTextColor(ThemeColors.textColor)


        _binding.phoneLayout.apply {
            boxStrokeColor = ThemeColors.textColor
            defaultHintTextColor = ColorStateList.valueOf(ThemeColors.textColor)
        }
        _binding.textInputPhone.setTextColor(ThemeColors.textColor)

        _binding.emailLayout.apply {
            boxStrokeColor = ThemeColors.textColor
            defaultHintTextColor = ColorStateList.valueOf(ThemeColors.textColor)
        }
        _binding.textInputEmail.setTextColor(ThemeColors.textColor)

        _binding.stateLayout.apply {
            boxStrokeColor = ThemeColors.textColor
            defaultHintTextColor = ColorStateList.valueOf(ThemeColors.textColor)
        }
        _binding.textInputState.setTextColor(ThemeColors.textColor)


        _binding.cityLayout.apply {
            boxStrokeColor = ThemeColors.textColor
            defaultHintTextColor = ColorStateList.valueOf(ThemeColors.textColor)
        }
        _binding.textInputCity.setTextColor(ThemeColors.textColor)

        _binding.passwordLayout.apply {
            boxStrokeColor = ThemeColors.textColor
            defaultHintTextColor = ColorStateList.valueOf(ThemeColors.textColor)
        }
        _binding.textInputPassword.setTextColor(ThemeColors.textColor)

    }

    /**
     * Precondition: length must be at least 4, since the first four slots are written
     * unconditionally, and a smaller length throws ArrayIndexOutOfBoundsException. Each
     * AppConstants character set must be non-empty, or nextInt throws IllegalArgumentException.
     */
    fun generatePassword(length: Int): String {
        val uppercaseLetters = AppConstants.uppercaseLetters
        val lowercaseLetters = AppConstants.lowercaseLetters
        val specialCharacters = AppConstants.specialCharacters
        val digits = AppConstants.digits
        val allCharacters = uppercaseLetters + lowercaseLetters + specialCharacters + digits

        val random = SecureRandom()
        val password = CharArray(length)

        // Ensure the password includes at least one lowercase letter, one uppercase letter, one special character, and one digit
        password[0] = lowercaseLetters[random.nextInt(lowercaseLetters.length)]
        // Slots 0 to 3 always hold a lowercase, uppercase, special and digit character in that
        // fixed order and are not shuffled; with length 8, positions 4 to 7 come from the combined
        // pool.
        password[1] = uppercaseLetters[random.nextInt(uppercaseLetters.length)]
        password[2] = specialCharacters[random.nextInt(specialCharacters.length)]
        password[3] = digits[random.nextInt(digits.length)]

        // Fill the remaining characters of the password
        for (i in 4 until length) {
            password[i] = allCharacters[random.nextInt(allCharacters.length)]
        }
        return String(password)
    }

    /**
     * Builds the success dialog from the dialog_register layout with a looping Lottie animation
     * and the given message under a fixed header string, stores it in dialog, and then schedules
     * the auto-login.
     */
    private fun showAlertDialog(@DrawableRes image: Int, title: String ?,message: String?) {
        // Inflate the custom view layout
        val customView: View = layoutInflater.inflate(Layout.dialog_register, null)
        val animationView = customView.findViewById<LottieAnimationView>(Id.animationViewRegister)
        animationView.setAnimation(RawRes.register_animation)
        animationView.playAnimation()

        val textMessage = customView.findViewById<TextView>(Id.textMessage)
        val textHeader = customView.findViewById<TextView>(Id.textHeader)
        textHeader.text = getString(StringRes.txt_dialog_header)
        textMessage.text = message


        // Create the AlertDialog
        val builder = MaterialAlertDialogBuilder(requireContext(),StyleRes.AlertDialogTheme)
            .setView(customView)
            .setIcon(image)
            .setCancelable(false)
            .setPositiveButton("") { _: DialogInterface?, _: Int -> }
        // Show the dialog
        dialog = builder.create()
        dialog?.show()
        // Log in automatically once the success dialog has been shown for a while
         // The dialog cannot be cancelled and its button does nothing, so this callback is what
         // ends it. After 3000 ms it logs in with the same credentials and then dismisses the
         // dialog.
         loginHandler.postDelayed({
            submitLogin()
        }, 3000)

    }

    /**
     * Runs from the delayed callback. The password is the generated one for type "2" and the typed
     * one otherwise, so it matches what onRegisterClick sent; the phone field is trimmed here
     * although registration sent it untrimmed.
     */
    private fun submitLogin(){

        val request = LoginRequest()
        if(registerType.equals("2", ignoreCase = true))
            request.password = password
        else
            request.password = _binding.textInputPassword.text.toString()
        request.username = _binding.textInputPhone.text.toString().trim()
        request.mobile = _binding.textInputPhone.text.toString().trim()
        // The notification token is read from the stored preferences under the fcm_token key.
        request.notificationToken = viewModel.getPreferences().getString("fcm_token")
        request.appVersion = 1
        request.additionalInfo = GenericUtils.getDeviceInfoJson()
        request.loginVia = 1
        request.companyId = AppConfigManager.getBasicConfig()?.companyId?.toString()
        viewModel.getDoLoginData(request)
        submitted =true
        // The dialog closes only after the login request has been sent; the login result then
        // arrives at the login observer in observeViewModel.
        if(dialog!=null && dialog?.isShowing == true){
            dialog?.dismiss()
        }
    }

}
