/*
 * Declares the backend contract as Retrofit suspend methods, each tied to one POST path and
 * parsing the reply's data into a model wrapped by BaseResponse. Most paths appear more than once.
 * One form takes an already-encoded RequestBody and returns Response<...>. Another, further down,
 * takes a request model, a RequestBody or no body and mostly returns the BaseResponse itself. The
 * form a caller picks decides whether an HTTP error arrives in the Response or as a thrown
 * exception, and whether the converter writes the body. Some lower methods reuse an upper name
 * with a different parameter type, so the argument's static type picks the method, and for
 * getCourseList also the path.
 */
package remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.allPaper.AllSyllabusListResponse
import com.zendeno.coreapp.data.remote.model.allPaper.PaperCategoryResponse
import com.zendeno.coreapp.data.remote.model.allPaper.PaperListResponse
import com.zendeno.coreapp.data.remote.model.bundle.BundleWrapper
import com.zendeno.coreapp.data.remote.model.candidateLogin.CandidateLoginData
import com.zendeno.coreapp.data.remote.model.candidateLogin.LoginRequest
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import com.zendeno.coreapp.data.remote.model.cart.CouponListResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.CouponResponseData
import com.zendeno.coreapp.data.remote.model.cart.EasyBuzzsResponseData
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzVerifyRequest
import com.zendeno.coreapp.data.remote.model.cart.OrderData
import com.zendeno.coreapp.data.remote.model.cart.OrderResponseData
import com.zendeno.coreapp.data.remote.model.cart.PaymentReceiptData
import com.zendeno.coreapp.data.remote.model.cart.VerifyPaymentRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoriesWrapper
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutModel
import com.zendeno.coreapp.data.remote.model.courseBanners.PopupBannerActionRequest
import com.zendeno.coreapp.data.remote.model.courseReview.ReviewData
import com.zendeno.coreapp.data.remote.model.courseReview.CourseReviewRequest
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTILIstResponse
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseDetailWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseWrapper
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairResponseData
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairRequest
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairWrapper
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentDataList
import com.zendeno.coreapp.data.remote.model.currentAffair.JobDetailResponse
import com.zendeno.coreapp.data.remote.model.currentAffair.JobDetailRequest
import com.zendeno.coreapp.data.remote.model.ebook.EBookDetailsResponse
import com.zendeno.coreapp.data.remote.model.ebook.AddEBookReviewRequest
import com.zendeno.coreapp.data.remote.model.ebook.EBookReviewListResponse
import com.zendeno.coreapp.data.remote.model.ebook.EbookListResponse
import com.zendeno.coreapp.data.remote.model.freePdfData.FreePdfResponse
import com.zendeno.coreapp.data.remote.model.freePdfData.FreePdfRequest
import com.zendeno.coreapp.data.remote.model.help.AboutUsDataResponse
import com.zendeno.coreapp.data.remote.model.help.HelpCallResponse
import com.zendeno.coreapp.data.remote.model.help.HelpData
import com.zendeno.coreapp.data.remote.model.help.HelpListWrapper
import com.zendeno.coreapp.data.remote.model.help.InstituteInformationResponse
import com.zendeno.coreapp.data.remote.model.help.InstituteListResponse
import com.zendeno.coreapp.data.remote.model.notesData.NotesListResponse
import com.zendeno.coreapp.data.remote.model.notesData.NotesListRequest
import com.zendeno.coreapp.data.remote.model.otp.EmailOtpResponse
import com.zendeno.coreapp.data.remote.model.otp.OtpResponse
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import com.zendeno.coreapp.data.remote.model.otp.OtpRequest
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import com.zendeno.coreapp.data.remote.model.states.StateWrapper
import com.zendeno.coreapp.data.remote.model.review.ReviewRequest
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleResponse
import com.zendeno.coreapp.data.remote.model.test.LoginTestRequest
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleRequest
import com.zendeno.coreapp.data.remote.model.test.ReportListResponse
import com.zendeno.coreapp.data.remote.model.test.SavTestModuleDataRequest
import com.zendeno.coreapp.data.remote.model.test.SolutionTestRequest
import com.zendeno.coreapp.data.remote.model.test.TestListResponse
import com.zendeno.coreapp.data.remote.model.test.TestLoginResponse
import com.zendeno.coreapp.data.remote.model.test.TestReportRequest
import com.zendeno.coreapp.data.remote.model.test.TestReportData
import com.zendeno.coreapp.data.remote.model.test.TestResultRequest
import com.zendeno.coreapp.data.remote.model.test.TestResultResponse
import com.zendeno.coreapp.data.remote.model.test.TestSeriesRequest
import com.zendeno.coreapp.data.remote.model.test.TestSeriesResponse
import com.zendeno.coreapp.data.remote.model.test.TestSolutionResponse
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableResponse
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.AddTopperReviewRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TestImonialResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersListResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.YearResponse
import com.zendeno.coreapp.data.remote.model.update.UpdateData
import com.zendeno.coreapp.data.remote.model.update.UpdateRequestData
import com.zendeno.coreapp.data.remote.model.update.UserprofileData
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenResponse
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenRequest
import com.zendeno.coreapp.data.remote.model.videos.AwsVideoDetailsResponse
import com.zendeno.coreapp.data.remote.model.videos.UpcomingClassResponse
import com.zendeno.coreapp.data.remote.model.videos.VideosWrapper
import com.zendeno.coreapp.data.remote.model.videos.YoutubeVideoPlayListWrapper
import com.zendeno.coreapp.data.remote.model.videos.YoutubePlayListRequest

import assignment.Assignment

import notification.NotificationListResponse

import app.remote.MomentoResponse

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import teacher.CourseTeacherResponse

/**
 * Every endpoint in this first group is a POST that takes a prebuilt RequestBody, so Retrofit runs no converter
 * on the request. The caller must encode the payload and set its media type. Because each method
 * returns Response<...>, an HTTP error status does not throw. Callers have to check isSuccessful
 * and then the BaseResponse wrapper, while I/O failures still throw from the suspend call.
 * OkHttp's Cache only stores GET responses, so none of these calls are served from the HTTP cache,
 * reads included.
 */
interface ApiService {

