/*
 * Builds the settings screen. An activity holds a themed toolbar, a profile card and a container
 * for preference fragments, and nested fragments supply the root menu, the policy entries and the
 * about/contact entries. On create and on every resume the activity asks SplashViewModel to fetch
 * config for the configured company id. observeViewModel fills the profile card from the profile
 * result, and it closes the task after logout or account deletion succeeds. A preference that
 * names a fragment reaches onPreferenceStartFragment, which pushes that fragment onto the back
 * stack. A back-stack listener shows the profile card only on the root screen, and the toolbar
 * title is saved across recreation.
 */
package com.zendeno.coreapp.activities

import analytics.AppConstants
import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat

import app.binding.SettingsActivityBinding
import dialogs.AboutDialogs
import dialogs.ContactDialogs
import app.hilt.fragment.PolicyDialogs

import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeColors
import analytics.TinyDB

import com.zendeno.coreapp.R
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.update.CompanyData
import com.zendeno.coreapp.viewmodel.LoginViewModel
import com.zendeno.coreapp.viewmodel.SplashViewModel

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import network.Resource

import config.AppConfigManager

import java.io.ByteArrayOutputStream

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the preference callback, so a Preference with a fragment attribute opens as a
 * subscreen inside R.id.settings here rather than through the library's default handling.
 */
