/*
 * Checks that ThemeColors takes its colours from the configuration held in AppConfigManager, and
 * falls back to the app's colour resources when no configuration is held or a value does not
 * parse. Each test sets that shared static configuration, either directly or through saveConfig,
 * and the After hook clears it.
 */
package analytics

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import config.AppConfigManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The screens paint with the colours the server's configuration sets, else with the app's own. */
@RunWith(RobolectricTestRunner::class)
class ThemeColorsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun forgetConfig() {
        // Resetting to null brings back the resource fallback for whichever test runs next.
        AppConfigManager.appConfig = null
    }

    @Test
    fun aSavedServerConfigurationColoursTheToolbar() {
        val json = """{"uiConfiguration":{"colorPrimary":"#112233","toolbarTitleColor":"#FFEE00","textColor":"#445566"}}"""
        AppConfigManager.saveConfig(JsonHelper.fromJson2(json, AppConfig::class.java)!!)
        val toolbar = Toolbar(app)
        val title = TextView(app)

        ThemeColors.styleToolbar(toolbar, title, null)

        // No toolbarColor is set, so the bar takes the server's primary colour.
        assertEquals(Color.parseColor("#112233"), (toolbar.background as ColorDrawable).color)
        assertEquals(Color.parseColor("#FFEE00"), title.currentTextColor)
        // After the save, ThemeColors.textColor reads back the configuration's textColor, #445566,
        // as well as the toolbar colours.
        assertEquals(Color.parseColor("#445566"), ThemeColors.textColor)
    }

    @Test
    fun withoutAUsableServerColourTheResourceColourShows() {
        // "blue-ish" cannot be parsed as a colour, so primaryColor falls back to the resource
        // instead of failing.
        AppConfigManager.appConfig = JsonHelper.fromJson2("""{"uiConfiguration":{"colorPrimary":"blue-ish"}}""", AppConfig::class.java)
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimary), ThemeColors.primaryColor())

        // With no configuration at all, the accent and text colours come from the colorAccent and
        // black resources.
        AppConfigManager.appConfig = null
        assertEquals(ContextCompat.getColor(app, R.color.colorAccent), ThemeColors.accentColor())
        assertEquals(ContextCompat.getColor(app, R.color.black), ThemeColors.getTextColor())
    }
}