    /**
     * Same path as generateMainOtp below, which lets the converter encode an OtpRequest.
     * generateOtpV2 is a separate path with the same OtpResponse result, so switching between them
     * changes the server route but not the parsing.
     */
    @POST("candidate/candidate/generateOTP")
    suspend fun generateOtp(@Body body: RequestBody): Response<BaseResponse<OtpResponse>>

    /**
     * The result type is CandidateRegisterData, the same model candidateRegister sends as its
     * body. With this form the caller must produce that JSON itself.
     */
    @POST("candidate/candidate/candidateSignUp")
    suspend fun candidateSignUp(@Body body: RequestBody): Response<BaseResponse<CandidateRegisterData>>

    @POST("candidate/candidate/generateOtpV2")
    suspend fun generateOtpV2(@Body body: RequestBody): Response<BaseResponse<OtpResponse>>


    /**
     * Overloaded by candidateLogin(LoginRequest) further down. Passing a RequestBody selects this
     * form, where a failed login status has to be read from the Response rather than caught.
     */
    @POST("candidate/candidate/candidateLogin")
    suspend fun candidateLogin(@Body body: RequestBody): Response<BaseResponse<CandidateLoginData>>


    /**
     * Three methods post to this path: this one, updateUserProfile with an identical signature
     * shape, and doUpdateUserProfile, which sends a CandidateRegisterData. With Any as the payload
     * type, only the BaseResponse wrapper is typed for the caller.
     */
    @POST("candidate/candidate/updateCandidateDetailsV2")
    suspend fun updateCandidateDetailsV2(@Body body: RequestBody): Response<BaseResponse<Any>>

    /**
     * Overloaded below by a version taking ForgotPasswordRequest. That model is also the body for
     * generateNewPassword, generateOtpForEmailUpdate, verifyOtp and doForgotPassword, five methods
     * in all.
     */
    @POST("candidate/candidate/verifyOtpForEmailUpdate")
    suspend fun verifyOtpForEmailUpdate(@Body body: RequestBody): Response<BaseResponse<Any>>

    /**
     * The model-based twin is doCandidateProfile(CommonRequest). Both parse the data into
     * UserprofileData.
     */
    @POST("candidate/candidate/getCandidateProfile")
    suspend fun getCandidateProfile(@Body body: RequestBody): Response<BaseResponse<UserprofileData>>

    /**
     * This is a different path from changePasswordV2. This path's twin doChangePassword sends a
     * CommonRequest, while the V2 path's twin generateNewPassword sends a ForgotPasswordRequest,
     * so the two expect different body shapes.
     */
    @POST("candidate/candidate/changePassword")
    suspend fun changePassword(@Body body: RequestBody): Response<BaseResponse<Any>>

    @POST("candidate/candidate/changePasswordV2")
    suspend fun changePasswordV2(@Body body: RequestBody): Response<BaseResponse<Any>>

    /**
     * The twin is verifyOtp(ForgotPasswordRequest). The server's answer is untyped here, so
     * success is judged only from the wrapper.
     */
    @POST("candidate/candidate/verifyUserOTP")
    suspend fun verifyUserOtp(@Body body: RequestBody): Response<BaseResponse<Any>>


    @POST("candidate/candidate/forgotPassword")
    suspend fun forgotPassword(@Body body: RequestBody): Response<BaseResponse<Any>>


    /**
     * Returns EmailOtpResponse, not the OtpResponse of the login OTP paths, so the two OTP flows
     * parse different models. It is overloaded below with a ForgotPasswordRequest parameter.
     */
    @POST("candidate/candidate/generateOtpForEmailUpdate")
    suspend fun generateOtpForEmailUpdate(@Body body: RequestBody): Response<BaseResponse<EmailOtpResponse>>

    @POST("candidate/candidate/logout")
    suspend fun logout(@Body request: RequestBody): Response<BaseResponse<Any>>

    /**
     * The twin is getPaymentReceiptList(CommonRequest). Both read the data as PaymentReceiptData.
     */
    @POST("course/misc/getStudentPaymentList")
    suspend fun getStudentPaymentList(@Body body: RequestBody): Response<BaseResponse<PaymentReceiptData>>

    /**
     * getStates further down posts to this path without any body. This form lets the caller supply
     * one.
     */
    @POST("meta/State/getStateList")
    suspend fun getStateList(@Body body: RequestBody): Response<BaseResponse<StateWrapper>>


    /**
     * getTimeTable below differs from this name only in the case of one letter. Kotlin treats the
     * two as separate methods, and that one takes a TimeTableRequest and throws on an HTTP error
     * status.
     */
    @POST("course/course/getTimetable")
    suspend fun getTimetable(@Body body: RequestBody): Response<BaseResponse<TimeTableResponse>>

    /**
     * The twin is getAllTeachersData(CommonRequest). The result model CourseTeacherResponse comes
     * from the teacher package rather than the shared model packages.
     */
    @POST("course/course/getCompanyTeachers")
    suspend fun getCompanyTeachers(@Body request: RequestBody): Response<BaseResponse<CourseTeacherResponse>>

    /**
     * The data is parsed as InstituteListResponse. The twin getInstituteList posts a CommonRequest
     * to the same path.
     */
    @POST("company/company/getCompanyFaq")
    suspend fun getCompanyFaq(@Body body: RequestBody): Response<BaseResponse<InstituteListResponse>>


    /**
     * The twin is getAppInformation(CommonRequest), which parses the same
     * InstituteInformationResponse.
     */
    @POST("company/company/getPolicyDetails")
    suspend fun getPolicyDetails(@Body request: RequestBody): Response<BaseResponse<InstituteInformationResponse>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments of the base URL, unlike the relative paths around it. getAboutUs below repeats the
     * same absolute path.
     */
    @POST("/company/company/getTeacherList")
    suspend fun getTeacherList(@Body body: RequestBody): Response<BaseResponse<AboutUsDataResponse>>



    /**
     * The twin is getMoreCourseList. CourseListWrapper is also the result of getPdfCoursesList and
     * getVideoCourseList, so one model is parsed from three different paths.
     */
    @POST("coursecategory/v1/getCoursesBySubCat")
    suspend fun getCoursesBySubCat(@Body body: RequestBody): Response<BaseResponse<CourseListWrapper>>


