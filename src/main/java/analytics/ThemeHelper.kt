package analytics

import android.app.Activity

/**
 * Applies the app's theme colours to an activity's window (see ThemeColors.applyTheme).
 */
object ThemeHelper {
    fun apply(activity: Activity) = ThemeColors.applyTheme(activity)
}
