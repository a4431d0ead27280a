/*
 * Sends Firebase Analytics events when a user views, attempts, cancels, applies a coupon to or
 * pays for an item, where the item is a course, bundle, course package, ebook, test series, topper
 * call, note or video. Every log method follows the same path. It builds a fresh Bundle and adds
 * the candidate id read from the TinyDB it is given. It then copies id, name, price or status
 * values from the item list or the plain arguments. Finally it hands the bundle to
 * FirebaseAnalytics under one of the event-name fields. The only shared state is the set of name
 * and key fields at the top, which every method reads at call time, and the calls need no
 * particular order among themselves.
 */
package analytics

import android.os.Bundle

import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.cart.ItemListItemData
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CoursePackageList
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersStudentList
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.ArrayList

object AnalyticsEvents {

    /**
     * Analytics Events Name
     */
    @JvmField var VIEW_COURSE = "view_course"
    /**
     * These are vars, not constants, so reassigning one at runtime changes the event name or key
     * sent by every later call that reads it.
     */
    @JvmField var VIEW_VIDEO = "view_video"
    @JvmField var CANCEL_COURSE = "cancel_course"
    @JvmField var CANCEL_TOPPER = "cancel_topper"
    @JvmField var CANCEL_TEST_SERIES = "cancel_test_series"
    @JvmField var CANCEL_COURSE_PACKAGE = "cancel_course_package"
    @JvmField var CANCEL_EBOOK = "cancel_ebook"
    @JvmField var PAYMENT_SUCCESS = "payment_success"
    @JvmField var PAYMENT_FAILED = "payment_failed"
    @JvmField var ADD_COUPON = "add_coupon"
    @JvmField var VIEW_NOTES = "view_notes"
    @JvmField var VIEW_TEST_SERIES = "view_test_series"
    /**
     * ATTEMPT_TEST is logged by both logTestAttempt and logAssignmentAttempt. The two are told
     * apart only by their keys: TEST_ID and TEST_NAME for tests, ASSIGNMENT_ID, ASSIGNMENT_NAME
     * and ASSIGNMENT_TYPE for assignments.
     */
    @JvmField var ATTEMPT_TEST = "attempt_test"


    /**
     * Analytics Events Key
     */
    @JvmField var CANDIDATE_ID = "candidate_id"
    /**
     * COUPON_CODE and COUPON_TYPE get the couponCode and type arguments of each coupon method
     * unchanged. Nothing here checks their contents.
     */
    @JvmField var COUPON_CODE = "coupon_code"
    @JvmField var COUPON_TYPE = "coupon_type"
    @JvmField var TEST_FREE_OR_PAID = "test_free_or_paid"
    @JvmField var TEST_STATUS = "test_status"
    @JvmField var ASSIGNMENT_TYPE = "assignment_type"

    /**
     * Analytics Events id key
     */
    @JvmField var COURSE_ID = "course_id"
    /**
     * Only some item kinds use their own id key. The course package, ebook and test series coupon
     * events write their ids under COURSE_ID instead.
     */
    @JvmField var BUNDLE_ID = "bundle_id"
    @JvmField var TOPPER_ID = "topper_id"
    @JvmField var EBOOK_ID = "ebook_id"
    @JvmField var TEST_SERIES_ID = "test_series_id"
    @JvmField var TEST_ID = "test_id"
    @JvmField var ASSIGNMENT_ID = "assignment_id"
    @JvmField var COURSE_PACKAGE_ID = "course_package_id"
    @JvmField var NOTES_ID = "notes_id"

    /**
     * Analytics Events name key
     */
    @JvmField var NOTES_NAME = "notes_name"
    @JvmField var COURSE_NAME = "course_name"
    @JvmField var BUNDLE_NAME = "bundle_name"
    @JvmField var TOPPER_NAME = "topper_name"
    @JvmField var EBOOK_NAME = "ebook_name"
    @JvmField var TEST_SERIES_NAME = "test_series_name"
    @JvmField var TEST_NAME = "test_name"
    @JvmField var ASSIGNMENT_NAME = "assignment_name"
    @JvmField var COURSE_PACKAGE_NAME = "course_package_name"