    /**
     * Returns OrderData, while generateRazorOrderV2 returns OrderResponseData. Code moving between
     * the two versions must change the type it reads. Both twins, createOrder and generateOrderV2,
     * send a CouponRequestData.
     */
    @POST("transaction/transaction/generateRazorOrder")
    suspend fun generateRazorOrder(@Body body: RequestBody): Response<BaseResponse<OrderData>>

    /**
     * The twin verifyPayment sends a VerifyPaymentRequest. Only the wrapper's status is typed in
     * the result.
     */
    @POST("transaction/transaction/verifyRazorPayment")
    suspend fun verifyRazorPayment(@Body body: RequestBody): Response<BaseResponse<Any>>

    @POST("transaction/transaction/generateRazorOrderv2")
    suspend fun generateRazorOrderV2(@Body body: RequestBody): Response<BaseResponse<OrderResponseData>>

    /**
     * The twin generateEasebuzzAccessToken sends the same CouponRequestData used for coupons,
     * orders and free enrolment, and reads EasyBuzzsResponseData.
     */
    @POST("payment/easebuzz/initiatePayment")
    suspend fun initiatePayment(@Body body: RequestBody): Response<BaseResponse<EasyBuzzsResponseData>>

    /**
     * Overloaded below with an EaseBuzzVerifyRequest parameter. The argument type decides whether
     * an HTTP error is returned or thrown.
     */
    @POST("payment/easebuzz/verifyEasebuzzPayment")
    suspend fun verifyEasebuzzPayment(@Body body: RequestBody): Response<BaseResponse<Any>>


    /**
     * The twin is getSelectCourseCategory(CommonRequest). saveCourseCategory is the matching
     * write, with a different result model.
     */
    @POST("coursecategory/v1/getCourseCategory")
    suspend fun getCourseCategory(@Body body: RequestBody): Response<BaseResponse<SelectCourseCategoryWrapper>>

    @POST("course/misc/getCourseTypes")
    suspend fun getCourseTypes(@Body body: RequestBody): Response<BaseResponse<SelectCourseWrapper>>

    /**
     * The twin saveSelectCourseCategory sends a SelectCourseRequest and reads back a
     * CourseCategoryWrapper.
     */
    @POST("coursecategory/v1/saveCourseCategory")
    suspend fun saveCourseCategory(@Body body: RequestBody): Response<BaseResponse<CourseCategoryWrapper>>

    /**
     * The path is v1/getLayoutV2, which is not the v2/getLayout path used by
     * getCurrentAffairLayout. The two return different models, LayoutModel here and
     * CurrentAffairWrapper there.
     */
    @POST("coursecategory/v1/getLayoutV2")
    suspend fun getCourseLayoutV2(@Body body: RequestBody): Response<BaseResponse<LayoutModel>>


    /**
     * The twin is fetchFeedBanners(CommonRequest). It shares the v2/getLayout path and its result
     * type.
     */
    @POST("coursecategory/v2/getLayout")
    suspend fun getCurrentAffairLayout(@Body body: RequestBody): Response<BaseResponse<CurrentAffairWrapper>>




    /**
     * The twin getCourseRviewList posts a RequestBody but returns BaseResponse directly, so only
     * the error handling differs.
     */
    @POST("course/misc/getCourseReviews")
    suspend fun getCourseReviews(@Body body: RequestBody): Response<BaseResponse<ReviewData>>

    /**
     * The twin generateCourseReview sends a CourseReviewRequest.
     */
    @POST("course/misc/addEditCourseReviews")
    suspend fun addEditCourseReviews(@Body body: RequestBody): Response<BaseResponse<Any>>



    /**
     * This candidate-side path and the company-side getCompanyStudentTestimonials both return
     * StudentTILIstResponse. Their twins are getStudentTIData and getStudentTIList respectively.
     */
    @POST("candidate/candidate/getStudentTestimonials")
    suspend fun getStudentTestimonials(@Body body: RequestBody): Response<BaseResponse<StudentTILIstResponse>>



    /**
     * The twin getCourseLike posts to this same add/edit path and returns an untyped payload.
     */
    @POST("candidate/candidate/addEditLikeCourse")
    suspend fun addEditLikeCourse(@Body body: RequestBody): Response<BaseResponse<Any>>

    /**
     * The twin is getTopperYears(CommonRequest).
     */
    @POST("company/company/getCompanyToppersYears")
    suspend fun getCompanyToppersYears(@Body body: RequestBody): Response<BaseResponse<YearResponse>>


    /**
     * Both this list path and getCompanyTopperDetails parse into ToppersListResponse. The twin
     * getTopperStudents posts a CommonRequest.
     */
    @POST("company/company/getCompanyToppers")
    suspend fun getCompanyToppers(@Body body: RequestBody): Response<BaseResponse<ToppersListResponse>>


    /**
     * The twin getTopperDetails sends an AddTopperReviewRequest as the body of this read.
     */
    @POST("company/company/getCompanyTopperDetails")
    suspend fun getCompanyTopperDetails(@Body body: RequestBody): Response<BaseResponse<ToppersListResponse>>


    @POST("candidate/candidate/addEditTopperReviews")
    suspend fun addEditTopperReviews(@Body body: RequestBody): Response<BaseResponse<Any>>


    /**
     * The twin getTopperCallPrice sends a TopperCallPriceRequest and reads
     * TopperCallPriceResponse.
     */
    @POST("company/company/calculateTopperPrice")
    suspend fun calculateTopperPrice(@Body body: RequestBody): Response<BaseResponse<TopperCallPriceResponse>>


    /**
     * The leading slash resolves this path from the host root. The twin doCandidateDeleteAccount
     * posts here with an empty body.
     */
    @POST("/candidate/candidate/deleteCandidate")
    suspend fun deleteCandidate(@Body body: RequestBody): Response<BaseResponse<Any>>


    /**
     * The twin is fetchTestImonial(CommonRequest).
     */
    @POST("company/company/getCompanyTestimonials")
    suspend fun getCompanyTestimonials(@Body body: RequestBody): Response<BaseResponse<TestImonialResponse>>


