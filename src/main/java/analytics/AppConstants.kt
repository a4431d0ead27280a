/*
 * Holds the app's shared string keys, numeric codes, durations, regex patterns, character pools
 * and screen names in one Kotlin singleton, grouped into nested objects and interfaces. Most
 * values are const and fixed, but many are plain var properties that any caller can reassign at
 * runtime, so a read reflects the last write anywhere in the process. Several names carry the same
 * string value, so code using either name matches the same entry. The object keeps no locking, so
 * concurrent writes to its vars are not coordinated.
 */
package analytics

/**
 * Const values are copied into each caller when that caller is built, so changing one means
 * rebuilding the code that reads it; the var properties are read through the object at runtime
 * instead.
 */
object AppConstants {
    // Strings
    const val sBody: String = "sBody"
    /**
     * Matching on these keys is exact and case-sensitive, and spaces count. For example, "help"
     * does not match help, whose value is "Help".
     */
    const val body: String = "body"
    const val help: String = "Help"
    const val notification: String = "notification"
    const val courseCategory: String = "coursecategory"
    const val university: String = "university"
    const val teacher: String = "teacher"
    const val toppersList: String = "toppers list"
    const val topperCall: String = "topperCall"
    const val allFreeCourses: String = "allFreeCourses"
    const val allPaidCourses: String = "allPaidCourses"
    const val paymentGateway: String = "paymentGateway"
    const val metaData: String = "meta data"
    const val itemName: String = "item Name"
    const val moreSeriesList: String = "moreSeriesList"
    const val paperCategory: String = "paperCategory"
    const val toppersMoreList: String = "toppers more list"
    const val moreTiList: String = "moreTIList"
    const val courseSubCategory: String = "courseSubCategory"
    const val coursePackage: String = "coursePackage"
    const val branch: String = "branch"
    const val semester: String = "semester"
    const val state: String = "state"
    const val city: String = "city"
    const val name: String = "name"
    const val email: String = "email"
    const val changePassword: String = "change password"
    const val register: String = "register"
    const val otp: String = "otp"
    const val forgot: String = "forgot"
    const val moreMoreJobs: String = "moreMoreJobs"
    const val moreCurrentAffairList: String = "moreCurrentAffairList"
    const val updatePassword: String = "updatePassword"
    const val allCourse: String = "allCourse"
    const val moreCourseList: String = "moreCourseList"
    const val course: String = "course"
    const val coupon: String = "coupon"
    const val search: String = "search"
    const val live: String = "live"
    const val bookData: String = "book data"
    const val bookMore: String = "book more"
    const val book: String = "book"
    const val url: String = "url"
    const val testSeries: String = "test series"
    const val testSeriesKey: String = "testSeries"
    const val testResult: String = "test result"
    const val testSolution: String = "test solution"
    const val itemBundle: String = "itemBundle"
    const val ebook: String = "ebook"
    const val testInstruction: String = "test instruction"
    const val testQuestion: String = "test question"
    const val testReAttempt: String = "test re attempt"
    const val currentAffairs: String = "currentAffairs"
    const val main: String = "main"
    const val quizzes: String = "Quizzes"
    const val subject: String = "subject"
    const val download: String = "download"
    const val local: String = "local"
    const val youtube: String = "youtube"
    const val videoId: String = "videoID"
    const val currentAffair: String = "currentAffair"
    /**
     * This value has a space, unlike username further down, whose value is "username", so the two
     * are different keys.
     */
    const val userDisplayName: String = "user name"
    const val extendCourseValidity: String = "extendCourseValidity"
    const val paymentReceipt: String = "paymentReceipt"
    const val updateProfileEvent: String = "Update Profile"
    const val paymentFailedEvent: String = "payment failed"
    const val testResultEvent: String = "view test result by user"
    const val paymentSuccessEvent: String = "payment success"
    const val courseNotesEvent: String = "course notes"
    const val enroll: String = "enroll"
    const val allSyllabus: String = "allSyllabus"
    const val testStartEvent: String = "test start by user"
    const val testResumeEvent: String = "test resume by user"
    const val testReattemptEvent: String = "test reattempt by user"
    const val isLive: String = "is_live"
    const val currentItem: String = "current_item"

