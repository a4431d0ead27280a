/*
 * Shows a help request form, submits it, and reacts to the server's answer, with SplashViewModel
 * carrying every request and result. onViewCreated reads stored company details, styles the
 * screen, registers two observers and asks for the help types in the current language. The
 * help-types observer fills helpTypes and the type dropdown, and the submit button reads that same
 * list at selectedTypeIndex to build HelpData. The submit-result observer then either lists
 * helpline numbers in a bottom sheet, offers a WhatsApp chat, or shows the server message as a
 * toast.
 */
package app.hilt.fragment

import analytics.AppConstants
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.help.HelpData
import com.zendeno.coreapp.data.remote.model.help.HelpLineItem
import com.zendeno.coreapp.data.remote.model.help.HelpTypeListItem
import com.zendeno.coreapp.data.remote.model.update.CompanyData
import com.zendeno.coreapp.viewmodel.SplashViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeColors
import app.adapters2.LanguageAdapter
import app.binding.FragmentHelpBinding
import config.AppConfigManager
import dagger.hilt.android.AndroidEntryPoint as InjectTarget
import network.Resource

/**
 * The Hilt entry-point annotation, imported under an alias, lets Hilt inject this fragment and the
 * view model it obtains.
 */
@InjectTarget
class HelpFragment : HiltFragmentB(), HelpLineItemListener {

    /**
     * Serves preferences, the fetch and submit calls, and both result streams observed in
     * observeViewModel.
     */
    private val splashViewModel: SplashViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentHelpBinding: FragmentHelpBinding
    private lateinit var languagesArrayAdapter: LanguageAdapter
    /**
     * Replaced by a new adapter each time a successful, non-empty help-type list arrives.
     */
    private var helpTypeAdapter: HelpTypeAdapter? = null

    /**
     * Parsed from the stored JSON in onViewCreated; it is read only for the WhatsApp number in the
     * 6005 branch.
     */
    var companyData: CompanyData? = null
    /**
     * Index into helpTypes shared by the dropdown and the submit button: reset to 0 on each new
     * list and set on each dropdown click.
     */
    private var selectedTypeIndex = 0
    private var languages: List<Language> = ArrayList()
    /**
     * Language sent with the first fetch; a pick in the language dropdown overwrites it.
     */
    private var languageCode: String = "en"
    /**
     * Cleared and refilled in place on each successful load instead of being replaced.
     */
    private var helpTypes: ArrayList<HelpTypeListItem> = ArrayList()
    /**
     * Filled only when submit is pressed, from the help type at selectedTypeIndex.
     */
    private var selectedId = ""
    var queryText = ""
    /**
     * The comparison is case-insensitive: "0" hides the toolbar, and any other value shows it.
     */
    var isToolbar = "0"

    companion object {
        @JvmStatic
        fun newInstance(isTypeToolbar: String): HelpFragment {
            val fragment = HelpFragment()
            val args = Bundle()
            // The flag is set on the field and also put into the arguments bundle, so it is kept
            // when the fragment is recreated.
            fragment.isToolbar = isTypeToolbar
            args.putString("isToolbar", isTypeToolbar)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the bundle lacks the key, the field keeps its current value, which defaults to
            // "0".
            isToolbar = it.getString("isToolbar") ?: isToolbar
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, as onCreateView requires, and the root is
        // returned.
        fragmentHelpBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false)
        return fragmentHelpBinding.root
    }

