/*
 * Runs the login flows from the app's launcher against the stub server. setUp marks onboarding as
 * done so the start goes straight to a login screen. loginScreen sets the company's
 * isOTPLoginEnabled switch before launch, which picks that screen: "0" password, "1" phone and
 * code, "2" tabs. Tests type and click through small helpers, name the next screen with next(),
 * and check what login left in TinyDB, AppConstants and the server's sessions. Valid codes are
 * always taken from the server's own otps map.
 */
package com.zendeno.coreapp.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import analytics.AppConstants
import analytics.TinyDB
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.tapToPick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StartApp
import stubs.server.StubServer
import java.time.Duration

/**
 * Jobs 3-6 from the app's launcher, on the login screen it routes a new user to (by the institute's
 * OTP switch), against the stub server: password login, OTP login, a new number's registration, a
 * password reset; a wrong password or code is refused.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val server = StubServer()
    private val tinyDB = TinyDB(RuntimeEnvironment.getApplication())
    /**
     * A getter, so each use reads company 1 afresh; assigning its data swaps in a changed copy.
     */
    private val company get() = server.data.companies.getValue(1)

    @Before
    fun setUp() {
        server.start()
        // Without this flag the start would show the onboarding slides first.
        tinyDB.putBoolean("is_boarding_done", true)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun job3_aUserLogsInWithAPasswordAndGoesOnToChooseACourse() {
        val login = loginScreen("0")
        assertEquals("LoginActivity", login.javaClass.simpleName)
        login.type(R.id.textInputUsername, "9876543210")
        login.type(R.id.textInputPassword, "secret123")
        login.click(R.id.buttonLogin)
        assertEquals("CourseSelectionActivity", next(login))
        assertTrue(tinyDB.getBoolean("is_logged_in"))
        assertEquals("101", tinyDB.getString("candidate_id"))
        // The app's token must be the one session the server created; single fails on none or
        // several.
        assertEquals(server.data.sessions.keys.single(), AppConstants.bearerToken)
        // After login the value under "user password" must be empty, so the password is not kept
        // there.
        assertEquals("", tinyDB.getString("user password"))
    }

    @Test
    fun job4_aUserLogsInWithTheCodeTheServerSent() {
        val code = codeScreen("1", "9876543210")
        assertEquals("Enter the OTP sent to 9876543210", code.findViewById<TextView>(R.id.textViewPhoneNumber).text.toString())
        // The code the server last sent to this number.
        code.type(R.id.otpView, server.data.otps.getValue("9876543210").code)
        code.click(R.id.buttonVerify)
        assertEquals("CourseSelectionActivity", next(code))
        assertEquals("9876543210", tinyDB.getString("phone_number"))
    }

    @Test
    fun job5_aNewNumberRegistersWithItsStateAndIsLoggedIn() {
        // This number has no candidate yet, so after the code the app goes on to registration with
        // the number filled in.
        val code = codeScreen("1", "9123456780")
        code.type(R.id.otpView, server.data.otps.getValue("9123456780").code)
        code.click(R.id.buttonVerify)
        val register = StartApp.open(StartApp.awaitNextActivity(code)!!)
        assertEquals("9123456780", register.findViewById<TextView>(R.id.textInputPhone).text.toString())
        register.type(R.id.textInputName, "Ravi Kumar")
        register.type(R.id.textInputEmail, "ravi@example.com")
        val state = register.findViewById<AutoCompleteTextView>(R.id.textInputState)
        // States load from the server; the test waits until the dropdown has one entry per stub
        // state.
        awaitUntil { state.adapter?.count == server.data.states.size }
        register.click(R.id.buttonRegister)
        // takeIf gives null while the error is hidden, and null.toString() is "null", so the
        // assertion also fails when no error shows.
        assertEquals("Please select your state", register.findViewById<TextView>(R.id.errortext).takeIf { it.isShown }?.text.toString())
        // tapToPick returns the options offered and picks Karnataka; they must be the server's
        // states in order.
        assertEquals(server.data.states.map { it.state }, state.tapToPick("Karnataka"))
        register.type(R.id.textInputCity, "Bengaluru")
        register.type(R.id.textInputPassword, "ravi1234")
        // A registration the server does not answer says so.
        server.stop()
        // Clears earlier toasts so that only one from this failed request can end the wait.
        ShadowToast.reset()
        register.click(R.id.buttonRegister)
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        // With the server back, the same form is sent again and must now succeed.
        server.start()
        register.click(R.id.buttonRegister)

        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Karnataka", server.data.candidates.last().state)
        // Runs tasks posted up to 3 seconds ahead on the main looper, so a step that is delayed
        // after the success dialog can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("CourseSelectionActivity", next(register))
        assertEquals("Ravi Kumar", tinyDB.getString("name"))
    }

    @Test
    fun job6_aUserResetsAForgottenPasswordAndLogsInWithTheNewOne() {
        val login = loginScreen("0")
        login.type(R.id.textInputUsername, "9876543210")
        // No number is typed on the forgot screen; the code it gets sent is the one for the number
        // typed here.
        login.click(R.id.textForgotPassword)
        val forgot = StartApp.open(StartApp.awaitNextActivity(login)!!)
        forgot.click(R.id.buttonSendOtp)
        awaitUntil { forgot.findViewById<View>(R.id.layoutReset).visibility == View.VISIBLE }
        forgot.type(R.id.otpView, server.data.otps.getValue("9876543210").code)
        forgot.type(R.id.textInputPassword, "fresh-start")
        forgot.click(R.id.buttonReset)
        // The forgot screen finishes after a successful reset.
        awaitUntil { forgot.isFinishing }
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast())

        // The first login screen is still alive, and logging in there with the new password must
        // succeed.
        login.type(R.id.textInputPassword, "fresh-start")
        login.click(R.id.buttonLogin)
        assertEquals("CourseSelectionActivity", next(login))
    }

    @Test
    fun aWrongPasswordOrCodeIsRefusedWithTheServersMessage() {
        val login = loginScreen("0")
        login.type(R.id.textInputUsername, "9876543210")
        login.type(R.id.textInputPassword, "not-it")
        login.click(R.id.buttonLogin)
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Incorrect password" }

        // Switch "2" routes to GenerateOTPActivity, which serves as the code screen here.
        val code = codeScreen("2", "9876543210")
        assertEquals("GenerateOTPActivity", code.javaClass.simpleName)
        code.type(R.id.otpView, "000000")
        code.click(R.id.buttonVerify)
        awaitUntil { ShadowToast.getTextOfLatestToast() == "The OTP is not correct" }
        // Neither refused attempt may start another screen.
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(shadowOf(code).nextStartedActivity)
        assertFalse(tinyDB.getBoolean("is_logged_in"))
    }

    @Test
    fun theLoginAndRegisterScreensRecreatedByTheSystemStillWork() {
        company.data = company.data.copy(isOTPLoginEnabled = "2")
        // The screen is recreated at once after setup; its two tabs and the policy link must still
        // work.
        val tabs = recreated(StartApp.awaitNextActivity(StartApp.launch())!!)
        assertEquals(2, tabs.findViewById<TabLayout>(R.id.tabLayout).tabCount)
        tabs.click(R.id.termsOfUse)
        awaitUntil { (tabs as FragmentActivity).supportFragmentManager.findFragmentByTag("policy") != null }

        // RegisterActivity is opened directly with only the number in a CourseParams.
        val register = recreated(Intent().setClassName(tabs, "$PACKAGE.RegisterActivity").putExtra("register", CourseParams(userNumber = "9123456780")))
        assertEquals(register.getString(R.string.title_register), register.findViewById<TextView>(R.id.textViewHeaderText).text.toString())
        register.click(R.id.buttonBack)
        assertTrue(register.isFinishing)
    }

    @Suppress("UNCHECKED_CAST")
    private fun recreated(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().recreate().get()

    /** The login screen the start routes a new user to, by the institute's OTP switch ("1" phone and code, "2" tabs). */
    private fun loginScreen(otpSwitch: String): Activity {
        // Set before launch, so the start reads the new switch when it loads the company's data.
        company.data = company.data.copy(isOTPLoginEnabled = otpSwitch)
        return StartApp.open(StartApp.awaitNextActivity(StartApp.launch())!!)
    }

    /** The code screen that the login screen opens once the server has sent the number its code. */
    private fun codeScreen(otpSwitch: String, mobile: String): Activity {
        val phone = loginScreen(otpSwitch)
        phone.type(R.id.textInputPhone, mobile)
        phone.click(R.id.buttonGetOtp)
        val intent = StartApp.awaitNextActivity(phone)
        // The login screen must open the code screen with type "otp".
        assertEquals("otp", intent?.getStringExtra("type"))
        return StartApp.open(intent!!)
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Simple class name of the next screen, or null if none was started in time.
     */
    private fun next(activity: Activity) = StartApp.awaitNextActivity(activity)?.component?.className?.substringAfterLast('.')

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    private fun awaitUntil(condition: () -> Boolean) {
        // Calls the shared helper by its full name, since this one has the same name, and turns a
        // timeout into a failure.
        if (!com.zendeno.coreapp.awaitUntil(condition = condition)) throw AssertionError("timed out")
    }

    companion object {
        /**
         * Package prefix for starting screens by class name.
         */
        const val PACKAGE = "com.zendeno.coreapp.activities"
    }
}