    /**
     * Analytics Events view course key
     */
    @JvmField var IS_FREE = "is_free"
    /**
     * IS_FREE and IS_PURCHASED are the only keys written with putBoolean, and only logCourseView
     * writes them. Every other key carries a string value.
     */
    @JvmField var VIDEO_TYPE = "video_type"
    @JvmField var IS_PURCHASED = "is_purchased"
    @JvmField var VIDEO_ID = "video_id"
    @JvmField var VIDEO_NAME = "video_name"
    @JvmField var VIDEO_TIME = "video_time"
    /**
     * Price keys carry the price text as the item holds it. The payment events are the exception:
     * their price comes from a separate coursePrice argument.
     */
    @JvmField var COURSE_PRICE = "course_price"
    @JvmField var BUNDLE_PRICE = "bundle_price"
    @JvmField var TOPPER_CALL_PRICE = "topper_call_price"
    @JvmField var EBOOK_PRICE = "ebook_price"
    @JvmField var TEST_SERIES_PRICE = "test_series_price"
    @JvmField var COURSE_PACKAGE_PRICE = "course_package_price"

    /**
     * Analytics Events cancel key
     */
    @JvmField var COURSE_CANCEL = "course_cancel"
    /**
     * Each cancel method writes exactly one of these keys, holding the caller's cancel argument as
     * given.
     */
    @JvmField var BUNDLE_CANCEL = "bundle_cancel"
    @JvmField var TOPPER_CALL_CANCEL = "topper_call_cancel"
    @JvmField var EBOOK_CANCEL = "ebook_cancel"
    @JvmField var TEST_SERIES_CANCEL = "test_series_cancel"
    @JvmField var COURSE_PACKAGE_CANCEL = "course_package_cancel"

    /**
     * Analytics Events payment status key
     */
    @JvmField var COURSE_SUCCESS = "course_success"
    /**
     * These keys hold the success or failed argument. The event names themselves are
     * PAYMENT_SUCCESS and PAYMENT_FAILED.
     */
    @JvmField var COURSE_PAYMENT_FAILED = "course_payment_failed"



    /**
     * analytics event for attempt assignment
     */
    @JvmStatic
    fun logAssignmentAttempt(
        seriesId: String, seriesName: String, assignmentId: String, assignmentName: String,
        assignmentType: String, tinyDB: TinyDB
    ) {
        // The series details go under the TEST_SERIES keys and the assignment details under the
        // ASSIGNMENT keys, but the event name is the same ATTEMPT_TEST that logTestAttempt uses.
        val bundle = Bundle()
        // The TinyDB key is the literal "candidate_id", not the CANDIDATE_ID field. Reassigning
        // CANDIDATE_ID therefore changes only the bundle key and not where the id is read from.
        // Every method follows this pattern.
        bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
        bundle.putString(TEST_SERIES_ID, seriesId)
        bundle.putString(TEST_SERIES_NAME, seriesName)
        bundle.putString(ASSIGNMENT_ID, assignmentId)
        bundle.putString(ASSIGNMENT_NAME, assignmentName)
        bundle.putString(ASSIGNMENT_TYPE, assignmentType)
        // getInstance is called on each log with ZendenoApplication.mAppContext, so that context
        // must be set before any event is logged.
        FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
            .logEvent(ATTEMPT_TEST, bundle)
    }

    /**
     * analytics event for attempt test
     */
    @JvmStatic
    fun logTestAttempt(
        seriesId: String, seriesName: String, testId: String, testName: String,
        isFreePaid: String, isTestStatus: String, tinyDB: TinyDB
    ) {
        val bundle = Bundle()
        bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
        bundle.putString(TEST_SERIES_ID, seriesId)
        bundle.putString(TEST_SERIES_NAME, seriesName)
        bundle.putString(TEST_ID, testId)
        bundle.putString(TEST_NAME, testName)
        // isFreePaid and isTestStatus are passed through as free text, and their values are not
        // checked here.
        bundle.putString(TEST_FREE_OR_PAID, isFreePaid)
        bundle.putString(TEST_STATUS, isTestStatus)
        FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
            .logEvent(ATTEMPT_TEST, bundle)
    }

    /**
     * analytics event for bundle apply coupon
     */
    @JvmStatic
    fun logBundleCoupon(
        coupon: ArrayList<BundleList>,
        tinyDB: TinyDB,
        couponCode: String,
        type: String
    ) {
        val bundle = Bundle()
        bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
        // coupon[0] is read without a size check. An empty list throws IndexOutOfBoundsException
        // before anything is logged, so callers must pass at least one item. Only the first item
        // is reported, even when the list holds several.
        bundle.putString(BUNDLE_ID, coupon[0]?.id)
        bundle.putString(BUNDLE_NAME, coupon[0]?.bundleName)
        bundle.putString(BUNDLE_PRICE, coupon[0]?.price)
        bundle.putString(COUPON_CODE, couponCode)
        bundle.putString(COUPON_TYPE, type)
        FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
            .logEvent(ADD_COUPON, bundle)
    }

