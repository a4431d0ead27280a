/*
 * Shows three Material dialogs: a video dialog offering two player choices, a two-button confirm
 * dialog and a one-button alert dialog. Each show method inflates a layout, colors its views
 * through ThemeColors, wires click listeners, then stores the dialog in currentDialog and shows
 * it. A player choice sets a player type on VideoParams, starts YoutubeVideoActivity with both
 * params as extras, then dismisses currentDialog. Confirm and alert clicks dismiss their own
 * dialog and then report true or false through BooleanCallback.
 */
package analytics

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView

import app.pdf.PdfParams

import callbacks.BooleanCallback

import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Builds and shows the app's custom dialogs; the last one shown is kept so a click can dismiss it.
 */
object DialogHelper {

    /**
     * Holds only the most recently shown dialog. Each show method overwrites it. The video dialog's
     * buttons dismiss whatever it points to at that moment; the confirm and alert dialogs close themselves.
     */
    @JvmField
    var currentDialog: AlertDialog? = null

    /**
     * Returns this same singleton, so callers using instance and callers using DialogHelper
     * directly share one currentDialog.
     */
    val instance get() = this

    fun showVideoDialog(
        context: Context,
        title: String?,
        description: String?,
        videoParams: VideoParams,
        pdfParams: PdfParams
    ) {
        val view = LayoutInflater.from(context)
            .inflate(AppResources.Layout.videoPlayerDialog, null, false)

        // Cancelable, so back or an outside touch closes it with no player chosen and nothing
        // launched.
        val builder = MaterialAlertDialogBuilder(context, com.google.android.material.R.style.ThemeOverlay_Material3_MaterialAlertDialog_Centered)
            .setCancelable(true)
            .setView(view)

        val titleView = view.findViewById<AppCompatTextView>(AppResources.Id.textViewTitle)
        val subTitleView = view.findViewById<AppCompatTextView>(AppResources.Id.textViewDescription)
        val defaultPlayer = view.findViewById<MaterialButton>(AppResources.Id.buttonPlayer1)
        val ottPlayer = view.findViewById<MaterialButton>(AppResources.Id.buttonPlayer2)

        titleView.setTextColor(ThemeColors.primaryTextColor())
        subTitleView.setTextColor(ThemeColors.secondaryTextColor())
        ThemeColors.applyPrimaryButtonStyle(defaultPlayer)
        ThemeColors.applySecondaryButtonStyle(ottPlayer)

        titleView.text = title
        subTitleView.text = description

        defaultPlayer.setOnClickListener { onYoutubePlayerSelected(videoParams, context, pdfParams, it) }
        ottPlayer.setOnClickListener { onOttPlayerSelected(videoParams, context, pdfParams, it) }

        currentDialog = builder.create()
        currentDialog?.show()
    }

    fun onYoutubePlayerSelected(videoParams: VideoParams, context: Context, pdfParams: PdfParams, view: View?) {
        // This value is the only difference between the two handlers; the other one writes "2"
        // into the same field before opening the same activity.
        videoParams.playerType = "1"
        val intent = Intent(context, YoutubeVideoActivity::class.java).apply {
            // The receiving activity reads these extras by these exact key strings, so keys here
            // and there must change together.
            putExtra("videoParams", videoParams)
            putExtra("pdfParams", pdfParams)
        }
        context.startActivity(intent)
        currentDialog?.dismiss()
    }

    fun onOttPlayerSelected(videoParams: VideoParams, context: Context, pdfParams: PdfParams, view: View?) {
        videoParams.playerType = "2"
        val intent = Intent(context, YoutubeVideoActivity::class.java).apply {
            putExtra("videoParams", videoParams)
            putExtra("pdfParams", pdfParams)
        }
        context.startActivity(intent)
        currentDialog?.dismiss()
    }

    fun showConfirmDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        response: BooleanCallback
    ) {
        val view = LayoutInflater.from(context)
            .inflate(AppResources.Layout.confirmDialog, null, false)

        // Not cancelable, so the dialog closes only through its two text views, and every close
        // reports a result.
        val builder = MaterialAlertDialogBuilder(context, com.google.android.material.R.style.ThemeOverlay_Material3_MaterialAlertDialog_Centered)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setView(view)

        val logout = view.findViewById<TextView>(AppResources.Id.textViewPositive)
        val cancel = view.findViewById<TextView>(AppResources.Id.textViewNegative)

        logout.setTextColor(ThemeColors.primaryTextColor())
        cancel.setTextColor(ThemeColors.secondaryTextColor())

        logout.text = positiveText
        cancel.text = negativeText

        // Created before the listeners so they capture this local dialog, and close it even if
        // currentDialog has since been replaced.
        val dialog = builder.create()
        logout.setOnClickListener {
            // Dismissing before the callback means a dialog opened from inside the callback shows
            // after this one has closed.
            dialog.dismiss()
            response.onResult(true)
        }
        cancel.setOnClickListener {
            dialog.dismiss()
            response.onResult(false)
        }

        currentDialog = dialog
        currentDialog?.show()
    }

    /**
     * Same arguments in the same order, so both names show an identical dialog.
     */
    fun showConfirmationDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        response: BooleanCallback
    ) = showConfirmDialog(context, title, message, positiveText, negativeText, response)

    fun showAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        response: BooleanCallback
    ) {
        // Reuses the confirm layout and hides its second button instead of using a separate
        // layout.
        val view = LayoutInflater.from(context)
            .inflate(AppResources.Layout.confirmDialog, null, false)

        val builder = MaterialAlertDialogBuilder(context, com.google.android.material.R.style.ThemeOverlay_Material3_MaterialAlertDialog_Centered)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setView(view)

        val positive = view.findViewById<TextView>(AppResources.Id.textViewPositive)
        val negative = view.findViewById<TextView>(AppResources.Id.textViewNegative)
        val separator = view.findViewById<View>(AppResources.Id.view2)

        positive.setTextColor(ThemeColors.primaryTextColor())
        // With both the separator and the negative view gone, only the positive button is left to
        // close the non-cancelable dialog, so the result is always true.
        separator.visibility = View.GONE
        negative.visibility = View.GONE

        positive.text = positiveText
        val dialog = builder.create()
        positive.setOnClickListener {
            dialog.dismiss()
            response.onResult(true)
        }
        // Wired for parity with the confirm dialog; false can only arrive if this view is made
        // visible again.
        negative.setOnClickListener {
            dialog.dismiss()
            response.onResult(false)
        }

        currentDialog = dialog
        currentDialog?.show()
    }
}
