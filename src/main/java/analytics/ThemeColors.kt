/*
 * Resolves the app's colours from the UI configuration that AppConfigManager holds, falling back
 * to colour resources. It also paints views, toolbars, buttons, activity windows and dialogs with
 * them. Every colour passes through parse and res, and nothing is cached, so each helper uses the
 * values current when it runs. The alias functions and properties delegate to a small set of
 * colour accessors, or to tintView, styleToolbar, fill, outline, applyTheme and styleDialog.
 * Changing one of those changes every alias built on it.
 */
package analytics

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.google.android.material.button.MaterialButton
import com.zendeno.coreapp.R
import com.zendeno.coreapp.base.ZendenoApplication
import config.AppConfigManager

/**
 * The app's colours. Each comes from the server's configuration (appConfig.uiConfiguration) where
 * it sets a colour that parses, else from the colour resources; they are read on every call, so a
 * newly saved configuration shows on the next bind. Several names stand for one colour, as the
 * screens call them. The helpers below paint views, toolbars, buttons and windows with them.
 */
object ThemeColors {
    /**
     * Wraps the two PorterDuff modes the tint helpers accept; tintView and tintDrawable unwrap
     * them through mode.
     */
    enum class TintMode(val mode: PorterDuff.Mode) {
        SRC_ATOP(PorterDuff.Mode.SRC_ATOP),
        SRC_IN(PorterDuff.Mode.SRC_IN)
    }

    /**
     * This is a getter, not a stored value, so each call sees the configuration loaded at that
     * moment. A null value, meaning no configuration, sends every colour to its fallback.
     */
    private val ui get() = AppConfigManager.appConfig?.uiConfiguration

    /**
     * Gives null for a null, empty or blank string and for anything Color.parseColor rejects. For
     * example, " #FF0000 " is trimmed and parses to opaque red, while "red-ish" throws and yields
     * null.
     */
    private fun parse(color: String?): Int? =
        try {
            if (color.isNullOrBlank()) null else Color.parseColor(color.trim())
        } catch (e: IllegalArgumentException) {
            null
        }

    /**
     * Reads the resource through the application-wide context, so no activity is needed.
     */
    private fun res(@ColorRes id: Int): Int = ContextCompat.getColor(ZendenoApplication.appContext, id)

    // The colours
    fun primaryColor(): Int = parse(ui?.colorPrimary) ?: res(R.color.colorPrimary)
    /**
     * The fallback is colorPrimaryDark, as there is no separate secondary resource.
     */
    fun secondaryColor(): Int = parse(ui?.colorSecondary) ?: res(R.color.colorPrimaryDark)
    /**
     * The accent is read from the configuration's colorTertiary.
     */
    fun accentColor(): Int = parse(ui?.colorTertiary) ?: res(R.color.colorAccent)
    fun backgroundColor(): Int = parse(ui?.backgroundColor) ?: res(R.color.white)
    /**
     * Reads secondaryBackgroundColor. With neither this nor backgroundColor configured, surface
     * and background are the same white.
     */
    fun surfaceColor(): Int = parse(ui?.secondaryBackgroundColor) ?: res(R.color.white)
    fun textColor(): Int = parse(ui?.textColor) ?: res(R.color.black)
    /**
     * Always the grey resource, which the configuration cannot change. The same holds for every
     * alias built on it: strokes, dividers, muted text and locked buttons.
     */
    fun secondaryTextColor(): Int = res(R.color.grey)
    /**
     * Falls back in a chain: toolbarColor, then colorPrimary, then the colorPrimary resource.
     */
    fun toolbarColor(): Int = parse(ui?.toolbarColor) ?: primaryColor()
    fun toolbarTitleColor(): Int = parse(ui?.toolbarTitleColor) ?: res(R.color.white)
    fun toolbarIconColor(): Int = parse(ui?.toolbarIconColor) ?: res(R.color.white)
    /**
     * The chain here is tabBarColor, then backgroundColor, then white.
     */
    fun tabBackgroundColor(): Int = parse(ui?.tabBarColor) ?: backgroundColor()
    fun getBottomNavColor(): Int = parse(ui?.bottomBarBackgroundColor) ?: backgroundColor()
    /**
     * The label and icon colour on filled buttons, fixed white whatever fill colour is configured.
     */
    private fun onColor(): Int = res(R.color.white)