    /**
     * The twin generateEBookReview sends an AddEBookReviewRequest.
     */
    @POST("course/misc/addEditBookReview")
    suspend fun addEditBookReview(@Body body: RequestBody): Response<BaseResponse<Any>>

    /**
     * The twin is getEbookReviewList, which takes a RequestBody but throws on an HTTP error
     * status.
     */
    @POST("course/misc/getBookReviews")
    suspend fun getBookReviews(@Body body: RequestBody): Response<BaseResponse<EBookReviewListResponse>>

    /**
     * The twin generateVideoReview sends a ReviewRequest.
     */
    @POST("course/misc/addEditVideoReviews")
    suspend fun addEditVideoReviews(@Body body: RequestBody): Response<BaseResponse<Any>>


    @POST("company/company/getCompanyStudentTestimonials")
    suspend fun getCompanyStudentTestimonials(@Body body: RequestBody): Response<BaseResponse<StudentTILIstResponse>>


    /**
     * The twin getConfigData sends an UpdateRequestData and parses the same UpdateData.
     */
    @POST("company/AppVersion/getAppConfig")
    suspend fun getAppConfig(@Body body: RequestBody): Response<BaseResponse<UpdateData>>

    /**
     * The twin is getPaperList(CommonRequest). getExamPaperTypes supplies the matching category
     * model.
     */
    @POST("notes/notes/getExamPapers")
    suspend fun getExamPapers(@Body body: RequestBody): Response<BaseResponse<PaperListResponse>>

    /**
     * This misc path returns AwsTokenResponse. getVideoDetailsAws is a candidate path returning
     * AwsVideoDetailsResponse. Their twins getAwsDrmDetails and getAwsDownloadVideoDetails both
     * send an AwsTokenRequest.
     */
    @POST("misc/misc/getVideoDetailsAWSDRM")
    suspend fun getVideoDetailsAwsDrm(@Body body: RequestBody): Response<BaseResponse<AwsTokenResponse>>


    /**
     * The twin getPopupBannerUse sends a PopupBannerActionRequest.
     */
    @POST("candidate/candidate/addEditCandidatePopup")
    suspend fun addEditCandidatePopup(@Body body: RequestBody): Response<BaseResponse<Any>>

    /**
     * getCourseList(CommonRequest) below posts here, but getCourseList(RequestBody) posts to
     * getVideoCourseList. With that overload, the argument type alone decides which path is hit.
     */
    @POST("course/misc/getPDFCoursesList")
    suspend fun getPdfCoursesList(@Body body: RequestBody): Response<BaseResponse<CourseListWrapper>>


    /**
     * The path is sent with its capital M exactly as written, since Retrofit does not change path
     * case. The twin getNotesList repeats the same spelling.
     */
    @POST("course/Misc/getCourseNotesList")
    suspend fun getCourseNotesList(@Body body: RequestBody): Response<BaseResponse<NotesListResponse>>
    /**
     * The twin is getAllSyllabus(CommonRequest).
     */
    @POST("candidate/candidate/getSyllabus")
    suspend fun getSyllabus(@Body request: RequestBody): Response<BaseResponse<AllSyllabusListResponse>>

    /**
     * Three methods post to this path: this one and two getFreePdf overloads, one taking a
     * RequestBody and one taking a FreePdfRequest.
     */
    @POST("course/misc/getPDFNotesList")
    suspend fun getPdfNotesList(@Body body: RequestBody): Response<BaseResponse<FreePdfResponse>>

    /**
     * The twin is getBundlePack(CommonRequest), parsing BundleWrapper.
     */
    @POST("candidate/candidate/getComboPackList")
    suspend fun getComboPackList(@Body body: RequestBody): Response<BaseResponse<BundleWrapper>>

    /**
     * V2 and V3 both parse PurchasedCourseData. Their twins getPurchasedCourseList and
     * fetchAllCourseList both send a PurchasedCourseRequest, so one request model serves both
     * versions.
     */
    @POST("candidate/candidate/getVideoCourseListV2")
    suspend fun getVideoCourseListV2(@Body request: RequestBody): Response<BaseResponse<PurchasedCourseData>>

    @POST("candidate/candidate/getVideoCourseListV3")
    suspend fun getVideoCourseListV3(@Body request: RequestBody): Response<BaseResponse<PurchasedCourseData>>

    /**
     * Unlike the V2 and V3 paths, this one returns CourseListWrapper. It is also the path behind
     * getCourseList(RequestBody).
     */
    @POST("candidate/candidate/getVideoCourseList")
    suspend fun getVideoCourseList(@Body body: RequestBody): Response<BaseResponse<CourseListWrapper>>

    /**
     * No model-based twin exists for this path. This RequestBody form is the only way the
     * interface reaches it.
     */
    @POST("course/misc/uploadCandidateVideoAssignment")
    suspend fun uploadCandidateVideoAssignment(@Body body: RequestBody): Response<BaseResponse<Any>>

    @POST("candidate/candidate/getVideoDetailsAWS")
    suspend fun getVideoDetailsAws(@Body body: RequestBody): Response<BaseResponse<AwsVideoDetailsResponse>>


    /**
     * The twin fetchTestSeriesList sends the same TestSeriesRequest model as fetchTestSeries,
     * which targets getCandidateTestSeries.
     */
    @POST("candidate/candidate/getCandidateTestList")
    suspend fun getCandidateTestList(@Body body: RequestBody): Response<BaseResponse<TestListResponse>>


    /**
     * The twin is getTestAnalysisResult(TestResultRequest).
     */
    @POST("test/test/getTestAnalysis")
    suspend fun getTestAnalysis(@Body body: RequestBody): Response<BaseResponse<TestResultResponse>>

    @POST("candidate/candidate/getCandidateTestSeries")
    suspend fun getCandidateTestSeries(@Body body: RequestBody): Response<BaseResponse<TestSeriesResponse>>

    /**
     * Returns TestSolutionResponse. The twin getTestSolutionResult sends a SolutionTestRequest.
     */
    @POST("test/test/checkTestAlreadyTaken")
    suspend fun checkTestAlreadyTaken(@Body body: RequestBody): Response<BaseResponse<TestSolutionResponse>>


    /**
     * The twin callTestLogin sends a LoginTestRequest and reads TestLoginResponse.
     */
    @POST("test/test/testLogin")
    suspend fun testLogin(@Body body: RequestBody): Response<BaseResponse<TestLoginResponse>>


