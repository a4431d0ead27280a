/*
 * Collects helpers used across screens: date, size, speed and duration text, video quality labels
 * and bitrates, drawables, string checks and storage paths. It also holds three flows with side
 * effects. shareItemLink builds a Firebase short dynamic link for a course, bundle, test or e-book
 * and copies or shares it, pairing each type with one of the AndroidParams objects and SocialMeta
 * classes. downloadFile and printPdf hand files to system services. routeAfterLaunch picks the
 * first activity from the TinyDB passed in and AppConfigManager.appConfig. Most helpers build
 * their formatters per call and keep no state between calls.
 */
package analytics

import android.app.Activity
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.CourseSelectionActivity
import com.zendeno.coreapp.activities.HomeActivity
import com.zendeno.coreapp.activities.LoginActivity
import com.zendeno.coreapp.activities.MainOTPActivity
import com.zendeno.coreapp.activities.OnBoardingActivity
import com.zendeno.coreapp.activities.OtpActivity
import com.zendeno.coreapp.activities.ui.testSeries.QuizListFragment
import com.zendeno.coreapp.activities.ui.testSeries.TestSeriesFragment
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.bundle.MyBundleDetails
import com.zendeno.coreapp.data.remote.model.candidateLogin.PhoneInformation
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.MyCourse
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.ebook.MyEBookDetails
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.university.UniversityListItem
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import com.zendeno.coreapp.data.remote.model.update.AppSections
import com.zendeno.coreapp.data.remote.model.update.CompanyData
import com.zendeno.coreapp.data.remote.model.videos.DownloadFormat
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson

import app.course.BannersLayoutFragment
import app.allcourse.AllCourseFragment2
import app.currentaffairs.CurrentAffairFragment
import app.currentaffairs.SenaryInjectableFragment
import app.hilt.fragment.HelpFragment
import app.hilt.fragment.PlaceholderFragment
import ebook.EbookFragment
import app.adapters.DownloadFragment
import ui.YoutubePlaylistFragment
import ui.paper.PaperCategoryFragment
import topper.studentlist.TopperStudentListFragment
import app.bundles.ItemBundleFragment
import syllabus.SyllabusFragment
import config.AppConfigManager
import network.Resource
import printing.PdfDocumentAdapter

import java.io.File
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import kotlin.math.log10
import kotlin.math.pow

import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.google.firebase.Firebase
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters

object GenericUtils {
    /** This object, under the names Java-style callers use. */
    val Instance get() = this
    /**
     * Without the renamed getter, both properties would compile to getInstance and clash on the
     * JVM.
     */
    @get:JvmName("instanceOf") val instance get() = this

    /**
     * Same output as formatDate, including the empty string for unparseable input.
     */
    fun createdDate(incomingDate: String): String = formatDate(incomingDate)

    /** The height alone, as the download rows' chips show it: "720" gives "720p". */
    fun getShortVideoQualityLabel(quality: String): String? = getVideoQualityLabel(quality)?.substringAfterLast('(')?.removeSuffix(")")

    /** A downloaded PDF's folder and name, the same as the notes screen's (getNotesPdfDirectory, sha256Hex). */
    fun getDownloadDirectory(mContext: Context): String? = getNotesPdfDirectory(mContext)

    /**
     * The same URL always maps to the same name: 64 hex characters with no URL characters left in
     * it.
     */
    fun getFileNameFromUrl(url: String): String = sha256Hex(url)

