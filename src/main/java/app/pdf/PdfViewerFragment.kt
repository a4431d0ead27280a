/*
 * Shows a PDF either from a local path or by fetching it into the app's download directory, and
 * lets the user page through it, zoom, save, share, print, queue a background download and upload
 * an answer PDF. Its settings come from a PdfParams object, set by newInstance or rebuilt from the
 * JSON arguments in onViewCreated, and the object's flags decide which buttons appear. Remote
 * loading goes through downloadAndShowPdf, which reuses a cached file or starts a PdfDownloader,
 * and both routes end in loadPdfFile, which also wires the save, share, print and download buttons
 * to that file. Zoom toggles and slider moves store currentPage and then reload through the same
 * path, so the view reopens on that page. A picked file goes through onActivityResult, a
 * confirmation dialog and a multipart upload, and the assignment view model's upload result is
 * observed separately.
 */
package app.pdf

import base.BaseFragment
import androidx.annotation.Keep
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.AssignmentShowPdfActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.test.UploadData
import com.zendeno.coreapp.data.remote.model.test.UploadRequest
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.util.service.FileUploadService
import com.zendeno.coreapp.util.workmanager.DownloadFilePRManager
import com.zendeno.coreapp.viewmodel.AssignmentViewModel
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import com.google.android.material.slider.Slider
import com.google.gson.Gson
import network.Resource
import config.AppConfigManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.notes.NoteItem
import java.io.File
import app.binding.FragmentPdfViewerBinding as PdfViewerBinding
import app.di2.ApiRepository
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeColors
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.util.FitPolicy

/**
 * Registered with the PdfView as its page-change listener on the viewable load path, so
 * onPageChanged keeps the page label, total and slider in step with the document.
 */