    // The same colours under the other names the screens use
    @get:JvmName("textColorValue")
    val textColor get() = textColor()
    /**
     * As with textColor above, JvmName renames this getter so it does not clash on the JVM with
     * getAccentColor() below.
     */
    @get:JvmName("accentColorValue")
    val accentColor get() = accentColor()
    @get:JvmName("backgroundColorValue")
    val backgroundColor get() = backgroundColor()
    /**
     * No JvmName is needed here, since no function named getTabBackgroundColor exists for the
     * getter to clash with.
     */
    val tabBackgroundColor get() = tabBackgroundColor()
    val getTabBackgroundColor get() = tabBackgroundColor()
    val getTabIndicatorColor get() = accentColor()
    val selectedTabColor get() = accentColor()
    val linkColor get() = accentColor()
    val strokeColor get() = secondaryTextColor()
    fun getPrimaryColor() = primaryColor()
    fun getSecondaryColor() = secondaryColor()
    fun getAccentColor() = accentColor()
    fun accent() = accentColor()
    fun accentTextColor() = accentColor()
    fun getBackgroundColor() = backgroundColor()
    fun background() = backgroundColor()
    fun primaryBackground() = backgroundColor()
    fun getSurfaceColor() = surfaceColor()
    fun cardColor() = surfaceColor()
    fun getCardColor() = surfaceColor()
    fun cardBackground() = surfaceColor()
    fun cardBackgroundColor() = surfaceColor()
    fun getTextColor() = textColor()
    fun primaryTextColor() = textColor()
    fun textPrimary() = textColor()
    fun titleColor() = textColor()
    fun titleTextColor() = textColor()
    fun bodyTextColor() = textColor()
    fun getSecondaryTextColor() = secondaryTextColor()
    fun textSecondary() = secondaryTextColor()
    fun textSecondaryColor() = secondaryTextColor()
    fun descriptionTextColor() = secondaryTextColor()
    fun mutedColor() = secondaryTextColor()
    fun mutedTextColor() = secondaryTextColor()
    fun lineColor() = secondaryTextColor()
    fun dividerColor() = secondaryTextColor()
    fun headerColor() = primaryColor()
    fun getToolbarColor() = toolbarColor()
    fun tabBarColor() = tabBackgroundColor()
    fun tabIndicatorColor() = accentColor()
    fun tabSelectedColor() = accentColor()
    fun indicatorColor() = accentColor()
    fun iconColor() = accentColor()
    fun iconTintColor() = accentColor()
    fun getIconTint() = accentColor()
    fun viewMoreColor() = accentColor()
    fun viewMoreTextColor() = accentColor()

    // What the configuration switches on
    fun isCategoryEnabled(): Boolean = ui?.showCategorySelector ?: true
    /**
     * True only when a configured toolbar has menuType exactly "notifications". No configuration,
     * no toolbars or no match all give false.
     */
    fun isNotificationEnabled(): Boolean =
        AppConfigManager.appConfig?.toolbars?.any { it.menuType == "notifications" } == true

    // Tints: an image's pixels, a progress bar's indicator and track, else the view's background
    fun tintView(view: View?, color: Int, mode: TintMode) {
        // ProgressBar and ImageView are matched before the fallback because each takes its own
        // tint. Any other view has its background drawable tinted, or gets a flat colour
        // background when it has none.
        when (view) {
            null -> {}
            is ProgressBar -> {
                // Both the indeterminate and the progress tints are set, so the colour holds
                // whichever mode the bar is in.
                view.indeterminateTintList = ColorStateList.valueOf(color)
                view.indeterminateTintMode = mode.mode
                view.progressTintList = ColorStateList.valueOf(color)
                view.progressTintMode = mode.mode
            }
            is ImageView -> view.setColorFilter(color, mode.mode)
            else -> if (view.background != null) tintBackground(view.background, color, mode) else view.setBackgroundColor(color)
        }
    }