    /**
     * Both this path and getCourseCategories parse into CategoriesWrapper. Their twins are
     * fetchFreePdfCourseCategories and fetchCourseCategories.
     */
    @POST("course/misc/getPDFCategories")
    suspend fun getPdfCategories(@Body body: RequestBody): Response<BaseResponse<CategoriesWrapper>>

    /**
     * getYoutubePlayList below differs from this name only by the capital L. It sends a
     * YoutubePlayListRequest and throws on an HTTP error status.
     */
    @POST("candidate/candidate/getYoutubePlaylist")
    suspend fun getYoutubePlaylist(@Body body: RequestBody): Response<BaseResponse<YoutubeVideoPlayListWrapper>>

    /**
     * The twin getCouponList also takes a RequestBody but returns the BaseResponse directly.
     */
    @POST("coupons/coupon/getCouponListFront")
    suspend fun getCouponListFront(@Body body: RequestBody): Response<BaseResponse<CouponListResponse>>


    /**
     * Overloaded by applyCoupon(CouponRequestData). A RequestBody argument selects this Response
     * form.
     */
    @POST("coupons/coupon/applyCoupon")
    suspend fun applyCoupon(@Body body: RequestBody): Response<BaseResponse<CouponResponseData>>


    /**
     * The twin getStudentEnrollCourse sends a CouponRequestData.
     */
    @POST("transaction/transaction/enrollInFree")
    suspend fun enrollInFree(@Body body: RequestBody): Response<BaseResponse<Any>>

    /**
     * The twin is fetchQuestionModule(QuestionModuleRequest).
     */
    @POST("test/test/getModuleQuestions")
    suspend fun getModuleQuestions(@Body request: RequestBody): Response<BaseResponse<QuestionModuleResponse>>


    /**
     * Three methods post here: this one, testQuestionReport with the same signature shape, and
     * fetchTestQuestionReport, which sends a TestReportRequest. All three parse TestReportData.
     */
    @POST("test/test/reportTestQuestion")
    suspend fun reportTestQuestion(@Body body: RequestBody): Response<BaseResponse<TestReportData>>


    @POST("enquiry/enquiry/getQuestionReportList")
    suspend fun getQuestionReportList(@Body request: RequestBody): Response<BaseResponse<ReportListResponse>>


    /**
     * The data is parsed into SavTestModuleDataRequest, the same model the overload below sends,
     * so the reply is read with the request's shape.
     */
    @POST("test/test/saveTestObject")
    suspend fun saveTestObject(@Body body: RequestBody): Response<BaseResponse<SavTestModuleDataRequest>>


    /**
     * The twin getJobDetails sends a JobDetailRequest.
     */
    @POST("misc/jobNotification/getJobNotificationDetails")
    suspend fun getJobNotificationDetails(@Body body: RequestBody): Response<BaseResponse<JobDetailResponse>>


    @POST("notes/notes/getExamPaperTypes")
    suspend fun getExamPaperTypes(@Body body: RequestBody): Response<BaseResponse<PaperCategoryResponse>>


    /**
     * The data field is parsed straight into a List, so this only parses when the server sends an
     * array there. The twin currentAffairDetailList sends the same CurrentAffairRequest model as
     * currentAffairList.
     */
    @POST("candidate/common/getCurrentAffairs")
    suspend fun getCurrentAffairs(@Body body: RequestBody): Response<BaseResponse<List<CurrentDataList>>>


    /**
     * The twin currentAffairList sends a CurrentAffairRequest and reads CurrentAffairResponseData.
     */
    @POST("candidate/common/getCurrentAffairsList")
    suspend fun getCurrentAffairsList(@Body body: RequestBody): Response<BaseResponse<CurrentAffairResponseData>>



    /**
     * This path and getTodayAllLiveClassV2 both return UpcomingClassResponse. Their twins are
     * fetchLiveClassList and getLiveClasses.
     */
    @POST("candidate/candidate/getLiveclass")
    suspend fun getLiveclass(@Body body: RequestBody): Response<BaseResponse<UpcomingClassResponse>>

    @POST("candidate/candidate/getTodayAllLiveClassV2")
    suspend fun getTodayAllLiveClassV2(@Body body: RequestBody): Response<BaseResponse<UpcomingClassResponse>>

    /**
     * Overloaded below with a CommonRequest parameter. The result model Assignment comes from the
     * assignment package.
     */
    @POST("course/misc/getVideoAssignment")
    suspend fun getVideoAssignment(@Body body: RequestBody): Response<BaseResponse<Assignment>>

    /**
     * No second method targets getBookDetails. This Response form is the only way the interface
     * reaches it.
     */
    @POST("candidate/ebook/getBookDetails")
    suspend fun getEbookDetails(@Body body: RequestBody): Response<BaseResponse<EBookDetailsResponse>>

    /**
     * The twin is getEbookList, which keeps the RequestBody parameter but throws on an HTTP error
     * status.
     */
    @POST("candidate/ebook/getLayout")
    suspend fun getEbookLayout(@Body body: RequestBody): Response<BaseResponse<EbookListResponse>>

    /**
     * The twin is getTeacherCourseList(CommonRequest). The result is parsed as
     * PurchasedCourseData.
     */
    @POST("candidate/candidate/getTeacherCourse")
    suspend fun getTeacherCourse(@Body body: RequestBody): Response<BaseResponse<PurchasedCourseData>>


    /**
     * Overloaded by getNotificationList(CommonRequest). readData posts to a separate path under
     * the same notification module.
     */
    @POST("notification/Notify/getNotificationList")
    suspend fun getNotificationList(@Body body: RequestBody): Response<BaseResponse<NotificationListResponse>>

    /**
     * The twin sendEditQuery sends a HelpData and reads HelpCallResponse.
     */
    @POST("help/help/addEditHelp")
    suspend fun addEditHelp(@Body request: RequestBody): Response<BaseResponse<HelpCallResponse>>

    /**
     * The twin is doHelpList(CommonRequest).
     */
    @POST("help/help/getHelpTypeList")
    suspend fun getHelpTypeList(@Body request: RequestBody): Response<BaseResponse<HelpListWrapper>>

