package remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.allPaper.AllSyllabusListResponse
import com.zendeno.coreapp.data.remote.model.allPaper.PaperCategoryResponse
import com.zendeno.coreapp.data.remote.model.allPaper.PaperListResponse
import com.zendeno.coreapp.data.remote.model.bundle.BundleWrapper
import com.zendeno.coreapp.data.remote.model.candidateLogin.CandidateLoginData
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import com.zendeno.coreapp.data.remote.model.cart.CouponListResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponResponseData
import com.zendeno.coreapp.data.remote.model.cart.EasyBuzzsResponseData
import com.zendeno.coreapp.data.remote.model.cart.OrderData
import com.zendeno.coreapp.data.remote.model.cart.OrderResponseData
import com.zendeno.coreapp.data.remote.model.cart.PaymentReceiptData
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoriesWrapper
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutModel
import com.zendeno.coreapp.data.remote.model.courseReview.ReviewData
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTILIstResponse
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseDetailWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseWrapper
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairResponseData
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairWrapper
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentDataList
import com.zendeno.coreapp.data.remote.model.currentAffair.JobDetailResponse
import com.zendeno.coreapp.data.remote.model.ebook.EBookDetailsResponse
import com.zendeno.coreapp.data.remote.model.ebook.EBookReviewListResponse
import com.zendeno.coreapp.data.remote.model.ebook.EbookListResponse
import com.zendeno.coreapp.data.remote.model.freePdfData.FreePdfResponse
import com.zendeno.coreapp.data.remote.model.help.AboutUsDataResponse
import com.zendeno.coreapp.data.remote.model.help.HelpCallResponse
import com.zendeno.coreapp.data.remote.model.help.HelpListWrapper
import com.zendeno.coreapp.data.remote.model.help.InstituteInformationResponse
import com.zendeno.coreapp.data.remote.model.help.InstituteListResponse
import com.zendeno.coreapp.data.remote.model.notesData.NotesListResponse
import com.zendeno.coreapp.data.remote.model.otp.EmailOtpResponse
import com.zendeno.coreapp.data.remote.model.otp.OtpResponse
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.states.StateWrapper
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleResponse
import com.zendeno.coreapp.data.remote.model.test.ReportListResponse
import com.zendeno.coreapp.data.remote.model.test.SavTestModuleDataRequest
import com.zendeno.coreapp.data.remote.model.test.TestListResponse
import com.zendeno.coreapp.data.remote.model.test.TestLoginResponse
import com.zendeno.coreapp.data.remote.model.test.TestReportData
import com.zendeno.coreapp.data.remote.model.test.TestResultResponse
import com.zendeno.coreapp.data.remote.model.test.TestSeriesResponse
import com.zendeno.coreapp.data.remote.model.test.TestSolutionResponse
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.TestImonialResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersListResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.YearResponse
import com.zendeno.coreapp.data.remote.model.update.UpdateData
import com.zendeno.coreapp.data.remote.model.update.UserprofileData
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenResponse
import com.zendeno.coreapp.data.remote.model.videos.AwsVideoDetailsResponse
import com.zendeno.coreapp.data.remote.model.videos.UpcomingClassResponse
import com.zendeno.coreapp.data.remote.model.videos.VideosWrapper
import com.zendeno.coreapp.data.remote.model.videos.YoutubeVideoPlayListWrapper

import assignment.Assignment

import notification.NotificationListResponse

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import teacher.CourseTeacherResponse

/**
 * Every endpoint here is a POST that takes a prebuilt RequestBody, so Retrofit runs no converter
 * on the request. The caller must encode the payload and set its media type. Because each method
 * returns Response<...>, an HTTP error status does not throw. Callers have to check isSuccessful
 * and then the BaseResponse wrapper, while I/O failures still throw from the suspend call.
 * OkHttp's Cache only stores GET responses, so none of these calls are served from the HTTP cache,
 * reads included.
 */
interface ApiService {

    /**
     * Shares OtpResponse with generateOtpV2, so moving between the two changes only the path and
     * whatever body that path expects.
     */
    @POST("candidate/candidate/generateOTP")
    suspend fun generateOtp(@Body body: RequestBody): Response<BaseResponse<OtpResponse>>

    @POST("candidate/candidate/candidateSignUp")
    suspend fun candidateSignUp(@Body body: RequestBody): Response<BaseResponse<CandidateRegisterData>>