@Keep
class PdfViewerFragment : BaseFragment(),
    OnPageChangeListener {

    /**
     * Drives almost every visibility and load decision. When it is null after onViewCreated, the
     * remote branch hides its action buttons and starts no load, because every block that depends
     * on its flags is skipped.
     */
    var assignment: PdfParams? = null
    lateinit var binding: PdfViewerBinding
    /**
     * Set only in onActivityResult from the picked content, falling back to Uri.EMPTY when the
     * result carries no data.
     */
    private lateinit var pdfUri: Uri
    /**
     * The picked URI in string form. onUploadConfirmed hands this string to the upload as the
     * file, so it is a content URI and not a filesystem path.
     */
    private var filePath: String? = null
    /**
     * Request code for the ACTION_GET_CONTENT picker, matched in onActivityResult.
     */
    private val pickPdfRequestCode = 42
    /**
     * Milliseconds between each scheduleHideControls call and the hiding of the toolbar and
     * controls.
     */
    private val delayMillis = 4200L
    /**
     * Assigned only on the non-local branch of onViewCreated; as a lateinit, reading it after the
     * local branch would throw UninitializedPropertyAccessException.
     */
    private lateinit var uploadService: FileUploadService
    /**
     * Code for the write-storage request made through the fragment; onRequestPermissionsResult
     * only reacts to this value.
     */
    private val permissionRequestCode = 123
    /**
     * Written only by onPageChanged, which always stores a non-null count.
     */
    private var pageCount: Int? = 0
    /**
     * Filled by loadPdfFile from assignment.downloadUrl. The save paths download from this remote
     * URL again instead of copying the file already shown.
     */
    private var downloadUrl: String? = null
    /**
     * Built as title plus ".pdf" in loadPdfFile, so a title of "Unit 3" gives "Unit 3.pdf" and a
     * null title gives "null.pdf".
     */
    private var outputFileName: String? = null
    /**
     * Holds whatever the last writer stored. onPageChanged stores the zero-based page plus one for
     * the label, while the paging, zoom and slider handlers store a raw value that loadPdfFile
     * later passes as defaultPage.
     */
    private var currentPage: Int = 0
    /**
     * Read inside the viewable path's onLoad callback, so a reload triggered by the zoom toggle
     * ends zoomed to the view's mid zoom.
     */
    private var isZoomed = false
    /**
     * Set from assignment.type.toString(), so a missing assignment or type becomes the text "null"
     * and routes uploads to the test endpoint.
     */
    var assignmentType = ""
    /**
     * Zoom toggle state kept as text: "1" after zooming in and "0" after zooming out, flipped only
     * after the reload has started.
     */
    var value = "0"
    /**
     * Serialized into the WorkManager input by checkDownloadsAndEnqueue, after a default
     * subcategory is filled in if it has none.
     */
    var videoParams: VideoParams? = null

    /**
     * Provides the upload-response LiveData watched in observeViewModel.
     */
    private val assignmentViewModel: AssignmentViewModel by viewModels()

    /**
     * Used only for its preferences (candidate id and auth token) and its app database.
     */
    private val courseDetailViewModel: CourseDetailViewModel by viewModels()


    /**
     * binding must be assigned here, because onViewCreated and every handler read it. attachToRoot
     * is false because the fragment manager adds the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<PdfViewerBinding>(
            inflater,
            R.layout.fragment_pdf_viewer, container, false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the arguments only when the field is empty, for example after the system
        // recreates the fragment and only the saved arguments bundle remains.
        if (assignment == null) {
            arguments?.getString("pdfParams")?.let { assignment = Gson().fromJson(it, PdfParams::class.java) }
        }
        if (videoParams == null) {
            arguments?.getString("videoParams")?.let { videoParams = Gson().fromJson(it, VideoParams::class.java) }
        }
        // The toolbar is themed before the header text is set; applyThemeElements then colours the
        // remaining controls.
        ThemeColors.applyToolbarTheme(binding.toolbarLayout, binding.textViewHeaderText, binding.buttonBack)
        applyThemeElements()

        assignment?.title?.let {
            binding.textViewHeaderText.text = it
            // A TextView only scrolls marquee-ellipsized text while it is selected.
            binding.textViewHeaderText.isSelected = true
        }
        assignment?.apply {
            // Both branches below set buttonUpload again, so its final state comes from them and
            // from the render callbacks.
            if (isHideUpload) {
                binding.buttonUpload.visibility = View.GONE
            } else {
                binding.buttonUpload.visibility = View.VISIBLE
            }
        }
        // Kotlin's toString on a null receiver returns "null", which onUploadConfirmed treats as a
        // non-video type.
        assignmentType = assignment?.type.toString()
        // The local branch hides every action, registers no listeners or observers and asks for no
        // permission; it only renders the file at localPath.
        if (assignment?.isLocal == true) {
            binding.buttonDownload.visibility = View.GONE
            binding.buttonShare.visibility = View.GONE
            binding.buttonSave.visibility = View.GONE
            binding.buttonUpload.visibility = View.GONE
            binding.buttonYourAnswer.visibility = View.GONE
            binding.buttonCheckedAnswer.visibility = View.GONE
            assignment?.localPath?.let {
                loadPdfFile(File(it))
            }
        }else{
            // Remote branch: observers and answer buttons are set up first, then the four action
            // buttons are hidden before the flags below show them again.
            uploadService = FileUploadService()
            observeViewModel()
            // Both setups can run. When both flags are true, the test setup runs second and
            // replaces the answer title and the buttonYourAnswer listener.
            if (assignment?.isAssignmentMode == true) {
                setupAssignmentButton()
            }
            if (assignment?.isTestMode == true) {
                setupCheckedCopyButtons()
            }
            binding.buttonDownload.visibility = View.GONE
            binding.buttonShare.visibility = View.GONE
            binding.buttonSave.visibility = View.GONE
            binding.buttonUpload.visibility = View.GONE
            // The back button is wired only on this branch.
            binding.buttonBack.setOnClickListener { onBackClick(it) }
            assignment?.apply {
                if (showToolbar) {
                    binding.toolbarLayout.visibility = View.VISIBLE
                } else {
                    binding.toolbarLayout.visibility = View.GONE
                }
            }
            assignment?.apply {
                if (showRequestDownload) {
                    binding.buttonDownload.visibility = View.VISIBLE
                } else {
                    binding.buttonDownload.visibility = View.GONE
                }
            }
            assignment?.apply {
                if (showSave) {
                    binding.buttonSave.visibility = View.VISIBLE
                } else {
                    binding.buttonSave.visibility = View.GONE
                }
            }
            assignment?.apply {
                if (showShare) {
                    binding.buttonShare.visibility = View.VISIBLE
                } else {
                    binding.buttonShare.visibility = View.GONE
                }
            }
            // A viewable PDF shows the page slider and starts the hide timer right away, so the
            // controls vanish 4200 ms after the screen opens.
            assignment?.apply {
                if (isPdfViewable) {
                    binding.sliderPage.visibility = View.VISIBLE
                    binding.layoutPageSlider.visibility = View.VISIBLE
                    scheduleHideControls()

                } else {
                    binding.layoutPageSlider.visibility = View.GONE
                    binding.sliderPage.visibility = View.GONE
                }
            }
            assignment?.apply {
                // With isLoadPdfVisible the download waits for a tap on buttonLoadPdf; otherwise
                // it starts immediately.
                if (isLoadPdfVisible) {
                    binding.buttonLoadPdf.visibility = View.VISIBLE
                    binding.textViewProgress.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.buttonLoadPdf.visibility = View.GONE
                    downloadAndShowPdf()
                }
            }
            binding.buttonLoadPdf.setOnClickListener(this::onDownloadPdfClick)
            // Asked through the activity with request code 1, which this fragment's
            // onRequestPermissionsResult does not handle.
            requestReadStoragePermission()
            binding.buttonUpload.setOnClickListener(this::onPickPdfClick)
            binding.buttonZoom.setOnClickListener(this::onZoomToggleClick)
            // The slider listener is added after the first load has started, so changes made by
            // onPageChanged and showControls also reach it.
            binding.sliderPage.addOnChangeListener(this::onSliderValueChange)
        }
    }

    /**
     * Runs the same load as the automatic path; downloadAndShowPdf hides this button first.
     */
    private fun onDownloadPdfClick(view: View) {
        downloadAndShowPdf()
    }

    /**
     * Colours come from ThemeColors at call time, so a theme change takes effect only when the
     * view is created again.
     */
    private fun applyThemeElements() {
        binding.sliderPage.thumbTintList = android.content.res.ColorStateList.valueOf(ThemeColors.getPrimaryColor())
        binding.sliderPage.tickTintList = android.content.res.ColorStateList.valueOf(ThemeColors.getSecondaryColor())
        ThemeColors.stylePrimaryButton(binding.buttonUpload)
        ThemeColors.stylePrimaryButton(binding.buttonLoadPdf)
        ThemeColors.styleSecondaryButton(binding.buttonYourAnswer)
        ThemeColors.styleSecondaryButton(binding.buttonCheckedAnswer)
        binding.textViewProgress.setTextColor(ThemeColors.getSecondaryColor())
        binding.textViewAnswerTitle.setTextColor(ThemeColors.getPrimaryColor())
        ThemeColors.tintProgressBar(binding.progressBar, ThemeColors.getSecondaryColor(), ThemeColors.TintMode.SRC_ATOP)
        binding.buttonSave.backgroundTintList = android.content.res.ColorStateList.valueOf(ThemeColors.getPrimaryColor())
        binding.buttonShare.backgroundTintList = android.content.res.ColorStateList.valueOf(ThemeColors.getPrimaryColor())
        binding.buttonDownload.backgroundTintList = android.content.res.ColorStateList.valueOf(ThemeColors.getPrimaryColor())
    }

    /**
     * Rechecks isAssignmentMode so it can also be called to hide the answer layout. In this mode
     * only the learner's own answer is offered.
     */
    fun setupAssignmentButton() {
        assignment?.apply {
            if (isAssignmentMode) {
                binding.layoutAnswer.visibility = View.VISIBLE
                binding.textViewAnswerTitle.text = getString(R.string.your_answer)
                binding.buttonYourAnswer.visibility = View.VISIBLE
                binding.buttonCheckedAnswer.visibility = View.GONE
                binding.buttonYourAnswer.setOnClickListener {
                    launchAssignmentPdf(it)
                }
            } else {
                binding.layoutAnswer.visibility = View.GONE
            }
        }
    }

    /**
     * Test mode offers both the submitted answer sheet and the checked copy.
     */
    fun setupCheckedCopyButtons() {
        assignment?.apply {
            if (isTestMode) {
                binding.layoutAnswer.visibility = View.VISIBLE
                binding.textViewAnswerTitle.text = getString(R.string.answer_sheet)
                binding.buttonCheckedAnswer.visibility = View.VISIBLE
                binding.buttonYourAnswer.visibility = View.VISIBLE
                binding.buttonYourAnswer.setOnClickListener {
                   launchAnswerPdf(it)
                }
                binding.buttonCheckedAnswer.setOnClickListener {
                    launchCheckedCopyPdf(it)
                }
            } else {
                binding.layoutAnswer.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a fresh PdfParams holding only the URL and title, so every other flag keeps its
     * PdfParams default in the new activity. The URL is empty when there is no candidate data or
     * checked copy.
     */
    private fun launchCheckedCopyPdf(it: View) {
        val pdfFileParams = PdfParams()
        pdfFileParams.downloadUrl =
            assignment?.assignmentVideoList?.candidateData?.checkedCopy ?: ""
        pdfFileParams.title= assignment?.title.toString()
        val intent = Intent(
            requireContext(),
            AssignmentShowPdfActivity::class.java
        )
        intent.putExtra("pdfParams", pdfFileParams)
        startActivity(intent)

    }

    /**
     * Opens candidateData.url, the same source launchAssignmentPdf uses.
     */
    private fun launchAnswerPdf(it: View) {
        val pdfFileParams = PdfParams()
        pdfFileParams.downloadUrl = assignment?.assignmentVideoList?.candidateData?.url ?: ""
        pdfFileParams.title= assignment?.title.toString()
        val intent = Intent(
            requireContext(),
            AssignmentShowPdfActivity::class.java
        )
        intent.putExtra("pdfParams", pdfFileParams)
        startActivity(intent)
    }

    /**
     * The passed view is not used; only the candidate's uploaded file URL and the title are
     * forwarded.
     */
    private fun launchAssignmentPdf(it: View) {
        val pdfFileParams = PdfParams()
        pdfFileParams.downloadUrl =
            assignment?.assignmentVideoList?.candidateData?.url ?: ""
        pdfFileParams.title= assignment?.title.toString()
        val intent = Intent(
            requireContext(),
            AssignmentShowPdfActivity::class.java
        )
        intent.putExtra("pdfParams", pdfFileParams)
        startActivity(intent)
    }

    /**
     * The cache name comes from the URL through GenericUtils plus ".pdf", so repeated calls from
     * the zoom toggle or slider reopen the same file from disk. With a null downloadUrl the name
     * is derived from an empty string and no download starts, leaving the progress views visible.
     */
    fun downloadAndShowPdf() {
        binding.buttonLoadPdf.visibility = View.GONE
        val genericUtils = GenericUtils.Instance
        val dir = genericUtils.getDownloadDirectory(requireContext())
        val fileName = genericUtils.getFileNameFromUrl(assignment?.downloadUrl ?: "") + ".pdf"
        val file = File(dir, fileName)
        // Only existence is checked, so a file already at that name is loaded as it is.
        if (file.exists()) {
            loadPdfFile(file)
        } else {
            // Progress views are hidden again only by the download error callback or by the load
            // callbacks in loadPdfFile.
            binding.textViewProgress.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            assignment?.downloadUrl?.let {
                PdfDownloader(
                    url = it,
                    name = assignment?.title,
                    downloadListener = object : PdfDownloader.DownloadListener {
                        // context is nullable here, so the toast is skipped when the fragment has
                        // already been detached.
                        override fun onError(error: Throwable) {
                            binding.textViewProgress.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                            error.printStackTrace()
                            context?.let { Toast.makeText(it, R.string.download_failed, Toast.LENGTH_SHORT).show() }
                        }

                        // A finished download renders through the same loader as a cached file.
                        override fun onComplete(absolutePath: String) {
                            loadPdfFile(File(absolutePath))
                        }

                        // Text formatting of the byte counts is left to GenericUtils.
                        override fun onProgress(current: Long, total: Long) {
                            binding.textViewProgress.text  = GenericUtils.Instance.formatProgress(current, total)
                        }

                        override fun onStart() {
                            binding.textViewProgress.visibility = View.VISIBLE
                            binding.progressBar.visibility = View.VISIBLE
                        }

                        // requireContext throws IllegalStateException if the downloader asks after
                        // the fragment has been detached.
                        override fun getContext(): Context {
                            return requireContext()
                        }
                    }
                )
            }
        }
    }

    /**
     * Each call posts its own callback and none are removed, so the controls hide 4200 ms after
     * every call, including calls made while they are hidden.
     */
    fun scheduleHideControls() {
        Handler().postDelayed({ hideToolbarAndControls() }, delayMillis)
    }

    /**
     * Hides the controls only; the PdfView keeps its visibility.
     */
    private fun hideToolbarAndControls() {
        binding.toolbarLayout.visibility = View.GONE
        binding.layoutBottomControls.visibility = View.GONE
        binding.sliderPage.visibility = View.GONE
    }

    /**
     * The slider is synced before being shown. The Slider rejects values outside valueFrom to
     * valueTo, so this depends on the range set by onPageChanged. Setting the value also notifies
     * onSliderValueChange with fromUser false.
     */
    fun showControls() {
        binding.sliderPage.value = binding.pdfView.currentPage.toFloat()
        binding.toolbarLayout.visibility = View.VISIBLE
        binding.layoutBottomControls.visibility = View.VISIBLE
        binding.sliderPage.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    private fun loadPdfFile(downloadedFile: File) {
        // Made visible before loading so the view can be measured for the first page.
        binding.pdfView.visibility = View.VISIBLE
        // The viewable path fits pages to width, zooms in to the mid zoom when isZoomed, and uses
        // onPageRendered. The other path has no fit policy and uses onPageRenderedWithAssignment.
        if (assignment?.isPdfViewable == true) {
            // defaultPage(currentPage) is what lets zoom and slider reloads reopen on the stored
            // page; password(null) opens only documents without a password.
            binding.pdfView.fromFile(downloadedFile).password(null).pageFitPolicy(FitPolicy.WIDTH)
                .pageFling(true).linkHandler(null).defaultPage(currentPage).swipeHorizontal(true).onPageChange(this).enableDoubletap(true).enableSwipe(true)
                .enableAnnotationRendering(true).onLoad { onPageRendered(it); if (isZoomed) binding.pdfView.zoomTo(binding.pdfView.midZoom) }.onPageError { page, t ->
                    onPageError(
                        page,
                        t
                    )
                }
                .load()
        } else {
            // This path registers no page-change listener, so onPageChanged never updates the
            // label or slider here.
            binding.pdfView.fromFile(downloadedFile).password(null).defaultPage(currentPage).pageFling(false)
                .swipeHorizontal(false).enableSwipe(true).enableDoubletap(true).enableAnnotationRendering(true).onLoad { onPageRenderedWithAssignment(it) }
                .onPageError { page, t -> onPageErrorFallback(page, t) }.load()
        }
        // Listeners are set again on every load so share and print always capture the file that
        // was just opened.
        binding.buttonNextPage.setOnClickListener(this::onNextPage)
        binding.buttonPreviousPage.setOnClickListener(this::onPreviousPage)
        // Captured here so onSaveClick and the permission callback have a URL and name even though
        // they receive no file.
        downloadUrl = assignment?.downloadUrl
        outputFileName = assignment?.title + ".pdf"
        binding.buttonSave.setOnClickListener(this::onSaveClick)
        binding.buttonShare.setOnClickListener { onShareClick(downloadedFile, it) }
        // A printable PDF can be printed once it is on the device.
        binding.buttonPrint.visibility = if (assignment?.isPrintable == true) View.VISIBLE else View.GONE
        // Printing uses the local file and outputFileName as the job name, or an empty name when
        // outputFileName is null.
        binding.buttonPrint.setOnClickListener { GenericUtils.printPdf(requireContext(), downloadedFile, outputFileName ?: "") }
        // The request button goes through the download database check rather than straight to
        // WorkManager.
        binding.buttonDownload.setOnClickListener(this::onRequestDownload)
    }

    /**
     * The argument is unused. Upload is offered only when assignmentVideoList exists and
     * GenericUtils reports its candidateData as null; without a list the button is left as it was.
     */
    private fun onPageRendered(page: Int) {
        binding.textViewProgress.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        if(assignment?.assignmentVideoList!=null) {
            if (!GenericUtils.Instance.isNull(assignment?.assignmentVideoList?.candidateData)) {
                binding.buttonUpload.visibility = View.GONE
            } else {
                binding.buttonUpload.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only hides progress and logs, so a page that fails to render stays blank with no message to
     * the user.
     */
    private fun onPageError(page: Int, t: Throwable) {
        binding.textViewProgress.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        Log.e("TAG", "onPageError: ${t.localizedMessage}")
    }

    /**
     * Makes the same upload decision as onPageRendered, also logging candidateData on both
     * outcomes.
     */
    private fun onPageRenderedWithAssignment(page: Int) {
        binding.textViewProgress.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        if(assignment?.assignmentVideoList!=null) {
            if (!GenericUtils.Instance.isNull(assignment?.assignmentVideoList?.candidateData)) {
                Log.e("assignmentItem",assignment?.assignmentVideoList?.candidateData.toString())
                binding.buttonUpload.visibility = View.GONE
            } else {
                Log.e("assignmentItem",assignment?.assignmentVideoList?.candidateData.toString())
                binding.buttonUpload.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Mirrors onPageError for the non-viewable load path.
     */
    private fun onPageErrorFallback(page: Int, t: Throwable) {
        binding.textViewProgress.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        Log.e("TAG", "onPageError: ${t.localizedMessage}")
    }

    /**
     * The label shows the page read before the jump. From zero-based page 2 the view jumps to 3
     * and the label reads "2  / " until onPageChanged, on the viewable path only, rewrites it as
     * "4  / ". Controls show now and hide 4200 ms later.
     */
    fun onNextPage(view: View) {
        currentPage = binding.pdfView.currentPage
        binding.pdfView.jumpTo(currentPage + 1)
        binding.textViewCurrentPage.text = "$currentPage  / "
        scheduleHideControls()
        showControls()
    }

    /**
     * Same flow as onNextPage, moving one page back.
     */
    fun onPreviousPage(view: View) {
        currentPage = binding.pdfView.currentPage
        binding.pdfView.jumpTo(currentPage - 1)
        binding.textViewCurrentPage.text = "$currentPage  / "
        scheduleHideControls()
        showControls()
    }



    /**
     * Below Android 10 writing shared storage needs WRITE_EXTERNAL_STORAGE; from Android 10 on,
     * GenericUtils downloads without asking for it.
     */
    fun onSaveClick(view: View) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveOrRequestWritePermission()
        } else {
            GenericUtils.downloadFile(
                requireContext(),
                downloadUrl ?: "",
                outputFileName ?: ""
            )
        }
    }

    /**
     * Granted permission downloads at once; otherwise the download resumes in
     * onRequestPermissionsResult once the user grants it.
     */
    private fun saveOrRequestWritePermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The fragment's own requestPermissions is used so the result comes back to this
            // fragment with permissionRequestCode.
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                permissionRequestCode
            )
        } else {
            // Only this path catches exceptions from downloadFile; the post-permission and Android
            // 10+ calls do not.
            try {
                GenericUtils.downloadFile(
                    requireContext(),
                    downloadUrl ?: "",
                    outputFileName ?: ""
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.download_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Empty results, which the platform delivers when the request is cancelled, count as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GenericUtils.downloadFile(
                    requireContext(),
                    downloadUrl ?: "",
                    outputFileName ?: ""
                )
            } else {
                Toast.makeText(
                    requireContext(),
                    "" + getString(R.string.permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * A missing file shares nothing and shows no message. The authority must match a FileProvider
     * declared in the manifest; getUriForFile throws for a file outside that provider's paths,
     * which lands in the catch block.
     */
    fun onShareClick(downloadedFile: File, view: View) {
        try {
            if (downloadedFile.exists()) {
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.example.viewer.provider",
                    downloadedFile
                )
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "application/pdf"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Grants the receiving app temporary read access to the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivity(Intent.createChooser(intent, "Share PDF"))
            }
        } catch (e: Exception) {
            // Failures go to Crashlytics as non-fatal exceptions before the user sees the toast.
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(
                requireContext(),
                "" + getString(R.string.share_failed),
                Toast.LENGTH_SHORT
            ).show()
        }


    }


    /**
     * The toast appears straight away, even when the check then finds the file already recorded
     * and queues nothing.
     */
    fun onRequestDownload(view: View) {
        checkDownloadsAndEnqueue(true)
        Toast.makeText(requireContext(), getString(R.string.download_started), Toast.LENGTH_SHORT).show()
    }

    /**
     * No rationale or result handling; the call only asks when the permission is not yet granted.
     */
    fun requestReadStoragePermission() {
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(requireActivity(), permissions, 1)
        }
    }

    /**
     * Range is suppressed because getColumnIndex can return -1, in which case getString would
     * throw.
     */
    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == pickPdfRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            pdfUri = data.data ?: Uri.EMPTY
            filePath = pdfUri.toString()
            var cursor: Cursor? = null

            // The !! cannot fail because filePath was assigned a non-null string just above.
            if (filePath!!.startsWith("content://")) {
                try {
                    cursor =
                        requireActivity().contentResolver.query(pdfUri, null, null, null, null)
                    var fileName: String? = null
                    var fileSize: String? = null
                    // An empty cursor leaves name and size null, so the dialog then shows "null"
                    // for the name.
                    if (cursor != null && cursor.moveToFirst()) {
                        fileName =
                            cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        fileSize = cursor.getString(cursor.getColumnIndex(OpenableColumns.SIZE))
                    }
                    if (!GenericUtils.Instance.isEmptyString(filePath)) {
                        DialogHelper.showConfirmationDialog(
                            requireContext(),
                            getString(R.string.upload_file),
                            "${getString(R.string.upload_file_confirmation)} \n $fileName ${GenericUtils.Instance.formatFileSize(fileSize)}",
                            getString(R.string.upload),
                            getString(R.string.cancel),
                            { result -> onUploadConfirmed(result) })
                    }
                } finally {
                    // Closed in finally so the cursor is released even if the dialog call throws.
                    cursor?.close()
                }
            }
        }
    }

    /**
     * Only a positive answer uploads. A type equal to "videoAssignment" in any letter case goes to
     * the assignment endpoint with assignmentId; every other type, including "null", goes to the
     * test endpoint with testid.
     */
    private fun onUploadConfirmed(result: Boolean) {
        if (result) {
            if (assignmentType.equals("videoAssignment", true)) {
                Log.e("TypeDat", assignmentType)
                uploadAssignment(
                    filePath ?: "",
                    assignment?.assignmentVideoList?.assignmentId
                )
            } else {
                Log.e("TypeDat", assignmentType)
                Log.e("TypeDat", assignment?.assignmentVideoList?.testid.toString())

                uploadTest(
                    filePath ?: "",
                    assignment?.assignmentVideoList?.testid
                )
            }
        }
    }

    /**
     * Observed with viewLifecycleOwner so the observer stops when the view is destroyed. Loading
     * is ignored, and a success whose code is not 200 changes nothing.
     */
    private fun observeViewModel() {
        assignmentViewModel.getUploadResponse().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    val data = it.data
                    if (data.code == 200) {
                        Log.e("Response", (it).data.data.toString())
                        binding.buttonUpload.visibility = View.GONE
                    }
                }

                is Resource.Error -> {
                    Toast.makeText(requireContext(), getString(R.string.upload_failed), Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    /**
     * Hides the upload button first so the same screen cannot start a second upload. The dialog
     * cannot be cancelled, so closing it is left to the UploadCallback it is handed.
     */
    @SuppressLint("MissingInflatedId")
    fun uploadAssignment(filePath: String, assignmentId: String?) {
        binding.buttonUpload.visibility = View.GONE
        val dialogBuilder =
            AlertDialog.Builder(requireContext(), R.style.UploadDialogTheme)
        val inflater = layoutInflater
        val dialogView: View =
            inflater.inflate(R.layout.dialog_upload_progress, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val alertDialog = dialogBuilder.create()
        alertDialog.show()
        val uploadText = dialogView.findViewById<AppCompatTextView>(R.id.textViewUploadStatus)
        val uploadProgressBar = dialogView.findViewById<AppCompatSeekBar>(R.id.seekBarUploadProgress)
        uploadText.setTextColor(ThemeColors.getSecondaryColor())
        uploadProgressBar.progress = 0
        val configs = AppConfigManager.getBasicConfig()
        // Candidate id and company id are read at upload time, so missing preference or config
        // values are sent as whatever those calls return.
        val data = UploadData(
            candidateId = courseDetailViewModel.getPreferences().getString(
                "candidate_id"),
            companyId = configs?.companyId,
            assignmentId = assignmentId
        )
        // The token travels inside the JSON body part, not in a header.
        val request  = UploadRequest(
            data = data,
            token = courseDetailViewModel.getPreferences().getString("auth_token")
        )
        val uploadUrl = ApiRepository.getAssignmentUploadUrl()
        // The file goes in the "assignDocs" part and the request JSON in "body"; subscribe ties
        // the callback to this fragment's lifecycle.
        MultipartUploadRequest(
            requireContext(),
            serverUrl = uploadUrl
        ).setMethod("POST")
            .addFileToUpload(filePath,"assignDocs")
            .addParameter("body", Gson().toJson(request))
            .subscribe(requireContext(), this, object : UploadCallback(
                progressBar = uploadProgressBar,
                fragment = this@PdfViewerFragment,
                dialog = alertDialog
            ) {})
    }

    /**
     * Same flow as uploadAssignment, except for the test upload URL and the test id sent in the
     * assignmentId field.
     */
    fun uploadTest(filePath: String, testID: String?) {
        binding.buttonUpload.visibility = View.GONE
        val dialogBuilder =
            AlertDialog.Builder(requireContext(), R.style.UploadDialogTheme)
        val inflater = layoutInflater
        val dialogView: View =
            inflater.inflate(R.layout.dialog_upload_progress, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val alertDialog = dialogBuilder.create()

        alertDialog.show()

        val uploadText = dialogView.findViewById<AppCompatTextView>(R.id.textViewUploadStatus)
        val uploadProgressBar = dialogView.findViewById<AppCompatSeekBar>(R.id.seekBarUploadProgress)
        uploadText.setTextColor(ThemeColors.getSecondaryColor())
        uploadProgressBar.progress = 0
        val configs = AppConfigManager.getBasicConfig()
        val data = UploadData(
            candidateId = courseDetailViewModel.getPreferences().getString(
                "candidate_id"),
            companyId = configs?.companyId,
            assignmentId = testID
        )

        val request  = UploadRequest(
            data = data,
            token = courseDetailViewModel.getPreferences().getString("auth_token")
        )

        val uploadUrl = ApiRepository.getTestUploadUrl()

        MultipartUploadRequest(
            requireContext(),
            serverUrl = uploadUrl
        ).setMethod("POST")
            .addFileToUpload(filePath,"assignDocs")
            .addParameter("body", Gson().toJson(request))
            .subscribe(requireContext(), this, object : UploadCallback(
                progressBar = uploadProgressBar,
                fragment = this@PdfViewerFragment,
                dialog = alertDialog
            ) {})
    }


    /**
     * CATEGORY_OPENABLE limits results to URIs that can be opened as streams and queried for
     * OpenableColumns, which onActivityResult relies on.
     */
    fun onPickPdfClick(view: View?) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, pickPdfRequestCode)
    }

    /**
     * Both branches store the current page and reload through downloadAndShowPdf; isZoomed decides
     * whether onLoad zooms. For example, with value "0" a tap sets isZoomed true, reloads and then
     * sets value to "1".
     */
    fun onZoomToggleClick(view: View?) {
        if (value.equals("1", true)) {
            isZoomed = false
            binding.buttonZoom.setBackgroundResource(R.drawable.bg_zoom_off)
            currentPage = binding.pdfView.currentPage
            downloadAndShowPdf()
            value = "0"
        } else {
            isZoomed = true
            binding.buttonZoom.setBackgroundResource(R.drawable.bg_zoom_on)
            currentPage = binding.pdfView.currentPage
            downloadAndShowPdf()
            value = "1"
        }
    }

    /**
     * valueTo is set before value so the new value stays in range. On zero-based page 0 of 10 the
     * label reads "1  / ", the total reads "10", the slider range ends at 10 and the slider value
     * is 0.
     */
    override fun onPageChanged(pageNumber: Int, pageCount: Int) {
        this.pageCount = pageCount
        binding.textViewTotalPages.text = pageCount.toString()
        binding.sliderPage.valueTo = this.pageCount?.toFloat() ?: 0f
        currentPage = pageNumber + 1
        binding.textViewCurrentPage.text = "$currentPage  / "
        binding.sliderPage.value = binding.pdfView.currentPage.toFloat()
    }

    /**
     * Forwards every change, whether made by the user or by code.
     */
    fun onSliderValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        onPageSliderChanged(slider, value, fromUser)
    }

    /**
     * fromUser is ignored, so any value change reloads the document at that page; a value of 3.0
     * reloads with currentPage 3.
     */
    fun onPageSliderChanged(slider: Slider, value: Float, fromUser: Boolean) {
        currentPage = value.toInt()
        downloadAndShowPdf()
    }

    /**
     * Runs the activity's back handling and then finishes the host activity in all cases.
     */
    fun onBackClick(view: View) {
        requireActivity().onBackPressed()
        requireActivity().finish()
    }

    /**
     * Looks up downloads by URL on the io scheduler and handles the result on the main thread; a
     * null database or DAO means nothing happens at all. A URL already recorded only hides the
     * download button. input false makes this a check only.
     */
    fun checkDownloadsAndEnqueue(input: Boolean) {
        val db = courseDetailViewModel.getAppDatabase()
        val dao = db?.downloadDao()
        dao?.getDownloadsByUrl(assignment?.downloadUrl)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : DisposableSingleObserver<List<NoteItem>>() {
                override fun onSuccess(downloads: List<NoteItem>) {
                    if (downloads.isNotEmpty()) {
                        binding.buttonDownload.visibility = View.GONE
                    } else {
                        if (input) {
                            val data = Data.Builder()
                                .putString("KEY_INPUT_URL", assignment?.downloadUrl)
                                .putString("KEY_NAME", assignment?.title)
                                .putString(
                                    "KEY_OUTPUT_FILE_NAME",
                                    assignment?.title + ".pdf"
                                )
                            // Fills in a default "Notes" subcategory on videoParams itself, so
                            // later serializations also carry it; with null videoParams nothing is
                            // set and Gson writes "null".
                            if(videoParams?.subCategoryItem==null) {
                                videoParams?.subCategoryItem = SubCategoryItem(
                                    id = "0",
                                    category = videoParams?.categoryListItem?.id,
                                    name = "Notes",
                                    order = "0"
                                )
                            }
                            data.putString(
                                "FILE_TYPE_VIDEO",
                                Gson().toJson(videoParams)
                            )
                            data.putString("KEY_FILE_TYPE",  "FILE_TYPE_PDF")
                            val saveRequest =
                                OneTimeWorkRequestBuilder<DownloadFilePRManager>()
                            // The URL is used as the tag, and the unique work name is the title,
                            // so REPLACE cancels a pending download with the same title.
                            saveRequest.addTag(assignment?.downloadUrl.toString())
                            saveRequest.setInputData(data.build())
                            WorkManager.getInstance(requireContext())
                                .enqueueUniqueWork(
                                    assignment?.title.toString(),
                                    ExistingWorkPolicy.REPLACE,
                                    saveRequest.build()
                                )

                        }
                    }
                }

                // Query failures are only logged, so the user still sees the earlier
                // download_started toast.
                override fun onError(e: Throwable) {
                    Log.e("TAG, onError: ", e.localizedMessage ?: e.toString())
                }
            })
    }

    /**
     * The arguments bundle keeps JSON copies of assignment and videoParams so the fields can be
     * restored when the fragment is recreated.
     */
    companion object {
        /**
         * Setting the fields directly makes the first view creation skip JSON parsing. A null
         * argument is stored as the JSON text "null", which Gson parses back to null on restore.
         */
        @JvmStatic
        fun newInstance(assignment: PdfParams?, videoParams: VideoParams?): PdfViewerFragment {
            val fragment = PdfViewerFragment()
            val bundle = Bundle()
            fragment.assignment = assignment
            fragment.videoParams = videoParams
            bundle.putString("pdfParams", Gson().toJson(assignment))
            bundle.putString("videoParams", Gson().toJson(videoParams))
            fragment.arguments = bundle
            return fragment
        }

    }
}