    /**
     * The twin is fetchCourseVideos(CommonRequest).
     */
    @POST("candidate/candidate/getCourseVideos")
    suspend fun getCourseVideos(@Body body: RequestBody): Response<BaseResponse<VideosWrapper>>

    @POST("course/course/getCourseCategories")
    suspend fun getCourseCategories(@Body body: RequestBody): Response<BaseResponse<CategoriesWrapper>>

    /**
     * The twin is fetchVideoCourseDetails(CommonRequest).
     */
    @POST("candidate/candidate/getVideoCourseDetails")
    suspend fun getVideoCourseDetails(@Body body: RequestBody): Response<BaseResponse<CourseDetailWrapper>>

    /*
     * The calls below take the request model itself (or nothing): Gson writes it as the JSON body.
     * They return the BaseResponse directly, so an HTTP error status is thrown as an HttpException.
     * Several are a second name for an endpoint above, under the name its repository call uses.
     */
    @POST("candidate/candidate/updateCandidateDetailsV2")
    suspend fun updateUserProfile(@Body request: RequestBody): Response<BaseResponse<Any>>

    /**
     * Despite its position in this block, it takes a RequestBody and returns Response<...> like
     * reportTestQuestion. HTTP errors here are returned, not thrown.
     */
    @POST("test/test/reportTestQuestion")
    suspend fun testQuestionReport(@Body body: RequestBody): Response<BaseResponse<TestReportData>>

    @POST("meta/State/getStateList")
    suspend fun getStates(): BaseResponse<StateWrapper>

    /**
     * TestSeriesRequest is also the body of fetchTestSeriesList. One request shape is used for
     * both the series and the test list.
     */
    @POST("candidate/candidate/getCandidateTestSeries")
    suspend fun fetchTestSeries(@Body request: TestSeriesRequest): BaseResponse<TestSeriesResponse>

    @POST("candidate/candidate/getCandidateTestList")
    suspend fun fetchTestSeriesList(@Body request: TestSeriesRequest): BaseResponse<TestListResponse>

    @POST("candidate/candidate/getTeacherCourse")
    suspend fun getTeacherCourseList(@Body request: CommonRequest): BaseResponse<PurchasedCourseData>

    @POST("company/company/getCompanyStudentTestimonials")
    suspend fun getStudentTIList(@Body request: CommonRequest): BaseResponse<StudentTILIstResponse>

    /**
     * The converter writes the TimeTableRequest as the body. Any HTTP error status surfaces as a
     * thrown exception from this call.
     */
    @POST("course/course/getTimetable")
    suspend fun getTimeTable(@Body request: TimeTableRequest): BaseResponse<TimeTableResponse>

    @POST("test/test/getTestAnalysis")
    suspend fun getTestAnalysisResult(@Body request: TestResultRequest): BaseResponse<TestResultResponse>

    @POST("notification/Notify/getNotificationList")
    suspend fun getNotificationList(@Body request: CommonRequest): BaseResponse<NotificationListResponse>

    @POST("candidate/candidate/getVideoCourseDetails")
    suspend fun fetchVideoCourseDetails(@Body request: CommonRequest): BaseResponse<CourseDetailWrapper>

    @POST("company/company/calculateTopperPrice")
    suspend fun getTopperCallPrice(@Body request: TopperCallPriceRequest): BaseResponse<TopperCallPriceResponse>

    /**
     * The read of topper details sends an AddTopperReviewRequest as its body.
     */
    @POST("company/company/getCompanyTopperDetails")
    suspend fun getTopperDetails(@Body request: AddTopperReviewRequest): BaseResponse<ToppersListResponse>

    @POST("course/misc/addEditCourseReviews")
    suspend fun generateCourseReview(@Body request: CourseReviewRequest): BaseResponse<Any>

    @POST("course/misc/getVideoAssignment")
    suspend fun getVideoAssignment(@Body request: CommonRequest): BaseResponse<Assignment>

    @POST("course/misc/addEditBookReview")
    suspend fun generateEBookReview(@Body request: AddEBookReviewRequest): BaseResponse<Any>

    /**
     * CouponRequestData is also the body of generateOrderV2, createOrder, applyCoupon and
     * getStudentEnrollCourse. Fields added to it reach all five paths.
     */
    @POST("payment/easebuzz/initiatePayment")
    suspend fun generateEasebuzzAccessToken(@Body request: CouponRequestData): BaseResponse<EasyBuzzsResponseData>

    @POST("candidate/candidate/getYoutubePlaylist")
    suspend fun getYoutubePlayList(@Body request: YoutubePlayListRequest): BaseResponse<YoutubeVideoPlayListWrapper>

    @POST("candidate/candidate/generateOTP")
    suspend fun generateMainOtp(@Body request: OtpRequest): BaseResponse<OtpResponse>

    @POST("candidate/candidate/getLiveclass")
    suspend fun fetchLiveClassList(@Body request: CommonRequest): BaseResponse<UpcomingClassResponse>

    @POST("candidate/candidate/changePasswordV2")
    suspend fun generateNewPassword(@Body request: ForgotPasswordRequest): BaseResponse<Any>

    /**
     * Overloads the RequestBody version above. Both parse the reply as SavTestModuleDataRequest.
     */
    @POST("test/test/saveTestObject")
    suspend fun saveTestObject(@Body request: SavTestModuleDataRequest): BaseResponse<SavTestModuleDataRequest>

    @POST("transaction/transaction/generateRazorOrderv2")
    suspend fun generateOrderV2(@Body request: CouponRequestData): BaseResponse<OrderResponseData>

    @POST("company/company/getCompanyTestimonials")
    suspend fun fetchTestImonial(@Body request: CommonRequest): BaseResponse<TestImonialResponse>

    @POST("candidate/candidate/generateOtpForEmailUpdate")
    suspend fun generateOtpForEmailUpdate(@Body request: ForgotPasswordRequest): BaseResponse<EmailOtpResponse>

    @POST("test/test/reportTestQuestion")
    suspend fun fetchTestQuestionReport(@Body request: TestReportRequest): BaseResponse<TestReportData>

    @POST("payment/easebuzz/verifyEasebuzzPayment")
    suspend fun verifyEasebuzzPayment(@Body request: EaseBuzzVerifyRequest): BaseResponse<Any>