    /**
     * videoIdParam has the same value as videoId, "videoID", so either name reads or writes the
     * same entry.
     */
    const val selectedCourseId = "selectedCourseId"
    const val videoIdParam = "videoID"
    const val useInstituteEvent = "use INSTITUTE"
    const val userPassword = "user password"
    /**
     * Equal to ConfigKeys.APP_CONFIG_KEY, so the two names are interchangeable.
     */
    const val appConfig = "app_config"
    const val isRecorded = "is_recorded"
    const val coupon_apply_for_course = "coupon apply for course"
    const val coupon_apply_for_ebook = "coupon apply for ebook"
    const val coupon_apply_for_test_series = "coupon apply for test series"
    const val coupon_apply_for_bundle_mahapack = "coupon apply for bundle(Mahapack)"
    const val coupon_apply_for_topper_call = "coupon apply for topper call"
    const val coupon_apply_for_course_package = "coupon apply for course package"
    const val timeDate = "timeDate"
    const val packageKey = "package"
    const val cartPackage = "cartPackage"
    const val view_course_and_cancel_by_user = "view course and cancel by user"
    const val view_bundle_and_cancel_by_user = "view bundle and cancel by user"
    const val view_ebook_and_cancel_by_user = "view ebook and cancel by user"
    const val view_test_series_and_cancel_by_user = "view test series and cancel by user"
    const val view_topper_call_and_cancel_by_user = "view topper call and cancel by user"
    const val view_course_package_and_cancel_by_user = "view course package and cancel by user"
    const val title = "title"
    const val jobAffair = "jobAffair"
    const val currentData = "currentData"
    const val additionalInfo = "additional_info"

    const val upgradePackage = "upgradePackage"
    const val image = "image"
    const val allTestSeries = "all test series"
    const val isLoggedIn = "is_logged_in"
    const val isBoardingDone = "is_boarding_done"
    const val fcmToken = "fcm_token"
    const val authToken = "auth_token"
    const val candidateId = "candidate_id"
    const val phoneNumber = "phone_number"
    const val companyDetails = "company_details"
    const val ebookType = "ebookType"
    /**
     * The name and value differ: itemId is the bare string "id".
     */
    const val itemId = "id"

    // Integers (numeric codes)
    const val code510 = 510
    const val code5012 = 5012
    const val code6006 = 6006
    const val code6005 = 6005
    const val code1000 = 1000
    const val code6024 = 6024
    const val code6025 = 6025
    const val code6027 = 6027
    const val code5002 = 5002
    const val code5001 = 5001
    const val code5036 = 5036
    const val code5015 = 5015
    const val code5013 = 5013
    const val code5014 = 5014
    const val code5017 = 5017
    const val code5032 = 5032
    const val code6026 = 6026
    const val code6031 = 6031
    const val code6032 = 6032
    const val code6033 = 6033
    const val defaultCode = 0

    // Durations
    const val shortDuration = 500L
    const val longDuration = 5000L

    /**
     * A mutable global that starts as an empty string; any caller can overwrite it, and the last
     * write wins.
     */
    var currentValue = ""

    //socket events
    var addUser = "add user"
    var newMessage = "new message"
    var userJoined = "user joined"
    var loginEvent = "login"
    var typing = "typing"
    var userLeft = "user left"
    var reconnect = "reconnect"

    /**
     * Unlike the socket event names around it, this is const and cannot be changed at runtime.
     */
    const val chatServerUrl = "http://messaging.example/"

    var username = "username"
    var message = "message"
    var messageAt = "messageAt"
    var userId = "userId"
    var numUsers = "numUsers"

    // Security/Validation
    var phonePattern = "^[1-9]\\d{9}$"

    @JvmField var emailPattern = "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}"

    /**
     * Character pools as plain strings. specialCharacters holds only four symbols, and digits runs
     * from 1 to 9 and then 0.
     */
    var uppercaseLetters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    var lowercaseLetters = "abcdefghijklmnopqrstuvwxyz"
    var specialCharacters = "!@#$"
    var digits = "1234567890"

