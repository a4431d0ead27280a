/*
 * Drives the settings screen in Robolectric against a StubServer whose first candidate is already
 * signed in, and checks what each preference opens or changes. setUp seeds the session through
 * SignedIn before opening the activity. It then waits for the server's profile name, so every test
 * starts with the profile loaded. tap clicks a preference of the fragment in R.id.settings and
 * idles the main looper; started intents are then read one at a time from the activity's shadow,
 * and dialog fragments are fetched by tag and laid out so their texts can be compared. Results are
 * checked in three places: the captured intents, the server's sessions and candidates, and the
 * TinyDB flags.
 */
package com.zendeno.coreapp.activities

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.ContentUris
import android.content.Intent
import android.view.View
import android.provider.MediaStore
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import analytics.TinyDB
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.SignedIn.view
import com.zendeno.coreapp.activities.SignedIn.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.AccountArea
import stubs.server.StartApp
import java.io.ByteArrayOutputStream
import stubs.server.StubServer

/** Settings (jobs 47, 50-52): the profile card from the server, preferences, logout and account deletion. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val server = StubServer()
    /**
     * A getter, so each read takes the server's current first candidate, the one SignedIn.start
     * gives a session to.
     */
    private val me get() = server.data.candidates.first()
    /**
     * Reassigned by the tests that reopen the screen, so screen() and tap() always act on the
     * newest instance.
     */
    private lateinit var settings: Activity

    @Before
    fun setUp() {
        // The session, the stored login flags and the bearer token must exist before the screen
        // opens, because the screen fetches the profile once it is opened.
        SignedIn.start(server)
        settings = SignedIn.open("SettingsActivity")
        // The name arrives asynchronously; until it is shown, the other profile fields and the
        // stored city may still be empty.
        waitFor { settings.view<TextView>(R.id.nameText).text == "Asha Verma" }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Both casts throw if the activity is not a FragmentActivity or if the container holds another
     * kind of fragment.
     */
    private fun screen() = (settings as FragmentActivity).supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat

    private fun tap(key: Int) {
        // The key is a string resource, resolved to the preference key; the !! fails the test when
        // no preference has that key.
        screen().findPreference<Preference>(settings.getString(key))!!.performClick()
        // Idling runs the work the click posted, so a started intent or a shown dialog is there to
        // read when tap returns.
        StartApp.idle()
    }

    private fun confirm() {
        // Clicks the positive button of the latest dialog that is still showing, and fails with a
        // null error when none is.
        SignedIn.shownDialog()!!.findViewById<TextView>(R.id.textViewPositive).performClick()
    }

    @Test
    fun theProfileCardShowsTheServersProfileAndOpensItsEditor() {
        assertEquals("9876543210", settings.view<TextView>(R.id.mobileText).text)
        assertEquals("asha@example.com", settings.view<TextView>(R.id.emailText).text)
        // The profile's city and state are stored for the editor.
        assertEquals("New Delhi", TinyDB(settings).getString("city"))
        // The click records the start in the shadow; nextStartedActivity hands it out and removes
        // it.
        settings.view<android.view.View>(R.id.buttonUpdateProfile).performClick()
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(UpdatePassActivityName, next.component?.className)
        // The same activity serves both editing flows, told apart by the type extra.
        assertEquals("Update Profile", next.getStringExtra("type"))
        assertEquals("asha@example.com", next.getStringExtra("email"))
    }

    @Test
    fun eachAccountItemOpensItsScreen() {
        // Each tap's intent is taken by nextStartedActivity in the same pass, so every iteration
        // reads only its own intent.
        for ((key, type) in listOf(R.string.txt_payment to "paymentReceipt", R.string.txt_update_password to "updatePassword",
            R.string.key_about_use to "use INSTITUTE")) {
            tap(key)
            assertEquals(type, shadowOf(settings).nextStartedActivity.getStringExtra("type"))
        }
    }

    /**
     * Returns the view once a fragment with that tag is added and its view created; waitFor fails
     * on timeout.
     */
    private fun dialog(tag: String): View =
        waitFor { (settings as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)?.view }

    private fun texts(view: View): List<String> {
        // Measuring with both specs 0 (unspecified) and laying out at 1080 by 4000 gives every
        // child a size and place before the shown texts are collected.
        view.measure(0, 0); view.layout(0, 0, 1080, 4000)
        return StartApp.shownViews(view).filterIsInstance<TextView>().map { it.text.toString() }
    }

    @Test
    fun aboutContactAndPoliciesAreRead() {
        // About opens a nested screen, which the next tap reaches.
        tap(R.string.key_about)
        tap(R.string.key_about_us)
        // The about text comes from the server, so the check repeats until it arrives.
        waitFor { texts(dialog("about")).contains("R. K. Sharma") }
        // single() also requires the server to hold exactly one AccountArea.
        assertTrue(texts(dialog("about")).contains(server.areas.filterIsInstance<AccountArea>().single().about.aboutUs))

        tap(R.string.contact_us)
        val contact = dialog("contact")
        // The rows are filled from the institute details, so the same dialog view is checked until
        // they appear.
        waitFor { texts(contact).containsAll(listOf("Sample Institute", "1 Example Road, New Delhi", "help@example.com")) }
        // The rows: address, email, mobile, WhatsApp, support line, website; a tap writes, calls or opens.
        contact.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The email row writes through a mailto URI that carries the address shown.
        assertEquals("mailto:help@example.com", shadowOf(settings).nextStartedActivity.dataString)

        // Back leaves the nested about screen, and idling completes that before the help item is
        // tapped.
        settings.onBackPressed()
        StartApp.idle()
        tap(R.string.text_help)
        tap(R.string.txt_privacy_policy)
        waitFor { texts(dialog("policy")).any { it.startsWith("We keep your name") } }
    }

    @Test
    fun contactWithNoInstituteStoredOpensEmpty() {
        // With the stored company details emptied, the contact list has no rows; a missing adapter
        // also counts as zero.
        TinyDB(settings).putString("company_details", "")
        tap(R.string.key_about)
        tap(R.string.contact_us)
        assertEquals(0, dialog("contact").findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0)
    }

    @Test
    fun rateAndShareTheApp() {
        tap(R.string.key_rate_us)
        val rate = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        // The view intent is aimed at the store app's package, and its URI ends with this app's
        // package name.
        assertEquals("com.android.vending", rate.`package`)
        assertTrue(rate.dataString!!.endsWith(settings.packageName))
        // The app's icon goes to the media store (here a stream the test holds) to be shared.
        val icon = ByteArrayOutputStream()
        // Writes the resolver makes to the image URI with id 1 now land in icon; the share is
        // expected to carry that same URI.
        shadowOf(settings.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), icon)
        tap(R.string.key_share_app)
        // A non-empty stream shows that the icon's bytes were written before the chooser started.
        assertTrue(icon.size() > 0)
        val share = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the send intent in EXTRA_INTENT, where the text and the stream are
        // read.
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(settings.packageName))
        assertEquals("content://media/external/images/media/1", sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())
    }

    @Test
    fun theAppIsSharedWithoutItsIconWhenTheMediaStoreRefusesIt() {
        // No output stream is registered for the image here, yet the share still starts, carrying
        // the link text and no stream.
        tap(R.string.key_share_app)
        val sent = shadowOf(settings).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(settings.packageName))
        assertEquals(null, sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun theNotificationSwitchFollowsThePermission() {
        val switch = screen().findPreference<SwitchPreferenceCompat>(settings.getString(R.string.key_notifications))!!
        // No notification permission is granted at first, so the switch starts off.
        assertFalse(switch.isChecked)
        shadowOf(SignedIn.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The switch takes its state from the permission when the screen is created, so the grant
        // needs a fresh screen.
        settings = SignedIn.open("SettingsActivity")
        val granted = screen().findPreference<SwitchPreferenceCompat>(settings.getString(R.string.key_notifications))!!
        assertTrue(granted.isChecked)
        // On: a notification on the app's channel; off: the app's system settings, where the
        // permission is withdrawn.
        granted.callChangeListener(true)
        val posted = shadowOf(settings.getSystemService(NotificationManager::class.java)).allNotifications
        // single() also asserts that exactly one notification was posted.
        assertEquals("northwind academy", posted.single().channelId)
        granted.callChangeListener(false)
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.action)
        assertEquals("package:" + settings.packageName, next.dataString)
    }

    @Test
    fun thePasswordItemIsHiddenWhenTheInstituteLogsInByOtp() {
        assertTrue(screen().findPreference<Preference>(settings.getString(R.string.txt_update_password))!!.isVisible)
        // Changes the details the server returns for the company stored under key 1.
        server.data.companies.getValue(1).data = server.data.companies.getValue(1).data.copy(isOTPLoginEnabled = "1")
        // The item follows the company details stored at the settings' start.
        settings = SignedIn.open("SettingsActivity")
        // The first reopen fetches and stores the changed details; this waits until the stored
        // JSON carries the new flag.
        waitFor { TinyDB(settings).getString("company_details").contains("\"isOTPLoginEnabled\":\"1\"") }
        // Only a screen opened after that store reads the new flag.
        settings = SignedIn.open("SettingsActivity")
        assertFalse(screen().findPreference<Preference>(settings.getString(R.string.txt_update_password))!!.isVisible)
    }

    @Test
    fun logoutEndsTheSessionAndReturnsToTheStart() {
        tap(R.string.key_log_out)
        confirm()
        // Waits until the logout has finished the screen; only then are the server and the stored
        // flags checked.
        waitFor { settings.isFinishing }
        // Removing the only session leaves the server's sessions empty.
        assertTrue(server.data.sessions.isEmpty())
        assertFalse(TinyDB(settings).getBoolean("is_logged_in"))
        // Read from the application's shadow and waited for, since the start may come after the
        // finish.
        val start = waitFor { shadowOf(SignedIn.app).nextStartedActivity }
        assertEquals(SplashActivityName, start.component?.className)
        // The start routes the signed-out user, onboarding seen, to the login screen.
        assertEquals("LoginActivity", StartApp.awaitNextActivity(StartApp.open(start))?.component?.className?.substringAfterLast('.'))
    }

    @Test
    fun cancellingTheLogoutKeepsTheSession() {
        tap(R.string.key_log_out)
        // The negative button closes the dialog without logging out.
        SignedIn.shownDialog()!!.findViewById<TextView>(R.id.textViewNegative).performClick()
        StartApp.idle()
        assertFalse(settings.isFinishing)
        // The one session left is the one SignedIn.start created.
        assertEquals(1, server.data.sessions.size)
    }

    @Test
    fun aDeletedAccountCanNotLogInAgain() {
        // Read first, because me looks up the candidate list again on each access, and after the
        // deletion that list no longer holds this candidate.
        val mobile = me.mobile
        tap(R.string.key_delete_account)
        confirm()
        waitFor { settings.isFinishing }
        // The server's lookup by key 1 and this mobile finds no candidate anymore.
        assertNull(server.data.find(1, mobile))
        assertTrue(server.data.sessions.isEmpty())
        assertFalse(TinyDB(settings).getBoolean("is_logged_in"))
        assertEquals(SplashActivityName, waitFor { shadowOf(SignedIn.app).nextStartedActivity }.component?.className)
    }

    private companion object {
        /**
         * Compared with component class names, which are fully qualified.
         */
        const val UpdatePassActivityName = "com.zendeno.coreapp.activities.UpdatePassActivity"
        const val SplashActivityName = "com.zendeno.coreapp.activities.SplashActivity"
    }
}