    fun tintDrawable(drawable: Drawable?, color: Int, mode: TintMode) {
        // mutate() gives this drawable its own state before the filter is set, so other views
        // sharing the same resource keep their colours. A null drawable is ignored.
        drawable?.mutate()?.colorFilter = PorterDuffColorFilter(color, mode.mode)
    }

    fun tintBackground(drawable: Drawable?, color: Int, mode: TintMode) = tintDrawable(drawable, color, mode)
    fun applyTint(view: View?, color: Int, mode: TintMode) = tintView(view, color, mode)
    fun setTint(view: View?, color: Int, mode: TintMode) = tintView(view, color, mode)
    fun tintImage(view: View?, color: Int, mode: TintMode) = tintView(view, color, mode)
    fun tintImageView(view: View?, color: Int, mode: TintMode) = tintView(view, color, mode)
    fun tintProgress(view: View?, color: Int, mode: TintMode) = tintView(view, color, mode)
    fun tintProgressBar(view: View?, color: Int, mode: TintMode) = tintView(view, color, mode)
    fun applyProgressTint(view: View?, color: Int, mode: TintMode) = tintView(view, color, mode)
    fun setProgressTint(view: View?, color: Int, mode: TintMode) = tintView(view, color, mode)

    /**
     * JvmName is needed because on the JVM this extension has the same signature as tintView(View,
     * Int, TintMode); the receiver becomes the first parameter. The same applies to tintImage
     * below.
     */
    @JvmName("tintViewOf")
    fun View?.tintView(color: Int, mode: TintMode) = tintView(this, color, mode)
    @JvmName("tintImageOf")
    fun View?.tintImage(color: Int, mode: TintMode) = tintView(this, color, mode)

    // Toolbars: the bar, its title and its back (or other) button
    fun styleToolbar(toolbar: View?, title: TextView?, button: View?) {
        // A null toolbar, title or button just skips that part, and the other parts are still
        // styled.
        toolbar?.setBackgroundColor(toolbarColor())
        title?.setTextColor(toolbarTitleColor())
        tintView(button, toolbarIconColor(), TintMode.SRC_ATOP)
    }

    fun setupToolbar(toolbar: View?, title: TextView?, button: View?) = styleToolbar(toolbar, title, button)
    fun applyToolbarTheme(toolbar: View?, title: TextView?, button: View?) = styleToolbar(toolbar, title, button)
    fun applyThemeColor(toolbar: View?, title: TextView?, button: View?) = styleToolbar(toolbar, title, button)
    fun applyCollapsedToolbar(toolbar: View?, title: TextView?, button: View?) = styleToolbar(toolbar, title, button)
    fun applyCollapsedStyle(toolbar: View?, title: TextView?, button: View?) = styleToolbar(toolbar, title, button)

    // Buttons: filled with a colour and labelled in white, or outlined and labelled in the colour
    private fun fill(button: View?, color: Int) {
        // A null view is ignored.
        button ?: return
        // A view with a background drawable keeps its shape and takes the colour as a tint. A view
        // without one gets a flat colour. The label, icon or image then turns white.
        if (button.background == null) button.setBackgroundColor(color) else button.backgroundTintList = ColorStateList.valueOf(color)
        (button as? TextView)?.setTextColor(onColor())
        (button as? MaterialButton)?.iconTint = ColorStateList.valueOf(onColor())
        (button as? ImageView)?.setColorFilter(onColor(), PorterDuff.Mode.SRC_ATOP)
    }