    /**
     * analytics event for bundle cancel
     */
    @JvmStatic
    fun logBundleCancel(
        buy: ArrayList<BundleList>,
        tinyDB: TinyDB,
        cancel: String
    ) {
        // Unlike the coupon and payment methods, each cancel method checks for an empty list. With
        // nothing to report, no event is sent and nothing throws.
        if (buy.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
            bundle.putString(BUNDLE_ID, buy[0]?.id)
            bundle.putString(BUNDLE_NAME, buy[0]?.bundleName)
            bundle.putString(BUNDLE_PRICE, buy[0]?.price)
            bundle.putString(BUNDLE_CANCEL, cancel)
            // Bundle cancels are logged under CANCEL_COURSE, the same event name that
            // logCourseCancel uses. They can be told apart only by the BUNDLE_ID, BUNDLE_NAME,
            // BUNDLE_PRICE and BUNDLE_CANCEL keys.
            FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
                .logEvent(CANCEL_COURSE, bundle)
        }
    }

    /**
     * analytics event for course cancel
     */
    @JvmStatic
    fun logCourseCancel(
        buy: ArrayList<CourseItem>,
        tinyDB: TinyDB,
        cancel: String
    ) {
        if (buy.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
            // courseId is converted with toString. Because of the ?. before it, a null id stays a
            // null entry instead of becoming the text "null".
            bundle.putString(COURSE_ID, buy[0]?.courseId?.toString())
            bundle.putString(COURSE_NAME, buy[0]?.courseName)
            bundle.putString(COURSE_PRICE, buy[0]?.price)
            bundle.putString(COURSE_CANCEL, cancel)
            FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
                .logEvent(CANCEL_COURSE, bundle)
        }
    }

    /**
     * analytics event for course package cancel
     */
    @JvmStatic
    fun logCoursePackageCancel(
        buy: ArrayList<CoursePackageList>,
        tinyDB: TinyDB,
        cancel: String
    ) {
        if (buy.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
            // The package name comes from the item's packagename field and its id from id. Both go
            // under the COURSE_PACKAGE keys.
            bundle.putString(COURSE_PACKAGE_ID, buy[0]?.id)
            bundle.putString(COURSE_PACKAGE_NAME, buy[0]?.packagename)
            bundle.putString(COURSE_PACKAGE_PRICE, buy[0]?.price)
            bundle.putString(COURSE_PACKAGE_CANCEL, cancel)
            FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
                .logEvent(CANCEL_COURSE_PACKAGE, bundle)
        }
    }

    /**
     * analytics event for ebook cancel
     */
    @JvmStatic
    fun logEbookCancel(
        buy: ArrayList<BookDetails>,
        tinyDB: TinyDB,
        cancel: String
    ) {
        if (buy.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
            bundle.putString(EBOOK_ID, buy[0]?.bookId)
            bundle.putString(EBOOK_NAME, buy[0]?.bookName)
            bundle.putString(EBOOK_PRICE, buy[0]?.price)
            bundle.putString(EBOOK_CANCEL, cancel)
            FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
                .logEvent(CANCEL_EBOOK, bundle)
        }
    }

    /**
     * analytics event for test series cancel
     */
    @JvmStatic
    fun logTestSeriesCancel(
        buy: ArrayList<TestSeriesItem>,
        tinyDB: TinyDB,
        cancel: String
    ) {
        if (buy.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
            // A test series has no name field here; its title is written as TEST_SERIES_NAME.
            bundle.putString(TEST_SERIES_ID, buy[0]?.testSeriesId)
            bundle.putString(TEST_SERIES_NAME, buy[0]?.title)
            bundle.putString(TEST_SERIES_PRICE, buy[0]?.price)
            bundle.putString(TEST_SERIES_CANCEL, cancel)
            FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
                .logEvent(CANCEL_TEST_SERIES, bundle)
        }
    }

    /**
     * analytics event for topper call cancel
     */
    @JvmStatic
    fun logTopperCancel(
        buy: ArrayList<ToppersStudentList>,
        tinyDB: TinyDB,
        cancel: String
    ) {
        if (buy.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
            // Topper calls use callPrice as their price, written under TOPPER_CALL_PRICE, and the
            // event goes out as CANCEL_TOPPER.
            bundle.putString(TOPPER_ID, buy[0]?.topperId)
            bundle.putString(TOPPER_NAME, buy[0]?.name)
            bundle.putString(TOPPER_CALL_PRICE, buy[0]?.callPrice)
            bundle.putString(TOPPER_CALL_CANCEL, cancel)
            FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
                .logEvent(CANCEL_TOPPER, bundle)
        }
    }

