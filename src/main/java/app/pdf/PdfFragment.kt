/*
 * Displays a PDF described by PdfParams and keeps a local copy named after the SHA-256 of its URL.
 * onCreate recovers the params from the arguments, and onViewCreated themes and configures the
 * toolbar before calling loadPdf. loadPdf shows the cached file if it exists; otherwise it starts
 * PdfDownloader, shows the progress views and updates a size label until onComplete calls showPdf.
 * showPdf renders the file, sets url and fileName, and only then wires the download button. Below
 * Android 10 the button first goes through a WRITE_EXTERNAL_STORAGE check, and the answer to that
 * check comes back in onRequestPermissionsResult.
 */
package app.pdf

import analytics.GenericUtils
import analytics.ThemeColors
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.annotation.Keep
import app.binding.PdfFragmentBinding
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import java.io.File

@Keep
class PdfFragment : BasePdfFragment() {
    /**
     * When Factory.create has set this directly, onCreate keeps that value and reads the arguments
     * only if it is still null.
     */
    var pdfItem: PdfParams? = null
    lateinit var _binding: PdfFragmentBinding

    /**
     * url and fileName stay null until showPdf runs; the download paths pass "" in their place.
     */
    private var url: String? = null
    private var fileName: String? = null
    /**
     * Compared in onRequestPermissionsResult so that only the answer to this fragment's own
     * request starts a download.
     */
    private val permissionRequestCode = 123

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the field is null again, so the "pdfParams" key restores it; this key
        // must match the one written in Factory.create.
        arguments?.let {
            if (pdfItem == null) pdfItem = it.getSerializable("pdfParams") as? PdfParams
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(inflater, AppResources.Layout.fragment_pdf_view, container, false)

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar: Toolbar = _binding.toolbarLayout.toolbar
        val headerText: AppCompatTextView = _binding.toolbarLayout.textViewHeaderText
        val backButton: AppCompatImageView = _binding.toolbarLayout.buttonBack
        ThemeColors.applyToolbarTheme(toolbar, headerText, backButton)
        applyThemeElements()
        // Hiding the toolbar also leaves the back button without a listener; a false or null flag
        // shows it.
        if (pdfItem?.hideToolbar == true) {
            _binding.toolbarLayout.root.visibility = View.GONE
        } else {
            _binding.toolbarLayout.root.visibility = View.VISIBLE
            pdfItem?.title?.let { _binding.toolbarLayout.textViewHeaderText.text = it }
            _binding.toolbarLayout.buttonBack.setOnClickListener { onBackClick(it) }
        }
        // Runs last so that the progress views are already themed when loadPdf makes them visible.
        loadPdf()
    }

    /**
     * Passed to the viewer as its onLoad callback; it hides the progress views that loadPdf
     * showed.
     */
    private fun hideLoading(page: Int) {
        _binding.textViewProgress.visibility = View.GONE
        _binding.progressBar.visibility = View.GONE
    }

    /**
     * A page error hides the progress views and logs the message, but no toast is shown.
     */
    private fun onPageLoadError(page: Int, t: Throwable) {
        _binding.textViewProgress.visibility = View.GONE
        _binding.progressBar.visibility = View.GONE
        Log.e("TAG", "onPageError: " + t.localizedMessage)
    }

