/*
 * Drives the account screens of UpdatePassActivity against a fresh StubServer per test and checks
 * both what the screens show and what the server's stored account holds afterwards. Most tests
 * open a screen by its "type" extra, but the profile editor is reached through SettingsActivity's
 * update button. Each test types into fields, clicks, and uses waitFor to poll until the
 * asynchronous result shows, then reads the server's data through me. The email tests share
 * askCode, which leads to the code dialog, and read the issued code straight from
 * server.data.otps. setUp must run before any screen opens, and tearDown stops the server.
 */
package com.zendeno.coreapp.activities

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.SignedIn.view
import com.zendeno.coreapp.activities.SignedIn.waitFor
import com.zendeno.coreapp.data.remote.model.cart.PaymentReceiptItem
import com.zendeno.coreapp.tapToPick
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.AccountArea
import stubs.server.StartApp
import stubs.server.StubServer
import java.time.Duration

/** UpdatePassActivity's account screens (jobs 47-50): profile and email, password, receipts, how to use. */
@RunWith(RobolectricTestRunner::class)
class UpdatePassActivityTest {
    private val server = StubServer()
    /**
     * A getter, so it is read afresh on every access and assertions made after a request see the
     * server's current first candidate; the test that adds an account appends it, so this one
     * stays first.
     */
    private val me get() = server.data.candidates.first()

    @Before
    fun setUp() {
        SignedIn.start(server)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The "type" extra picks which of UpdatePassActivity's screens is shown, such as
     * "updatePassword" or "paymentReceipt" in the tests below.
     */
    private fun open(type: String) = SignedIn.open("UpdatePassActivity") { putExtra("type", type) }

    /**
     * Replaces the whole text of the EditText under the id on this activity.
     */
    private fun Activity.type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** The profile editor, opened from settings once they have the server's profile. */
    private fun profileEditor(): Activity {
        // The cast fails the test at once if the opened screen is not SettingsActivity, and gives
        // access to its splashViewModel below.
        val settings = SignedIn.open("SettingsActivity") as SettingsActivity
        // Settings asks for the profile twice (onCreate and onResume) and each answer stores the account's email under
        // TinyDB "email", which the editor's code check reads: both calls end before the editor opens.
        waitFor { settings.splashViewModel.viewModelScope.coroutineContext.job.children.none() &&
            settings.view<TextView>(R.id.nameText).text == "Asha Verma" }
        settings.view<View>(R.id.buttonUpdateProfile).performClick()
        // The click only records the editor's intent on the settings shadow; the recorded intent
        // is handed to StartApp.open, which returns the activity the tests drive.
        return StartApp.open(shadowOf(settings).nextStartedActivity)
    }

    /** Types a new email and asks for its code: the dialog that takes the code. */
    private fun askCode(editor: Activity, email: String) = editor.run {
        type(R.id.textInputEmail, email)
        view<View>(R.id.buttonVerifyEmail).performClick()
        // Only a shown dialog that holds an otpView counts, so any other dialog is passed over;
        // askCode returns what waitFor returns, the dialog itself.
        waitFor { SignedIn.shownDialog()?.takeIf { it.findViewById<View>(R.id.otpView) != null } }
    }

    @Test
    fun aUserEditsTheProfileAndConfirmsANewEmailWithTheServersCode() {
        val editor = profileEditor()
        assertEquals("Asha Verma", editor.view<EditText>(R.id.textInputName).text.toString())
        assertEquals(View.VISIBLE, editor.view<View>(R.id.viewEmailVerified).visibility)
        val dialog = askCode(editor, "asha.verma@example.com")
        assertEquals("asha.verma@example.com", dialog.findViewById<TextView>(R.id.textViewEmail).text)
        // The code comes from the server's own record of the OTP it issued for the address, so the
        // test needs no fixed value.
        dialog.findViewById<EditText>(R.id.otpView).setText(server.data.otps.getValue("asha.verma@example.com").code)
        dialog.findViewById<View>(R.id.buttonSubmit).performClick()
        // The dialog closing is the sign that the server accepted the code; only then is the
        // stored email checked.
        waitFor { !dialog.isShowing }
        assertEquals("asha.verma@example.com", me.email)
        assertEquals(View.VISIBLE, editor.view<View>(R.id.viewEmailVerified).visibility)

        editor.type(R.id.textInputName, "Asha R. Verma")
        editor.type(R.id.textInputCity, "Gurugram")
        // The entries tapToPick reports must equal the server's state names in order, and the
        // picked state is the one the save below sends.
        assertEquals(server.data.states.map { it.state }, editor.view<AutoCompleteTextView>(R.id.autoCompleteState).tapToPick("Karnataka"))
        editor.view<View>(R.id.buttonSubmit).performClick()
        // The editor finishes itself only after a successful save, so the toast and the server's
        // record are checked after that.
        waitFor { editor.isFinishing }
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast())
        assertEquals("Asha R. Verma", me.name)
        assertEquals("Gurugram", me.city)
        assertEquals("Karnataka", me.state)
    }

    @Test
    fun resendAsksForANewCodeOnceItsCountdownEnds() {
        val dialog = askCode(profileEditor(), "asha.verma@example.com")
        val first = server.data.otps.getValue("asha.verma@example.com")
        val resend = dialog.findViewById<View>(R.id.textViewResendOtpAgain)
        assertEquals(View.GONE, resend.visibility)
        // Moves the main looper's clock sixty seconds ahead at once, enough for the resend
        // countdown to end, without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(View.VISIBLE, resend.visibility)
        resend.performClick()
        // A dialog other than the first must appear, and the stored OTP for the address must be a
        // different object, showing that the server issued a new one.
        waitFor { SignedIn.shownDialog()?.takeIf { it !== dialog && it.findViewById<View>(R.id.otpView) != null } }
        assertNotSame(first, server.data.otps.getValue("asha.verma@example.com"))
    }

