package app.pdf

import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.test.AssignmentVideoList
import java.io.Serializable

/**
 * What a PDF screen shows and which of its actions it offers. Callers set some values under other
 * names than the viewer reads them; each such name is the same value (url and pdfUrl are
 * downloadUrl, local and the offline flags are isLocal, and so on).
 */
class PdfParams : Serializable {
    var title: String? = null
    var downloadUrl: String? = null
    var url: String? get() = downloadUrl; set(value) { downloadUrl = value }
    var pdfUrl: String? get() = downloadUrl; set(value) { downloadUrl = value }

    /** A file already on the device, at localPath. */
    var isLocal = false
    @set:JvmName("setLocalAlias")
    var local: Boolean get() = isLocal; set(value) { isLocal = value }
    var isOffline: Boolean get() = isLocal; set(value) { isLocal = value }
    var isOfflinePdf: Boolean get() = isLocal; set(value) { isLocal = value }
    var localPath: String? = null
    var isDownloaded = false

    /** Keep a copy in the app's downloads ("request download"). */
    var isDownloadable = true
    val showRequestDownload: Boolean get() = isDownloadable

    /** Save a copy in the device's Downloads folder. */
    var isDownloadAllowed = false
    val showSave: Boolean get() = isDownloadAllowed

    var isShareable = true
    var share: Boolean get() = isShareable; set(value) { isShareable = value }
    val showShare: Boolean get() = isShareable
    var isPrintable = false

    var showToolbar = true
    var isBack: Boolean get() = showToolbar; set(value) { showToolbar = value }
    val hideToolbar: Boolean get() = !showToolbar

    /** Page-by-page viewing with the page slider; the controls hide after a while. */
    var isPdfViewable = false
    var isFullScreen: Boolean get() = isPdfViewable; set(value) { isPdfViewable = value }
    /** Wait for the user's "load PDF" before downloading. */
    var isLoadPdfVisible = false

    var isHideUpload = false
    var hidden: Boolean get() = isHideUpload; set(value) { isHideUpload = value }
    var isAssignmentMode = false
    var isTestMode = false
    var type: String? = null
    var assignmentVideoList: AssignmentVideoList? = null

    var isShowNotes = false
    var courseItem: CourseItem? = null
    var categoryListItem: CategoryListItem? = null
    var subCategoryItem: SubCategoryItem? = null
}
