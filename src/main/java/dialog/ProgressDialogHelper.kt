/*
 * Shows one untitled dialog on a transparent window whose only content is a ProgressBar tinted
 * with the theme's accent colour. show closes the spinner it last opened before opening another
 * one.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar
import analytics.ThemeColors
import java.lang.ref.WeakReference

/**
 * The app's one modal progress spinner: show replaces any spinner still showing, and dismiss
 * (also named hide and hideProgress) closes it.
 */
object ProgressDialogHelper {
    /**
     * Held weakly so the singleton does not keep the dialog, and through it the Activity context,
     * alive; a collected dialog reads as null and is skipped.
     */
    private var dialog: WeakReference<Dialog>? = null

    fun show(context: Context, cancelable: Boolean) {
        dismiss()
        dialog = WeakReference(Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressBar(context).apply { indeterminateTintList = ColorStateList.valueOf(ThemeColors.accentColor()) })
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(cancelable)
            show()
        })
    }

    fun showProgress(context: Context, cancelable: Boolean) = show(context, cancelable)

    fun dismiss() {
        // Only a dialog that is still showing is dismissed, but the reference is cleared either
        // way, so a second dismiss does nothing.
        dialog?.get()?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    fun hide() = dismiss()

    fun hideProgress() = dismiss()
}