    @POST("candidate/candidate/generateOtpV2")
    suspend fun generateOtpV2(@Body body: RequestBody): Response<BaseResponse<OtpResponse>>


    @POST("candidate/candidate/candidateLogin")
    suspend fun candidateLogin(@Body body: RequestBody): Response<BaseResponse<CandidateLoginData>>


    /**
     * A BaseResponse<Any> payload is not mapped to a model. Callers of these endpoints should rely
     * on the wrapper's status fields rather than on the data.
     */
    @POST("candidate/candidate/updateCandidateDetailsV2")
    suspend fun updateCandidateDetailsV2(@Body body: RequestBody): Response<BaseResponse<Any>>

    @POST("candidate/candidate/verifyOtpForEmailUpdate")
    suspend fun verifyOtpForEmailUpdate(@Body body: RequestBody): Response<BaseResponse<Any>>

    @POST("candidate/candidate/getCandidateProfile")
    suspend fun getCandidateProfile(@Body body: RequestBody): Response<BaseResponse<UserprofileData>>

    @POST("candidate/candidate/changePassword")
    suspend fun changePassword(@Body body: RequestBody): Response<BaseResponse<Any>>

    /**
     * Same signature as changePassword, so the compiler cannot tell a call routed to the wrong
     * version. Only the path differs.
     */
    @POST("candidate/candidate/changePasswordV2")
    suspend fun changePasswordV2(@Body body: RequestBody): Response<BaseResponse<Any>>

    @POST("candidate/candidate/verifyUserOTP")
    suspend fun verifyUserOtp(@Body body: RequestBody): Response<BaseResponse<Any>>


    @POST("candidate/candidate/forgotPassword")
    suspend fun forgotPassword(@Body body: RequestBody): Response<BaseResponse<Any>>


    @POST("candidate/candidate/generateOtpForEmailUpdate")
    suspend fun generateOtpForEmailUpdate(@Body body: RequestBody): Response<BaseResponse<EmailOtpResponse>>

    @POST("candidate/candidate/logout")
    suspend fun logout(@Body body: RequestBody): Response<BaseResponse<Any>>

    @POST("course/misc/getStudentPaymentList")
    suspend fun getStudentPaymentList(@Body body: RequestBody): Response<BaseResponse<PaymentReceiptData>>

    @POST("meta/State/getStateList")
    suspend fun getStateList(@Body body: RequestBody): Response<BaseResponse<StateWrapper>>


    @POST("course/course/getTimetable")
    suspend fun getTimetable(@Body body: RequestBody): Response<BaseResponse<TimeTableResponse>>

    @POST("course/course/getCompanyTeachers")
    suspend fun getCompanyTeachers(@Body body: RequestBody): Response<BaseResponse<CourseTeacherResponse>>

    @POST("company/company/getCompanyFaq")
    suspend fun getCompanyFaq(@Body body: RequestBody): Response<BaseResponse<InstituteListResponse>>


    @POST("company/company/getPolicyDetails")
    suspend fun getPolicyDetails(@Body body: RequestBody): Response<BaseResponse<InstituteInformationResponse>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments in the base URL. The paths without a slash are appended to the full base URL
     * instead.
     */
    @POST("/company/company/getTeacherList")
    suspend fun getTeacherList(@Body body: RequestBody): Response<BaseResponse<AboutUsDataResponse>>



    /**
     * CourseListWrapper is shared with getPdfCoursesList and getVideoCourseList, so a change to
     * that model affects all three parses.
     */
    @POST("coursecategory/v1/getCoursesBySubCat")
    suspend fun getCoursesBySubCat(@Body body: RequestBody): Response<BaseResponse<CourseListWrapper>>


    /**
     * Returns OrderData, while generateRazorOrderV2 returns OrderResponseData. The two are not
     * interchangeable without changing the caller's parsing.
     */
    @POST("transaction/transaction/generateRazorOrder")
    suspend fun generateRazorOrder(@Body body: RequestBody): Response<BaseResponse<OrderData>>

    /**
     * Takes no typed result. Whether the payment counts as verified has to be read from the
     * wrapper, since the data is Any.
     */
    @POST("transaction/transaction/verifyRazorPayment")
    suspend fun verifyRazorPayment(@Body body: RequestBody): Response<BaseResponse<Any>>

    @POST("transaction/transaction/generateRazorOrderv2")
    suspend fun generateRazorOrderV2(@Body body: RequestBody): Response<BaseResponse<OrderResponseData>>

