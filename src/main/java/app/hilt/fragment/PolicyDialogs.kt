/*
 * Shows one policy text in a dialog. The launcher companion's show puts the type and title into
 * the arguments and shows the dialog under the tag "policy". onViewCreated reads them back,
 * fetches the app information and picks the matching field. The text arrives as HTML and is
 * rendered in compact mode.
 */
package app.hilt.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import analytics.ThemeColors
import app.binding.LayoutWebDialogBinding
import app.remote.ApiRepository
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import config.AppConfigManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.Resource

/**
 * The institute's privacy policy (type 1), refund policy (2) or terms of use (3), as the server's
 * policy details give them.
 */
class PolicyDialogs : HiltDialogFragmentC() {

    @Inject
    lateinit var repository: ApiRepository
    lateinit var binding: LayoutWebDialogBinding

    /**
     * Called as PolicyDialogs.show(...); the arguments survive the dialog being rebuilt, where
     * plain fields would not.
     */
    companion object launcher {
        @JvmStatic
        fun show(manager: FragmentManager, type: Int, title: String) = PolicyDialogs().apply {
            arguments = Bundle().apply {
                putInt("type", type)
                putString("title", title)
            }
        }.show(manager, "policy")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_web_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundColor(ThemeColors.backgroundColor())
        binding.textTitle.setTextColor(ThemeColors.textColor())
        binding.textPolicy.setTextColor(ThemeColors.textColor())
        binding.textTitle.text = arguments?.getString("title")
        viewLifecycleOwner.lifecycleScope.launch {
            repository.getAppInformation(CommonRequest(companyId = AppConfigManager.getBasicConfig()?.companyId)).collect {
                val policies = (it as? Resource.Success)?.data?.data
                // Any type other than 1 or 2 falls to terms of use. So 0, which getInt returns
                // when the key is absent, and the null from missing arguments both show the terms.
                val text = when (arguments?.getInt("type")) {
                    1 -> policies?.privacyPolicy
                    2 -> policies?.refundPolicy
                    else -> policies?.termsOfUse
                }
                // Any answer other than Success, or a policy the server leaves null, shows the
                // generic error text in place of the policy.
                binding.textPolicy.text = if (text != null) HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
                else getString(R.string.something_went_wrong)
            }
        }
    }
}