    /**
     * On API levels below Q (29) saving needs the storage permission first; from Q on the file is
     * downloaded straight away.
     */
    private fun onDownloadClick(view: View) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            requestStoragePermission()
        } else {
            GenericUtils.downloadFile(
                requireContext(),
                url ?: "",
                fileName ?: ""
            )
        }
    }

    /**
     * Finishes the whole hosting activity rather than popping this fragment.
     */
    private fun onBackClick(view: View) {
        requireActivity().finish()
    }

    private fun applyThemeElements() {
        _binding.textViewProgress.setTextColor(ThemeColors.primaryColor())
        ThemeColors.setProgressTint(_binding.progressBar, ThemeColors.primaryColor(), ThemeColors.TintMode.SRC_ATOP)
        _binding.buttonDownload.setBackgroundTintList(ColorStateList.valueOf(ThemeColors.accentColor()))
    }

    private fun showPdf(downloadedFile: File) {
        _binding.pdfView.visibility = View.VISIBLE
        // Opens at the first page with vertical scrolling, without page fling, with double-tap
        // zoom and with annotations rendered.
        _binding.pdfView.fromFile(downloadedFile)
            .password(null)
            .defaultPage(0)
            .swipeHorizontal(false)
            .pageFling(false)
            .enableDoubletap(true)
            .enableAnnotationRendering(true)
            .onLoad { page -> hideLoading(page) }
            .onPageError { page, t -> onPageLoadError(page, t) }
            .load()

        // The download button gets its listener only after a PDF is shown, so it does nothing
        // while loading. For example, the title "Notes" gives the fileName "Notes.pdf".
        url = pdfItem?.url
        fileName = pdfItem?.title + ".pdf"
        _binding.buttonDownload.setOnClickListener { view -> onDownloadClick(view) }
    }

    private fun loadPdf() {
        // Hashing the URL maps the same URL to the same file name in the notes PDF directory, so a
        // second visit finds the existing file.
        val file = File(
            GenericUtils.Instance.getNotesPdfDirectory(requireContext()),
            GenericUtils.Instance.sha256Hex(pdfItem?.url ?: "") + ".pdf"
        )

        // An existing file is shown at once, without showing the progress views.
        if (file.exists()) {
            showPdf(file)
        } else {
            _binding.textViewProgress.visibility = View.VISIBLE
            _binding.progressBar.visibility = View.VISIBLE
            // A download starts only when a URL is present.
            pdfItem?.url?.let {
                PdfDownloader(
                    it,
                    pdfItem?.title,
                    object : PdfDownloader.DownloadListener {
                        // PdfDownloader gets its Context through requireContext, so the fragment
                        // must be attached whenever the downloader asks for it.
                        override fun getContext(): Context = requireContext()

                        override fun onStart() {
                            _binding.textViewProgress.visibility = View.VISIBLE
                            _binding.progressBar.visibility = View.VISIBLE
                        }

                        override fun onProgress(downloaded: Long, total: Long) {
                            // The label is built by formatSizeProgress from the bytes received so
                            // far and the total.
                            _binding.textViewProgress.text = GenericUtils.Instance.formatSizeProgress(downloaded, total)
                        }

                        // Renders from the path the downloader reports, which may differ from the
                        // hashed name that loadPdf checks.
                        override fun onComplete(cachedPath: String) {
                            showPdf(File(cachedPath))
                        }

                        override fun onError(throwable: Throwable) {
                            _binding.textViewProgress.visibility = View.GONE
                            _binding.progressBar.visibility = View.GONE
                            throwable.printStackTrace()
                            // Uses the nullable context, so the toast is skipped when the fragment
                            // is no longer attached.
                            context?.let { Toast.makeText(it, R.string.download_failed, Toast.LENGTH_SHORT).show() }
                        }
                    }
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Android returns an empty grantResults array when the request is interrupted, and
            // this code treats that as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GenericUtils.downloadFile(
                    requireContext(),
                    url ?: "",
                    fileName ?: ""
                )
            } else {
                Toast.makeText(
                    requireContext(),
                    "" + getString(AppResources.StringRes.permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * When the permission is already held the file is saved at once, and any exception is caught
     * and reported with the download_error toast.
     */
    private fun requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Request the permission
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                permissionRequestCode
            )
        } else {
            try {
                GenericUtils.downloadFile(
                    requireContext(),
                    url ?: "",
                    fileName ?: ""
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    requireContext(),
                    getString(AppResources.StringRes.download_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * pdfItem is set on the instance and also kept in the arguments bundle, so it is restored
     * when the fragment is recreated.
     */
    companion object Factory {
        @JvmStatic
        fun create(pdfItem: PdfParams?): PdfFragment {
            val fragment = PdfFragment()
            val args = Bundle()
            fragment.pdfItem = pdfItem
            args.putSerializable("pdfParams", pdfItem)
            fragment.arguments = args
            return fragment
        }
    }
}