    @POST("/company/company/getTeacherList")
    suspend fun getAboutUs(@Body request: CommonRequest): BaseResponse<AboutUsDataResponse>

    @POST("company/company/getCompanyToppersYears")
    suspend fun getTopperYears(@Body request: CommonRequest): BaseResponse<YearResponse>

    /**
     * The request type matches getAwsDrmDetails, but this call goes to the candidate path and
     * parses AwsVideoDetailsResponse.
     */
    @POST("candidate/candidate/getVideoDetailsAWS")
    suspend fun getAwsDownloadVideoDetails(@Body request: AwsTokenRequest): BaseResponse<AwsVideoDetailsResponse>

    @POST("company/company/getCompanyToppers")
    suspend fun getTopperStudents(@Body request: CommonRequest): BaseResponse<ToppersListResponse>

    @POST("misc/misc/getVideoDetailsAWSDRM")
    suspend fun getAwsDrmDetails(@Body request: AwsTokenRequest): BaseResponse<AwsTokenResponse>

    @POST("test/test/checkTestAlreadyTaken")
    suspend fun getTestSolutionResult(@Body request: SolutionTestRequest): BaseResponse<TestSolutionResponse>

    @POST("course/misc/addEditVideoReviews")
    suspend fun generateVideoReview(@Body request: ReviewRequest): BaseResponse<Any>

    @POST("candidate/candidate/getVideoCourseListV3")
    suspend fun fetchAllCourseList(@Body request: PurchasedCourseRequest): BaseResponse<PurchasedCourseData>

    @POST("candidate/candidate/verifyUserOTP")
    suspend fun verifyOtp(@Body request: ForgotPasswordRequest): BaseResponse<Any>

    @POST("candidate/candidate/getSyllabus")
    suspend fun getAllSyllabus(@Body request: CommonRequest): BaseResponse<AllSyllabusListResponse>

    @POST("candidate/candidate/verifyOtpForEmailUpdate")
    suspend fun verifyOtpForEmailUpdate(@Body request: ForgotPasswordRequest): BaseResponse<Any>

    @POST("course/course/getCompanyTeachers")
    suspend fun getAllTeachersData(@Body request: CommonRequest): BaseResponse<CourseTeacherResponse>

    @POST("company/company/getPolicyDetails")
    suspend fun getAppInformation(@Body request: CommonRequest): BaseResponse<InstituteInformationResponse>

    @POST("candidate/candidate/getComboPackList")
    suspend fun getBundlePack(@Body request: CommonRequest): BaseResponse<BundleWrapper>

    @POST("company/AppVersion/getAppConfig")
    suspend fun getConfigData(@Body request: UpdateRequestData?): BaseResponse<UpdateData>

    /**
     * The body is sent as given with no converter, yet a non-2xx status throws because the return
     * type is not Response.
     */
    @POST("candidate/ebook/getLayout")
    suspend fun getEbookList(@Body body: RequestBody): BaseResponse<EbookListResponse>

    @POST("course/misc/getPDFNotesList")
    suspend fun getFreePdf(@Body body: RequestBody): BaseResponse<FreePdfResponse>

    @POST("coupons/coupon/getCouponListFront")
    suspend fun getCouponList(@Body body: RequestBody): BaseResponse<CouponListResponse>

    /**
     * getResourceMemory and getMomento post to different paths but both parse MomentoResponse.
     * Neither has a Response-returning twin.
     */
    @POST("candidate/candidate/getResourceMemory")
    suspend fun getResourceMemory(@Body body: RequestBody): BaseResponse<MomentoResponse>

    @POST("course/misc/getBookReviews")
    suspend fun getEbookReviewList(@Body body: RequestBody): BaseResponse<EBookReviewListResponse>

    @POST("candidate/candidate/getVideoCourseList")
    suspend fun getCourseList(@Body body: RequestBody): BaseResponse<CourseListWrapper>

    @POST("course/misc/getCourseReviews")
    suspend fun getCourseRviewList(@Body body: RequestBody): BaseResponse<ReviewData>

    @POST("candidate/candidate/addEditLikeCourse")
    suspend fun getCourseLike(@Body body: RequestBody): BaseResponse<Any>

    @POST("candidate/candidate/getMomento")
    suspend fun getMomento(@Body body: RequestBody): BaseResponse<MomentoResponse>

    /**
     * The only method for this path. Its result is untyped, so callers can judge the outcome only
     * from the BaseResponse wrapper.
     */
    @POST("notification/Notify/readData")
    suspend fun readData(@Body body: RequestBody): BaseResponse<Any>

    @POST("candidate/candidate/addEditTopperReviews")
    suspend fun addTopperReview(@Body body: RequestBody): BaseResponse<Any>

    @POST("candidate/candidate/generateOtpV2")
    suspend fun getGeneratedOtp(@Body request: OtpRequest): BaseResponse<OtpResponse>

    @POST("test/test/testLogin")
    suspend fun callTestLogin(@Body request: LoginTestRequest): BaseResponse<TestLoginResponse>

    /**
     * Overloads getCourseList(RequestBody), which posts to getVideoCourseList. Passing a
     * CommonRequest reaches the PDF course path instead.
     */
    @POST("course/misc/getPDFCoursesList")
    suspend fun getCourseList(@Body request: CommonRequest): BaseResponse<CourseListWrapper>

    /**
     * Overloads getFreePdf(RequestBody). Both post to getPDFNotesList and parse FreePdfResponse.
     */
    @POST("course/misc/getPDFNotesList")
    suspend fun getFreePdf(@Body request: FreePdfRequest): BaseResponse<FreePdfResponse>

    @POST("coupons/coupon/applyCoupon")
    suspend fun applyCoupon(@Body request: CouponRequestData): BaseResponse<CouponResponseData>

    @POST("company/company/getCompanyFaq")
    suspend fun getInstituteList(@Body request: CommonRequest): BaseResponse<InstituteListResponse>

    @POST("candidate/common/getCurrentAffairsList")
    suspend fun currentAffairList(@Body request: CurrentAffairRequest): BaseResponse<CurrentAffairResponseData>