    @Test
    fun aWrongCodeLeavesTheEmailAndTheDialog() {
        val dialog = askCode(profileEditor(), "asha.verma@example.com")
        val code = server.data.otps.getValue("asha.verma@example.com").code
        // Sends a code sure to differ from the real one: if the issued code is 111111 it sends
        // 222222, otherwise 111111.
        dialog.findViewById<EditText>(R.id.otpView).setText(if (code == "111111") "222222" else "111111")
        dialog.findViewById<View>(R.id.buttonSubmit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "The OTP is not correct" }
        assertTrue(dialog.isShowing)
        // The stored email is still the account's starting address.
        assertEquals("asha@example.com", me.email)
    }

    @Test
    fun anEmailOfAnotherAccountGetsNoCode() {
        // copy keeps the first account's other fields and changes the id, email, mobile and
        // username, so only the email matters to the check.
        server.data.candidates += me.copy(candidateId = "102", email = "ravi@example.com", mobile = "9876500000", username = "9876500000")
        val editor = profileEditor()
        editor.type(R.id.textInputEmail, "ravi@example.com")
        editor.view<View>(R.id.buttonVerifyEmail).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "This email is already registered" }
        // No OTP entry for that address shows that the server refused before issuing any code.
        assertFalse(server.data.otps.containsKey("ravi@example.com"))
    }

    @Test
    fun aUserChangesThePasswordAndTheOldOneStopsWorking() {
        val screen = open("updatePassword")
        screen.type(R.id.textInputOldPassword, "secret123")
        screen.type(R.id.textInputNewPassword, "newpass77")
        screen.type(R.id.textInputConfirmPassword, "newpass77")
        screen.view<View>(R.id.buttonSubmit).performClick()
        waitFor { screen.isFinishing }
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast())
        assertEquals("newpass77", me.password)
    }

    @Test
    fun aWrongCurrentPasswordIsRefused() {
        val screen = open("updatePassword")
        screen.type(R.id.textInputOldPassword, "guess")
        screen.type(R.id.textInputNewPassword, "newpass77")
        screen.type(R.id.textInputConfirmPassword, "newpass77")
        screen.view<View>(R.id.buttonSubmit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "The current password is not correct" }
        // A refused change leaves the screen open, unlike a successful one.
        assertFalse(screen.isFinishing)
        assertEquals("secret123", me.password)
    }

    @Test
    fun theFormChecksItsFieldsBeforeSending() {
        val screen = open("updatePassword")
        screen.type(R.id.textInputNewPassword, "short")
        screen.type(R.id.textInputConfirmPassword, "other")
        screen.view<View>(R.id.buttonSubmit).performClick()
        // A single idle, not a wait: the field errors are expected without any answer from the
        // server.
        StartApp.idle()
        // Three errors at once: the old password empty, the new one "short" refused, and "other"
        // not matching it.
        assertEquals(screen.getString(R.string.error_password_empty), screen.view<TextInputLayout>(R.id.textInputLayoutOldPassword).error)
        assertEquals(screen.getString(R.string.txt_error_password), screen.view<TextInputLayout>(R.id.textInputLayoutNewPassword).error)
        assertEquals(screen.getString(R.string.error_password_mismatch), screen.view<TextInputLayout>(R.id.textInputLayoutConfirmPassword).error)
        assertFalse(screen.isFinishing)
        assertEquals("secret123", me.password)
    }

    @Test
    fun aUserSeesTheirReceipts() {
        // Only test code records a paid order (the billing stand-in reports none).
        server.areas.filterIsInstance<AccountArea>().single().payments[me.candidateId] = mutableListOf(
            PaymentReceiptItem("ORD-1", "SSC Maths course", "499", "pay_1", "2026-01-05 10:00:00"),
            PaymentReceiptItem("ORD-2", "Banking test series", "199", "pay_2", "2026-02-01 09:30:00"))
        val screen = open("paymentReceipt")
        // takeIf gives null until the adapter holds both stored payments, so waitFor keeps polling
        // through a partial or empty list.
        val list = waitFor { screen.view<ListView>(R.id.listPayments).takeIf { it.adapter?.count == 2 } }
        // The later payment, ORD-2, is at position 0; the item line joins title and price with a
        // dash and a rupee sign.
        assertEquals("Banking test series — ₹199", (list.adapter.getItem(0) as Map<*, *>)["item"])
        // The details line joins date, order id and payment id with middle dots.
        assertEquals("2026-01-05 10:00:00 · ORD-1 · payment pay_1", (list.adapter.getItem(1) as Map<*, *>)["details"])
        assertEquals(View.GONE, screen.view<View>(R.id.textNoPayments).visibility)
    }

    @Test
    fun noPaymentsSaysSo() {
        val screen = open("paymentReceipt")
        // With no payment recorded for the account, the test passes once the empty-state text
        // becomes visible.
        waitFor { screen.view<View>(R.id.textNoPayments).visibility == View.VISIBLE }
    }

    @Test
    fun howToUseListsTheInstitutesEntries() {
        val screen = open("use INSTITUTE")
        val list = waitFor { screen.view<RecyclerView>(R.id.recyclerView).takeIf { it.adapter?.itemCount == 2 } }
        // Measures and lays out the list by hand at 1080 by 1920, so its rows exist as views
        // before visibleTexts reads them.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertTrue(StartApp.visibleTexts(screen).containsAll(listOf("How to use", "How do I buy a course?", "How do I download a lecture?")))
    }
}
