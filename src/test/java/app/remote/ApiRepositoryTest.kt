/*
 * Runs the app's API repository against a local stub server under Robolectric. The OkHttp client,
 * session, Retrofit and API service are built by the same providers the app uses, so each call
 * takes the app's own request path. setUp starts the server before building that chain, and
 * tearDown stops it after each test. Each repository call returns a flow, and the tests read only
 * its first Resource with first().
 */
package app.remote

import app.di2.ApiServiceProvider
import app.di2.OkHttpClientProvider
import app.di2.RetrofitProvider
import app.di2.SessionProvider
import app.di2.TinyDbProvider
import com.zendeno.coreapp.data.remote.model.candidateLogin.LoginRequest
import com.zendeno.coreapp.data.remote.model.update.UpdateRequestData
import config.AppConfigManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** The start's and the login's calls, built by the app's providers, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ApiRepositoryTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server object.
     */
    private val server = StubServer()
    private lateinit var repository: ApiRepository

    @Before
    fun setUp() {
        server.start()
        val app = RuntimeEnvironment.getApplication()
        // The client's session is built over the test Application's TinyDB store.
        val client = OkHttpClientProvider.provideOkHttpClient(SessionProvider.provideSession(app, TinyDbProvider.provideTinyDb(app)))
        repository = ApiRepository(ApiServiceProvider.provideApiService(RetrofitProvider.provideRetrofit(client)))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun configurationComesFromTheServerAsJsonAndAsForm() = runBlocking {
        val request = UpdateRequestData(AppConfigManager.getBasicConfig()?.companyId)
        // If the first emission is not a Success, the cast throws, and that fails the test.
        val json = (repository.getConfigData(request).first() as Resource.Success).data
        assertEquals(200, json.code)
        assertEquals("0", json.data?.companyData?.isOTPLoginEnabled)
        assertEquals("home", json.data?.appConfig?.appSections?.first()?.layout)
        // This sends the same request through configData and compares the company data in its body
        // with the JSON call's. body()!! fails the test if the body is empty.
        val form = configData(repository, request).body()!!
        assertEquals(json.data?.companyData, form.data?.companyData)
    }

    @Test
    fun aKnownUserLogsInAndAWrongPasswordGetsTheServersError() = runBlocking {
        val request = LoginRequest(username = "9876543210", password = "secret123", loginVia = 1, companyId = "1")
        val login = (repository.doCallLogin(request).first() as Resource.Success).data
        assertEquals(200, login.code)
        assertEquals("101", login.data?.candidateId)
        // The returned auth token must be a key in the server's session map, which shows the login
        // opened a session there.
        assertTrue(server.data.sessions.containsKey(login.data?.authToken))

        // A wrong password still arrives as a Success. The server's refusal comes back as code
        // 5002, a message and null data, not as Resource.Error.
        val wrong = (repository.doCallLogin(request.copy(password = "nope")).first() as Resource.Success).data
        assertEquals(5002, wrong.code)
        assertEquals("Incorrect password", wrong.message)
        assertEquals(null, wrong.data)
    }

    @Test
    fun aServerThatCannotBeReachedGivesAnErrorResource() = runBlocking {
        // Stopping the server first makes the connection fail, which must surface as
        // Resource.Error with a message. tearDown then calls stop a second time.
        server.stop()
        val result = repository.doCallLogin(LoginRequest(username = "9876543210", password = "secret123")).first()
        assertTrue(result is Resource.Error && result.errorMessage != null)
    }
}