    /**
     * Reads yyyy-MM-dd HH:mm:ss and writes day, short month name, year and 12-hour time. No Locale
     * is given, so month names and the AM/PM marker follow the device's default locale; 16:07:00
     * prints as 04:07 PM in an English locale.
     */
    @JvmStatic
    fun formatDateTimeWithTime(incomingDate: String): String {
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // threads.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return try {
            // parse only needs a leading match, so text after the seconds is ignored; text that
            // does not start with the pattern throws ParseException.
            val date = inputFormat.parse(incomingDate)
            SimpleDateFormat("dd-MMM-yyyy hh:mm aa").format(date)
        } catch (e: ParseException) {
            // Unparseable input ends here and the method returns an empty string.
            e.printStackTrace()
            ""
        }
    }

    /**
     * Parses the same full pattern as formatDateTimeWithTime but keeps only dd-MMM-yyyy. The time
     * fields must still be present in the input, because parsing stops with ParseException when
     * the text ends before the pattern does.
     */
    @JvmStatic
    fun formatDate(incomingDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return try {
            val date = inputFormat.parse(incomingDate)
            SimpleDateFormat("dd-MMM-yyyy").format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Three color ints, resolved against the context's theme, in the fixed order primary,
     * secondary, accent.
     */
    @JvmStatic
    fun getBrandColors(context: Context) = intArrayOf(
        ContextCompat.getColor(context, AppResources.ColorRes.brandPrimary),
        ContextCompat.getColor(context, AppResources.ColorRes.brandSecondary),
        ContextCompat.getColor(context, AppResources.ColorRes.brandAccent)
    )

    /**
     * Free means price equals "0" exactly, so "0.00" is not free. Purchased means the flag equals
     * "1", and either one is enough. A null bundle or null fields give false, because equals on a
     * null receiver with a non-null string is false.
     */
    @JvmStatic
    fun isFreeOrPurchasedBundle(bundledata: BundleList?): Boolean {
        return bundledata?.price.equals("0", true) ||
                bundledata?.purchased.equals("1", true)
    }

    /**
     * Same rule as isFreeOrPurchasedBundle, applied to a course item.
     */
    @JvmStatic
    fun isFreeOrPurchasedCourse(courseList: CourseItem?): Boolean {
        return courseList?.price.equals("0", ignoreCase = true) || courseList?.purchased.equals("1", ignoreCase = true)
    }

    // The middle value is passed last
    @JvmStatic
    fun floatListOf(first: Float, last: Float, middle: Float): List<Float> {
        // Reorders the arguments, so floatListOf(0f, 1f, 0.5f) gives [0.0, 0.5, 1.0].
        return listOf(first, middle, last)
    }

    /**
     * Builds a Firebase short link for one item, then copies it to the clipboard or opens the
     * share sheet. itemType picks the branch by case-insensitive match on "BundleData",
     * "CourseData" or "TestUnitData", and any other value is treated as an e-book. The item is
     * serialized with Gson, URL-encoded and appended to a type-specific path under
     * configData.shareBaseUrl, so the link itself carries the item's fields. Only the argument
     * matching itemType is read, but all four model arguments must be non-null.
     */
    @JvmStatic
    fun shareItemLink(
        itemType: String, copy: Boolean, bundleData: BundleList,
        model: CourseItem, testSeriesModel: TestSeriesItem, bookDetails: BookDetails,
        activity: Activity, configData : AppConfig?
    ) {
        // Fresh, empty copies. Only the one matching itemType is filled below, so just the listed
        // fields of the source reach the shared JSON.
        val courseModel = MyCourse()
        val bookModel = MyEBookDetails()
        val bundleModel = MyBundleDetails()

        Log.e("AndShareCourseLink", model.toString())
        when {
            // Course links carry the name, price, both ids and the thumbnail.
            itemType.equals("CourseData", true) -> {
                courseModel.courseName = model.courseName
                courseModel.price = model.price
                courseModel.id = model.id
                courseModel.courseId = model.courseId
                courseModel.thumbnail = model.thumbnail
            }
            // Only "EBook" fills bookModel. Any unknown itemType still takes the e-book branch
            // later, but it serializes an empty book.
            itemType.equals("EBook", true) -> {
                bookModel.thumbnail = bookDetails.thumbnail
                bookModel.bookName = bookDetails.bookName
                bookModel.bookId = bookDetails.bookId
            }
            // Bundle links carry the thumbnail, id and name.
            itemType.equals("BundleData", true) -> {
                bundleModel.thumbnail = bundleData.thumbnail
                bundleModel.id = bundleData.id
                bundleModel.bundleName = bundleData.bundleName
            }

        }
        Log.e("AndShareCourseLink", courseModel.toString())


        // The base URL is followed by a string-resource path for the type. When configData is
        // null, string templating writes the text null in place of the base URL.
        val deepLInk = when {
            itemType.equals("CourseData", true) -> {
                "${configData?.shareBaseUrl}${ZendenoApplication.appContext.getString(AppResources.StringRes.shareCoursePath)}"
            }
            // Test items skip the copying step above; the whole testSeriesModel is serialized
            // later.
            itemType.equals("TestUnitData", true) -> {
                "${configData?.shareBaseUrl}${ZendenoApplication.appContext.getString(AppResources.StringRes.shareTestPath)}"
            }
            itemType.equals("BundleData", true) -> {
                "${configData?.shareBaseUrl}${ZendenoApplication.appContext.getString(AppResources.StringRes.shareBundlePath)}"
            }
            else -> {
                "${configData?.shareBaseUrl}${ZendenoApplication.appContext.getString(AppResources.StringRes.shareEbookPath)}"
            }
        }
        // The short-link domain prefix is the same base URL with a trailing slash.
        val domainUriPrefix = "${configData?.shareBaseUrl}/"

        // All four branches run the same steps with their own params, meta class and clip label:
        // serialize, encode, request the short link asynchronously, then copy or share in the
        // success callback.
        if(itemType.equals("BundleData", true)){
                // Inside this branch itemType is BundleData, so the chain yields the JSON of
                // bundleModel.
                val json: String =
                        if (itemType.equals("CourseData", true)) Gson().toJson(courseModel) else if (itemType.equals(
                                        "TestUnitData",
                                        true
                                )
                        ) Gson().toJson(testSeriesModel) else if (itemType.equals(
                                        "BundleData",
                                        true
                                )
                        ) Gson().toJson(bundleModel) else Gson().toJson(bookModel)

                var url_endoced: String? = ""
                // Form encoding turns a space into + and quotes, braces and colons into %XX
                // escapes, so {"id":"5"} becomes %7B%22id%22%3A%225%22%7D and can be appended to
                // the link without breaking the URI.
                url_endoced = URLEncoder.encode(json, "UTF-8")

                // shortLinkAsync runs this block on a DynamicLink.Builder and returns a Task. The
                // listeners attached below run only when that Task completes, on the main thread
                // by default.
                val task: Task<ShortDynamicLink> = Firebase.dynamicLinks.shortLinkAsync { val builder = this
                    // The long link is the type path followed directly by the encoded JSON.
                    builder.setLink(Uri.parse("$deepLInk$url_endoced"))
                    builder.setDomainUriPrefix(domainUriPrefix)
                    builder.androidParameters(BundleAndroidParams)
                    val thumbnailUrl = bundleModel.thumbnail.toString()
                    // Only spaces are escaped here, so "a b.png" becomes "a%20b.png". A null
                    // thumbnail becomes the text null through toString.
                    val imageUrl = thumbnailUrl.replace(" ".toRegex(), "%20")
                    // BundleSocialMeta sets the preview title, description and image, and it is
                    // handed this same builder.
                    builder.socialMetaTagParameters(
                            BundleSocialMeta(
                                    bundleModel,
                                    imageUrl,
                                    builder
                            )
                    )
                }

                // Receives the generated short link. copy chooses between the clipboard and the
                // share sheet, and activity is used only on the share path, so it must still be
                // able to start activities when the Task finishes. A failure is only logged and
                // the user sees nothing.
                task.addOnSuccessListener { shortDynamicLink ->
                    val mShortLink = shortDynamicLink.shortLink
                    if (copy) {
                        val clipboardManager =
                                ZendenoApplication.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The clip label is the bundle label string; the clip text is the bundle
                        // name, " : ", then the short link.
                        val clipData = ClipData.newPlainText(
                                ZendenoApplication.appContext.getString(AppResources.StringRes.bundleLinkLabel),
                                bundleModel.bundleName + " : " + mShortLink
                        )
                        clipboardManager.setPrimaryClip(clipData)
                        Toast.makeText(
                                ZendenoApplication.appContext, "" + ZendenoApplication.appContext
                                .getString(AppResources.StringRes.linkCopied), Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Plain-text ACTION_SEND carrying only the link; the chooser title comes
                        // from the shareVia string.
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, "$mShortLink")
                        activity.startActivity(
                                Intent.createChooser(intent, ZendenoApplication.appContext.getString(AppResources.StringRes.shareVia))
                        )
                    }
                }
                        .addOnFailureListener { e ->
                            Log.e("appConfigData", e.message.toString())
                        }
        }
        else if(itemType.equals("CourseData", true)){
            // Course branch: the same steps as the bundle branch, using CourseAndroidParams,
            // CourseSocialMeta and the course thumbnail.
            val json: String =
                if (itemType.equals("CourseData", true)) Gson().toJson(courseModel) else if (itemType.equals(
                        "TestUnitData",
                        true
                    )
                ) Gson().toJson(testSeriesModel) else if (itemType.equals(
                        "BundleData",
                        true
                    )
                ) Gson().toJson(bundleModel) else Gson().toJson(bookModel)

            var url_endoced: String? = ""
            url_endoced = URLEncoder.encode(json, "UTF-8")

            val task: Task<ShortDynamicLink> = Firebase.dynamicLinks.shortLinkAsync { val builder = this
                builder.setLink(Uri.parse("$deepLInk$url_endoced"))
                builder.setDomainUriPrefix(domainUriPrefix)
                builder.androidParameters(CourseAndroidParams)
                val thumbnailUrl = courseModel.thumbnail.toString()
                val imageUrl = thumbnailUrl.replace(" ".toRegex(), "%20")
                builder.socialMetaTagParameters(
                    CourseSocialMeta(
                        courseModel,
                        imageUrl,
                        builder
                    )
                )
            }

            task.addOnSuccessListener { shortDynamicLink ->
                val mShortLink = shortDynamicLink.shortLink
                if (copy) {
                    val clipboardManager =
                        ZendenoApplication.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip text is the copied course name, " : ", then the link.
                    val clipData = ClipData.newPlainText(
                        ZendenoApplication.appContext.getString(AppResources.StringRes.courseLinkLabel),
                        courseModel.courseName + " : " + mShortLink
                    )
                    clipboardManager.setPrimaryClip(clipData)
                    Toast.makeText(
                        ZendenoApplication.appContext, "" + ZendenoApplication.appContext
                            .getString(AppResources.StringRes.linkCopied), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, "$mShortLink")
                    activity.startActivity(
                        Intent.createChooser(intent, ZendenoApplication.appContext.getString(AppResources.StringRes.shareVia))
                    )
                }
            }
                .addOnFailureListener { e ->
                    Log.e("appConfigData", e.message.toString())
                }
        }
        else if(itemType.equals("TestUnitData", true)){
            // Test branch: the preview image comes from testSeriesModel.imageUrl and the clip text
            // from its title, with TestAndroidParams and TestSocialMeta.
            val json: String =
                if (itemType.equals("CourseData", true)) Gson().toJson(courseModel) else if (itemType.equals(
                        "TestUnitData",
                        true
                    )
                ) Gson().toJson(testSeriesModel) else if (itemType.equals(
                        "BundleData",
                        true
                    )
                ) Gson().toJson(bundleModel) else Gson().toJson(bookModel)

            var url_endoced: String? = ""
            url_endoced = URLEncoder.encode(json, "UTF-8")

            val task: Task<ShortDynamicLink> = Firebase.dynamicLinks.shortLinkAsync { val builder = this
                builder.setLink(Uri.parse("$deepLInk$url_endoced"))
                builder.setDomainUriPrefix(domainUriPrefix)
                builder.androidParameters(TestAndroidParams)
                val thumbnailUrl = testSeriesModel.imageUrl.toString()
                val imageUrl = thumbnailUrl.replace(" ".toRegex(), "%20")
                builder.socialMetaTagParameters(
                    TestSocialMeta(
                        testSeriesModel,
                        imageUrl,
                        builder
                    )
                )
            }

            task.addOnSuccessListener { shortDynamicLink ->
                val mShortLink = shortDynamicLink.shortLink
                if (copy) {
                    val clipboardManager =
                        ZendenoApplication.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText(
                        ZendenoApplication.appContext.getString(AppResources.StringRes.testLinkLabel),
                        testSeriesModel.title + " : " + mShortLink
                    )
                    clipboardManager.setPrimaryClip(clipData)
                    Toast.makeText(
                        ZendenoApplication.appContext, "" + ZendenoApplication.appContext
                            .getString(AppResources.StringRes.linkCopied), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, "$mShortLink")
                    activity.startActivity(
                        Intent.createChooser(intent, ZendenoApplication.appContext.getString(AppResources.StringRes.shareVia))
                    )
                }
            }
                .addOnFailureListener { e ->
                    Log.e("appConfigData", e.message.toString())
                }
        } else{
            // Branch for "EBook" and every unrecognized type, using the e-book path,
            // EBookAndroidParams and EBookSocialMeta.
            val json: String =
                if (itemType.equals("CourseData", true)) Gson().toJson(courseModel) else if (itemType.equals(
                        "TestUnitData",
                        true
                    )
                ) Gson().toJson(testSeriesModel) else if (itemType.equals(
                        "BundleData",
                        true
                    )
                ) Gson().toJson(bundleModel) else Gson().toJson(bookModel)

            var url_endoced: String? = ""
            url_endoced = URLEncoder.encode(json, "UTF-8")

            val task: Task<ShortDynamicLink> = Firebase.dynamicLinks.shortLinkAsync { val builder = this
                builder.setLink(Uri.parse("$deepLInk$url_endoced"))
                builder.setDomainUriPrefix(domainUriPrefix)
                builder.androidParameters(EBookAndroidParams)
                val thumbnailUrl = bookModel.thumbnail.toString()
                val imageUrl = thumbnailUrl.replace(" ".toRegex(), "%20")
                builder.socialMetaTagParameters(
                    EBookSocialMeta(
                        bookModel,
                        imageUrl,
                        builder
                    )
                )
            }

            task.addOnSuccessListener { shortDynamicLink ->
                val mShortLink = shortDynamicLink.shortLink
                if (copy) {
                    val clipboardManager =
                        ZendenoApplication.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip text takes the name from the bookDetails argument rather than from
                    // bookModel, so it is filled even when bookModel is empty.
                    val clipData = ClipData.newPlainText(
                        ZendenoApplication.appContext.getString(AppResources.StringRes.ebookLinkLabel),
                        bookDetails.bookName + " : " + mShortLink
                    )
                    clipboardManager.setPrimaryClip(clipData)
                    Toast.makeText(
                        ZendenoApplication.appContext, "" + ZendenoApplication.appContext
                            .getString(AppResources.StringRes.linkCopied), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, "$mShortLink")
                    activity.startActivity(
                        Intent.createChooser(intent, ZendenoApplication.appContext.getString(AppResources.StringRes.shareVia))
                    )
                }
            }
                .addOnFailureListener { e ->
                    Log.e("appConfigData", e.message.toString())
                }
        }
    }

    /**
     * Removes every occurrence, not just the first, so "a-b-c".removeChar('-') gives "abc". On the
     * JVM this extension compiles to removeChar(String, char), the same signature as the
     * two-argument version below; that is why the two-argument version carries a different
     * JvmName.
     */
    @JvmStatic
    fun String.removeChar(toRemove: Char): String {
        return this.replace(toRemove.toString(), "")
    }

    /** The same, as the screens call it: GenericUtils.removeChar(text, char). */
    @JvmName("removeCharFrom")
    fun removeChar(text: String, toRemove: Char): String = text.removeChar(toRemove)

    /**
     * Hands the URL to the system DownloadManager, which saves it as fileName in the public
     * Downloads folder and shows a notification during and after the transfer. The success toast
     * means only that the request was queued; the result of the transfer is not reported here. Any
     * exception while building or queuing the request, such as one for a non-HTTP URL, shows the
     * failure toast instead.
     */
    @JvmStatic
    fun downloadFile(context: Context, fileUrl: String, fileName: String) {
        try {
            val request = DownloadManager.Request(Uri.parse(fileUrl))
            request.setTitle(fileName)
            request.setDescription(context.getString(AppResources.StringRes.downloadDescription))
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)

            Toast.makeText(
                context,
                context.getString(AppResources.StringRes.downloadStarted),
                Toast.LENGTH_SHORT
            ).show()

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                context,
                context.getString(AppResources.StringRes.downloadFailed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Opens the system print flow for a PDF through PdfDocumentAdapter, with the job name
     * "Document" and default attributes; fileName is passed on to the adapter. Exceptions while
     * creating the adapter or starting the job are logged and swallowed. The print service lookup
     * sits outside the try.
     */
    @JvmStatic
    fun printPdf(context: Context, file: File, fileName: String) {
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager

        try {
            val printAdapter = PdfDocumentAdapter(file.absolutePath, fileName)
            val attributes = PrintAttributes.Builder().build()

            printManager.print("Document", printAdapter, attributes)
        } catch (e: Exception) {
            Log.e("TAG", "getColor: ")
        }
    }

    /** The same for a size as the content provider gives it, as text (none: 0). */
    fun formatFileSize(bytes: String?): String = formatFileSize(bytes?.toLongOrNull() ?: 0L)

    /**
     * Always binary megabytes with two decimals and an English decimal point: 1572864 bytes gives
     * "1.50 Mb" and 0 gives "0.00 Mb".
     */
    fun formatFileSize(bytes: Long): String {
        val sizeInMB = bytes / (1024.0 * 1024.0) // Convert bytes to MB
        return String.format(Locale.ENGLISH, "%.2f Mb", sizeInMB)
    }

    /**
     * Matches substrings in the listed order, so the first height found inside quality wins:
     * "1080p" gives "Full HD (1080p)". Unmatched text is returned unchanged, so the result is
     * never null despite the nullable type. getShortVideoQualityLabel depends on every label
     * ending in a "(…p)" group.
     */
    fun getVideoQualityLabel(quality: String): String? {
        return when {
            quality.contains("144") -> "Low (144p)"
            quality.contains("180") -> "Low (180p)"
            quality.contains("184") -> "Low (184p)"
            quality.contains("240") -> "Normal (240p)"
            quality.contains("272") -> "Normal (272p)"
            quality.contains("288") -> "Normal (288p)"
            quality.contains("360") -> "Medium (360p)"
            quality.contains("480") -> "Mid-Normal (480p)"
            quality.contains("408") -> "Mid-Normal (408p)"
            quality.contains("554") -> "Mid-Normal (554p)"
            quality.contains("720") -> "High Definition (HD) (720p)"
            quality.contains("818") -> "High Definition (HD) (818p)"
            quality.contains("1080") -> "Full HD (1080p)"
            quality.contains("1744") -> "Full HD (1744p)"
            quality.contains("2160") -> "2K Full HD (2160p)"
            else -> quality // fallback to original value
        }
    }

    /**
     * Same approach with only the common heights, and 2160 is labeled "2K (2160p)". Anything
     * unmatched comes back as given.
     */
    fun getStandardQualityLabel(quality: String): String? {
        return when {
            quality.contains("144") -> "Low (144p)"
            quality.contains("240") -> "Normal (240p)"
            quality.contains("360") -> "Medium (360p)"
            quality.contains("480") -> "Mid-Normal (480p)"
            quality.contains("720") -> "High Definition (HD) (720p)"
            quality.contains("1080") -> "Full HD (1080p)"
            quality.contains("2160") -> "2K (2160p)"
            else -> quality // fallback to original value
        }
    }

    /**
     * Normalizes the input to a leading # and then lets Color.parseColor decide, so "0xFF0000" and
     * "FF0000" both become "#FF0000". Null, empty or one-character input, a result shorter than
     * seven characters such as "#abc", or anything parseColor rejects all return the color parsed
     * from "#000000".
     */
    fun parseHexColor(hexColor: String?): Int {
        var color = hexColor
        return try {
            if (TextUtils.isEmpty(color) || color!!.length <= 1) {
                // too short to normalize
            } else if (color[0] == '0' && color[1] == 'x' || color[0] == '0' && color[1] == 'X') {

                color = "#" + color.substring(2)
            } else if (color[0] != '#') {

                color = "#$color"
            }
            // Seven characters is # plus six hex digits. An eight-digit value with # also passes
            // this check, and longer strings are left to parseColor.
            if (color == null || color.length < 7) {

                return android.graphics.Color.parseColor("#000000")
            }

            android.graphics.Color.parseColor(color)
        } catch (e: Exception) {
            e.printStackTrace()

            android.graphics.Color.parseColor("#000000")
        }
    }

    /**
     * Looks up attr in the context's theme and returns the raw data field; with resolveRefs true,
     * a reference is followed to its final value. Passing a TypedValue lets a caller reuse one
     * across calls; the default allocates a new one on every call.
     */
    @ColorInt
    fun Context.resolveThemeColor(
        @AttrRes attr: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
    ): Int {
        theme.resolveAttribute(attr, typedValue, resolveRefs)
        return typedValue.data
    }

    /**
     * Today as yyyy-MM-dd in the default time zone and locale. getCurrentDateString gives the same
     * text by a different route.
     */
    fun getTodayDateString(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(Calendar.getInstance().time)
    }

    fun getCurrentDateString(): String {
        val currentDate = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(currentDate)
    }

    /**
     * java.time needs API 26, hence the annotation. The result uses the device's default time
     * zone.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getCurrentDateTime(): String {
        val currentDateTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        return currentDateTime.format(formatter)
    }

    /**
     * Adds 30 days to today. Calendar carries any overflow into the next month or year, and the
     * result is formatted yyyy-MM-dd.
     */
    fun getDateAfter30Days(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 30)
        return sdf.format(calendar.time)
    }

    /**
     * Parses yyyy-MM-dd in the device's default time zone and returns the day of the month. Null
     * or unparseable input is caught and returns 1.
     */
    fun getDayOfMonth(UTCDate: String?): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return try {
            val date = sdf.parse(UTCDate)
            val cal = Calendar.getInstance()
            cal.time = date
            cal[Calendar.DAY_OF_MONTH]
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }

    /**
     * Cuts the English full weekday name to three letters, so Friday gives "Fri". Null or
     * unparseable input returns "".
     */
    fun getShortWeekday(UTCDate: String?): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return try {
            val date = sdf.parse(UTCDate)
            val calendar = Calendar.getInstance()
            calendar.time = date

            val dayName =
                SimpleDateFormat("EEEE", Locale.ENGLISH).format(date) // Full day name (e.g., Wednesday)
            dayName.substring(0, 3) // Get the first 3 characters
        } catch (e: Exception) {
            e.printStackTrace()
            "" // Return empty string instead of null if there's an error
        }
    }

    /**
     * Uses decimal units (1000, not 1024) and picks the largest unit that is at least 1. For
     * example, 2500000 bytes per second gives kb 2500 and mb 2.5, so the megabyte string is used
     * with "2.5". DecimalFormat(".##") keeps at most two decimals, and negative input returns "".
     */
    fun formatDownloadSpeed(context: Context, bytesPerSecond: Long): String {
        if (bytesPerSecond < 0) return ""
        val kb = bytesPerSecond / 1_000.0
        val mb = kb / 1_000.0
        val df = DecimalFormat(".##")

        return when {
            mb >= 1 -> context.getString(AppResources.StringRes.speedMegabytesPerSecond, df.format(mb))
            kb >= 1 -> context.getString(AppResources.StringRes.speedKilobytesPerSecond, df.format(kb))
            else -> context.getString(AppResources.StringRes.speedBytesPerSecond, bytesPerSecond)
        }
    }
    /**
     * Splits whole seconds into hours, minutes and seconds and picks the string for the largest
     * nonzero unit. For example, 3725000 ms is 3725 s, which gives 1 h, 2 min and 5 s and the
     * hours string. Sub-second remainders are dropped, and negative input returns "".
     */
    fun formatDuration(context: Context, millis: Long): String {
        if (millis < 0) return ""
        val seconds = (millis / 1_000).toInt()
        val hours = (seconds / 3_600).toLong()
        val minutes = (seconds % 3_600 / 60).toLong()
        val secs = (seconds % 60)
        return when {
            hours > 0 -> context.getString(AppResources.StringRes.durationHoursMinutesSeconds, hours, minutes, secs)
            minutes > 0 -> context.getString(AppResources.StringRes.durationMinutesSeconds, minutes, secs)
            else -> context.getString(AppResources.StringRes.durationSeconds, secs)
        }
    }


    /**
     * The app-private files directory plus fileName and ".pdf", so "notes" gives
     * <filesDir>/notes.pdf.
     */
    fun getPdfPath(context: Context, fileName: String): String {
        return "${context.filesDir.absolutePath}/$fileName.pdf"
    }
    /**
     * days may be negative to go back. The result is yyyy-MM-dd in the default locale and time
     * zone.
     */
    fun getFormattedFutureDate(days: Int): String {
        val futureDate = addDays(Date(), days)
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return formatter.format(futureDate)
    }

    /**
     * Adds on a Calendar in the default time zone and returns a new Date; the date passed in is
     * not changed, and DAY_OF_YEAR rolls across year ends.
     */
    fun addDays(date: Date, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.time
    }

    /**
     * A fixed English locale keeps month names and AM/PM independent of the device. Null or
     * unparseable input is caught and returns "".
     */
    fun formatDateTimeAmPm(dateStr: String?): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val outputFormat = SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.ENGLISH)
            // Output: 31-May-2025 04:07 PM
            outputFormat.format(inputFormat.parse(dateStr))
        } catch (e: Exception) {
            "" // return blank if parsing fails
        }
    }

    /**
     * Same parsing, keeping only the time. Failures return "", so null never comes back despite
     * the nullable type.
     */
    fun formatTimeOnly(dateStr: String?): String? {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val outputFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            // Output: 04:07 PM
            outputFormat.format(inputFormat.parse(dateStr))
        } catch (e: Exception) {
            "" // return blank if parsing fails
        }
    }

    /**
     * Wraps model, manufacturer, OS release and SDK level in PhoneInformation and serializes it
     * with Gson; the JSON keys come from that class's fields.
     */
    fun getDeviceInfoJson(): String? {
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        val sdkVersion = Build.VERSION.SDK_INT.toString()
        val release = Build.VERSION.RELEASE.toString()
        val phoneInformation = PhoneInformation(model, manufacturer, release, sdkVersion)
        return Gson().toJson(phoneInformation)
    }

    /**
     * Both sides go through formatFileSize, so 524288 and 1048576 give "0.50 Mb / 1.00 Mb".
     */
    fun formatProgress(downloaded: Long, total: Long): String? {
        return formatFileSize(downloaded) + " / " + formatFileSize(total)
    }

    fun formatSizeProgress(downloaded: Long, total: Long): String? = formatProgress(downloaded, total)

    fun isNull(o: Any?): Boolean = o == null
    /**
     * Any character up to ' ' counts as whitespace, control characters included, so "\t\n " is
     * blank.
     */
    fun isBlank(s: String?): Boolean = s == null || s.trim { it <= ' ' }.isEmpty()
    fun isNullOrEmpty(collection: Collection<*>?): Boolean = collection.isNullOrEmpty()
    fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()
    fun isNotBlank(s: String?): Boolean = !isBlank(s)
    fun hasText(s: String?): Boolean = isNotBlank(s)
    /**
     * Same as isBlank, so a string of spaces counts as empty; isNullOrEmpty is the strict check.
     */
    fun isEmptyString(s: String?): Boolean = isBlank(s)
    fun isMapNullOrEmpty(map: Map<*, *>?): Boolean = map.isNullOrEmpty()
    fun isArrayNullOrEmpty(array: Array<out Any?>?): Boolean = array.isNullOrEmpty()
    /**
     * Pattern.matches requires the whole input to match the pattern from AppConstants, not just
     * part of it.
     */
    fun isValidEmail(email: String): Boolean =
        Pattern.matches(AppConstants.emailRegex(), email)

    fun isValidPhone(phone: String): Boolean =
        Pattern.matches(AppConstants.phoneRegex(), phone)
    /**
     * Reads the system Resources' display metrics in pixels, with no Context involved.
     */
    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * Same text shape as formatDateTimeAmPm, taken from the current local time; java.time needs
     * API 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getCurrentDateTimeAmPm(): String {
        val current = LocalDateTime.now()

        val formatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy hh:mm a", Locale.ENGLISH)

        return current.format(formatter)
    }
    /**
     * Integer division, then remainder: 135 gives "2 hrs 15 min" and 45 gives "0 hrs 45 min".
     */
    fun formatMinutesAsHours(minutes: Int): String {
        val hours = minutes / 60
        val remainingMinutes = minutes % 60
        return "%d hrs %d min".format(hours, remainingMinutes)
    }

    /**
     * Uses a "pdf" folder at the root of shared external storage. mkdir creates one level only,
     * and the path is returned whether or not it exists afterwards; only a thrown exception
     * returns "".
     */
    fun getPdfDirectory(): String? {
        return try {
            val pdfDir = File(Environment.getExternalStorageDirectory(), "pdf")
            if (!pdfDir.exists()) {
                pdfDir.mkdir()
            }
            pdfDir.absolutePath
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Same pattern, inside the app-specific external files folder for type "Notes";
     * getDownloadDirectory returns this same path.
     */
    fun getNotesPdfDirectory(mContext: Context): String? {
        return try {
            val pdfDir = File(mContext.getExternalFilesDir("Notes"), "pdf")
            if (!pdfDir.exists()) {
                pdfDir.mkdir()
            }
            pdfDir.absolutePath
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Tints a non-null drawable in place with ThemeColors' primary color in SRC_IN mode, so the
     * shape stays and only the color is replaced. A null drawable is ignored.
     */
    fun tintDrawable(drawable: Drawable?, view: View, mContext: Context) {
        if (drawable != null) {
            ThemeColors.tintDrawable(drawable, ThemeColors.primaryColor(), ThemeColors.TintMode.SRC_IN)
        }
    }

    /**
     * Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, in pixels:
     * here 30, 70, 60 and 30.
     */
    fun createRoundedBackground(color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setShape(GradientDrawable.RECTANGLE)
        drawable.setColor(color)
        drawable.setCornerRadii(floatArrayOf(30f, 30f, 70f, 70f, 60f, 60f, 30f, 30f))
        return drawable
    }

    /**
     * A filled oval, which draws as a circle only when the view is square.
     */
    fun createCircleDrawable(color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setShape(GradientDrawable.OVAL)
        drawable.setColor(color)
        return drawable
    }

    /**
     * Only state_selected has an entry. With no default entry, an unselected view draws nothing
     * from this drawable.
     */
    fun createSelectorDrawable(color: Int): StateListDrawable {
        val drawable = StateListDrawable()
        val selectedShape = GradientDrawable()
        selectedShape.setShape(GradientDrawable.RECTANGLE)
        selectedShape.setCornerRadius(100f)
        selectedShape.setColor(color)
        drawable.addState(intArrayOf(android.R.attr.state_selected), selectedShape)
        return drawable
    }

    /**
     * A linear gradient from bottom-left (startColor) to top-right (endColor), with the same
     * corners as createRoundedBackground except a square bottom-left corner.
     */
    fun createGradientDrawable(startColor: Int, endColor: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setShape(GradientDrawable.RECTANGLE)
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT)
        drawable.setOrientation(GradientDrawable.Orientation.BL_TR)
        drawable.setColors(intArrayOf(startColor, endColor))
        drawable.setCornerRadii(floatArrayOf(30f, 30f, 70f, 70f, 60f, 60f, 0f, 0f))
        return drawable
    }

    /**
     * Stroke only, 2 px wide, with no fill; the 100 px radius fully rounds the ends on short
     * views.
     */
    fun createOutlinedDrawable(color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setShape(GradientDrawable.RECTANGLE)
        drawable.setCornerRadius(100f)
        drawable.setStroke(2, color)
        return drawable
    }

    /**
     * True if any format's formatNote equals quality exactly, case included. A quality containing
     * "DASH" returns true at the first element, but an empty list returns false for every quality.
     */
    fun hasDownloadFormat(quality: String?, videoList: ArrayList<DownloadFormat>): Boolean {
        for (format in videoList) {
            if ((quality != null && quality.contains("DASH")) || format.formatNote.equals(quality, ignoreCase = false)) {
                return true
            }
        }
        return false
    }

    /**
     * Builds a new Coil ImageLoader with an SVG decoder on every call and queues the request,
     * which loads into this view asynchronously. The second crossfade call sets the fade to 500
     * ms.
     */
    fun ImageView.loadUrl(url: String) {
        val loaderBuilder = ImageLoader.Builder(context)
        val registryBuilder = ComponentRegistry.Builder()
        registryBuilder.add(SvgDecoder(context))
        val imageLoader = loaderBuilder.componentRegistry(registryBuilder.build()).build()
        imageLoader.enqueue(ImageRequest.Builder(context).crossfade(true).crossfade(500).data(url).target(this).build())
    }

    /**
     * Maps the layout key of the section at position to a new fragment. An unknown or null key, or
     * a null list, gives PlaceholderFragment. When the list is non-null, position must be a valid
     * index, because get throws otherwise.
     */
    fun sectionFragment(position: Int, appSections: List<AppSections>?): Fragment {
        return when (appSections?.get(position)?.layout) {
            "home" -> {
                // Only "home" passes the section's nested sections on; every other key gets fixed
                // arguments.
                BannersLayoutFragment.newInstance(appSections?.get(position)?.appSections)
            }

            "itemBundle" -> ItemBundleFragment.newInstance("0")
            "quizzes" -> QuizListFragment.newInstance("100", "quiz", "0")
            "my_courses" -> AllCourseFragment2.newInstance("0")
            "downloads" -> DownloadFragment.newInstance("0")
            "showYoutubePlayList" -> YoutubePlaylistFragment.newInstance("0")
            "test_series" -> TestSeriesFragment.newInstance("0", "", "class")
            "ebooks" -> EbookFragment.newInstance("0")
            "latest_job" -> SenaryInjectableFragment.newInstance("0")
            "previous_paper" -> PaperCategoryFragment.newInstance("0")
            "toppers" -> TopperStudentListFragment.newInstance("0")
            "feeds" -> CurrentAffairFragment.newInstance("0")
            "all_syllabus" -> SyllabusFragment.newInstance("0")
            "help" -> HelpFragment.newInstance("0")
            else -> PlaceholderFragment.create()
        }
    }

    /**
     * handle is called only when isHandled returns false.
     */
    fun handleRequestFailure(failure: Resource.Error) {
        if (!failure.isHandled()) {
            failure.handle()
        }
    }

    /**
     * Looks up exact heights only, the same set getVideoQualityLabel lists, so 720 gives 921600.
     * Any other height is logged and returns 0 instead of throwing.
     */
    fun mapBitrate(height: Int): Int {
        when (height) {
            144 -> return 129300
            180 -> return 129400
            184 -> return 129600
            240 -> return 200200
            272 -> return 200400
            288 -> return 200500
            360 -> return 230400
            408 -> return 819140
            480 -> return 819840
            554 -> return 839840
            720 -> return 921600
            818 -> return 1047040
            1080 -> return 2073600
            1744 -> return 3348480
            2160 -> return 4147200
            else -> Log.e("mapBitrate", "Unsupported bitrate: $height")
        }

        return 0
    }

    /**
     * \p{S} already covers every Unicode symbol category, So and Sk included, so math, currency,
     * modifier and other symbols all go: "a+b=€5" gives "ab5". Letters, digits, spaces and
     * punctuation stay.
     */
    fun stripSymbols(input: String): String {
        val regex = Regex("[\\p{So}\\p{Sk}\\p{S}]+")
        return input.replace(regex, "")
    }
    /**
     * The SHA-256 of the UTF-8 bytes, as 64 lowercase hex characters with two per byte from %02x.
     */
    fun sha256Hex(url: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(url.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
    /**
     * True only when the loaded config exists and its flag is exactly true; a null config or a
     * null flag gives false.
     */
    fun isLiveUsersCountEnabled(): Boolean {
        return AppConfigManager.appConfig?.showLiveUsersCount != null && AppConfigManager.appConfig?.showLiveUsersCount == true
    }

    /**
     * Picks a base-1024 unit from the logarithm. For example, "1536" gives a ratio of about 1.06,
     * so index 1 and "1.5 KB"; "500" gives "500 B". Separators follow the default locale. Null,
     * zero or negative input returns "0", and text that is not a whole number throws from toLong.
     */
    fun formatBytes(size: String?): String {
        val sizeInBytes = size?.toLong() ?: 0L
        if (sizeInBytes <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(sizeInBytes.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            sizeInBytes / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }



    /**
     * Returns a watcher that, whenever the text contains symbols, replaces it with the stripped
     * text and moves the cursor to the end; typing "$" after "ab" leaves "ab".
     */
    fun createSymbolFilter(editText: TextInputEditText): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    val originalText = s.toString()
                    val strippedText = stripSymbols(originalText)
                    if (strippedText != originalText) {
                        // Detaching first keeps setText from triggering this watcher again for its
                        // own change; it is reattached right after.
                        editText.removeTextChangedListener(this)
                        editText.setText(strippedText)
                        editText.setSelection(strippedText.length)
                        editText.addTextChangedListener(this)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    }

    /**
     * Chooses and starts the first screen from stored login and company data, then closes this
     * activity and those below it in the task. A logged-in user goes to CourseSelectionActivity
     * when no selected course is stored and to HomeActivity otherwise, or straight to HomeActivity
     * when there is no company data. A logged-out user goes to onboarding first when the config's
     * onboarding list is non-empty, onboarding isn't done and forOnBoarding is false; otherwise
     * the company's OTP flag picks the login screen.
     */
    fun routeAfterLaunch(
        tinyDB: TinyDB,
        context: Activity,
        forOnBoarding: Boolean
    ) {
        if (tinyDB.getBoolean("is_logged_in")) {
            // ✅ User is logged in
            val companyJson = tinyDB.getString("company_details") ?: ""
            if (companyJson.isNotEmpty()) {
                val cData = Gson().fromJson(companyJson, CompanyData::class.java)
                // A stored value that comes back as a String counts as no university.
                val universityData = if (tinyDB["university", UniversityListItem::class.java] is String)
                    null
                else
                    tinyDB["university", UniversityListItem::class.java] as UniversityListItem?

                if (cData!!.isRegUniversityEnabled == null || cData!!.isRegUniversityEnabled != "1" || universityData != null) {
                    // Reached when university registration is not "1" or a university is stored.
                    // With registration "1" and no university stored, this method starts no
                    // activity at all.
                    if (isBlank(tinyDB.getString("selectedCourseId"))) {
                        context.startActivity(Intent(context, CourseSelectionActivity::class.java))
                        // finish ends this activity and finishAffinity also closes those below it
                        // in the task, so Back cannot return to the launch screens.
                        context.finish()
                        context.finishAffinity()
                    } else {
                        context.startActivity(Intent(context, HomeActivity::class.java))
                        context.finish()
                        context.finishAffinity()
                    }
                }
            } else {
                // No company data found -> fallback
                context.startActivity(Intent(context, HomeActivity::class.java))
                context.finish()
                context.finishAffinity()
            }
        } else {
            // ❌ User not logged in
            val companyJson = tinyDB.getString("company_details") ?: ""
            if (companyJson.isNotEmpty()) {
                // isOTPLoginEnabled "2" leads to OtpActivity and "1" to MainOTPActivity; any other
                // value, or a null cData or flag, leads to LoginActivity.
                val cData = Gson().fromJson(companyJson, CompanyData::class.java)

                // Check onboarding config
                if (AppConfigManager.appConfig != null &&
                    AppConfigManager.appConfig?.onboarding != null &&
                    !AppConfigManager.appConfig?.onboarding.isNullOrEmpty()
                ) {
                    // forOnBoarding true skips this check. The return stops the login choice below
                    // from also starting an activity.
                    if (!tinyDB.getBoolean("is_boarding_done") && !forOnBoarding) {
                        context.startActivity(Intent(context, OnBoardingActivity::class.java))
                        context.finish()
                        context.finishAffinity()
                        return
                    }
                }

                // OTP / Login fallback
                if (cData?.isOTPLoginEnabled != null && cData.isOTPLoginEnabled!!.equals("2", ignoreCase = false)) {
                    context.startActivity(Intent(context, OtpActivity::class.java))
                    context.finish()
                    context.finishAffinity()
                } else if (cData?.isOTPLoginEnabled != null && cData.isOTPLoginEnabled!!.equals("1", ignoreCase = false)) {
                    context.startActivity(Intent(context, MainOTPActivity::class.java))
                    context.finish()
                    context.finishAffinity()
                } else {
                    context.startActivity(Intent(context, LoginActivity::class.java))
                    context.finish()
                    context.finishAffinity()
                }
            } else {
                // Without company data, a logged-out user always goes to LoginActivity.
                context.startActivity(Intent(context, LoginActivity::class.java))
                context.finish()
                context.finishAffinity()
            }
        }
    }

}