    /**
     * Easebuzz flow, separate from the Razor calls above. Its verification goes through
     * verifyEasebuzzPayment, not verifyRazorPayment.
     */
    @POST("payment/easebuzz/initiatePayment")
    suspend fun initiatePayment(@Body body: RequestBody): Response<BaseResponse<EasyBuzzsResponseData>>

    @POST("payment/easebuzz/verifyEasebuzzPayment")
    suspend fun verifyEasebuzzPayment(@Body body: RequestBody): Response<BaseResponse<Any>>


    @POST("coursecategory/v1/getCourseCategory")
    suspend fun getCourseCategory(@Body body: RequestBody): Response<BaseResponse<SelectCourseCategoryWrapper>>

    @POST("course/misc/getCourseTypes")
    suspend fun getCourseTypes(@Body body: RequestBody): Response<BaseResponse<SelectCourseWrapper>>

    @POST("coursecategory/v1/saveCourseCategory")
    suspend fun saveCourseCategory(@Body body: RequestBody): Response<BaseResponse<CourseCategoryWrapper>>

    /**
     * The method name says V2 but the path is under v1 (getLayoutV2). Go by the path when matching
     * server routes.
     */
    @POST("coursecategory/v1/getLayoutV2")
    suspend fun getCourseLayoutV2(@Body body: RequestBody): Response<BaseResponse<LayoutModel>>


    /**
     * This is the v2 getLayout route, parsed as CurrentAffairWrapper. The LayoutModel call above
     * and the ebook getLayout use different paths and types.
     */
    @POST("coursecategory/v2/getLayout")
    suspend fun getCurrentAffairLayout(@Body body: RequestBody): Response<BaseResponse<CurrentAffairWrapper>>




    @POST("course/misc/getCourseReviews")
    suspend fun getCourseReviews(@Body body: RequestBody): Response<BaseResponse<ReviewData>>

    @POST("course/misc/addEditCourseReviews")
    suspend fun addEditCourseReviews(@Body body: RequestBody): Response<BaseResponse<Any>>



    @POST("candidate/candidate/getStudentTestimonials")
    suspend fun getStudentTestimonials(@Body body: RequestBody): Response<BaseResponse<StudentTILIstResponse>>



    @POST("candidate/candidate/addEditLikeCourse")
    suspend fun addEditLikeCourse(@Body body: RequestBody): Response<BaseResponse<Any>>

    @POST("company/company/getCompanyToppersYears")
    suspend fun getCompanyToppersYears(@Body body: RequestBody): Response<BaseResponse<YearResponse>>


    /**
     * getCompanyTopperDetails decodes into the same ToppersListResponse, so a detail response must
     * fit the list model.
     */
    @POST("company/company/getCompanyToppers")
    suspend fun getCompanyToppers(@Body body: RequestBody): Response<BaseResponse<ToppersListResponse>>


    @POST("company/company/getCompanyTopperDetails")
    suspend fun getCompanyTopperDetails(@Body body: RequestBody): Response<BaseResponse<ToppersListResponse>>


    @POST("candidate/candidate/addEditTopperReviews")
    suspend fun addEditTopperReviews(@Body body: RequestBody): Response<BaseResponse<Any>>


    /**
     * The price comes from the server in TopperCallPriceResponse. Nothing in this interface
     * computes it locally.
     */
    @POST("company/company/calculateTopperPrice")
    suspend fun calculateTopperPrice(@Body body: RequestBody): Response<BaseResponse<TopperCallPriceResponse>>


    @POST("/candidate/candidate/deleteCandidate")
    suspend fun deleteCandidate(@Body body: RequestBody): Response<BaseResponse<Any>>


    @POST("company/company/getCompanyTestimonials")
    suspend fun getCompanyTestimonials(@Body body: RequestBody): Response<BaseResponse<TestImonialResponse>>


    @POST("course/misc/addEditBookReview")
    suspend fun addEditBookReview(@Body body: RequestBody): Response<BaseResponse<Any>>

    @POST("course/misc/getBookReviews")
    suspend fun getBookReviews(@Body body: RequestBody): Response<BaseResponse<EBookReviewListResponse>>

    @POST("course/misc/addEditVideoReviews")
    suspend fun addEditVideoReviews(@Body body: RequestBody): Response<BaseResponse<Any>>


    /**
     * Parses into the same StudentTILIstResponse as getStudentTestimonials, but hits the company
     * route rather than the candidate one.
     */
    @POST("company/company/getCompanyStudentTestimonials")
    suspend fun getCompanyStudentTestimonials(@Body body: RequestBody): Response<BaseResponse<StudentTILIstResponse>>