    /**
     * Like getCurrentAffairs, the data must be a JSON array to parse into this List.
     */
    @POST("candidate/common/getCurrentAffairs")
    suspend fun currentAffairDetailList(@Body request: CurrentAffairRequest): BaseResponse<List<CurrentDataList>>

    @POST("misc/jobNotification/getJobNotificationDetails")
    suspend fun getJobDetails(@Body request: JobDetailRequest): BaseResponse<JobDetailResponse>

    @POST("candidate/candidate/candidateLogin")
    suspend fun candidateLogin(@Body request: LoginRequest): BaseResponse<CandidateLoginData>

    @POST("candidate/candidate/getTodayAllLiveClassV2")
    suspend fun getLiveClasses(@Body request: CommonRequest): BaseResponse<UpcomingClassResponse>

    /**
     * Sends and receives the same CandidateRegisterData model. doUpdateUserProfile also sends that
     * model, to the update path.
     */
    @POST("candidate/candidate/candidateSignUp")
    suspend fun candidateRegister(@Body request: CandidateRegisterData): BaseResponse<CandidateRegisterData>

    @POST("coursecategory/v1/getCoursesBySubCat")
    suspend fun getMoreCourseList(@Body request: CommonRequest): BaseResponse<CourseListWrapper>

    /**
     * Posts an empty body to the absolute deleteCandidate path.
     */
    @POST("/candidate/candidate/deleteCandidate")
    suspend fun doCandidateDeleteAccount(): BaseResponse<Any>

    @POST("course/Misc/getCourseNotesList")
    suspend fun getNotesList(@Body request: NotesListRequest): BaseResponse<NotesListResponse>

    @POST("candidate/candidate/getCandidateProfile")
    suspend fun doCandidateProfile(@Body request: CommonRequest): BaseResponse<UserprofileData>

    /**
     * A null HelpData is rejected by Retrofit with an IllegalArgumentException before any request
     * is made.
     */
    @POST("help/help/addEditHelp")
    suspend fun sendEditQuery(@Body request: HelpData?): BaseResponse<HelpCallResponse>

    @POST("candidate/candidate/getVideoCourseListV2")
    suspend fun getPurchasedCourseList(@Body request: PurchasedCourseRequest): BaseResponse<PurchasedCourseData>

    /**
     * Shares the path of updateCandidateDetailsV2 and updateUserProfile. Here the converter writes
     * the model, and errors are thrown.
     */
    @POST("candidate/candidate/updateCandidateDetailsV2")
    suspend fun doUpdateUserProfile(@Body request: CandidateRegisterData): BaseResponse<Any>

    @POST("test/test/getModuleQuestions")
    suspend fun fetchQuestionModule(@Body request: QuestionModuleRequest): BaseResponse<QuestionModuleResponse>

    @POST("transaction/transaction/verifyRazorPayment")
    suspend fun verifyPayment(@Body request: VerifyPaymentRequest): BaseResponse<Any>

    @POST("enquiry/enquiry/getQuestionReportList")
    suspend fun fetchQuestionReportList(@Body request: CommonRequest): BaseResponse<ReportListResponse>

    @POST("coursecategory/v1/getLayoutV2")
    suspend fun fetchBannersAndCategoryLayout(@Body request: CommonRequest): BaseResponse<LayoutModel>

    @POST("coursecategory/v1/saveCourseCategory")
    suspend fun saveSelectCourseCategory(@Body request: SelectCourseRequest): BaseResponse<CourseCategoryWrapper>

    @POST("course/course/getCourseCategories")
    suspend fun fetchCourseCategories(@Body request: CommonRequest): BaseResponse<CategoriesWrapper>

    @POST("course/misc/getCourseTypes")
    suspend fun getSelectCourse(@Body request: CommonRequest): BaseResponse<SelectCourseWrapper>

    @POST("candidate/candidate/getCourseVideos")
    suspend fun fetchCourseVideos(@Body request: CommonRequest): BaseResponse<VideosWrapper>

    @POST("coursecategory/v1/getCourseCategory")
    suspend fun getSelectCourseCategory(@Body request: CommonRequest): BaseResponse<SelectCourseCategoryWrapper>

    @POST("coursecategory/v2/getLayout")
    suspend fun fetchFeedBanners(@Body request: CommonRequest): BaseResponse<CurrentAffairWrapper>

    /**
     * Free enrolment sends the same CouponRequestData model used for orders and coupons.
     */
    @POST("transaction/transaction/enrollInFree")
    suspend fun getStudentEnrollCourse(@Body request: CouponRequestData): BaseResponse<Any>

    @POST("course/misc/getPDFCategories")
    suspend fun fetchFreePdfCourseCategories(@Body request: CommonRequest): BaseResponse<CategoriesWrapper>

    @POST("candidate/candidate/getStudentTestimonials")
    suspend fun getStudentTIData(@Body request: CommonRequest): BaseResponse<StudentTILIstResponse>

    @POST("transaction/transaction/generateRazorOrder")
    suspend fun createOrder(@Body request: CouponRequestData): BaseResponse<OrderData>

    @POST("candidate/candidate/changePassword")
    suspend fun doChangePassword(@Body request: CommonRequest): BaseResponse<Any>

    @POST("notes/notes/getExamPaperTypes")
    suspend fun getPaperCategoryResponse(@Body request: CommonRequest): BaseResponse<PaperCategoryResponse>

    @POST("candidate/candidate/forgotPassword")
    suspend fun doForgotPassword(@Body request: ForgotPasswordRequest): BaseResponse<Any>

    @POST("notes/notes/getExamPapers")
    suspend fun getPaperList(@Body request: CommonRequest): BaseResponse<PaperListResponse>

    @POST("help/help/getHelpTypeList")
    suspend fun doHelpList(@Body request: CommonRequest): BaseResponse<HelpListWrapper>

    @POST("course/misc/getStudentPaymentList")
    suspend fun getPaymentReceiptList(@Body request: CommonRequest): BaseResponse<PaymentReceiptData>

    @POST("candidate/candidate/logout")
    suspend fun doLogOut(): BaseResponse<Any>

    @POST("candidate/candidate/addEditCandidatePopup")
    suspend fun getPopupBannerUse(@Body request: PopupBannerActionRequest): BaseResponse<Any>
}
