/*
 * Lists the PDF notes kept in the local database for one category or sub-category, and lets the
 * user delete or open them. videoParams comes from newInstance or is restored from the arguments
 * in onCreate, and it decides which DAO query loadNotes runs. Each non-empty load builds a new
 * NotesAdapter, with this fragment as both its view listener and its delete listener. A delete
 * asks for confirmation, removes the file and the database row, then reloads, and a swipe reloads
 * after a short delay. openFile picks a FileProvider URI, a plain path URI or a MediaStore copy,
 * depending on the API level.
 */
package app.adapters

import base.BaseFragment
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import app.notes.NoteItem
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import analytics.AnalyticsEvents
import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeColors
import app.binding.FragmentDownloadNotesBinding
import app.pdf.PdfParams
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import java.util.Locale

/**
 * Passing this fragment as both NotesAdapter listeners routes a row's view taps to onViewPdf and
 * its delete taps to onDelete. binding must be set in onCreateView before loadNotes or a refresh
 * touches it.
 */
@AndroidEntryPoint
class DownloadNotesFragment : BaseFragment(), NotesAdapter.NoteViewListener, NotesAdapter.NoteDeleteListener {
    /**
     * Set in onCreateView; every UI update in loadNotes and stopRefreshing reads it, so none of
     * them may run before the view exists.
     */
    lateinit var binding: FragmentDownloadNotesBinding
    /**
     * Picks the query in loadNotes: a non-null subCategoryItem selects the sub-category query, and
     * anything else selects the category query.
     */
    var videoParams: VideoParams? = null
    /**
     * Null until the first non-empty load, which is why refreshAdapter uses a safe call. Each
     * non-empty load replaces it, while an empty load leaves the previous instance in place.
     */
    var adapter: NotesAdapter? = null
    /**
     * Within this class it is only ever set to false, just before it is handed to the swipe layout
     * to hide the spinner.
     */
    var isShowProgressDialog = false
    /**
     * Used only for appDatabase; each DAO call goes through a safe-call chain, so a null database
     * quietly skips the load or the delete.
     */
    private val viewModel: CourseDetailViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(videoParams: VideoParams?): DownloadNotesFragment {
            val fragment = DownloadNotesFragment()
            val args = Bundle()
            // videoParams is kept on this field and in the arguments, from which a recreated fragment
            // takes it back. A null videoParams sends loadNotes down the category branch with a null id.
            fragment.videoParams = videoParams
            args.putSerializable("videoParams", videoParams)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * The dialog callback; a false isOk does nothing. Removing the file is best effort: a null
     * path, a missing file or an exception is passed over, and the database row is still deleted.
     */
    private fun onDeleteConfirmed(item: NoteItem, isOk: Boolean) {
        if (isOk) {
            try {
                val path = item.filePath
                val fileFromPath = path?.let { File(it) }
                if (fileFromPath != null && fileFromPath.exists()) fileFromPath.delete()
            } catch (ignored: Exception) {
            }

            // The database delete runs off the main thread. The refresh below is posted once it
            // has finished, after a further 500 ms delay.
            GlobalScope.launch {
                viewModel.appDatabase?.notesDao()?.deleteNote(item)

                // A Handler on the main looper makes refreshAdapter, which touches the adapter and
                // starts a query, run on the UI thread, even though this block runs in a
                // background coroutine.
                Handler(Looper.getMainLooper()).postDelayed(
                    { refreshAdapter() },
                    500
                )
            }
        }
    }

    /**
     * notifyDataSetChanged redraws the current adapter with its old list. loadNotes then queries
     * again and either swaps in a new adapter or, when no rows are left, shows the empty state.
     */
    private fun refreshAdapter() {
        adapter?.notifyDataSetChanged()
        loadNotes()
    }

    /**
     * Set as the swipe listener in onViewCreated. The 500 ms delay keeps the spinner on screen for
     * at least that long before stopRefreshing reloads.
     */
    private fun onRefreshSwipe() {
        Handler(Looper.getMainLooper()).postDelayed(
            { stopRefreshing() },
            500
        )
    }

    /**
     * loadNotes only starts the query, so the spinner is hidden straight away, before the new rows
     * arrive.
     */
    private fun stopRefreshing() {
        loadNotes()
        isShowProgressDialog = false
        binding.swipeRefresh.setRefreshing(isShowProgressDialog)

    }

    /**
     * Runs one of two Single queries on the io scheduler and handles the result on the main
     * thread. Both branches treat the result the same way: a non-empty list shows the recycler
     * with a new vertical NotesAdapter, and a null or empty list hides it and shows the no-data
     * animation and message.
     */
    fun loadNotes(){
        // For example, params with a category but no sub-category filter by categoryListItem.id,
        // while params with a sub-category set use the other branch and filter by subCategoryId.
        if(videoParams?.subCategoryItem == null){
            viewModel.appDatabase?.notesDao()
                ?.getNotesByCategory(videoParams?.categoryListItem?.id)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : DisposableSingleObserver<List<NoteItem>>() {
                    override fun onSuccess(notesItemList: List<NoteItem>) {
                        // A new list for each result is handed to the adapter, so each load's
                        // adapter owns its own list.
                        val notesItem = ArrayList<NoteItem>()
                        notesItem.clear()
                        notesItem.removeAll(notesItem.toSet())
                        if (!GenericUtils.Instance.isNullOrEmpty(notesItemList)) {
                            // The post runs the UI work in a later main-thread message. isAdded is
                            // checked inside it because the fragment may have been detached by
                            // then, and requireContext would throw.
                            Handler(
                                Looper.getMainLooper()
                            )
                                .post {
                                    if (!isAdded) return@post
                                    Log.e(
                                        "courseListItems",
                                        notesItemList.toString()
                                    )
                                    notesItem.addAll(
                                        notesItemList
                                    )
                                    binding.notesRecycler.setVisibility(View.VISIBLE)
                                    binding.noDataLayout.root.setVisibility(
                                        View.GONE
                                    )
                                    val recyclerLayoutManager =
                                        LinearLayoutManager(
                                            requireContext(),
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                    binding.notesRecycler.setLayoutManager(
                                        recyclerLayoutManager
                                    )
                                    // Without an item animator, replacing the adapter does not
                                    // animate the rows.
                                    binding.notesRecycler.setItemAnimator(null)
                                    // Both listener slots get this fragment, so row actions land
                                    // in onViewPdf and onDelete.
                                    adapter =
                                        NotesAdapter(
                                            requireContext(),
                                            notesItem,
                                            this@DownloadNotesFragment,
                                            this@DownloadNotesFragment
                                        )
                                    binding.notesRecycler.setAdapter(
                                        adapter
                                    )
                                }
                        } else {
                            // This branch covers both a null list and an empty list, as judged by
                            // isNullOrEmpty.
                            Handler(
                                Looper.getMainLooper()
                            ).post {
                                if (!isAdded) return@post
                                binding.notesRecycler.setVisibility(View.GONE)
                                binding.noDataLayout.root.setVisibility(
                                    View.VISIBLE
                                )
                                binding.noDataLayout.animationView.setAnimation(
                                    AppResources.RawRes.no_data
                                )
                                binding.noDataLayout.animationView.playAnimation()
                                binding.noDataLayout.messageText.setText(
                                    getString(
                                        AppResources.StringRes.no_notes_found
                                    )
                                )
                            }
                        }
                    }

                    // Errors are only logged; the list or the empty state stays as it was.
                    override fun onError(e: Throwable) {
                        Log.e("TAG onError: ", e.localizedMessage ?: e.toString())
                    }
                })
        } else{
            // Handles the result like the category branch, except that the list is not logged
            // before it is shown.
            viewModel.appDatabase?.notesDao()
                ?.getNotesBySubCategory(videoParams?.subCategoryItem?.subCategoryId)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : DisposableSingleObserver<List<NoteItem>>() {
                    override fun onSuccess(notesItemList: List<NoteItem>) {
                        val notesItem = ArrayList<NoteItem>()
                        notesItem.clear()
                        notesItem.removeAll(notesItem.toSet())
                        if (!GenericUtils.Instance.isNullOrEmpty(notesItemList)) {
                            Handler(
                                Looper.getMainLooper()
                            )
                                .post {
                                    if (!isAdded) return@post
                                    notesItem.addAll(
                                        notesItemList
                                    )
                                    binding.notesRecycler.setVisibility(View.VISIBLE)
                                    binding.noDataLayout.root.setVisibility(
                                        View.GONE
                                    )
                                    val recyclerLayoutManager =
                                        LinearLayoutManager(
                                            requireContext(),
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                    binding.notesRecycler.setLayoutManager(
                                        recyclerLayoutManager
                                    )
                                    binding.notesRecycler.setItemAnimator(null)
                                    adapter =
                                        NotesAdapter(
                                            requireContext(),
                                            notesItem,
                                            this@DownloadNotesFragment,
                                            this@DownloadNotesFragment
                                        )
                                    binding.notesRecycler.setAdapter(
                                        adapter
                                    )
                                }
                        } else {
                            Handler(
                                Looper.getMainLooper()
                            ).post {
                                if (!isAdded) return@post
                                binding.notesRecycler.setVisibility(View.GONE)
                                binding.noDataLayout.root.setVisibility(
                                    View.VISIBLE
                                )
                                binding.noDataLayout.animationView.setAnimation(
                                    AppResources.RawRes.no_data
                                )
                                binding.noDataLayout.animationView.playAnimation()
                                binding.noDataLayout.messageText.setText(
                                    getString(
                                        AppResources.StringRes.no_notes_found
                                    )
                                )
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        Log.e("TAG onError: ", e.localizedMessage ?: e.toString())
                    }
                })
        }
    }
    /**
     * Reads videoParams from the arguments only when the field is still null, so a value set
     * directly by newInstance wins. After recreation the field starts null and the serialized copy
     * is used. A missing key or a value of another type leaves it null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (videoParams == null) videoParams = arguments?.getSerializable("videoParams") as? VideoParams
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.Layout.fragment_download_notes,
            container,
            false
        )
        return binding.root
    }

    /**
     * Theme colors are applied before the first load, and the swipe listener is attached after it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rootLayout.setBackgroundColor(ThemeColors.getBackgroundColor())
        binding.noDataLayout.messageText.setTextColor(ThemeColors.getTextColor())
        binding.swipeRefresh.setColorSchemeColors(ThemeColors.getAccentColor())


        loadNotes()

        binding.swipeRefresh.setOnRefreshListener { onRefreshSwipe() }
    }

    /**
     * Nothing is deleted here; the dialog's answer goes to onDeleteConfirmed, which acts only on
     * yes.
     */
    override fun onDelete(item: NoteItem) {
        DialogHelper.showConfirmDialog(
            requireActivity(),
            getString(AppResources.StringRes.delete_note_title),
            getString(AppResources.StringRes.delete_note_message),
            getString(AppResources.StringRes.yes),
            getString(AppResources.StringRes.no)
        ) { isOk -> onDeleteConfirmed(item, isOk) }
    }

    /**
     * Opens the note's local copy in PdfActivity as an offline, already-downloaded document with
     * downloading and sharing turned off. Slashes are stripped from the title, and a null title,
     * url or path becomes an empty string. The VideoParams sent along is a new empty instance, not
     * this fragment's field. The view is logged to analytics before the activity starts.
     */
    override fun onViewPdf(item: NoteItem) {
        val name = item.title?.let { GenericUtils.removeChar(it, '/') }
        val p = PdfParams()
        val videoParams = VideoParams()
        p.pdfUrl = item.url ?: ""
        p.title = name ?: ""
        p.isDownloadable = false
        p.isShareable = false
        p.isOffline = true
        p.isDownloaded = true
        p.localPath = item.filePath ?: ""
        val intent = Intent(requireContext(), PdfActivity::class.java)
        intent.putExtra("pdfParams", p)
        intent.putExtra("videoParams", videoParams)
        AnalyticsEvents.logNotesView(item.id.toString(), item.title.toString(), ZendenoApplication.getInstance())
        startActivity(intent)
    }

    /**
     * Copies a file into MediaStore Downloads under a sub-folder named after the app name string,
     * then offers a chooser to open it as a PDF. The row is inserted with IS_PENDING set, filled
     * by copyStream and then published. If the copy fails or anything throws, the row is deleted
     * so no empty entry is left. A source that does not exist returns at once.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    fun saveToDownloads(originalFile: File) {
        if (!originalFile.exists()) return

        // The name is everything after the last '/' in the full path, so "/data/files/notes/a.pdf"
        // becomes "a.pdf", which is then used as both the title and the display name.
        val pathIndexSlash = originalFile.toString().lastIndexOf('/')
        val pathIndexDot = originalFile.toString().indexOf('.')
        val name = if (pathIndexSlash >= 0) {
            originalFile.toString().substring(pathIndexSlash + 1)
        } else {
            originalFile.toString()
        }
        // The extension is fixed to pdf rather than read from the file, so the MIME type is
        // whatever MimeTypeMap returns for pdf. It is stored only when it is non-null and
        // non-empty.
        var mime = "pdf".takeIf { it.isNotEmpty() }?.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                it.lowercase(Locale.ENGLISH)
            )
        }

        val galleryFiles = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        val mediaContentValues = ContentValues().apply {
            put(
                MediaStore.MediaColumns.TITLE,
                name
            )
            put(
                MediaStore.MediaColumns.DISPLAY_NAME,
                name
            )
            put(
                MediaStore.MediaColumns.DATE_ADDED,
                System.currentTimeMillis() / 1000
            ) // seconds since the epoch
            if (mime != null && !mime!!.isEmpty()) {
                put(MediaStore.MediaColumns.MIME_TYPE, mime) // the MIME type of the file
            }
        }

        // For example, with an app name string of Notes, the file lands in Download/Notes.
        mediaContentValues.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DOWNLOADS + "/" + getString(AppResources.StringRes.app_name)
        )
        mediaContentValues.put(
            MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis()
        )
        mediaContentValues.put(
            MediaStore.MediaColumns.IS_PENDING,
            true
        ) // hidden from other apps until the copy has finished

        // insert returns null when the row cannot be created, and then the method ends without
        // copying anything.
        val galleryFile = requireContext().contentResolver.insert(galleryFiles, mediaContentValues)
        if (galleryFile != null) try {
            // The !! throws if the resolver gives no stream; the outer catch then deletes the
            // inserted row.
            if (copyStream(
                    originalFile, requireContext().contentResolver.openOutputStream(
                        galleryFile
                    )!!
                )
            ) {
                // Updating the same values with IS_PENDING false makes the file visible to other
                // apps.
                mediaContentValues.put(MediaStore.MediaColumns.IS_PENDING, false)
                requireContext().contentResolver.update(
                    galleryFile,
                    mediaContentValues,
                    null,
                    null
                )

                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(galleryFile, "application/pdf")
                // The read grant is set on both the inner intent and the chooser so that the
                // chosen app can read the content URI.
                val openIntent = Intent.createChooser(intent, "Open PDF")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // If no activity can handle the chooser, the error is ignored and the saved file
                // stays in Downloads.
                try {
                    startActivity(openIntent)
                } catch (e: ActivityNotFoundException) {
                }
            } else {
                requireContext().contentResolver.delete(galleryFile, null, null)
            }
        } catch (e: Exception) {
            requireContext().contentResolver.delete(galleryFile, null, null)
        }
    }

    /**
     * Copies the file in 1024-byte chunks until read returns -1, and closes out in the finally
     * block on both paths. It returns true only when the whole copy has finished. Any exception,
     * including a missing input file, is printed and gives false, which saveToDownloads takes as
     * the cue to delete its row. For example, a 2500-byte file takes writes of 1024, 1024 and 452
     * bytes.
     */
    fun copyStream(file: File, out: OutputStream): Boolean {
        try {
            val bytes = ByteArray(1024)
            FileInputStream(file).use { stream ->
                var len: Int

                while (stream.read(bytes).also { len = it } > 0) {
                    out.write(bytes, 0, len)
                }

            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }
    /**
     * Chooses how to open a note by API level: below Q it opens the file in place, and on Q and
     * above saveToDownloads copies it into Downloads and then offers to open the copy. A null
     * filePath becomes the path "null" through toString.
     */
    fun openFile(item: NoteItem){
        val pdfFile = File(item.filePath.toString())

        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.Q) {
            // The outer check already excludes Q and above, so this branch runs on API 24 to 28
            // and shares the file through the authority packageName + ".provider" with a read
            // grant.
            if (Build.VERSION.SDK_INT >= 24 && Build.VERSION.SDK_INT < 29) {
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    requireActivity().packageName + ".provider",
                    pdfFile
                )
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(photoURI, "application/pdf")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            } else {
                // On API 23 and below, the raw path is parsed as a URI and passed to a chooser
                // without any URI grant.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(item.filePath), "application/pdf")
                val chooser = Intent.createChooser(intent, "Open File")
                // NEW_TASK is added to the chooser only in this branch.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(chooser)
            }
        }
        else{
            saveToDownloads(pdfFile)
        }
    }
}