    @POST("company/AppVersion/getAppConfig")
    suspend fun getAppConfig(@Body body: RequestBody): Response<BaseResponse<UpdateData>>

    @POST("notes/notes/getExamPapers")
    suspend fun getExamPapers(@Body body: RequestBody): Response<BaseResponse<PaperListResponse>>

    @POST("misc/misc/getVideoDetailsAWSDRM")
    suspend fun getVideoDetailsAwsDrm(@Body body: RequestBody): Response<BaseResponse<AwsTokenResponse>>


    @POST("candidate/candidate/addEditCandidatePopup")
    suspend fun addEditCandidatePopup(@Body body: RequestBody): Response<BaseResponse<Any>>

    @POST("course/misc/getPDFCoursesList")
    suspend fun getPdfCoursesList(@Body body: RequestBody): Response<BaseResponse<CourseListWrapper>>


    @POST("course/Misc/getCourseNotesList")
    suspend fun getCourseNotesList(@Body body: RequestBody): Response<BaseResponse<NotesListResponse>>
    @POST("candidate/candidate/getSyllabus")
    suspend fun getSyllabus(@Body body: RequestBody): Response<BaseResponse<AllSyllabusListResponse>>

    @POST("course/misc/getPDFNotesList")
    suspend fun getPdfNotesList(@Body body: RequestBody): Response<BaseResponse<FreePdfResponse>>

    @POST("candidate/candidate/getComboPackList")
    suspend fun getComboPackList(@Body body: RequestBody): Response<BaseResponse<BundleWrapper>>

    /**
     * getVideoCourseListV3 and getTeacherCourse decode into the same PurchasedCourseData, so
     * fields added to it must tolerate all three responses.
     */
    @POST("candidate/candidate/getVideoCourseListV2")
    suspend fun getVideoCourseListV2(@Body body: RequestBody): Response<BaseResponse<PurchasedCourseData>>

    @POST("candidate/candidate/getVideoCourseListV3")
    suspend fun getVideoCourseListV3(@Body body: RequestBody): Response<BaseResponse<PurchasedCourseData>>

    /**
     * The unversioned route returns CourseListWrapper, not PurchasedCourseData. Switching a caller
     * between this and V2/V3 changes the result type.
     */
    @POST("candidate/candidate/getVideoCourseList")
    suspend fun getVideoCourseList(@Body body: RequestBody): Response<BaseResponse<CourseListWrapper>>

    @POST("course/misc/uploadCandidateVideoAssignment")
    suspend fun uploadCandidateVideoAssignment(@Body body: RequestBody): Response<BaseResponse<Any>>

    @POST("candidate/candidate/getVideoDetailsAWS")
    suspend fun getVideoDetailsAws(@Body body: RequestBody): Response<BaseResponse<AwsVideoDetailsResponse>>


    @POST("candidate/candidate/getCandidateTestList")
    suspend fun getCandidateTestList(@Body body: RequestBody): Response<BaseResponse<TestListResponse>>


    @POST("test/test/getTestAnalysis")
    suspend fun getTestAnalysis(@Body body: RequestBody): Response<BaseResponse<TestResultResponse>>

    @POST("candidate/candidate/getCandidateTestSeries")
    suspend fun getCandidateTestSeries(@Body body: RequestBody): Response<BaseResponse<TestSeriesResponse>>

    /**
     * The answer comes back as a TestSolutionResponse rather than a plain flag, so the caller
     * reads both the taken state and the solution from one model.
     */
    @POST("test/test/checkTestAlreadyTaken")
    suspend fun checkTestAlreadyTaken(@Body body: RequestBody): Response<BaseResponse<TestSolutionResponse>>


    @POST("test/test/testLogin")
    suspend fun testLogin(@Body body: RequestBody): Response<BaseResponse<TestLoginResponse>>


    /**
     * Shares CategoriesWrapper with getCourseCategories, so both category lists must keep the same
     * JSON shape.
     */
    @POST("course/misc/getPDFCategories")
    suspend fun getPdfCategories(@Body body: RequestBody): Response<BaseResponse<CategoriesWrapper>>

    @POST("candidate/candidate/getYoutubePlaylist")
    suspend fun getYoutubePlaylist(@Body body: RequestBody): Response<BaseResponse<YoutubeVideoPlayListWrapper>>

