/*
 * Launches the app's entry screen against a StubServer and checks which screen it routes to. The
 * route depends on flags written to TinyDB before launch and on the company configuration the
 * server returns. launchAndRoute holds the shared steps: launch, check the only visible text, wait
 * for the next activity, and require the entry screen to finish.
 */
package com.zendeno.coreapp.activities

import analytics.TinyDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StartApp
import stubs.server.StubServer

/** Job 1: the app started from its launcher asks the stub server for its configuration and routes on. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val server = StubServer()
    /**
     * Bound to the application, so values put here before a launch are in place when the app
     * starts.
     */
    private val tinyDB = TinyDB(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun launchAndRoute(): String? {
        val splash = StartApp.launch()
        assertEquals(listOf("Zendeno"), StartApp.visibleTexts(splash))
        val next = StartApp.awaitNextActivity(splash)
        assertTrue(splash.isFinishing)
        // Returns the simple class name, or null when no activity followed.
        return next?.component?.className?.substringAfterLast('.')
    }

    @Test
    fun aNewUserIsShownTheOnboarding() {
        assertEquals("OnBoardingActivity", launchAndRoute())
    }

    @Test
    fun aSignedInUserWithACourseLandsOnHome() {
        tinyDB.putBoolean("is_logged_in", true)
        tinyDB.putString("selectedCourseId", "3")
        assertEquals("HomeActivity", launchAndRoute())
    }

    @Test
    fun theCompanysOtpSwitchPicksTheLoginScreen() {
        tinyDB.putBoolean("is_boarding_done", true)
        server.data.companies.getValue(1).data = server.data.companies.getValue(1).data.copy(isOTPLoginEnabled = "2")
        assertEquals("OtpActivity", launchAndRoute())
    }

    @Test
    fun withoutTheServerTheStoredConfigurationRoutes() {
        // The first launch, made while the server is up, stores its configuration for the second.
        launchAndRoute()
        server.stop()
        tinyDB.putBoolean("is_boarding_done", true)
        // With onboarding done and the server stopped, the stored configuration routes to login.
        assertEquals("LoginActivity", launchAndRoute())
    }
}