    /**
     * Applies ThemeColors to the form: background, title texts, submit button, and the stroke,
     * hint and text colours of the language, help-type and query fields. It needs the binding, so
     * it runs only from onViewCreated.
     */
    private fun applyThemeElements() {

        fragmentHelpBinding.contentContainer.setBackgroundColor(ThemeColors.backgroundColor())
        fragmentHelpBinding.titleText.setTextColor(ThemeColors.textColor())
        fragmentHelpBinding.subtitleText.setTextColor(ThemeColors.textColor())

        ThemeColors.styleButton(fragmentHelpBinding.buttonSubmit)

        fragmentHelpBinding.languageLayout.apply {
            setBoxStrokeColor(ThemeColors.textColor())
            setDefaultHintTextColor(
                ColorStateList.valueOf(
                    ThemeColors.textColor()
                )
            )
        }
        fragmentHelpBinding.languageDropdown.apply {
            setTextColor(ThemeColors.textColor())
        }

        fragmentHelpBinding.helpTypeLayout.apply {
            setBoxStrokeColor(ThemeColors.textColor())
            setDefaultHintTextColor(
                ColorStateList.valueOf(
                    ThemeColors.textColor()
                )
            )
        }

        fragmentHelpBinding.helpTypeDropdown.apply {
            setTextColor(ThemeColors.textColor())
        }

        fragmentHelpBinding.queryLayout.apply {
            setBoxStrokeColor(ThemeColors.textColor())
            setDefaultHintTextColor(
                ColorStateList.valueOf(
                    ThemeColors.textColor()
                )
            )
        }
        fragmentHelpBinding.textAreaInputQuery.apply {
            setTextColor(ThemeColors.textColor())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Company details are kept as a JSON string under "company_details". Gson returns null for
        // a null string, which leaves companyData null.
        val jsonString = splashViewModel.preferences().getString("company_details")
        val gson = Gson()
        companyData = gson.fromJson(jsonString, CompanyData::class.java)


        // With the toolbar hidden, the screen has no back button of its own.
        if (isToolbar.equals("0", true)) {
            fragmentHelpBinding.commonToolbar.root.visibility = View.GONE


        } else {
            ThemeColors.styleToolbar(
                fragmentHelpBinding.commonToolbar.toolbar,
                fragmentHelpBinding.commonToolbar.textViewHeaderText,
                fragmentHelpBinding.commonToolbar.buttonBack
            )
            fragmentHelpBinding.commonToolbar.root.visibility = View.VISIBLE
            // The header text comes from the preference key "item Name".
            fragmentHelpBinding.commonToolbar.textViewHeaderText.text =
                splashViewModel.preferences().getString("item Name")

            fragmentHelpBinding.commonToolbar.buttonBack.setOnClickListener {
                // This finishes the whole host activity rather than only removing the fragment.
                activity?.finish()
            }
        }

        applyThemeElements()

        // Observers are attached here, before the first help-types request below is sent.
        observeViewModel()

        // Adds the GenericUtils symbol-filter watcher to the query field.
        fragmentHelpBinding.textAreaInputQuery.addTextChangedListener(GenericUtils.Instance.createSymbolFilter(fragmentHelpBinding.textAreaInputQuery))



        // The loading view stays up until helpTypesResult reports Success or Error; both branches
        // hide it.
        fragmentHelpBinding.emptyState.root.visibility = View.GONE
        fragmentHelpBinding.loadingView.visibility = View.VISIBLE
        // The first request uses languageCode, which is "en" unless it was changed earlier.
        splashViewModel.fetchHelpTypes(
            CommonRequest().apply {
                companyId = AppConfigManager.basicConfig()?.companyId
                lang = languageCode
            }
        )
        // The language list is fixed in code; index 0, English, is shown as the initial choice.
        languages = ArrayList()
        languages = languages + Language().apply {
            id = "en"
            name = "English"
        }
        languages = languages + Language().apply {
            id = "hi"
            name = "Hindi"
        }

        languagesArrayAdapter =
            LanguageAdapter(requireActivity(), R.layout.spinner_item, languages)
        fragmentHelpBinding.languageDropdown.setAdapter(languagesArrayAdapter)
        fragmentHelpBinding.languageDropdown.setText(languages[0].name)
        fragmentHelpBinding.languageDropdown.setSelection(0)


        // A pick shows the language name, stores its code and asks for help types again in that
        // language. A successful reply resets the selected type to the first entry.
        fragmentHelpBinding.languageDropdown.setOnItemClickListener { parent, view, position, id ->
            fragmentHelpBinding.languageDropdown.setText(languages[position].name)
            languageCode = languages[position].id.toString()
            // Because the list holds only "en" and "hi", every pick hides the query box until a
            // help type flagged for text is chosen.
            if (languages[position].id.equals("en", true) || languages[position].id.equals(
                    "hi",
                    true
                )
            ) fragmentHelpBinding.queryLayout.visibility = View.GONE

            splashViewModel.fetchHelpTypes(
                CommonRequest().apply {
                    companyId = AppConfigManager.basicConfig()?.companyId
                    lang = languages[position].id
                }
            )

        }

        // Reads the help type at selectedTypeIndex. The typed query is sent only when its
        // opexTextBox equals "1", ignoring case; otherwise an empty string is sent. For example, a
        // flagged type with "  need help " in the field sends "need help".
        fragmentHelpBinding.buttonSubmit.setOnClickListener {
            val isOpexBox =
                helpTypes[selectedTypeIndex].opexTextBox.equals("1", ignoreCase = true)
            if (isOpexBox) {
                queryText = fragmentHelpBinding.textAreaInputQuery.text.toString().trim()
                selectedId = helpTypes[selectedTypeIndex].id ?: ""


            } else {
                queryText = ""
                selectedId = helpTypes[selectedTypeIndex].id ?: ""

            }

            // HelpData takes, in order: the company id, the stored name and phone number, the
            // chosen type id, the query, 0, the app-name string, the candidate id, the email and
            // "1".
            splashViewModel.submitHelp(
                HelpData(
                    AppConfigManager.basicConfig()?.companyId.toString(),
                    splashViewModel.preferences().getString("name"),
                    splashViewModel.preferences().getString("phone_number"),
                    selectedId,
                    queryText.toString(),
                    0,
                    getString(R.string.android_app),
                    splashViewModel.preferences().getString("candidate_id"),
                    splashViewModel.preferences().getString("email"),
                    "1",
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // Handles the result of submitHelp; Error and Loading change nothing on screen.
        splashViewModel.helpCallResult().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Error -> {
                }

                is Resource.Loading -> {}
                is Resource.Success -> {
                    // 6006: list the helpline numbers in a bottom sheet
                    if (resource.data.code == AppConstants.code6006) {
                        val helplineList = ArrayList<HelpLineItem>()
                        // The sheet is built on each 6006 result, so every such result opens a new
                        // sheet.
                        val dialog = BottomSheetDialog(requireContext())
                        val view = layoutInflater.inflate(R.layout.help_line_sheet, null)
                        val textTitle = view.findViewById<AppCompatTextView>(R.id.textViewTitle)
                        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewHelpline)
                        val buttonClose = view.findViewById<AppCompatImageView>(R.id.imageViewClose)
                        textTitle.setTextColor(ThemeColors.titleColor())
                        recyclerView.layoutManager =
                            LinearLayoutManager(requireContext())
                        dialog.setContentView(view)
                        dialog.show()
                        // With cancelling turned off, back presses and outside taps do not close
                        // the sheet; only the close icon does.
                        dialog.setCancelable(false)
                        // If the response has no helplineNumber list, the sheet opens with an
                        // empty list.
                        resource.data.data?.helplineNumber?.let {
                            helplineList.addAll(
                                it,
                            )
                        }
                        recyclerView.adapter =
                            HelpLineAdapter(requireContext(), helplineList, this)
                        buttonClose.setOnClickListener {
                            dialog.dismiss()
                        }
                    // 6005: offer to continue the conversation on WhatsApp
                    } else if (resource.data.code == AppConstants.code6005) {
                        // The query field is cleared before the confirm dialog appears, whatever
                        // the user then chooses.
                        fragmentHelpBinding.textAreaInputQuery.setText("")
                        DialogHelper.instance.showConfirmDialog(
                            requireActivity(),
                            getString(R.string.app_name),
                            resource.data.message + getString(R.string.contact_suffix),
                            getString(R.string.call_button),
                            getString(R.string.cancel_button)
                        ) { confirmed ->
                            if (confirmed) {

                                val WhatsAppNum = companyData?.companyDetails?.whatsApp
                                val message = "I am using " + getString(R.string.app_name)
                                // Builds a wa.me link from the company WhatsApp number, with the
                                // greeting URL-encoded as the text parameter.
                                val uri = Uri.parse(
                                    "https://wa.me/" + WhatsAppNum + "/?text=" + Uri.encode(message)
                                )

                                // The chooser's main intent targets one WhatsApp package, and the
                                // second package is added through EXTRA_INITIAL_INTENTS, so either
                                // app can be offered.
                                val intent = Intent(Intent.ACTION_VIEW, uri).setPackage("com.whatsapp")
                                val appName = "Open with"
                                val newIntent = Intent(Intent.ACTION_VIEW, uri).setPackage("com.whatsapp.w4b")

                                val shareIntent = Intent.createChooser(intent, appName)

                                shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(newIntent)
                                )

                                // ActivityNotFoundException shows the not-installed string; any
                                // other exception shows its own message.
                                try {
                                    startActivity(shareIntent)
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(requireActivity(), "" + getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show()
                                } catch (ex: Exception) {
                                    Toast.makeText(requireActivity(), "Error: " + ex.message, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    } else {
                        // For any other code, the server message is shown and the field cleared; a
                        // null message does neither.
                        resource.data.message?.let {
                            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                            fragmentHelpBinding.textAreaInputQuery.setText("")
                        }
                    }
                }
            }

        }

        // Fills the help-type dropdown from the fetch started in onViewCreated or by a language
        // pick.
        splashViewModel.helpTypesResult().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Error -> {
                    fragmentHelpBinding.loadingView.visibility = View.GONE
                }
                is Resource.Loading -> {}
                is Resource.Success -> {
                    fragmentHelpBinding.loadingView.visibility = View.GONE
                    // Only code 200 with a non-empty list changes the form; any other reply leaves
                    // the previous list and selection in place.
                    if (resource.data.code == 200) {
                        if (!GenericUtils.Instance.isNullOrEmpty(resource.data.data?.helpTypeList)) {
                            helpTypes.clear()
                            resource.data.data?.helpTypeList?.let { helpTypes.addAll(it) }
                            selectedTypeIndex = 0
                            helpTypeAdapter = HelpTypeAdapter(
                                requireActivity(),
                                R.layout.spinner_item,
                                helpTypes!!
                            )
                            fragmentHelpBinding.helpTypeDropdown.setAdapter(helpTypeAdapter)
                            if (!GenericUtils.Instance.isNullOrEmpty(helpTypes)) {
                                fragmentHelpBinding.buttonSubmit.isEnabled = true
                                // Shows the first type's title, or an empty text if the title is
                                // null, matching selectedTypeIndex 0.
                                fragmentHelpBinding.helpTypeDropdown.setText(
                                    helpTypes!![0].title ?: ""
                                )
                            } else {
                                fragmentHelpBinding.buttonSubmit.isEnabled = false
                            }
                            // A click stores the index that submit will read and shows the query
                            // box only for types whose opexTextBox is "1".
                            fragmentHelpBinding.helpTypeDropdown.setOnItemClickListener { parent, view, position, id ->
                                fragmentHelpBinding.helpTypeDropdown.setText(
                                    helpTypes!![position].title
                                        ?: ""
                                )
                                selectedTypeIndex = position
                                if (helpTypes[position].opexTextBox.equals(
                                        "1",
                                        ignoreCase = true
                                    )
                                ) {
                                    fragmentHelpBinding.queryLayout.visibility = View.VISIBLE
                                } else {
                                    fragmentHelpBinding.queryLayout.visibility = View.GONE
                                }
                            }
                            fragmentHelpBinding.helpTypeDropdown.setSelection(0)
                        }
                    }

                }
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    override fun onHelpLineItemSelected(helpLineItem: HelpLineItem) {
        val mobile = helpLineItem.mobile
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:${mobile}")
        startActivity(intent)
    }


}
