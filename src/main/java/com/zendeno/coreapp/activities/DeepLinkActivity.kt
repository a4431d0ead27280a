/*
 * Routes app links and Firebase Dynamic Links to the screen for a shared course, test series,
 * e-book or bundle. onCreate builds a base address and a payload prefix for each kind from the
 * configured share base URL plus string-resource paths. It then asks Firebase for the pending
 * link, compares the link's scheme, host and path with each base, and hands off to the matching
 * branch or handler. Each handler strips the prefix, URL-decodes the rest and parses it with Gson
 * into a model; logged-in users go to a details or list activity, while others get the cached app
 * config restored and are sent through the launch routing. Courses alone go through
 * CourseDetailViewModel, whose observer, registered in onCreate, swaps in a fragment once details
 * arrive.
 */
package com.zendeno.coreapp.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.bundle.BundleDetailsActivity
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.MyBundleDetails
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.MyCourse
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.Firebase
import com.google.gson.Gson
import com.google.gson.JsonParseException
import analytics.GenericUtils
import analytics.ThemeColors as ThemeHelper
import analytics.TinyDB
import app.binding.CoordinatorLayoutBinding
import config.AppConfigManager
import app.course.CourseDetailFragment2
import app.course.CourseTabsFragment
import app.ebook.EBookParams
import network.Resource
import java.net.URL
import java.net.URLDecoder

@Keep
class DeepLinkActivity : BaseActivity2() {
    /**
     * Supplies the course-details LiveData observed in observeCourseDetails, and the tinyDB that
     * the logged-out branches read the cached config from.
     */
    private val mViewModel: CourseDetailViewModel by viewModels()
    /**
     * Hold the payload most recently parsed from a link; each handler overwrites its own field,
     * and only the id is read back afterwards.
     */
    private var myCourse: MyCourse? = null
    private var testSeriesItem: TestSeriesItem? = null
    private var bookDetails: BookDetails? = null
    private var bundleDetails: MyBundleDetails? = null
    /**
     * Each pair is filled in onCreate before any link is read: the base is matched against the
     * incoming link, and the prefix is stripped from it to leave the encoded JSON payload.
     */
    private var courseLinkBase: String? = null
    private var courseJsonPrefix: String? = null
    private var testLinkBase: String? = null
    private var testJsonPrefix: String? = null
    private var bookLinkBase: String? = null
    private var bookJsonPrefix: String? = null
    private var bundleLinkBase: String? = null
    private var bundleJsonPrefix: String? = null
    lateinit var tinyDB: TinyDB
    /**
     * Both are set by the course-details observer and passed together into CourseTabsFragment;
     * only courseParams goes to CourseDetailFragment2.
     */
    var courseParams: CourseParams? = null
    var liveCourse: Boolean = false
    lateinit var binding: CoordinatorLayoutBinding

    /**
     * Shared error path for the decode and parse catches and the Firebase failure listeners: logs
     * the exception with its stack trace, then shows a short toast.
     */
    private fun showInvalidLink(e: Exception) {
        Log.e("DeepLinkActivity", "Deep link could not be handled", e)
        Toast.makeText(this, getString(R.string.invalid_deep_link), Toast.LENGTH_SHORT).show()
    }

