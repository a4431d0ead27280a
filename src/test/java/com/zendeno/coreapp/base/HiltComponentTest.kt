package com.zendeno.coreapp.base

import androidx.lifecycle.ViewModelProvider
import analytics.TinyDB
import androidx.fragment.app.FragmentActivity
import app.course.BannersLayoutFragment
import app.hilt.fragment.PlaceholderFragment
import com.zendeno.coreapp.activities.SignedIn
import com.zendeno.coreapp.viewmodel.BannersViewModel
import com.zendeno.coreapp.activities.ui.freePdf.BaseActivity
import com.zendeno.coreapp.viewmodel.EbookViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StartApp
import stubs.server.StubServer

/**
 * The application's component and its subcomponents as the app's screens reach them: through the
 * Hilt bases and Hilt's own runtime (component managers, view-model factory).
 */
@RunWith(RobolectricTestRunner::class)
class HiltComponentTest {
    /** A screen on the free-PDF activities' Hilt base. */
    class HostActivity : BaseActivity()

    private fun start() = Robolectric.buildActivity(HostActivity::class.java).setup().get()

    @Test
    fun applicationStartsWithItsComponent() {
        val app = RuntimeEnvironment.getApplication() as ZendenoApplication
        assertTrue(app.generatedComponent() is ZendenoApplication_HiltComponents.SingletonC)
        val activity = start()
        assertTrue(activity.generatedComponent() is ZendenoApplication_HiltComponents.ActivityC)
    }

    @Test
    fun viewModelComesFromItsFactoryWithTheSingletonStore() {
        val first = start()
        val viewModel = ViewModelProvider(first)[EbookViewModel::class.java]
        assertSame(viewModel, ViewModelProvider(first)[EbookViewModel::class.java])
        // Another screen gets its own view model, built on the same @Singleton TinyDB.
        val other = ViewModelProvider(start())[EbookViewModel::class.java]
        assertNotSame(viewModel, other)
        assertSame(viewModel.tinyDB, other.tinyDB)
    }

    @Test
    fun fragmentIsInjectedThroughItsActivitysComponent() {
        val activity = start()
        val fragment = PlaceholderFragment.create()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue(fragment.injected)
        assertTrue(fragment.generatedComponent() is ZendenoApplication_HiltComponents.FragmentC)
        // Its context wraps the host's for the fragment's component.
        assertEquals(activity, FragmentComponentManager.findActivity(fragment.requireContext()))
        // Its view models share the app's stores with the activity's.
        assertSame(
            ViewModelProvider(activity)[EbookViewModel::class.java].tinyDB,
            ViewModelProvider(fragment)[EbookViewModel::class.java].tinyDB
        )
    }

    @Test
    fun theHomeAndItsBannersFragmentAreFilledFromTheComponent() {
        val server = SignedIn.start(StubServer())
        try {
            TinyDB(SignedIn.app).putString("selectedCourseId", "1")
            val home = StartApp.open(StartApp.awaitNextActivity(StartApp.launch())!!) as FragmentActivity
            assertTrue((home as GeneratedComponentManager<*>).generatedComponent() is ZendenoApplication_HiltComponents.ActivityC)
            val banners = SignedIn.waitFor { home.supportFragmentManager.fragments.filterIsInstance<BannersLayoutFragment>().firstOrNull() }
            // Its @Inject TinyDB is the component's singleton, the one its view model (from BannersViewModelFactory) holds.
            val viewModel = ViewModelProvider(banners)[BannersViewModel::class.java]
            assertSame(banners.bannersViewModel, viewModel)
            assertSame(banners.tinyDB, viewModel.tinyDB)
            assertSame(banners.tinyDB, ViewModelProvider(home)[EbookViewModel::class.java].tinyDB)
        } finally {
            server.stop()
        }
    }
}
