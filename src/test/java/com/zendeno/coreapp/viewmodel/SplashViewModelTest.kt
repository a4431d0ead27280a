/*
 * Gets SplashViewModel from an activity Robolectric builds, asks for a company's configuration and
 * checks what that leaves in AppConfigManager and TinyDB. fetchConfig builds a fresh activity and
 * view model for each call. It then polls configLiveData, calling StartApp.idle between reads,
 * until a value other than Loading arrives or WAIT_MS passes. One test asks for the company id
 * that the basic configuration names and reads the stored values back. The other asks for company
 * 99 and checks that nothing was stored.
 */
package com.zendeno.coreapp.viewmodel

import analytics.TinyDB
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.zendeno.coreapp.activities.ui.freePdf.BaseActivity
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import com.zendeno.coreapp.data.remote.model.update.CompanyData
import config.AppConfigManager
import network.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StartApp
import stubs.server.StubServer

/** The start's configuration call, through the view model the Hilt component builds, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    /** A screen on a Hilt base that compiles (the splash joins the build with GenericUtils). */
    class HostActivity : BaseActivity()

    private val server = StubServer()
    /**
     * Reads back the keys the view model writes, app_config and company_details.
     */
    private val tinyDB = TinyDB(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() = server.stop()

    /** The server's answer to the view model's configuration call, once it has come. */
    private fun fetchConfig(companyId: Int?): BaseResponse<*> {
        val viewModel = ViewModelProvider(Robolectric.buildActivity(HostActivity::class.java).setup().get())[SplashViewModel::class.java]
        viewModel.fetchConfig(CommonRequest(companyId))
        val end = System.currentTimeMillis() + com.zendeno.coreapp.WAIT_MS
        // A null value counts as Loading, so the loop keeps waiting until the first value is
        // posted.
        while ((viewModel.configLiveData.value ?: Resource.Loading) == Resource.Loading && System.currentTimeMillis() < end) {
            StartApp.idle()
            Thread.sleep(20)
        }
        return (viewModel.configLiveData.value as Resource.Success).data
    }

    @Test
    fun theConfigurationIsStoredForTheRestOfTheApp() {
        // The stored appConfig is compared by equals with a fresh parse of the app_config string.
        // The OTP login flag is read from the saved company details.
        assertEquals(200, fetchConfig(AppConfigManager.basicConfig()?.companyId).code)
        assertEquals("Learn anywhere", AppConfigManager.appConfig?.onboarding?.first()?.headingText)
        assertEquals(AppConfigManager.appConfig, Gson().fromJson(tinyDB.getString("app_config"), AppConfig::class.java))
        assertEquals("0", Gson().fromJson(tinyDB.getString("company_details"), CompanyData::class.java).isOTPLoginEnabled)
    }

    @Test
    fun aRefusedConfigurationStoresNothing() {
        // Company 99 is answered with 5001. Afterwards appConfig stays null and company_details
        // reads back empty.
        assertEquals(5001, fetchConfig(99).code)
        assertNull(AppConfigManager.appConfig)
        assertEquals("", tinyDB.getString("company_details"))
    }
}