    /**
     * analytics event for course apply coupon
     */
    @JvmStatic
    fun logCourseCoupon(
        coupon: ArrayList<CourseItem>,
        tinyDB: TinyDB,
        couponCode: String,
        type: String
    ) {
        val bundle = Bundle()
        bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
        // This method has the same rule as logBundleCoupon: the list must not be empty, and only
        // the first course is reported.
        bundle.putString(COURSE_ID, coupon[0]?.courseId?.toString())
        bundle.putString(COURSE_NAME, coupon[0]?.courseName)
        bundle.putString(COURSE_PRICE, coupon[0]?.price)
        bundle.putString(COUPON_CODE, couponCode)
        bundle.putString(COUPON_TYPE, type)
        FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
            .logEvent(ADD_COUPON, bundle)
    }

    /**
     * analytics event for course package apply coupon
     */
    @JvmStatic
    fun logCoursePackageCoupon(
        coupon: ArrayList<CoursePackageList>,
        tinyDB: TinyDB,
        couponCode: String,
        type: String
    ) {
        val bundle = Bundle()
        bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
        // Course package coupons are written under COURSE_ID, COURSE_NAME and COURSE_PRICE rather
        // than the COURSE_PACKAGE keys. In ADD_COUPON they share keys with course coupons and
        // differ only in their values.
        bundle.putString(COURSE_ID, coupon[0]?.id)
        bundle.putString(COURSE_NAME, coupon[0]?.packagename)
        bundle.putString(COURSE_PRICE, coupon[0]?.price)
        bundle.putString(COUPON_CODE, couponCode)
        bundle.putString(COUPON_TYPE, type)
        FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
            .logEvent(ADD_COUPON, bundle)
    }

    /**
     * analytics event for ebook apply coupon
     */
    @JvmStatic
    fun logEbookCoupon(
        coupon: ArrayList<BookDetails>,
        tinyDB: TinyDB,
        couponCode: String,
        type: String
    ) {
        val bundle = Bundle()
        bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
        bundle.putString(COURSE_ID, coupon[0]?.bookId)
        bundle.putString(COURSE_NAME, coupon[0]?.bookName)
        // Here toString() comes after the safe call, so a null price is sent as the text "null"
        // rather than as a null entry. For example, a book with no price arrives as COURSE_PRICE =
        // "null".
        bundle.putString(COURSE_PRICE, coupon[0]?.price.toString())
        bundle.putString(COUPON_CODE, couponCode)
        bundle.putString(COUPON_TYPE, type)
        FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
            .logEvent(ADD_COUPON, bundle)
    }

    /**
     * analytics event for course payment failed
     */
    @JvmStatic
    fun logCoursePaymentFailed(
        item: ArrayList<ItemListItemData>,
        tinyDB: TinyDB,
        failed: String,
        coursePrice: String
    ) {
        val bundle = Bundle()
        bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
        // itemId?.toString() is not used here. A null itemId therefore becomes the text "null",
        // and an empty item list throws before logging.
        bundle.putString(COURSE_ID, item[0]?.itemId.toString())
        bundle.putString(COURSE_NAME, item[0]?.itemName)
        // The price comes from the coursePrice argument, not from the item, so it can differ from
        // anything stored on item[0].
        bundle.putString(COURSE_PRICE, coursePrice)
        bundle.putString(COURSE_PAYMENT_FAILED, failed)
        FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
            .logEvent(PAYMENT_FAILED, bundle)
    }

    /**
     * analytics event for course payment success
     */
    @JvmStatic
    fun logCoursePaymentSuccess(
        item: ArrayList<ItemListItemData>,
        tinyDB: TinyDB,
        success: String,
        coursePrice: String
    ) {
        val bundle = Bundle()
        bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
        // This is built the same way as logCoursePaymentFailed. The only difference is the outcome
        // key, COURSE_SUCCESS, and the event name, PAYMENT_SUCCESS.
        bundle.putString(COURSE_ID, item[0]?.itemId.toString())
        bundle.putString(COURSE_NAME, item[0]?.itemName)
        bundle.putString(COURSE_PRICE, coursePrice)
        bundle.putString(COURSE_SUCCESS, success)
        FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
            .logEvent(PAYMENT_SUCCESS, bundle)
    }