@AndroidEntryPoint
class SettingsActivity : SettingsActivityBase(),
    PreferenceFragmentCompat.OnPreferenceStartFragmentCallback{

    /**
     * Assigned in onCreate. Because it is lateinit, reading it before that throws.
     */
    lateinit var tinyDB: TinyDB

    /**
     * Scoped to this activity. SettingsFragment reaches this same instance through
     * requireActivity() to call logout and deleteAccount, so their results arrive at the observers
     * registered in observeViewModel.
     */
    val splashViewModel: SplashViewModel by viewModels<SplashViewModel>()
    /**
     * Set first in onCreate. The toolbar setup, the observers and onSaveInstanceState all read it
     * later, so nothing may touch it before setContentView runs.
     */
    lateinit var settingsActivityBinding: SettingsActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingsActivityBinding = DataBindingUtil.setContentView(this, R.layout.settings_activity)
        tinyDB = TinyDB(this)
        ThemeColors.applyTheme(this)

        ThemeColors.styleToolbar(
            settingsActivityBinding.commonToolbar.toolbar,
            settingsActivityBinding.commonToolbar.textViewHeaderText,
            settingsActivityBinding.commonToolbar.buttonBack
        )
        applyThemeColors()
        // Config is requested here and again in onResume. A first launch therefore sends two
        // requests, because onResume follows onCreate. A null basicConfig leaves companyId null in
        // the request.
        val commonRequest = CommonRequest()
        commonRequest.companyId = AppConfigManager.basicConfig()?.companyId
        splashViewModel.fetchConfig(commonRequest)
        settingsActivityBinding.commonToolbar.textViewHeaderText.setText(getString(R.string.settings))
        settingsActivityBinding.commonToolbar.buttonBack.setOnClickListener {
            // When a subscreen is on the back stack, pressing back removes the top one and does not
            // close the activity.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
        // Only a fresh start adds the root SettingsFragment. After recreation the fragment manager
        // restores its own stack, and replacing the fragment here would drop a subscreen the user
        // had open.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.settings, SettingsFragment())
                .commit()
        }else{

            // Reads back the header text that onSaveInstanceState stored. It is put on the toolbar
            // only when a subscreen is on the stack; at the root the settings title set just above
            // stays.
            title = savedInstanceState.getCharSequence(TITLE_TAG)
            if (supportFragmentManager.backStackEntryCount > 0) {
                settingsActivityBinding.commonToolbar.textViewHeaderText.text = title
                settingsActivityBinding.profileCard.visibility = View.GONE
            }
        }
        // The profile card is only shown on the root settings screen
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                settingsActivityBinding.profileCard.visibility = View.VISIBLE
                settingsActivityBinding.commonToolbar.textViewHeaderText.text = getString(R.string.settings)
            } else {
                settingsActivityBinding.profileCard.visibility = View.GONE
            }
        }
        observeViewModel()

        // The email row is shown only when the flag is exactly true. A null config, null
        // uiTabControl or null flag hides it.
        if (AppConfigManager.appConfig()?.uiTabControl?.isUserEMail == true) {
            settingsActivityBinding.emailLabel.visibility = View.VISIBLE
            settingsActivityBinding.emailText.visibility = View.VISIBLE
        } else {
            settingsActivityBinding.emailLabel.visibility = View.GONE
            settingsActivityBinding.emailText.visibility = View.GONE
        }
        // If basicConfig or its flag is null, neither branch runs, and both powered-by views keep
        // the visibility given by the layout.
        AppConfigManager.basicConfig()?.showPoweredByZendeno?.let { showPoweredByZendeno ->
            if (showPoweredByZendeno) {
                settingsActivityBinding.poweredByText.visibility =
                    View.VISIBLE
                settingsActivityBinding.poweredByLayout.visibility =
                    View.VISIBLE
            } else {
                settingsActivityBinding.poweredByText.visibility =
                    View.GONE
                settingsActivityBinding.poweredByLayout.visibility =
                    View.GONE
            }
        }

    }
    /**
     * Builds the fragment named by the preference through the fragment factory and hands it the
     * preference's extras as arguments. It then pushes the fragment onto the back stack, so both
     * the toolbar back button and the system back button pop it. The preference title becomes the
     * toolbar text in the theme title color. Returning true tells the preference library that the
     * navigation is handled.
     */
    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat,
                                           pref: Preference): Boolean {
        // Instantiate the new Fragment.
        val args = pref.extras
        // The library calls this callback only for preferences that have a fragment set, so the
        // empty-name fallback is not reached through that path.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            pref.fragment ?: "").apply {
            arguments = args
            setTargetFragment(caller, 0)
        }
        // Replace the existing Fragment with the new Fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.settings, fragment)
            .addToBackStack(null)
            .commit()
        // The span runs over the whole title. For example, a 7-character title gets a span from 0
        // to 7.
        var spannable = SpannableString(pref.title)
        val foregroundSpan = ForegroundColorSpan(ThemeColors.titleColor())
        spannable.setSpan(foregroundSpan, 0, pref.title?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This toolbar text is what onSaveInstanceState stores under TITLE_TAG and what onCreate
        // restores after recreation.
        settingsActivityBinding.commonToolbar.textViewHeaderText.text = spannable
        return true
    }
    companion object {
        /**
         * Bundle key shared by onSaveInstanceState, which writes the header text, and onCreate,
         * which reads it back.
         */
        private const val TITLE_TAG = "settingsActivityTitle"
    }
    /**
     * Repeats the config request each time the activity returns to the front, for example after
     * UpdatePassActivity or CourseSelectionActivity closes.
     */
    override fun onResume() {
        super.onResume()
        val commonRequest = CommonRequest()
        commonRequest.companyId = AppConfigManager.basicConfig()?.companyId
        splashViewModel.fetchConfig(commonRequest)
    }
    /**
     * Saves whatever the header currently shows: the settings string at the root, or a subscreen
     * title set by onPreferenceStartFragment.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCharSequence(TITLE_TAG, settingsActivityBinding.commonToolbar.textViewHeaderText.text)
    }
    /**
     * Labels take the primary text color, values take the secondary color, and the update-profile
     * button is tinted with SRC_ATOP. This runs only once, in onCreate, so new theme colors appear
     * only when the activity is created again.
     */
    private fun applyThemeColors()
    {
        settingsActivityBinding.profileCard.setCardBackgroundColor(ThemeColors.cardBackground())
        settingsActivityBinding.rootLayout.setBackgroundColor(ThemeColors.background())
        settingsActivityBinding.nameLabel.setTextColor(ThemeColors.textPrimary())
        settingsActivityBinding.emailLabel.setTextColor(ThemeColors.textPrimary())
        settingsActivityBinding.lastLoginLabel.setTextColor(ThemeColors.textPrimary())
        settingsActivityBinding.poweredByText.setTextColor(ThemeColors.textPrimary())
        settingsActivityBinding.mobileLabel.setTextColor(ThemeColors.textPrimary())
        settingsActivityBinding.nameText.setTextColor(ThemeColors.textSecondary())
        settingsActivityBinding.mobileText.setTextColor(ThemeColors.textSecondary())
        settingsActivityBinding.emailText.setTextColor(ThemeColors.textSecondary())
        settingsActivityBinding.lastLoginText.setTextColor(ThemeColors.textSecondary())
        ThemeColors.applyTint(settingsActivityBinding.buttonUpdateProfile, ThemeColors.textSecondary(), ThemeColors.TintMode.SRC_ATOP)
    }
    /**
     * Observers use the activity as lifecycle owner, so they fire only while the activity is
     * started and are removed when it is destroyed. Loading and Error states are ignored in all
     * three observers.
     */
    private fun observeViewModel(){

        splashViewModel.logoutLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Error -> {

                }

                is Resource.Success -> {
                    // Logout counts as finished only for the two codes code1000 and code510. Any
                    // other code inside a Success leaves the user on this screen with nothing
                    // shown.
                    if (resource.data.code == AppConstants.code1000 || resource.data.code == AppConstants.code510) {
                        // Tells local receivers that the session ended. finishAffinity then closes
                        // this activity and every activity below it in the task that shares its
                        // affinity.
                        val intent = Intent("intent_logout")
                        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                        finishAffinity()
                    }
                }
            }
        }
        splashViewModel.deleteAccountLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Error -> {

                }

                is Resource.Success -> {
                    // Unlike logout, every Success ends the session here, with no check of the
                    // response code.
                    val intent = Intent("intent_delete_account")
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                    finishAffinity()
                }
            }
        }
        splashViewModel.userProfileLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Error -> {

                }

                is Resource.Success -> {
                    // additionalData is JSON text. A null value becomes an empty string, which
                    // JSONObject rejects with a JSONException. A missing key makes getString throw
                    // as well. Both lookups come before either write, so for {"city":"X"} neither
                    // city nor state is stored, and the earlier saved values stay.
                    try {
                        val additionalData = JSONObject(resource.data.data?.additionalData?:"")
                        val city = additionalData.getString("city")
                        val state = additionalData.getString("state")
                        splashViewModel.preferences.putString("city", city)
                        splashViewModel.preferences.putString("state", state)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // A null email or name is stored as an empty text.
                    splashViewModel.preferences.putString("email", resource.data.data?.email ?: "")
                    splashViewModel.preferences.putString("name", resource.data.data?.name ?: "")
                    // Captured for the click listener below. The listener is replaced on every
                    // Success, so it always carries the email from the latest profile.
                    val userDetails = resource.data.data?.email

                    settingsActivityBinding.nameText.text = resource.data.data?.name
                    settingsActivityBinding.mobileText.text = resource.data.data?.mobile
                    settingsActivityBinding.emailText.text =resource.data.data?.email
                    // toString on a null lastLoginAt, or on null data, gives the text "null", and
                    // that text is what the formatter receives.
                    settingsActivityBinding.lastLoginText.text = GenericUtils.formatDateTimeWithTime(resource.data.data?.lastLoginAt.toString())
                    // Until the first profile Success arrives, this button has no listener set by
                    // this class.
                    settingsActivityBinding.buttonUpdateProfile.setOnClickListener {
                        val intent = Intent(this, UpdatePassActivity::class.java)
                        intent.putExtra("type", "Update Profile")
                        intent.putExtra("email", userDetails)
                        startActivity(intent)
                    }
                }
            }
        }
    }
    /**
     * The root preference screen, loaded from R.xml.root_preferences. Each entry gets a tinted
     * icon, a title and summary rebuilt as colored spans, and then a listener. The listener starts
     * another activity, opens a system settings page, shows a share chooser or shows a confirm
     * dialog. Logout and delete go through the host activity's view model, not through
     * loginViewModel.
     */
    @AndroidEntryPoint
    class SettingsFragment : Hilt_SettingsActivity_SettingsFragment(){
        /**
         * Used here only to read the stored "coursecategory" and "selectedCourseId" values.
         */
        val loginViewModel: LoginViewModel by viewModels()
        /**
         * Assigned at the start of onCreatePreferences, before createNotificationChannel uses it.
         * Calling that method earlier throws, because the property is lateinit.
         */
        lateinit var notificationManager: NotificationManager
        val requestCode = 123
        private var permissionLauncher: ActivityResultLauncher<String>? = null
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?)
        {
            // This must run before any findPreference call, since lookups return null until the
            // XML is inflated. Every entry below is accessed with ?., so a key missing from the
            // XML just skips that entry's setup.
            setPreferencesFromResource(R.xml.root_preferences, rootKey)
            // An alias for the ThemeColors object, used only for colors. It is not a
            // SharedPreferences instance.
            val preferences = ThemeColors
            notificationManager = requireContext().getSystemService(
                Context.NOTIFICATION_SERVICE) as NotificationManager
            // Preferences are found by keys read from string resources, so the keys in the XML
            // must equal those resource values.
            val helpTitle: Preference? = findPreference(getString(R.string.text_help))
            helpTitle?.icon?.setTint(ThemeColors.textSecondary())

            // len is measured on a separate getString of the same resource that is spanned, so the
            // span covers the whole text. For example, a 4-character title gets a span from 0 to
            // 4. Every entry below repeats this pattern for its title and summary.
            var text = requireActivity().getString(R.string.text_help)
            var len = text.length
            helpTitle?.apply { title = SpannableString(requireActivity().getString(R.string.text_help)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) } }

            text = requireActivity().getString(R.string.txt_pp_tc_rp)
            len = text.length
            helpTitle?.summary = SpannableString(requireActivity().getString(R.string.txt_pp_tc_rp))
                .apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}


            val versionTitle: Preference? = findPreference(getString(R.string.text_version))
            versionTitle?.icon?.setTint(preferences.textSecondary())
            text = requireActivity().getString(R.string.text_version)
            len = text.length
            versionTitle?.apply { title = SpannableString(requireActivity().getString(R.string.text_version)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)} }

            // The summary is this literal text, not a value read at run time. Its span ends at the
            // literal's own length, 9.
            versionTitle?.summary = SpannableString("1.1.0 (1)").apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, "1.1.0 (1)".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}

            // Returning false reports the click as unhandled, so the library goes on with its
            // default handling for this entry.
            versionTitle?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                false
            }

            // The channel is created before the switch is wired up, so that showNotification,
            // called from the change listener, posts to a channel that already exists on API 26
            // and above.
            createNotificationChannel()
            val notification_title: SwitchPreferenceCompat? = findPreference(getString(R.string.key_notifications))
            notification_title?.icon?.setTint(preferences.textSecondary())
            text = requireActivity().getString(R.string.txt_notifications)
            len = text.length
            notification_title?.apply { title = SpannableString(requireActivity().getString(R.string.txt_notifications)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}

            var text1 = requireActivity().getString(R.string.txt_switch_on)
            len = text1.length
            // Only summaryOn is restyled, in the accent color. The off summary keeps whatever the
            // XML provides.
            notification_title?.apply { summaryOn = SpannableString(requireActivity().getString(R.string.txt_switch_on)).apply { setSpan(ForegroundColorSpan(preferences.accent()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}

            text1 = requireActivity().getString(R.string.txt_switch_on)
            len = text1.length
            notification_title?.apply { summaryOn = SpannableString(requireActivity().getString(R.string.txt_switch_on)).apply { setSpan(ForegroundColorSpan(preferences.accent()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}

            // The initial switch state mirrors the runtime grant of POST_NOTIFICATIONS at the
            // moment this screen is built, not a stored preference value.
            if (ContextCompat.checkSelfPermission(
                    ZendenoApplication.appContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Permission is already granted
                notification_title?.isChecked = true
            } else {
                notification_title?.isChecked = false
                Log.e("ON_OFF", "OFF")
            }

            // Turning the switch on posts a notification at once. If the system reports
            // notifications as disabled for the app, it then opens the app's notification
            // settings. Turning it off opens the app details screen instead. Returning true always
            // keeps the new switch value, even when the system state has not changed.
            notification_title?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, any ->
                val packageName = ZendenoApplication.appContext.packageName
                if(any as Boolean) {
                    if (any == true) {
                        // Handle notification grant/access state
                        showNotification()
                        val notificationManager =
                            NotificationManagerCompat.from(ZendenoApplication.appContext)
                        // When notifications are blocked, the notification just posted by
                        // showNotification is not displayed.
                        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()
                        if (!areNotificationsEnabled) {
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {

                                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                                startActivity(this)
                            }
                        }
                    }
                }else{
                    // The app details page is opened by a package: URI built from this app's own
                    // package name.
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", packageName, null)
                        startActivity(this)
                    }
                }
                true
            }
            // The entry is hidden, but its listener is still attached. setDefaultNightMode applies
            // to the whole app, and started AppCompat activities are recreated to take the new
            // mode.
            val isNightMode: Preference? = findPreference(getString(R.string.night_mode))
            isNightMode?.icon?.setTint(preferences.textSecondary())
            isNightMode?.isVisible = false
            isNightMode?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, any ->
                if (any as Boolean && any == true) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
                true
            }

            // The course entry's summary comes from the stored "coursecategory" value.
            val courseSelect: Preference? = findPreference(getString(R.string.txt_update_course) )
            courseSelect?.icon?.setTint(preferences.textSecondary())
            text = requireActivity().getString(R.string.txt_update_course)
            len = text.length
            courseSelect?.apply { title = SpannableString(requireActivity().getString(R.string.txt_update_course)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}

            // The summary reflects the stored value at the time this screen was built. Coming back
            // from CourseSelectionActivity does not run onCreatePreferences again, so the summary
            // does not change then.
            text1 = loginViewModel.getPreferences().getString("coursecategory")
            len = text1.length
            courseSelect?.apply { summary = SpannableString(loginViewModel.getPreferences().getString("coursecategory")  ).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}

            // Sends the stored selectedCourseId under the "selectedId" extra.
            courseSelect?.onPreferenceClickListener = Preference.OnPreferenceClickListener { preference ->
                val intent = Intent(context, CourseSelectionActivity::class.java)
                intent.putExtra("selectedId", loginViewModel.getPreferences().getString("selectedCourseId"))
                startActivity(intent)
                true
            }


            val payment_title: Preference? = findPreference(getString(R.string.txt_payment))
            payment_title?.icon?.setTint(preferences.textSecondary())
            text = requireActivity().getString(R.string.txt_payment)
            len = text.length
            payment_title?.apply { title = SpannableString(requireActivity().getString(R.string.txt_payment)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}

            // UpdatePassActivity switches on its "type" extra. This class sends "paymentReceipt",
            // "updatePassword", "use INSTITUTE" and "Update Profile", and each must match exactly
            // what that activity reads.
            payment_title?.onPreferenceClickListener = Preference.OnPreferenceClickListener { preference ->
                val intent = Intent(context, UpdatePassActivity::class.java)
                intent.putExtra("type", "paymentReceipt")
                startActivity(intent)
                true
            }


            // The lookup uses key_about, while the title uses text_about. No click listener is set
            // here, so any navigation from this entry comes from its XML attributes.
            val about_title: Preference? = findPreference(getString(R.string.key_about))
            about_title?.icon?.setTint(preferences.textSecondary())
            text = requireActivity().getString(R.string.text_about)
            len = text.length
            about_title?.apply { title = SpannableString(requireActivity().getString(R.string.text_about)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}
            text1 = requireActivity().getString(R.string.txt_contact_infor)
            len = text1.length
            about_title?.apply { summary = SpannableString(requireActivity().getString(R.string.txt_contact_infor)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)} }


            val change_password_title: Preference? = findPreference(getString(R.string.txt_update_password))
            change_password_title?.icon?.setTint(preferences.textSecondary())
            text = requireActivity().getString(R.string.txt_update_password)
            len = text.length
            change_password_title?.apply { title = SpannableString(requireActivity().getString(R.string.txt_update_password)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}

            // Reads the stored company JSON. If it is empty or null, the password entry keeps the
            // visibility from the XML.
            text1 = TinyDB(requireContext()).getString("company_details")
            if (text1 != null && text1.length > 0) {
                val gson = Gson()
                // The stored JSON is parsed into CompanyData. Its isOTPLoginEnabled value decides
                // this entry's visibility only when it is not blank.
                val companyData: CompanyData = gson.fromJson(text1, CompanyData::class.java)
                if (!GenericUtils.isBlank(companyData.isOTPLoginEnabled)) {
                    // This is a substring test, so any value containing the digit 1 hides the
                    // entry. "1" hides it, "10" also hides it, and "0" shows it.
                    if (companyData.isOTPLoginEnabled.contains("1")) {
                        Log.e("preferenceChangePass", "2")
                        change_password_title?.isVisible = false
                    } else {
                        Log.e("preferenceChangePass", "0")
                        change_password_title?.isVisible = true
                    }
                }
            }

            // Opens UpdatePassActivity in its "updatePassword" flow.
            change_password_title?.onPreferenceClickListener = Preference.OnPreferenceClickListener { preference ->
                val intent = Intent(context, UpdatePassActivity::class.java)
                intent.putExtra("type", "updatePassword")
                startActivity(intent)
                true
            }

            val how_to_use_title: Preference? = findPreference(getString(R.string.key_about_use))
            how_to_use_title?.icon?.setTint(preferences.textSecondary())
            text = requireActivity().getString(R.string.key_about_use)
            len = text.length
            how_to_use_title?.apply { title = SpannableString(requireActivity().getString(R.string.key_about_use)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}
            text1 = requireActivity().getString(R.string.txt_how_use)
            len = text1.length
            how_to_use_title?.apply { summary = SpannableString(requireActivity().getString(R.string.txt_how_use)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}

            // Opens UpdatePassActivity in its "use INSTITUTE" flow.
            how_to_use_title?.onPreferenceClickListener = Preference.OnPreferenceClickListener { preference ->
                val intent = Intent(context, UpdatePassActivity::class.java)
                intent.putExtra("type", "use INSTITUTE")
                startActivity(intent)
                true
            }

            val rate_app_title: Preference? = findPreference(getString(R.string.key_rate_us))
            rate_app_title?.icon?.setTint(preferences.textSecondary())
            text = requireActivity().getString(R.string.key_rate_us)
            len = text.length
            rate_app_title?.apply { title = SpannableString(requireActivity().getString(R.string.key_rate_us)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}
            text1 = requireActivity().getString(R.string.txt_rating_title)
            len = text1.length
            rate_app_title?.apply { summary = SpannableString(requireActivity().getString(R.string.txt_rating_title)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}

            rate_app_title?.onPreferenceClickListener = Preference.OnPreferenceClickListener { preference ->
                val packageName = ZendenoApplication.appContext.packageName
                // Both URIs append this app's package name to a string resource, so either path
                // points at this app's own listing.
                try {
                    val intent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.play_store_your_application) + packageName)
                        )
                    intent.setPackage("com.android.vending") // Open the app in the Google Play Store
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Google Play app is missing, open the app page without a fixed package
                    val intent = Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.play_store_url)+ packageName)
                    )
                    startActivity(intent)
                }
                true
            }

            val share_app_title: Preference? = findPreference(getString(R.string.key_share_app))
            share_app_title?.icon?.setTint(preferences.textSecondary())
            text = requireActivity().getString(R.string.key_share_app)
            len = text.length
            share_app_title?.apply { title = SpannableString(requireActivity().getString(R.string.key_share_app)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)} }
            text1 = requireActivity().getString(R.string.txt_share_title)
            len = text1.length
            share_app_title?.apply { summary = SpannableString(requireActivity().getString(R.string.txt_share_title)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }}

            share_app_title?.onPreferenceClickListener = Preference.OnPreferenceClickListener { preference ->
                val packageName = ZendenoApplication.appContext.packageName
                //creating a bitmap from the drawable
                val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_square)
                // Each tap inserts a new image through saveBitmapToUri, so repeated shares leave
                // one stored copy per tap.
                val context = requireContext()
                //converting the bitmap to a uri
                val uri = saveBitmapToUri(context, bitmap)
                val intent = Intent(Intent.ACTION_SEND)
                //setting the shareable type to an image
                intent.type = "image/*"
                //placing the url of the app and a body for the message
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                // The body text is the download line, then a newline, then the store URL followed
                // by this app's package name.
                intent.putExtra(Intent.EXTRA_TEXT,getString(R.string.downloadApplicationsUrl)+ "\n" + getString(R.string.play_store_url)+ packageName)
                //passing the uri of the image
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                // Going through a chooser lets the user pick the target app each time.
                startActivity(Intent.createChooser(intent, getString(R.string.share_app)))
                true
            }

            val log_out_title: Preference? = findPreference(getString(R.string.key_log_out))
            log_out_title?.icon?.setTint(preferences.textSecondary())
            text = requireActivity().getString(R.string.text_log_out)
            len = text.length
            log_out_title?.apply { title = SpannableString(requireActivity().getString(R.string.text_log_out)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}
            text1 = requireActivity().getString(R.string.text_log_out_from_app)
            len = text1.length
            log_out_title?.apply { summary = SpannableString(requireActivity().getString(R.string.text_log_out_from_app)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) } }
            // After the user confirms, logout is called on the host's SplashViewModel. The result
            // arrives at the activity's logoutLiveData observer. If the host is not a
            // SettingsActivity, nothing is called.
            log_out_title?.onPreferenceClickListener = Preference.OnPreferenceClickListener { preference ->
                val context = requireContext()
                DialogHelper.showConfirmDialog(context,
                    getString(R.string.text_log_out), // Title
                    getString(R.string.logoutGreetings),
                    getString(R.string.text_log_out),
                    getString(R.string.cancel_text)) { confirmed ->
                    if (confirmed) {
                        // The type check guards the cast, because this fragment reads the view
                        // model from whatever activity hosts it.
                        if (requireActivity() is SettingsActivity) {
                            (requireActivity() as SettingsActivity).splashViewModel.logout()
                        }
                    }
                }
                true
            }

            val delete_account_title: Preference? = findPreference(getString(R.string.key_delete_account))
            delete_account_title?.icon?.setTint(preferences.textSecondary())
            text = requireActivity().getString(R.string.text_delete_account)
            len = text.length
            delete_account_title?.apply { title = SpannableString(requireActivity().getString(R.string.text_delete_account)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}

            text1 = requireActivity().getString(R.string.text_log_out_from_app)
            len = text1.length
            delete_account_title?.apply { summary = SpannableString(requireActivity().getString(R.string.text_log_out_from_app)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}

            // Shown only when isDeleteAccount is exactly true. A null appConfig or null
            // uiConfiguration hides it.
            delete_account_title?.isVisible =  AppConfigManager.appConfig()?.uiConfiguration?.isDeleteAccount == true

            // Follows the same confirm flow as logout. The result goes to deleteAccountLiveData,
            // where every Success ends the session.
            delete_account_title?.onPreferenceClickListener = Preference.OnPreferenceClickListener { preference ->
                val context = requireContext()
                DialogHelper.showConfirmDialog(context,
                    getString(R.string.text_delete_account), // Title
                    getString(R.string.deleteAccountGreetings),
                    getString(R.string.text_delete_account),
                    getString(R.string.cancel_text)) { confirmed ->
                    if (confirmed) {
                        if (requireActivity() is SettingsActivity) {
                            (requireActivity() as SettingsActivity).splashViewModel.deleteAccount()
                        }
                    }
                }
                true
            }
        }
        /**
         * Below API 26 this does nothing, since channels do not exist there. Calling it again with
         * the same id keeps the existing channel: Android updates only the name and description
         * and leaves the importance the user chose.
         */
        fun createNotificationChannel() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = "northwind academy"
                val name = "Important Notification Channel"
                val descriptionText = "This notification contains important announcements, etc."
                val importance = NotificationManager.IMPORTANCE_HIGH
                // The channel id literal must match the one in showNotification; otherwise the
                // notification has no channel on API 26 and above.
                val channel = NotificationChannel(channelId, name, importance).apply {
                    description = descriptionText
                }
                notificationManager.createNotificationChannel(channel)
            }
        }
        /**
         * The returned Uri points at a new MediaStore image row, which is what lets the share
         * target read the picture. It is null when the store refuses the image, and the share
         * then goes without it.
         */
        fun saveBitmapToUri(context: Context, bitmap: Bitmap): Uri? {
            val byteArray = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArray)
            // The image is stored with the app name as its title and no description.
            val path = MediaStore.Images.Media.insertImage(
                context.contentResolver, bitmap, getString(R.string.app_name), null)
            return path?.let { Uri.parse(it) }
        }
        /**
         * Posts to the channel created by createNotificationChannel, using the application's
         * default id.
         */
        fun showNotification() {
            val builder = NotificationCompat.Builder(
                ZendenoApplication.appContext, "northwind academy").setSmallIcon(R.drawable.icon_square).setContentTitle(getString(R.string.notification_title)).setContentText(getString(R.string.notification_approved))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
            val notificationManager = NotificationManagerCompat.from(ZendenoApplication.appContext)
            // Because the id is fixed, each later notify with it replaces the shown notification
            // instead of adding another.
            val notificationId = ZendenoApplication.defaultNotificationId
            notificationManager.notify(notificationId, builder.build())
        }
    }

    /**
     * Subscreen loaded from privacy_preferences with three entries. Each entry tints its icon,
     * colors its title and summary, and opens PolicyDialogs with its own number and title. No view
     * model or Hilt injection is used here.
     */
    class PrivacyFragment : PreferenceFragmentCompat()
    {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.privacy_preferences, rootKey)
            val preferences = ThemeColors
            val privacy_policy_title: Preference? = findPreference(getString(R.string.txt_privacy_policy))
            privacy_policy_title?.icon?.setTint(preferences.textSecondary())
            var text = requireActivity().getString(R.string.txt_privacy_policy)
            var len = text.length
            privacy_policy_title?.apply {
                title = SpannableString(requireActivity().getString(R.string.txt_privacy_policy)).apply {
                    setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }}
            text = requireActivity().getString(R.string.text_check_privacy)
            len = text.length
            privacy_policy_title?.apply {
                summary = SpannableString(requireActivity().getString(R.string.text_check_privacy)).apply {
                    setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)} }

            privacy_policy_title?.onPreferenceClickListener = Preference.OnPreferenceClickListener { preference ->
                PolicyDialogs.launcher.show(requireActivity().supportFragmentManager, 1,  getString(R.string.txt_privacy_policy))
                true
            }

            val refund_policy_title: Preference? = findPreference(getString(R.string.txt_refunds_policy))
            refund_policy_title?.icon?.setTint(preferences.textSecondary())
            text = requireActivity().getString(R.string.txt_refunds_policy)
            len = text.length
            refund_policy_title?.apply {
                title = SpannableString(requireActivity().getString(R.string.txt_refunds_policy)).apply {
                    setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}
            text = requireActivity().getString(R.string.text_check_refund_policy)
            len = text.length
            refund_policy_title?.apply {
                summary = SpannableString(requireActivity().getString(R.string.text_check_refund_policy)).apply {
                    setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }}


            refund_policy_title?.onPreferenceClickListener = Preference.OnPreferenceClickListener { preference ->
            PolicyDialogs.launcher.show(requireActivity().supportFragmentManager, 2,
                    getString(R.string.txt_refunds_policy))
                true
            }

            val terms_and_conditions_title: Preference? = findPreference(getString(R.string.txt_terms_of_use))
            terms_and_conditions_title?.icon?.setTint(preferences.textSecondary())
            text = requireActivity().getString(R.string.txt_terms_of_use)
            len = text.length
            terms_and_conditions_title?.apply {
                title = SpannableString(requireActivity().getString(R.string.txt_terms_of_use)).apply {
                    setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}
            text = requireActivity().getString(R.string.text_check_term_condition)
            len = text.length
            terms_and_conditions_title?.apply {
                summary = SpannableString(requireActivity().getString(R.string.text_check_term_condition)).apply {
                    setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }}


            terms_and_conditions_title?.onPreferenceClickListener = Preference.OnPreferenceClickListener { preference ->
                PolicyDialogs.launcher.show(requireActivity().supportFragmentManager, 3,
                    getString(R.string.txt_terms_of_use))
                true
            }
        }

    }
    /**
     * Subscreen loaded from about_preferences with two entries: one opens AboutDialogs and the
     * other opens ContactDialogs, each on the activity's fragment manager.
     */
    class AboutFragment : PreferenceFragmentCompat()
    {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?)
        {
            setPreferencesFromResource(R.xml.about_preferences, rootKey)
            val preferences = ThemeColors
            val development_team_title: Preference? = findPreference(getString(R.string.key_about_us) )
            development_team_title?.icon?.setTint(preferences.textSecondary())
            var text = requireActivity().getString(R.string.key_about_us)
            var len = text.length
            development_team_title?.apply { title = SpannableString(requireActivity().getString(R.string.key_about_us)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}

            text = requireActivity().getString(R.string.app_info)
            len = text.length
            development_team_title?.apply { summary = SpannableString(requireActivity().getString(R.string.app_info)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}


            // The dialog gets the about-us string as its title.
            development_team_title?.onPreferenceClickListener = Preference.OnPreferenceClickListener { preference ->
                AboutDialogs.launcher.show(requireActivity().supportFragmentManager, getString(R.string.key_about_us))
                true
            }

            val contact_us_title: Preference? = findPreference(getString(R.string.contact_us))
            contact_us_title?.icon?.setTint(preferences.textSecondary())
            text = requireActivity().getString(R.string.contact_us)
            len = text.length
            contact_us_title?.apply { title = SpannableString(requireActivity().getString(R.string.contact_us)).apply { setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}}
            text = requireActivity().getString(R.string.app_contact_info)
            len = text.length
            contact_us_title?.apply { summary = SpannableString(requireActivity().getString(R.string.app_contact_info)).apply {
                setSpan(ForegroundColorSpan(preferences.textPrimary()), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }}

            // The dialog gets the contact-us string as its title.
            contact_us_title?.onPreferenceClickListener = Preference.OnPreferenceClickListener { preference ->
                ContactDialogs.launcher.show(requireActivity().supportFragmentManager, getString(R.string.contact_us))
                true
            }
        }
    }
    /**
     * Inflates the same root_preferences XML as SettingsFragment but adds no tinting, spans or
     * listeners, so entries shown here use only what the XML defines.
     */
    class HeaderFragment : PreferenceFragmentCompat(){
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?)
        {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)
        }
    }
}