    @POST("coupons/coupon/getCouponListFront")
    suspend fun getCouponListFront(@Body body: RequestBody): Response<BaseResponse<CouponListResponse>>


    /**
     * The coupon is only validated and priced by the server here. Callers should use the returned
     * CouponResponseData rather than a locally computed discount.
     */
    @POST("coupons/coupon/applyCoupon")
    suspend fun applyCoupon(@Body body: RequestBody): Response<BaseResponse<CouponResponseData>>


    @POST("transaction/transaction/enrollInFree")
    suspend fun enrollInFree(@Body body: RequestBody): Response<BaseResponse<Any>>

    @POST("test/test/getModuleQuestions")
    suspend fun getModuleQuestions(@Body body: RequestBody): Response<BaseResponse<QuestionModuleResponse>>


    @POST("test/test/reportTestQuestion")
    suspend fun reportTestQuestion(@Body body: RequestBody): Response<BaseResponse<TestReportData>>


    @POST("enquiry/enquiry/getQuestionReportList")
    suspend fun getQuestionReportList(@Body body: RequestBody): Response<BaseResponse<ReportListResponse>>


    /**
     * The response is decoded into SavTestModuleDataRequest, the same type name used for request
     * data in the test package.
     */
    @POST("test/test/saveTestObject")
    suspend fun saveTestObject(@Body body: RequestBody): Response<BaseResponse<SavTestModuleDataRequest>>


    @POST("misc/jobNotification/getJobNotificationDetails")
    suspend fun getJobNotificationDetails(@Body body: RequestBody): Response<BaseResponse<JobDetailResponse>>


    @POST("notes/notes/getExamPaperTypes")
    suspend fun getExamPaperTypes(@Body body: RequestBody): Response<BaseResponse<PaperCategoryResponse>>


    /**
     * The data field is a JSON array here, not an object. An object-shaped payload will fail to
     * parse into List<CurrentDataList>.
     */
    @POST("candidate/common/getCurrentAffairs")
    suspend fun getCurrentAffairs(@Body body: RequestBody): Response<BaseResponse<List<CurrentDataList>>>


    @POST("candidate/common/getCurrentAffairsList")
    suspend fun getCurrentAffairsList(@Body body: RequestBody): Response<BaseResponse<CurrentAffairResponseData>>



    /**
     * Shares UpcomingClassResponse with getTodayAllLiveClassV2, so one model covers both the full
     * and today-only live class lists.
     */
    @POST("candidate/candidate/getLiveclass")
    suspend fun getLiveclass(@Body body: RequestBody): Response<BaseResponse<UpcomingClassResponse>>

    @POST("candidate/candidate/getTodayAllLiveClassV2")
    suspend fun getTodayAllLiveClassV2(@Body body: RequestBody): Response<BaseResponse<UpcomingClassResponse>>

    @POST("course/misc/getVideoAssignment")
    suspend fun getVideoAssignment(@Body body: RequestBody): Response<BaseResponse<Assignment>>

    @POST("candidate/ebook/getBookDetails")
    suspend fun getEbookDetails(@Body body: RequestBody): Response<BaseResponse<EBookDetailsResponse>>

    @POST("candidate/ebook/getLayout")
    suspend fun getEbookLayout(@Body body: RequestBody): Response<BaseResponse<EbookListResponse>>

    @POST("candidate/candidate/getTeacherCourse")
    suspend fun getTeacherCourse(@Body body: RequestBody): Response<BaseResponse<PurchasedCourseData>>


    @POST("notification/Notify/getNotificationList")
    suspend fun getNotificationList(@Body body: RequestBody): Response<BaseResponse<NotificationListResponse>>

    @POST("help/help/addEditHelp")
    suspend fun addEditHelp(@Body body: RequestBody): Response<BaseResponse<HelpCallResponse>>

    @POST("help/help/getHelpTypeList")
    suspend fun getHelpTypeList(@Body body: RequestBody): Response<BaseResponse<HelpListWrapper>>

    @POST("candidate/candidate/getCourseVideos")
    suspend fun getCourseVideos(@Body body: RequestBody): Response<BaseResponse<VideosWrapper>>

    @POST("course/course/getCourseCategories")
    suspend fun getCourseCategories(@Body body: RequestBody): Response<BaseResponse<CategoriesWrapper>>

    @POST("candidate/candidate/getVideoCourseDetails")
    suspend fun getVideoCourseDetails(@Body body: RequestBody): Response<BaseResponse<CourseDetailWrapper>>

}