    /**
     * analytics event for test series apply coupon
     */
    @JvmStatic
    fun logTestSeriesCoupon(
        coupon: ArrayList<TestSeriesItem>,
        tinyDB: TinyDB,
        couponCode: String,
        type: String
    ) {
        val bundle = Bundle()
        bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
        // Test series coupons also reuse the COURSE keys. The series title is sent as COURSE_NAME.
        bundle.putString(COURSE_ID, coupon[0]?.testSeriesId)
        bundle.putString(COURSE_NAME, coupon[0]?.title)
        bundle.putString(COURSE_PRICE, coupon[0]?.price)
        bundle.putString(COUPON_CODE, couponCode)
        bundle.putString(COUPON_TYPE, type)
        FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
            .logEvent(ADD_COUPON, bundle)
    }

    /**
     * analytics event for topper call apply coupon
     */
    @JvmStatic
    fun logTopperCoupon(
        coupon: ArrayList<ToppersStudentList>,
        tinyDB: TinyDB,
        couponCode: String,
        type: String
    ) {
        val bundle = Bundle()
        bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
        // Topper coupons keep their own TOPPER keys, unlike the package, ebook and test series
        // coupons.
        bundle.putString(TOPPER_ID, coupon[0]?.topperId)
        bundle.putString(TOPPER_NAME, coupon[0]?.name)
        bundle.putString(TOPPER_CALL_PRICE, coupon[0]?.callPrice)
        bundle.putString(COUPON_CODE, couponCode)
        bundle.putString(COUPON_TYPE, type)
        FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
            .logEvent(ADD_COUPON, bundle)
    }

    /**
     * analytics event for view course
     */
    @JvmStatic
    fun logCourseView(
        item: CourseItem?,
        tinyDB: TinyDB
    ) {
        val bundle = Bundle()
        bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
        // item may be null. In that case the id and name are null entries, and both flags below
        // come out false.
        bundle.putString(COURSE_ID, item?.courseId?.toString())
        bundle.putString(COURSE_NAME, item?.courseName)
        // This is an exact text comparison. A price of "0" sets IS_FREE to true, while "0.00", ""
        // or a null item set it to false, because String?.equals returns false when a null
        // receiver is compared with "0".
        if (item?.price.equals("0")) {
            bundle.putBoolean(IS_FREE, true)
        } else {
            bundle.putBoolean(IS_FREE, false)
        }
        // IS_PURCHASED is true only when purchased equals "1". Any other value, or a null item,
        // gives false.
        if (item?.purchased.equals("1")) {
            bundle.putBoolean(IS_PURCHASED, true)
        } else {
            bundle.putBoolean(IS_PURCHASED, false)
        }
        FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
            .logEvent(VIEW_COURSE, bundle)
    }

    /**
     * analytics event for view notes
     */
    @JvmStatic
    fun logNotesView(
        notesId: String,
        noteName: String,
        tinyDB: TinyDB
    ) {
        val bundle = Bundle()
        bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
        // The notes id and name are passed through exactly as given, with no lookup or conversion.
        bundle.putString(NOTES_ID, notesId)
        bundle.putString(NOTES_NAME, noteName)
        FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
            .logEvent(VIEW_NOTES, bundle)
    }

    /**
     * analytics event for view test series
     */
    @JvmStatic
    fun logTestSeriesView(
        seriesId: String,
        seriesName: String,
        tinyDB: TinyDB
    ) {
        val bundle = Bundle()
        bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
        // Only the series id and name are sent. No price or free or paid flag is attached to this
        // event.
        bundle.putString(TEST_SERIES_ID, seriesId)
        bundle.putString(TEST_SERIES_NAME, seriesName)
        FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
            .logEvent(VIEW_TEST_SERIES, bundle)
    }

    /**
     * analytics event for view video
     */
    @JvmStatic
    fun logVideoView(
        video: VideoItem,
        tinyDB: TinyDB,
        totalTime: String?,
        videoType: String
    ) {
        val bundle = Bundle()
        bundle.putString(CANDIDATE_ID, tinyDB.getString("candidate_id"))
        bundle.putString(VIDEO_ID, video.videoId)
        bundle.putString(VIDEO_NAME, video.title)
        // totalTime may be null. toString() turns that into the text "null", so VIDEO_TIME is
        // always a non-null string.
        bundle.putString(VIDEO_TIME, totalTime.toString())
        // videoType is passed through as given, and the video id and name come from the
        // VideoItem's videoId and title.
        bundle.putString(VIDEO_TYPE, videoType)
        FirebaseAnalytics.getInstance(ZendenoApplication.mAppContext)
            .logEvent(VIEW_VIDEO, bundle)
    }
}