    // Object Names
    var ebookDetails = "ebook_details"
    var loginScreen = "login"
    var registerScreen = "register"
    @JvmField var liveClass = "live_class"
    var upcoming = "upcoming"
    var ebookDescription = "ebook_description"
    var ebookReview = "ebook_REVIEW"
    var completed = "completed"
    @JvmField var paidVideos = "paid_videos"
    var joinUs = "join_us"
    var bundleCourses = "bundle_courses"
    var bundleEbooks = "bundle_ebooks"
    var bundleTestSeries = "bundle_test_series"
    @JvmField var timeTable = "time_table"
    @JvmField var testSeriesScreen = "test_series"
    @JvmField var courseReview = "course_review"
    @JvmField var facultyProfile = "faculty_profile"
    @JvmField var freeVideos = "free_videos"
    var videoList = "videoList"
    var freePdf = "freePdf"
    var testList = "testList"
    /**
     * assignment and assignmentScreen both hold "assignment".
     */
    var assignment = "assignment"
    var freeCourse = "freeCourse"
    var scrCourse = "course"
    var teacherDetails = "teacherDetails"
    var notesList = "notesList"
    var demoVideoFragment = "demoVideoFragment"
    var analysis = "analysis"
    var moduleAnalysis = "module-analysis"
    var solution = "solution"
    var correct = "correct"
    var wrong = "wrong"
    var unAttempt = "unAttempt"
    var toppersDetails = "toppersDetails"
    var topperCallScreen = "topperCall"
    var pdfClass = "PdfClass"
    var liveChat = "liveChat"
    var downloadScreen = "download"
    var assignmentScreen = "assignment"
    var fragmentAnswer = "answer"
    var modelSolution = "model_solution"
    var checkedCopy = "checked_copy"

    /**
     * These functions return the var's current value, so they reflect any reassignment made after
     * startup.
     */
    fun getLiveClass() = liveClass
    fun getPaidVideos() = paidVideos
    fun getTimeTable() = timeTable
    fun getTestSeriesScreen() = testSeriesScreen
    fun getCourseReview() = courseReview
    fun getFacultyProfile() = facultyProfile
    fun getFreeVideos() = freeVideos
    /**
     * All three return the pattern as a String, not a compiled Regex, so callers must compile it.
     * getEmailPattern and emailRegex return the same field.
     */
    fun getEmailPattern() = emailPattern
    fun emailRegex() = emailPattern
    fun phoneRegex() = phonePattern
    /** The notes tab's screen name, the same entry as notesList. */
    val notesScreen get() = notesList
    /** The answer tab's screen name, the same entry as fragmentAnswer. */
    val answer get() = fragmentAnswer
    /**
     * Returns the object itself, giving Java callers a getInstance() accessor; it is the same
     * object as INSTANCE.
     */
    val instance get() = this

    /**
     * The signed-in user's auth token, set at login and at start from TinyDB "auth_token"; the
     * network layer sends it with each request. Empty while nobody is signed in.
     */
    @JvmField var bearerToken = ""

    fun setBearerToken(token: String) {
        bearerToken = token
    }

    // Error Messages
    object ErrorMessages {
        /**
         * Nested objects give grouped names such as
         * AppConstants.ErrorMessages.SOMETHING_WENT_WRONG. They are const and cannot be
         * reassigned, unlike the vars above.
         */
        const val SOMETHING_WENT_WRONG = "Something went wrong"
    }

    // App Config Keys
    object ConfigKeys {
        const val APP_CONFIG_KEY = "app_config"
    }

    // Common Keys
    object IntentExtras {
        /**
         * Five fixed keys. Each value is the lowercase, snake-case form of its name.
         */
        const val INTENT_LOGOUT = "intent_logout"
        const val INTENT_RELOGIN = "intent_relogin"
        const val INTENT_DELETE_ACCOUNT = "intent_delete_account"
        const val INTENT_DOWNLOAD_SUCCESS_YOUTUBE = "intent_download_success_youtube"
        const val INTENT_DOWNLOAD_SUCCESS_AWS = "intent_download_success_aws"
    }