    // Shows the course screen once the details of a deep-linked course are loaded
    private fun observeCourseDetails() {
        // Registered with the activity as lifecycle owner, so results are delivered only while it
        // is at least started; onCreate calls this before any fetch is issued.
        mViewModel.courseDetails().observe(this) { state ->
            when (state) {
                is Resource.Success -> {

                    // A fresh CourseParams is built on every success, so a repeated emission
                    // replaces the previous value.
                    courseParams = CourseParams().also {
                        it.typeBundle = "course"
                        it.courseData = state.data?.data?.candidateCourseDetails
                    }

                    // A null isLive, or missing details, counts as live: "1" gives true, "0" gives
                    // false, and null falls back to true.
                    liveCourse = state.data?.data?.candidateCourseDetails?.isLive?.equals("1") ?: true
                    // Free or already-purchased courses open the tabbed view; any other course
                    // opens the detail view.
                    if (GenericUtils.isFreeOrPurchasedCourse(state.data?.data?.candidateCourseDetails)) {
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.fragment_container, CourseTabsFragment.newInstance(
                                    courseParams, liveCourse
                                )
                            )
                            .commitNow()
                    } else {
                        // commitNow runs the replace at once, and since nothing is added to the
                        // back stack, back from this fragment reaches the else branch of
                        // onBackPressed.
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.fragment_container,
                                CourseDetailFragment2.newInstance(
                                    courseParams
                                )
                            )
                            .commitNow()

                    }
                }

                is Resource.Loading -> {
                }

                is Resource.Error -> {
                    // Loading is ignored, and an error only shows this toast, leaving the
                    // container as it was.
                    Toast.makeText(this, "Unable to load course details", Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    /**
     * Fetches the pending dynamic link again from the current intent instead of reusing the one
     * onCreate received, and acts only if the link text contains the bundle base.
     */
    fun handleBundleDeepLink() {
        val problemLink =
            Firebase.dynamicLinks.getDynamicLink(intent).addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                    // Unlike the exact, case-insensitive comparison in onCreate, this is a
                    // case-sensitive substring check on the whole link, query included.
                    if (deepLink.toString().contains(bundleLinkBase ?: "")) {

                        val bundlepayload = try {
                            // String.replace removes every occurrence of the prefix, not only a
                            // leading one; URLDecoder raises IllegalArgumentException on a
                            // malformed percent escape, which ends the handler.
                            URLDecoder.decode(deepLink.toString().replace(bundleJsonPrefix ?: "", ""), "UTF-8")
                        } catch (e: IllegalArgumentException) { showInvalidLink(e); return@addOnSuccessListener }
                        val tinydb = TinyDB(ZendenoApplication.getAppContext())
                        // Login state is read from app-wide storage; only logged-in users have the
                        // payload parsed at all.
                        if (tinydb.getBoolean("is_logged_in")) {

                            // JsonParseException is the parent of Gson's syntax errors, so
                            // malformed JSON ends here with the invalid-link toast.
                            bundleDetails = try {
                                Gson().fromJson(bundlepayload, MyBundleDetails::class.java)
                            } catch (e: JsonParseException) { showInvalidLink(e); return@addOnSuccessListener }
                            // Only the bundle id is passed on, flagged as coming from a deep link;
                            // the rest of the parsed bundle is not forwarded.
                            val bundleParams:CourseParams = CourseParams().also {
                                it.isFromDeepLink = true
                                it.bundleId = bundleDetails?.id
                            }
                            val intent = Intent(this, BundleDetailsActivity::class.java)
                            intent.putExtra("course", bundleParams)
                            startActivity(intent)
                        } else {

                            // Logged-out path: the cached config JSON is parsed and saved back to
                            // AppConfigManager only when it parses to a non-null object, before
                            // routing.
                            val appConfigString = mViewModel.tinyDB.getString("app_config")
                            val appConfig = Gson().fromJson(appConfigString, AppConfig::class.java)
                            appConfig?.let { AppConfigManager.saveConfig(it) }
                            // Hands off with false as the final argument; nothing more runs in
                            // this listener.
                            GenericUtils.routeAfterLaunch(mViewModel.tinyDB, this, false)
                            return@addOnSuccessListener
                        }
                    }

                }


            }.addOnFailureListener(this) { e -> showInvalidLink(e) }

    }

    /**
     * Same flow as the bundle handler but for e-books; also reached as the fallback from
     * handleTestDeepLink when a link is not a test link.
     */
    fun handleBookDeepLink() {
        val problemLink =
            Firebase.dynamicLinks.getDynamicLink(intent).addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                    if (deepLink.toString().contains(bookLinkBase ?: "")) {

                        val bookpayload = try {
                            URLDecoder.decode(deepLink.toString().replace(bookJsonPrefix ?: "", ""), "UTF-8")
                        } catch (e: IllegalArgumentException) { showInvalidLink(e); return@addOnSuccessListener }
                        val tinydb = TinyDB(ZendenoApplication.getAppContext())
                        if (tinydb.getBoolean("is_logged_in")) {

                            bookDetails = try {
                                Gson().fromJson(bookpayload, BookDetails::class.java)
                            } catch (e: JsonParseException) { showInvalidLink(e); return@addOnSuccessListener }

                            // EBookActivity gets only the book id and the deep-link flag inside
                            // EBookParams, plus the type marker set below.
                            val intent = Intent(this, EBookActivity::class.java)
                            intent.putExtra("ebook", EBookParams().also {
                                it.isFromDeepLink = true
                                it.ebookId = bookDetails?.bookId
                            })
                            // The "book" type extra is sent alongside the EBookParams extra.
                            intent.putExtra("type", "book")

                            startActivity(intent)
                        } else {
                            val appConfigString = mViewModel.tinyDB.getString("app_config")
                            val appConfig = Gson().fromJson(appConfigString, AppConfig::class.java)
                            appConfig?.let { AppConfigManager.saveConfig(it) }
                            GenericUtils.routeAfterLaunch(mViewModel.tinyDB, this, false)
                            return@addOnSuccessListener
                        }
                    }

                }


            }.addOnFailureListener(this) { e -> showInvalidLink(e) }

    }

    /**
     * Opens the test list of a test series shared through a dynamic link.
     */
    fun handleTestDeepLink() {
        // Re-reads the link itself, so it works whether or not onCreate has already matched it.
        val problemLink =
            Firebase.dynamicLinks.getDynamicLink(intent).addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link

                    /**
                     * If the base url is not the test link, the book handler is called instead.
                     */
                    val url = URL(deepLink.toString())
                    // Scheme, host and path are joined and the query is dropped, so a payload
                    // carried in the query does not stop the base comparison from matching.
                    val baseDeepLink = url.protocol + "://" + url.host + url.path
                    // String?.equals is null-safe; a null testLinkBase matches nothing here and
                    // the link falls through to the book handler.
                    if (testLinkBase.equals(baseDeepLink, ignoreCase = true)) {

                        // This substring check repeats what the exact comparison above has already
                        // established.
                        if (deepLink.toString().contains(testLinkBase ?: "")) {
                            val testpayload = try {
                                URLDecoder.decode(deepLink.toString().replace(testJsonPrefix ?: "", ""), "UTF-8")
                            } catch (e: IllegalArgumentException) { showInvalidLink(e); return@addOnSuccessListener }
                            val tinydb = TinyDB(ZendenoApplication.getAppContext())
                            if (tinydb.getBoolean("is_logged_in")) {

                                testSeriesItem = try {
                                    Gson().fromJson(testpayload, TestSeriesItem::class.java)
                                } catch (e: JsonParseException) { showInvalidLink(e); return@addOnSuccessListener }
                                // The test series title and type title go through toString(), so a
                                // null value becomes the text "null" rather than staying null.
                                val testParams: TestParams = TestParams().also {
                                    it.isPurchasedFrom = "test series"
                                    it.testSeriesItem = testSeriesItem
                                    it.subCategoryName = testSeriesItem?.title.toString()
                                    it.typeTitle = testSeriesItem?.typeTitle.toString()
                                    it.isFromDeepLink = true

                                }
                                val intent = Intent(this, TestListActivity::class.java)
                                intent.putExtra("test", testParams)
                                intent.putExtra("type", "test series")
                                startActivity(intent)
                            } else {
                                val appConfigString = mViewModel.tinyDB.getString("app_config")
                                val appConfig = Gson().fromJson(appConfigString, AppConfig::class.java)
                                appConfig?.let { AppConfigManager.saveConfig(it) }
                                GenericUtils.routeAfterLaunch(mViewModel.tinyDB, this, false)
                                return@addOnSuccessListener
                            }
                        }
                    } else {
                        // Any link that is not a test link is retried as a book link, which
                        // applies its own substring check.
                        handleBookDeepLink()
                    }

                }
            }.addOnFailureListener(this) { e -> showInvalidLink(e) }
    }

    /**
     * Pops a pushed fragment if there is one; otherwise restarts from SplashActivity and closes
     * this activity.
     */
    override fun onBackPressed() {
        when {
            supportFragmentManager.backStackEntryCount > 0 -> {
                supportFragmentManager.popBackStack()
            }

            else -> {
                // The course fragments are committed without being added to the back stack, so
                // pressing back from them lands here.
                val intent = Intent(this, SplashActivity::class.java)
                startActivity(intent)
                finish()
                super.onBackPressed()
            }
        }
    }

    /**
     * The link bases must be built before the Firebase listener runs, since every branch and
     * handler reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deep_link)
        ThemeHelper.apply(this)
        tinyDB = TinyDB(this)

        // Each base and prefix is the configured share base URL followed by a path from string
        // resources.
        courseLinkBase = AppConfigManager.appConfig()?.shareBaseUrl + getString(R.string.course_link_path)
        courseJsonPrefix = AppConfigManager.appConfig()?.shareBaseUrl + getString(R.string.course_json_path)

        testLinkBase = AppConfigManager.appConfig()?.shareBaseUrl + getString(R.string.test_link_path)
        testJsonPrefix = AppConfigManager.appConfig()?.shareBaseUrl + getString(R.string.test_json_path)

        bookLinkBase = AppConfigManager.appConfig()?.shareBaseUrl + getString(R.string.book_link_path)
        bookJsonPrefix = AppConfigManager.appConfig()?.shareBaseUrl + getString(R.string.book_json_path)

        bundleLinkBase = AppConfigManager.appConfig()?.shareBaseUrl + getString(R.string.bundle_link_path)
        bundleJsonPrefix = AppConfigManager.appConfig()?.shareBaseUrl + getString(R.string.bundle_json_path)

        // Attached before any fetchCourseDetails call so the course result has somewhere to go.
        observeCourseDetails()
        val data = intent.data
        if (data != null) {
            val scheme = data.scheme
            val host = data.host
            val params = data.path
            val query = data.query
            // Only custom-scheme intents are checked: a host that differs from the share base
            // URL's host shows a toast, yet processing still continues to the dynamic-link lookup
            // below.
            if (scheme != "http" && scheme != "https") {
                if (host != Uri.parse(AppConfigManager.appConfig()?.shareBaseUrl ?: "").host) {
                    Toast.makeText(this, "" + getString(R.string.invalid_deep_link), Toast.LENGTH_SHORT).show()
                }
            }
        }
        // A null result means no dynamic link was attached, and nothing happens; a failed lookup
        // shows the invalid-link toast.
        val problemLink =
            Firebase.dynamicLinks.getDynamicLink(intent).addOnSuccessListener(this)
            { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                    /**
                     * Linking specificity differs for courses, test series, books and bundles
                     */

                    val url = URL(deepLink.toString())
                    val baseDeepLink = url.protocol + "://" + url.host + url.path
                    // Courses are handled inline; the other kinds are handed to their handlers,
                    // which fetch the link again.
                    if (courseLinkBase.equals(baseDeepLink, ignoreCase = true)) {

                        // As in the test handler, this containment check repeats what the exact
                        // match above has already established.
                        if (deepLink.toString().contains(courseLinkBase ?: "")) {
                            val coursepayload = try {
                                URLDecoder.decode(
                                    deepLink.toString().replace(courseJsonPrefix ?: "", ""),
                                    "UTF-8"
                                )
                            } catch (e: IllegalArgumentException) { showInvalidLink(e); return@addOnSuccessListener }
                            // Logged-in users have the payload parsed as MyCourse, and its
                            // courseId drives a network fetch whose result reaches
                            // observeCourseDetails.
                            val tinydb = TinyDB(ZendenoApplication.getAppContext())
                            if (tinydb.getBoolean("is_logged_in")) {
                                myCourse = try {
                                    Gson().fromJson(coursepayload, MyCourse::class.java)
                                } catch (e: JsonParseException) { showInvalidLink(e); return@addOnSuccessListener }

                                // Only courseId is set on the request; the fragment shown later is
                                // chosen from the fetched details, not from the parsed payload.
                                val commonRequest = CommonRequest()
                                commonRequest.courseId = myCourse?.courseId
                                mViewModel.fetchCourseDetails(commonRequest)
                            } else {
                                // Same logged-out routing as in the other handlers, though here
                                // the listener simply ends after it instead of returning early.
                                val appConfigString =
                                    mViewModel.tinyDB.getString("app_config")
                                val appConfig =
                                    Gson().fromJson(appConfigString, AppConfig::class.java)
                                appConfig?.let { AppConfigManager.saveConfig(it) }
                                GenericUtils.routeAfterLaunch(mViewModel.tinyDB, this, false)
                            }
                        }


                    } else if (testLinkBase.equals(baseDeepLink, ignoreCase = true)) {
                        // A link whose base matches none of the four kinds is ignored.
                        handleTestDeepLink()
                    } else if (bookLinkBase.equals(baseDeepLink, ignoreCase = true)) {
                        handleBookDeepLink()
                    } else if (bundleLinkBase.equals(baseDeepLink, ignoreCase = true)) {
                        handleBundleDeepLink()
                    }

                }
            }.addOnFailureListener(this) { e -> showInvalidLink(e) }
    }
}