    private fun outline(button: View?, color: Int) {
        button ?: return
        // Only a MaterialButton has a stroke to recolour. Its fill is made transparent so that
        // only the outline and label show. Other views get only the label or image colour below.
        if (button is MaterialButton) {
            button.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            button.strokeColor = ColorStateList.valueOf(color)
            // Keeps any wider stroke the layout set and raises thinner ones to 2 pixels. For
            // example, 0 becomes 2 and 4 stays 4.
            button.strokeWidth = maxOf(button.strokeWidth, 2)
            button.iconTint = ColorStateList.valueOf(color)
        }
        (button as? TextView)?.setTextColor(color)
        (button as? ImageView)?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * From here to styleRewindButton every alias fills with primaryColor. The secondary ones use
     * secondaryColor, the live button uses accentColor, and the locked button uses the fixed grey
     * of secondaryTextColor.
     */
    fun styleButton(button: View?) = fill(button, primaryColor())
    fun stylePrimaryButton(button: View?) = fill(button, primaryColor())
    fun applyButton(button: View?) = fill(button, primaryColor())
    fun applyButtonStyle(button: View?) = fill(button, primaryColor())
    fun applyButtonTheme(button: View?) = fill(button, primaryColor())
    fun applyButtonTint(button: View?) = fill(button, primaryColor())
    fun applyPrimaryButtonStyle(button: View?) = fill(button, primaryColor())
    fun applyPrimaryButtonTheme(button: View?) = fill(button, primaryColor())
    fun applyMaterialDesign(button: View?) = fill(button, primaryColor())
    fun tintPrimaryButton(button: View?) = fill(button, primaryColor())
    fun styleFilledButton(button: View?) = fill(button, primaryColor())
    fun styleActionButton(button: View?) = fill(button, primaryColor())
    fun styleViewButton(button: View?) = fill(button, primaryColor())
    fun styleDetailsButton(button: View?) = fill(button, primaryColor())
    fun styleSaveButton(button: View?) = fill(button, primaryColor())
    fun styleViewMoreButton(button: View?) = fill(button, primaryColor())
    fun styleNext(button: View?) = fill(button, primaryColor())
    fun styleForwardButton(button: View?) = fill(button, primaryColor())
    fun styleRewindButton(button: View?) = fill(button, primaryColor())
    fun styleSecondaryButton(button: View?) = fill(button, secondaryColor())
    fun applySecondaryButtonStyle(button: View?) = fill(button, secondaryColor())
    fun applySecondaryButtonTheme(button: View?) = fill(button, secondaryColor())
    fun tintSecondaryButton(button: View?) = fill(button, secondaryColor())
    fun stylePrevious(button: View?) = fill(button, secondaryColor())
    fun applyLiveButtonTheme(button: View?) = fill(button, accentColor())
    fun styleLockedButton(button: View?) = fill(button, secondaryTextColor())
    /**
     * Outlines use primaryColor, except the delete button, which is outlined in the accent colour.
     */
    fun styleOutlineButton(button: View?) = outline(button, primaryColor())
    fun styleOutlinedButton(button: View?) = outline(button, primaryColor())
    fun applyOutlineStyle(button: View?) = outline(button, primaryColor())
    fun applyOutlinedButtonStyle(button: View?) = outline(button, primaryColor())
    fun styleDeleteButton(button: View?) = outline(button, accentColor())

    /**
     * JvmName keeps this extension from clashing on the JVM with styleButton(View).
     */
    @JvmName("styleButtonOf")
    fun View?.styleButton() = styleButton(this)

    // Windows: the status and navigation bars of an activity, the background of a dialog
    fun applyTheme(activity: Activity) {
        // The status bar takes statusBarColor, or colorPrimaryDark when none parses.
        val window = activity.window
        window.statusBarColor = parse(ui?.statusBarColor) ?: res(R.color.colorPrimaryDark)
        // The navigation bar changes only when a parsable colour is configured, and otherwise
        // keeps the activity theme's colour. Below, a null isStatusBarDark counts as dark, so with
        // no configuration the status bar icons are light.
        parse(ui?.navigationBarColor)?.let { window.navigationBarColor = it }
        // A light status bar (isStatusBarDark false) takes dark icons.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = ui?.isStatusBarDark == false
    }

    fun applyActivityTheme(activity: Activity) = applyTheme(activity)
    fun applyThemeToActivity(activity: Activity) = applyTheme(activity)
    fun apply(activity: Activity) = applyTheme(activity)
    fun applyTo(activity: Activity) = applyTheme(activity)
    fun applyStatusBar(activity: Activity) = applyTheme(activity)
    fun applyStatusBarTheme(activity: Activity) = applyTheme(activity)

    fun styleDialog(dialog: Dialog) {
        // A dialog without a window is left alone. Otherwise its window background is replaced by
        // a flat ColorDrawable of backgroundColor.
        dialog.window?.setBackgroundDrawable(ColorDrawable(backgroundColor()))
    }

    fun applyDialogTheme(dialog: Dialog) = styleDialog(dialog)
}