    // Common Screen Names
    interface ScreenNames {
        /**
         * An interface with a companion object only serves as a namespace here; nothing needs to
         * implement it to read these names.
         */
        companion object {
            const val SCREEN_TEST_SUB_CATEGORY_VIEW = "test_sub_category_view"
            /**
             * SCREEN_HOME_BANNERS and SCREEN_HOME_BANNER_LIST both hold "home_banners", so they
             * cannot tell those screens apart. SCREEN_TEST_SERIES equals testSeriesScreen.
             */
            const val SCREEN_HOME_SCREEN = "home"
            const val SCREEN_HOME_BANNERS = "home_banners"
            const val SCREEN_QUIZZES = "quizzes"
            const val SCREEN_TEST_SERIES = "test_series"
            const val SCREEN_HELP_SECTION = "help"
            const val SCREEN_PAID_COURSES = "paid_courses"
            const val SCREEN_PAID_COURSE = "paid_course"
            const val SCREEN_FREE_COURSE = "free_course"
            const val SCREEN_MY_COURSES = "my_courses"
            const val SCREEN_HOME_BANNER_LIST = "home_banners"
            const val SCREEN_DOWNLOADS = "downloads"
            const val SCREEN_SEARCH = "search"
            const val SCREEN_NOTIFICATION = "notification"
            const val SCREEN_EBOOK = "ebook"
            const val SCREEN_EBOOKS = "ebooks"
            const val SCREEN_TOPPERS = "toppers"

            /**
             * SCREEN_ITEM_BUNDLE and SCREEN_LIVE share their values with itemBundle and live
             * above.
             */
            const val SCREEN_SHOW_YOUTUBE_PLAY_LIST = "showYoutubePlayList"
            const val SCREEN_ALL_SYLLABUS = "all_syllabus"
            const val SCREEN_ITEM_BUNDLE = "itemBundle"
            const val SCREEN_LIVE = "live"
            const val SCREEN_FEEDS = "feeds"
            const val SCREEN_LATEST_JOB = "latest_job"
            const val SCREEN_PREVIOUS_PAPER = "previous_paper"
            const val SCREEN_STUDY_MATERIAL = "study_material"
            const val SCREEN_FREE_PDF = "free_pdf"
            const val SCREEN_SUB_CATEGORY_VIEW = "sub_category_view"
        }
    }

    // Common Bundle Keys
    interface BundleKeys {
        companion object {
            const val TEACHER_KEY = "teacher"
            const val BUNDLE_KEY = "bundle"
            /**
             * COURSE_KEY and COURSE_ALT_KEY are both "course". In any key-value map, a value
             * stored under one replaces a value stored under the other.
             */
            const val COURSE_KEY = "course"
            const val COURSE_ALT_KEY = "course"

            /**
             * UPGRADE_PACKAGE_KEY equals upgradePackage, and PACKAGE_KEY equals packageKey, so
             * either name reaches the same entry.
             */
            const val UPGRADE_PACKAGE_KEY = "upgradePackage"
            const val TEST_KEY = "test"
            const val EBOOK_ITEM_KEY = "ebookItem"
            const val TYPE_KEY = "type"
            const val CATEGORY_KEY = "category"
            const val SUBCATEGORY_KEY = "subcategory"
            const val PDF_PARAMS_KEY = "pdfParams"
            const val COURSE_LIST_KEY = "courseList"
            const val PACKAGE_LIST_KEY = "packageList"
            const val PAYMENTS_KEY = "payments"
            const val TOTAL_PRICE_KEY = "totalPrice"
            const val COUPON_CODE_KEY = "couponCode"
            const val PACKAGE_POSITION_KEY = "packagePosition"
            const val PACKAGE_KEY = "package"
            const val PACKAGE_ID_KEY = "packageID"
            const val PACKAGE_NAME_KEY = "packageName"
            const val VIDEO_PARAMS_KEY = "videoParams"

            const val SERIES_PARAMS_KEY = "seriesParams"
            const val TOPPER_PARAMS_KEY = "topperParams"

            const val IS_DEMO_KEY = "isDemo"
            const val EBOOK_KEY = "ebook"

            /**
             * Same value as notification at the top of the object.
             */
            const val NOTIFICATION_KEY = "notification"
        }
    }
}
