/*
 * Gets `ApiRepository` and `TinyDB` by field injection and checks the three password fields
 * locally on submit. It sends a `CommonRequest` with the company id, the candidate id stored under
 * "candidate_id", and the old and new passwords. The repository's flow is collected in the view's
 * lifecycle scope while a progress dialog is shown. The activity closes only on a code-200 answer.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import analytics.ThemeColors
import analytics.TinyDB
import app.binding.FragmentUpdatePassBinding
import app.remote.ApiRepository
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import config.AppConfigManager
import dialog.ProgressDialogHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.Resource

/**
 * UpdatePassActivity's "updatePassword" screen: the signed-in candidate changes the password, giving
 * the current one first.
 */
class ProfileFragments : HiltFragmentBaseV2() {

    /**
     * Must be injected before `changePassword` runs, because it is used there without a check.
     */
    @Inject
    lateinit var repository: ApiRepository

    /**
     * Holds the signed-in candidate's id under the key "candidate_id".
     */
    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * Set in `onCreateView`; every other method reads it.
     */
    lateinit var binding: FragmentUpdatePassBinding

    companion object {
        @JvmStatic
        fun newInstance() = ProfileFragments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_pass, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutContainer.setBackgroundColor(ThemeColors.backgroundColor())
        ThemeColors.styleToolbar(binding.toolbarUpdatePass.toolbar, binding.toolbarUpdatePass.textViewHeaderText, binding.toolbarUpdatePass.buttonBack)
        ThemeColors.styleButton(binding.buttonSubmit)
        binding.toolbarUpdatePass.textViewHeaderText.text = getString(R.string.txt_update_password)
        binding.toolbarUpdatePass.buttonBack.setOnClickListener { activity?.finish() }
        // `changePassword` runs only when `validateForm` returns true, so nothing is sent while
        // any field shows an error.
        binding.buttonSubmit.setOnClickListener { if (validateForm()) changePassword() }
    }

    /** Each field shows its own error; all are checked before the form may be sent. */
    private fun validateForm(): Boolean {
        // The current password only has to be non-empty; it is not checked for length.
        val old = binding.textInputOldPassword.text.toString()
        val new = binding.textInputNewPassword.text.toString()
        binding.textInputLayoutOldPassword.error = if (old.isEmpty()) getString(R.string.error_password_empty) else null
        // For example, "abc12" (5 characters) fails and "abc123" passes. Nothing is trimmed, so
        // spaces count.
        binding.textInputLayoutNewPassword.error = if (new.length < 6) getString(R.string.txt_error_password) else null
        // The confirm field must equal the new password exactly; this is checked even when the new
        // one is too short.
        binding.textInputLayoutConfirmPassword.error =
            if (binding.textInputConfirmPassword.text.toString() != new) getString(R.string.error_password_mismatch) else null
        return listOf(binding.textInputLayoutOldPassword, binding.textInputLayoutNewPassword, binding.textInputLayoutConfirmPassword)
            .all { it.error == null }
    }

    private fun changePassword() {
        val request = CommonRequest(
            companyId = AppConfigManager.getBasicConfig()?.companyId,
            candidateId = tinyDB.getString("candidate_id"),
            oldPassword = binding.textInputOldPassword.text.toString(),
            newPassword = binding.textInputNewPassword.text.toString()
        )
        ProgressDialogHelper.show(requireContext(), false)
        // Because the scope is the view's lifecycle, destroying the view cancels the collection,
        // and no toast or finish follows.
        viewLifecycleOwner.lifecycleScope.launch {
            repository.doChangePassword(request).collect {
                // The dialog closes on every emission, whatever its kind.
                ProgressDialogHelper.dismiss()
                when {
                    // The server's message says what was wrong (e.g. the current password); the
                    // form stays open to be corrected.
                    it is Resource.Success && it.data.code == 200 -> {
                        Toast.makeText(requireContext(), it.data.message, Toast.LENGTH_LONG).show()
                        activity?.finish()
                    }
                    it is Resource.Success -> Toast.makeText(requireContext(), it.data.message, Toast.LENGTH_LONG).show()
                    // A failed call shows a generic string, not any server text.
                    it is Resource.Error -> Toast.makeText(requireContext(), getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
