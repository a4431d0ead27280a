/*
 * Maps the upload service's observer callbacks onto the seek bar, fragment and dialog given at
 * construction. onCompleted follows both onSuccess and onError, so dismissing the dialog happens
 * there alone rather than in either outcome.
 */
package app.pdf

import android.app.AlertDialog
import android.content.Context
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zendeno.coreapp.R
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate

/** Shows an answer sheet's upload in the viewer's progress dialog and closes the dialog when it ends. */
abstract class UploadCallback(
    private val progressBar: SeekBar,
    private val fragment: Fragment,
    private val dialog: AlertDialog
) : RequestObserverDelegate {

    override fun onProgress(context: Context, uploadInfo: UploadInfo) {
        progressBar.progress = uploadInfo.progressPercent
    }

    override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
        progressBar.progress = 100
    }

    override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
        // The string comes from the fragment, which must be attached to provide it, so a detached
        // fragment gets no toast.
        if (fragment.isAdded) Toast.makeText(context, fragment.getString(R.string.upload_failed), Toast.LENGTH_LONG).show()
    }

    override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
        // Dismissing here closes the dialog after both a success and an error.
        dialog.dismiss()
    }

    override fun onCompletedWhileNotObserving() {
        dialog.dismiss()
    }
}
