/*
 * Exposes each server call of the app over the injected ApiService in one of two ways. The nested
 * classes take the repository and a fixed payload, build a multipart body through buildRequest or
 * buildQuestionModuleRequest on every invoke(), and return the Retrofit Response unchanged. The
 * flow functions each return a cold Flow that, on collection, runs one ApiService call on
 * Dispatchers.IO through execute and emits a single Resource. Failures inside execute become
 * BaseResponse values through toBaseResponse, and bodyOrThrow turns a Response without a body into
 * an HttpException so that execute catches it as well. Beyond apiService the class declares no
 * field, so its functions share no state of their own.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseRequest
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.allPaper.AllSyllabusListResponse
import com.zendeno.coreapp.data.remote.model.bundle.BundleWrapper
import com.zendeno.coreapp.data.remote.model.candidateLogin.CandidateLoginData
import com.zendeno.coreapp.data.remote.model.candidateLogin.LoginRequest
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import com.zendeno.coreapp.data.remote.model.cart.CouponListResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.CouponResponseData
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzVerifyRequest
import com.zendeno.coreapp.data.remote.model.cart.EasyBuzzsResponseData
import com.zendeno.coreapp.data.remote.model.cart.OrderResponseData
import com.zendeno.coreapp.data.remote.model.cart.VerifyPaymentRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoriesWrapper
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutModel
import com.zendeno.coreapp.data.remote.model.courseReview.CourseReviewRequest
import com.zendeno.coreapp.data.remote.model.courseReview.ReviewData
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTILIstResponse
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseDetailWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseWrapper
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairRequest
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairResponseData
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairWrapper
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentDataList
import com.zendeno.coreapp.data.remote.model.currentAffair.JobDetailRequest
import com.zendeno.coreapp.data.remote.model.currentAffair.JobDetailResponse
import com.zendeno.coreapp.data.remote.model.ebook.AddEBookReviewRequest
import com.zendeno.coreapp.data.remote.model.ebook.EBookDetailsResponse
import com.zendeno.coreapp.data.remote.model.ebook.EBookReviewListResponse
import com.zendeno.coreapp.data.remote.model.ebook.EbookListResponse
import com.zendeno.coreapp.data.remote.model.freePdfData.FreePdfRequest
import com.zendeno.coreapp.data.remote.model.freePdfData.FreePdfResponse
import com.zendeno.coreapp.data.remote.model.help.AboutUsDataResponse
import com.zendeno.coreapp.data.remote.model.help.HelpCallResponse
import com.zendeno.coreapp.data.remote.model.help.HelpData
import com.zendeno.coreapp.data.remote.model.help.HelpListWrapper
import com.zendeno.coreapp.data.remote.model.help.InstituteInformationResponse
import com.zendeno.coreapp.data.remote.model.help.InstituteListResponse
import com.zendeno.coreapp.data.remote.model.notesData.NotesListRequest
import com.zendeno.coreapp.data.remote.model.notesData.NotesListResponse
import com.zendeno.coreapp.data.remote.model.otp.EmailOtpResponse
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import com.zendeno.coreapp.data.remote.model.otp.OtpRequest
import com.zendeno.coreapp.data.remote.model.otp.OtpResponse
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import com.zendeno.coreapp.data.remote.model.review.ReviewRequest
import com.zendeno.coreapp.data.remote.model.states.StateWrapper
import com.zendeno.coreapp.data.remote.model.test.LoginTestRequest
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleRequest
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleResponse
import com.zendeno.coreapp.data.remote.model.test.ReportListResponse
import com.zendeno.coreapp.data.remote.model.test.SavTestModuleDataRequest
import com.zendeno.coreapp.data.remote.model.test.SolutionTestRequest
import com.zendeno.coreapp.data.remote.model.test.TestListResponse
import com.zendeno.coreapp.data.remote.model.test.TestLoginResponse
import com.zendeno.coreapp.data.remote.model.test.TestReportData
import com.zendeno.coreapp.data.remote.model.test.TestReportRequest
import com.zendeno.coreapp.data.remote.model.test.TestResultRequest
import com.zendeno.coreapp.data.remote.model.test.TestResultResponse
import com.zendeno.coreapp.data.remote.model.test.TestSeriesRequest
import com.zendeno.coreapp.data.remote.model.test.TestSeriesResponse
import com.zendeno.coreapp.data.remote.model.test.TestSolutionResponse
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableRequest
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.AddTopperReviewRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TestImonialResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersListResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.YearResponse
import com.zendeno.coreapp.data.remote.model.update.UpdateData
import com.zendeno.coreapp.data.remote.model.update.UpdateRequestData
import com.zendeno.coreapp.data.remote.model.update.UserprofileData
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenRequest
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenResponse
import com.zendeno.coreapp.data.remote.model.videos.AwsVideoDetailsResponse
import com.zendeno.coreapp.data.remote.model.videos.UpcomingClassResponse
import com.zendeno.coreapp.data.remote.model.videos.VideosWrapper
import com.zendeno.coreapp.data.remote.model.videos.YoutubePlayListRequest
import com.zendeno.coreapp.data.remote.model.videos.YoutubeVideoPlayListWrapper
import assignment.Assignment
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.ApiRepositoryContract
import network.Resource
import notification.NotificationListResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import remote.ApiService
import retrofit2.HttpException
import retrofit2.Response
import teacher.CourseTeacherResponse

/**
 * The repository of every call the app makes to its server, on the one ApiService. The payment,
 * paper, help and logout calls stand in its base, remote.ApiRepository.
 *
 * Each nested class holds one payload fixed at construction and sends it anew on every invoke(),
 * so calling invoke() twice makes two network calls. The raw Retrofit Response is returned: a
 * non-2xx status arrives as a Response rather than an exception, while network failures are thrown
 * from invoke().
 */
class ApiRepository @Inject constructor(
    val apiService: ApiService
) : remote.ApiRepository(apiService), ApiRepositoryContract {

    // Purchased Courses
    class FetchPurchasedCourseList(
        private val repo: ApiRepository,
        private val request: PurchasedCourseRequest
    ) {
        /**
         * The body is rebuilt from request on every invoke, and the Response comes back as is, so
         * the caller must check isSuccessful and read body() or errorBody() itself.
         */
        suspend operator fun invoke(): Response<BaseResponse<PurchasedCourseData>> {
            return repo.apiService.getVideoCourseListV2(
                request = repo.buildRequest(request)
            )
        }
    }

    // All Courses
    class FetchAllCourseList(
        private val repo: ApiRepository,
        private val request: PurchasedCourseRequest
    ) {
        /**
         * Same request type and enveloped body as FetchPurchasedCourseList, but the call goes to
         * getVideoCourseListV3 instead of getVideoCourseListV2.
         */
        suspend operator fun invoke(): Response<BaseResponse<PurchasedCourseData>> {
            return repo.apiService.getVideoCourseListV3(
                request = repo.buildRequest(request)
            )
        }
    }

    // Logout
    class LogOut(private val repo: ApiRepository) {
        /**
         * Unlike the other nested classes, LogOut takes only the repository, because the caller
         * supplies no data for logout.
         */
        suspend operator fun invoke(): Response<BaseResponse<Any>> {
            // Logout sends a request built from an empty payload
            val emptyRequest = repo.buildRequest("")
            return repo.apiService.logout(request = emptyRequest)
        }
    }

    // Fetch All Syllabus List
    class FetchAllSyllabus(
        private val repo: ApiRepository,
        private val request: CommonRequest
    ) {
        suspend operator fun invoke(): Response<BaseResponse<AllSyllabusListResponse>> {
            return repo.apiService.getSyllabus(
                request = repo.buildRequest(request)
            )
        }
    }

    // Fetch Question Modules
    class FetchQuestionModule(
        private val repo: ApiRepository,
        private val request: QuestionModuleRequest
    ) {
        /**
         * The only nested class that skips the BaseRequest envelope: buildQuestionModuleRequest
         * sends the QuestionModuleRequest JSON itself as the form field.
         */
        suspend operator fun invoke(): Response<BaseResponse<QuestionModuleResponse>> {
            return repo.apiService.getModuleQuestions(
                request = repo.buildQuestionModuleRequest(request)
            )
        }
    }

    // Send Edit Query
    class SendEditQuery(
        private val repo: ApiRepository,
        private val data: HelpData
    ) {
        /**
         * The flow function doSendEditQuery also sends HelpData, but it passes the object as is to
         * sendEditQuery; this class posts it as the enveloped multipart body to addEditHelp and
         * returns the raw Response.
         */
        suspend operator fun invoke(): Response<BaseResponse<HelpCallResponse>> {
            return repo.apiService.addEditHelp(
                request = repo.buildRequest(data)
            )
        }
    }

    // Fetch All Teachers
    class FetchAllTeachers(
        private val repo: ApiRepository,
        private val request: CommonRequest
    ) {
        /**
         * The enveloped CommonRequest goes to getCompanyTeachers; getAllTeachersData sends a
         * CommonRequest unwrapped to a different ApiService method and wraps the result in a
         * Resource.
         */
        suspend operator fun invoke(): Response<BaseResponse<CourseTeacherResponse>> {
            return repo.apiService.getCompanyTeachers(
                request = repo.buildRequest(request)
            )
        }
    }

    // Fetch Question Report List
    class FetchQuestionReportList(
        private val repo: ApiRepository,
        private val request: CommonRequest
    ) {
        suspend operator fun invoke(): Response<BaseResponse<ReportListResponse>> {
            return repo.apiService.getQuestionReportList(
                request = repo.buildRequest(request)
            )
        }
    }

    /**
     * Fetch App / Institute Information
     */
    class FetchAppInformation(
        private val repo: ApiRepository,
        private val request: CommonRequest
    ) {
        /**
         * Reads from getPolicyDetails, while getAppInformation reads the same
         * InstituteInformationResponse type from getAppInformation inside a Flow.
         */
        suspend operator fun invoke(): Response<BaseResponse<InstituteInformationResponse>> {
            return repo.apiService.getPolicyDetails(
                request = repo.buildRequest(request)
            )
        }
    }

    /**
     * Fetch Help list
     */
    class FetchHelpList(
        private val repo: ApiRepository,
        private val request: CommonRequest
    ) {
        suspend operator fun invoke(): Response<BaseResponse<HelpListWrapper>> {
            return repo.apiService.getHelpTypeList(
                request = repo.buildRequest(request)
            )
        }
    }

    // Update User Profile
    class UpdateUserProfile(
        private val repo: ApiRepository,
        private val data: CandidateRegisterData
    ) {
        /**
         * The reply's data is typed Any, so nothing in it is parsed into a model;
         * doUpdateUserProfile sends the same CandidateRegisterData to a different ApiService
         * method.
         */
        suspend operator fun invoke(): Response<BaseResponse<Any>> {
            return repo.apiService.updateUserProfile(
                request = repo.buildRequest(data)
            )
        }
    }

    // Repository functions that return flows of API responses, each run on the IO dispatcher.

    fun fetchStatesList() = flow<Resource<BaseResponse<StateWrapper>>> {
        // The flow is cold: nothing is sent until it is collected, and every new collection calls
        // getStates again. This is the one call in the file that sends no request object.
        emit(
            execute { apiService.getStates() }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * The request object goes to ApiService as it is; no multipart body is built here, unlike the
     * functions that call buildBaseRequestBody.
     */
    fun fetchTestSeries(request: TestSeriesRequest) =
        flow<Resource<BaseResponse<TestSeriesResponse>>> {
            emit(
                execute { apiService.fetchTestSeries(request) }
            )
        }.flowOn(Dispatchers.IO)

    /**
     * Takes the same TestSeriesRequest type as fetchTestSeries but calls fetchTestSeriesList and
     * parses the reply as TestListResponse.
     */
    fun fetchTestList(request: TestSeriesRequest) =
        flow<Resource<BaseResponse<TestListResponse>>> {
            emit(
                execute { apiService.fetchTestSeriesList(request) }
            )
        }.flowOn(Dispatchers.IO)

    /**
     * The reply uses the same PurchasedCourseData model as the purchased and all-course lists.
     */
    fun getTeacherCourseList(request: CommonRequest) =
        flow<Resource<BaseResponse<PurchasedCourseData>>> {
            emit(
                execute { apiService.getTeacherCourseList(request) }
            )
        }.flowOn(Dispatchers.IO)

    fun getStudentTIList(request: CommonRequest) =
        flow<Resource<BaseResponse<StudentTILIstResponse>>> {
            emit(
                execute { apiService.getStudentTIList(request) }
            )
        }.flowOn(Dispatchers.IO)

    /**
     * One emission, then the flow completes; a caller that wants fresh data must collect again.
     */
    fun getTimeTable(request: TimeTableRequest) =
        flow<Resource<BaseResponse<TimeTableResponse>>> {
            emit(
                execute { apiService.getTimeTable(request) }
            )
        }.flowOn(Dispatchers.IO)

    fun getTestAnalysisResult(
        request: TestResultRequest
    ) = flow<Resource<BaseResponse<TestResultResponse>>> {
        emit(
            execute { apiService.getTestAnalysisResult(request) }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Passes the CommonRequest unwrapped; getNotificationList sends a CommonRequest through
     * buildBaseRequestBody and unwraps the Response with bodyOrThrow.
     */
    fun fetchNotificationList(
        request: CommonRequest
    ) = flow<Resource<BaseResponse<NotificationListResponse>>> {
        emit(
            execute { apiService.getNotificationList(request) }
        )
    }.flowOn(Dispatchers.IO)



    fun fetchVideoCourseDetails(
        commonRequest: CommonRequest
    ): Flow<Resource<BaseResponse<CourseDetailWrapper>>> = flow {
        // flowOn applies only upstream, so this call and protectedApiCall run in the context from
        // Dispatchers.IO while the collector keeps its own. The flow emits exactly one value, then
        // completes.
        emit(protectedApiCall { apiService.fetchVideoCourseDetails(commonRequest) })
    }.flowOn(Dispatchers.IO)

    fun getTopperCallPrice(
        request: TopperCallPriceRequest
    ): Flow<Resource<BaseResponse<TopperCallPriceResponse>>> = flow {
        // protectedApiCall only forwards to execute, so this Resource behaves like the one from
        // any execute-based function.
        emit(protectedApiCall { apiService.getTopperCallPrice(request) })
    }.flowOn(Dispatchers.IO)

    fun getTopperDetails(
        request: AddTopperReviewRequest
    ): Flow<Resource<BaseResponse<ToppersListResponse>>> = flow {
        emit(protectedApiCall { apiService.getTopperDetails(request) })
    }.flowOn(Dispatchers.IO)

    fun generateCourseReview(
        request: CourseReviewRequest
    ): Flow<Resource<BaseResponse<Any>>> = flow {
        // The reply's data is typed Any, so a success carries no parsed model.
        emit(protectedApiCall { apiService.generateCourseReview(request) })
    }.flowOn(Dispatchers.IO)

    fun getVideoAssignment(
        request: CommonRequest
    ): Flow<Resource<BaseResponse<Assignment>>> = flow {
        emit(protectedApiCall { apiService.getVideoAssignment(request) })
    }.flowOn(Dispatchers.IO)

    fun generateEBookReview(
        request: AddEBookReviewRequest
    ): Flow<Resource<BaseResponse<Any>>> = flow {
        emit(protectedApiCall { apiService.generateEBookReview(request) })
    }.flowOn(Dispatchers.IO)

    fun generateEasebuzzAccessToken(
        couponRequestData: CouponRequestData
    ): Flow<Resource<BaseResponse<EasyBuzzsResponseData>>> = flow {
        // The same CouponRequestData type is taken by generateOrderV2, applyCouponResponse and
        // getStudentEnrollCourse; here it goes to generateEasebuzzAccessToken and the reply is
        // parsed as EasyBuzzsResponseData.
        emit(protectedApiCall { apiService.generateEasebuzzAccessToken(couponRequestData) })
    }.flowOn(Dispatchers.IO)

    fun getYoutubePlayList(
        request: YoutubePlayListRequest
    ): Flow<Resource<BaseResponse<YoutubeVideoPlayListWrapper>>> = flow {
        emit(protectedApiCall { apiService.getYoutubePlayList(request) })
    }.flowOn(Dispatchers.IO)


    // Wraps remote calls in flows that run on the IO dispatcher.

    fun generateMainOTP(otpRequest: OtpRequest): Flow<Resource<BaseResponse<OtpResponse>>> =
        flow {
            // getGeneratedOTP takes the same OtpRequest type but calls getGeneratedOtp and allows
            // a null data field.
            emit(execute { apiService.generateMainOtp(otpRequest) })
        }.flowOn(Dispatchers.IO)


    /**
     * Both this and getLiveClasses return UpcomingClassResponse from a CommonRequest, but they
     * call different ApiService methods, fetchLiveClassList and getLiveClasses.
     */
    fun liveClassList(request: CommonRequest): Flow<Resource<BaseResponse<UpcomingClassResponse>>> =
        flow {
            emit(execute { apiService.fetchLiveClassList(request) })
        }.flowOn(Dispatchers.IO)

    fun generateNewPassword(forgotPasswordData: ForgotPasswordRequest): Flow<Resource<BaseResponse<Any>>> =

        flow {
            emit(execute { apiService.generateNewPassword(forgotPasswordData) })
        }.flowOn(Dispatchers.IO)

    /**
     * The reply's data is parsed into the same SavTestModuleDataRequest class that was sent.
     */
    fun saveTestObject(request: SavTestModuleDataRequest): Flow<Resource<BaseResponse<SavTestModuleDataRequest>>> =
        flow {
            emit(execute { apiService.saveTestObject(request) })
        }.flowOn(Dispatchers.IO)

    /**
     * Sends CouponRequestData to generateOrderV2 and parses the reply as OrderResponseData.
     */
    fun generateOrderV2(couponRequestData: CouponRequestData): Flow<Resource<BaseResponse<OrderResponseData>>> =
        flow {
            emit(execute { apiService.generateOrderV2(couponRequestData) })
        }.flowOn(Dispatchers.IO)

    fun testImonial(request: CommonRequest): Flow<Resource<BaseResponse<TestImonialResponse>>> =
        flow {
            emit(execute { apiService.fetchTestImonial(request) })
        }.flowOn(Dispatchers.IO)

    fun generateOtpForEmailUpdate(request: ForgotPasswordRequest): Flow<Resource<BaseResponse<EmailOtpResponse>>> =
        flow {
            // Takes the same ForgotPasswordRequest type as generateNewPassword and verifyOtp, but
            // the reply is parsed as EmailOtpResponse.
            emit(execute { apiService.generateOtpForEmailUpdate(request) })
        }.flowOn(Dispatchers.IO)

    fun testQuestionReport(request: TestReportRequest): Flow<Resource<BaseResponse<TestReportData>>> =
        flow {
            emit(execute { apiService.fetchTestQuestionReport(request) })
        }.flowOn(Dispatchers.IO)

    // Wraps remote API calls as flows that run on the IO dispatcher.
 
    fun verifyEasebuzzPayment(verifyPaymentRequest: EaseBuzzVerifyRequest) = flow {
        // Each of these flows emits exactly one value, the Resource that execute returns for the
        // type given to it.
        emit(
            execute<BaseResponse<Any>> {
                // No return type is declared for these functions, so the type argument given to
                // execute fixes the element type of the flow and, through it, the inferred return
                // type of the function.
                apiService.verifyEasebuzzPayment(verifyPaymentRequest)
            }
        )
    }.flowOn(Dispatchers.IO)

    fun getAboutUs(request: CommonRequest) = flow {
        emit(
            execute<BaseResponse<AboutUsDataResponse>> {
                // Reads the reply as AboutUsDataResponse.
                apiService.getAboutUs(request)
            }
        )
    }.flowOn(Dispatchers.IO)
    
    fun topperYears(request : CommonRequest) = flow {
        emit(
            execute<BaseResponse<YearResponse>> {
                // The request is a CommonRequest and the reply is parsed as YearResponse.
                apiService.getTopperYears(request)
            }
        )
    }.flowOn(Dispatchers.IO)

    fun getAwsDownloadVideoDetails(request : AwsTokenRequest) = flow {
        emit(
            execute<BaseResponse<AwsVideoDetailsResponse>> {
                // The reply is parsed as AwsVideoDetailsResponse, unlike getAwsDrmDetails below.
                apiService.getAwsDownloadVideoDetails(request)
            }
        )
    }.flowOn(Dispatchers.IO)

    fun topperStudents(request : CommonRequest) = flow {
        emit(
            execute<BaseResponse<ToppersListResponse>> {
                // Both this and getTopperDetails return ToppersListResponse, but this call takes a
                // CommonRequest while getTopperDetails takes an AddTopperReviewRequest.
                apiService.getTopperStudents(request)
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Takes the same AwsTokenRequest as getAwsDownloadVideoDetails but calls a different endpoint
     * and parses the reply as AwsTokenResponse.
     */
    fun getAwsDrmDetails(request : AwsTokenRequest) = flow {
        emit(
            execute<BaseResponse<AwsTokenResponse>> {
                apiService.getAwsDrmDetails(request)
            }
        )
    }.flowOn(Dispatchers.IO)

    fun testSolutionResult(request : SolutionTestRequest) = flow {

        emit(
            execute<BaseResponse<TestSolutionResponse>> {
                // The SolutionTestRequest is passed unwrapped here, even though
                // buildSolutionTestRequestBody exists to build a multipart body for it.
                apiService.getTestSolutionResult(request)
            }
        )
    }.flowOn(Dispatchers.IO)
    
    fun generateVideoReview(request : ReviewRequest) = flow {
        emit(
            execute<BaseResponse<Any>> {
                // The reply's data is typed Any, as with the other review-generating calls.
                apiService.generateVideoReview(request)
            }
        )
    }.flowOn(Dispatchers.IO)


    /*
     * Repository that exposes the remote calls as flows. Each call is wrapped by
     * execute and emitted once, running on the IO dispatcher.
     */

    fun getAllCourseList(purchasedCourseRequest: PurchasedCourseRequest): Flow<Resource<BaseResponse<PurchasedCourseData>>> {
        return flow {
            // FetchAllCourseList takes the same PurchasedCourseRequest type, but it posts the
            // enveloped body to getVideoCourseListV3 and returns a raw Response; this call passes
            // the object to fetchAllCourseList.
            emit(execute { apiService.fetchAllCourseList(purchasedCourseRequest) })
        }.flowOn(Dispatchers.IO)
    }

    fun verifyOtp(
        forgotPasswordData: ForgotPasswordRequest
    ): Flow<Resource<BaseResponse<Any>>> {
        return flow {
            // A success carries data of type Any, so the caller can only tell success from failure
            // and read the code and message.
            emit(execute { apiService.verifyOtp(forgotPasswordData) })
        }.flowOn(Dispatchers.IO)
    }
    fun getAllSyllabus(request: CommonRequest): Flow<Resource<BaseResponse<AllSyllabusListResponse>>> {
        return flow {
            // FetchAllSyllabus reads the same AllSyllabusListResponse through getSyllabus with an
            // enveloped body; this call uses getAllSyllabus with the CommonRequest as is.
            emit(execute { apiService.getAllSyllabus(request) })
        }.flowOn(Dispatchers.IO)
    }

    fun verifyOtpForEmailUpdate(request: ForgotPasswordRequest): Flow<Resource<BaseResponse<Any>>> {
        return flow {
            // Used after generateOtpForEmailUpdate when the same request type is used again; the
            // reply's data is typed Any.
            emit(execute { apiService.verifyOtpForEmailUpdate(request) })
        }.flowOn(Dispatchers.IO)
    }

    fun getAllTeachersData(
        commonRequest: CommonRequest
    ): Flow<Resource<BaseResponse<CourseTeacherResponse>>> {
        return flow {
            // Returns the CourseTeacherResponse model that FetchAllTeachers also returns.
            emit(execute { apiService.getAllTeachersData(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }

    fun getAppInformation(request: CommonRequest): Flow<Resource<BaseResponse<InstituteInformationResponse>>> {
        return flow {
            emit(execute { apiService.getAppInformation(request) })
        }.flowOn(Dispatchers.IO)
    }

    fun getBundlePack(request: CommonRequest): Flow<Resource<BaseResponse<BundleWrapper>>> {
        return  flow {
            // Passes the CommonRequest as is and parses the reply as BundleWrapper.
            emit(execute { apiService.getBundlePack(request) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * request may be null and is passed to getConfigData unchanged.
     */
    fun getConfigData(request: UpdateRequestData?): Flow<Resource<BaseResponse<UpdateData>>> {
        return flow {
            emit(execute { apiService.getConfigData(request) })
        }.flowOn(Dispatchers.IO)
    }




    /*
     * Repository exposing the API calls as flows, plus the request body builders.
     */
    fun getEbookList(request: CommonRequest):Flow<Resource<BaseResponse<EbookListResponse>>> = flow {
        // buildBaseRequestBody runs inside the execute block, so a failure while serializing the
        // request is caught and emitted as Resource.Error, just like a failed call.
        emit(execute {
            apiService.getEbookList(buildBaseRequestBody(request))
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Two getFreePdf overloads exist: this one wraps a CommonRequest in the envelope and allows
     * null data, while the FreePdfRequest one passes its request unwrapped and types data as
     * non-null.
     */
    fun getFreePdf(request: CommonRequest):Flow<Resource<BaseResponse<FreePdfResponse?>>> = flow {
        emit(execute {
            apiService.getFreePdf(buildBaseRequestBody(request))
        })
    }.flowOn(Dispatchers.IO)

    fun getCouponList(request: CommonRequest):Flow<Resource<BaseResponse<CouponListResponse?>>> = flow {
        emit(execute {
            apiService.getCouponList(buildBaseRequestBody(request))
        })
    }.flowOn(Dispatchers.IO)

    /**
     * getMomento uses the same request shape and reply type, but calls getMomento instead of
     * getResourceMemory.
     */
    fun getResourceMemories(commonRequest: CommonRequest):Flow<Resource<BaseResponse<MomentoResponse?>>> = flow {
        emit(execute {
            apiService.getResourceMemory(buildBaseRequestBody(commonRequest))
        })
    }.flowOn(Dispatchers.IO)


    /**
     * Reviews come back as EBookReviewListResponse; new reviews go out through
     * generateEBookReview.
     */
    fun getEbookReviewList(request: CommonRequest):Flow<Resource<BaseResponse<EBookReviewListResponse>>> = flow {
        emit(execute {
            apiService.getEbookReviewList(buildBaseRequestBody(request))
        })
    }.flowOn(Dispatchers.IO)


    fun getEbookDetails(request: CommonRequest):Flow<Resource<BaseResponse<EBookDetailsResponse>>>  = flow {
        emit(execute {
            // getEbookDetails returns the Response itself, so bodyOrThrow is needed. A 2xx reply
            // with no body, or any error status, becomes an HttpException, which execute turns
            // into Resource.Error carrying the status code; the collector never sees a Success
            // holding a null body.
            apiService.getEbookDetails(buildBaseRequestBody(request)).bodyOrThrow()
        })
    }.flowOn(Dispatchers.IO)


    /**
     * getFreePdfCourseList calls the same getCourseList name with a CommonRequest object instead
     * of this multipart body.
     */
    fun getCourseList(commonRequest: CommonRequest):Flow<Resource<BaseResponse<CourseListWrapper?>>>  = flow {
        emit(execute {
            apiService.getCourseList(buildBaseRequestBody(commonRequest))
        })
    }.flowOn(Dispatchers.IO)

    fun getCourseReviewList(commonRequest: CommonRequest):Flow<Resource<BaseResponse<ReviewData?>>>  = flow {
        emit(execute {
            apiService.getCourseRviewList(buildBaseRequestBody(commonRequest))
        })
    }.flowOn(Dispatchers.IO)

    /**
     * The data is typed Any?, so a success may carry null data.
     */
    fun getCourseLike(request: CommonRequest):Flow<Resource<BaseResponse<Any?>>>  = flow {
        emit(execute {
            apiService.getCourseLike(buildBaseRequestBody(request))
        })
    }.flowOn(Dispatchers.IO)

    fun getMomento(commonRequest: CommonRequest):Flow<Resource<BaseResponse<MomentoResponse?>>> = flow {
        emit(execute {
            apiService.getMomento(buildBaseRequestBody(commonRequest))
        })
    }.flowOn(Dispatchers.IO)

    fun getNotificationList(commonRequest: CommonRequest):Flow<Resource<BaseResponse<NotificationListResponse?>>> = flow {
        emit(execute {
            // As in getEbookDetails, bodyOrThrow unwraps the Response so that a missing body or an
            // error status reaches the collector as Resource.Error.
            apiService.getNotificationList(buildBaseRequestBody(commonRequest)).bodyOrThrow()
        })
    }.flowOn(Dispatchers.IO)

    fun readData(commonRequest: CommonRequest):Flow<Resource<BaseResponse<Any?>>> = flow {
        emit(execute {
            // The reply's data is typed Any? and is not parsed into a model.
            apiService.readData(buildBaseRequestBody(commonRequest))
        })
    }.flowOn(Dispatchers.IO)


    /**
     * Wraps the payload in BaseRequest before serializing, so the server receives it nested inside
     * that envelope. The form calls go through here, all but addTopperReview and the test requests.
     * The JSON travels as the single multipart form field "body", not as a raw JSON request body.
     */
    fun buildBaseRequestBody(forgotPasswordRequest: Any?): RequestBody {
        // MultipartBody.FORM gives the request the multipart/form-data type. Gson serializes
        // BaseRequest(payload), so a payload P arrives as P's JSON nested inside the envelope
        // object, not at the top level; a null payload is still wrapped, as BaseRequest(null).
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("body", Gson().toJson(BaseRequest(forgotPasswordRequest)))
            .build()
    }

    /**
     * Despite the name, the result is the same multipart form with the same "body" field as
     * buildBaseRequestBody. The only difference is that the payload's JSON is sent without
     * BaseRequest around it; Gson writes a null payload as the text null.
     */
    fun buildJsonBody(forgotPasswordRequest: Any?): RequestBody {
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("body", Gson().toJson(forgotPasswordRequest))
            .build()
    }

    fun addTopperReview(request: AddTopperReviewRequest):Flow<Resource<BaseResponse<Any?>>> = flow {
        emit(execute {
            // The only flow function here that sends its request through buildJsonBody, so the
            // topper review JSON is the form field with no envelope.
            apiService.addTopperReview(buildJsonBody(request))
        })
    }.flowOn(Dispatchers.IO)

    // Remote calls, each wrapping its result in a flow that runs on the IO dispatcher
    // and fetches its data through the suspend helper below.

    fun getGeneratedOTP(otpRequest: OtpRequest): Flow<Resource<BaseResponse<OtpResponse?>>> {
        return flow { emit(execute { apiService.getGeneratedOtp(otpRequest) }) }.flowOn(Dispatchers.IO)
    }

    fun callTestLogin(loginRequest: LoginTestRequest): Flow<Resource<BaseResponse<TestLoginResponse?>>> {
        // The login request goes unwrapped to callTestLogin; the TestLoginResponse data may be
        // null.
        return flow{emit(execute{apiService.callTestLogin(loginRequest)})}.flowOn(Dispatchers.IO)
    }

    fun getFreePdfCourseList(request: CommonRequest): Flow<Resource<BaseResponse<CourseListWrapper>>> {
        // Calls the same getCourseList name as getCourseList, but passes the CommonRequest itself
        // rather than the enveloped multipart body, and types data as non-null.
        return flow{emit(execute{apiService.getCourseList(request)})}.flowOn(Dispatchers.IO)
    }

    fun getFreePdf(request: FreePdfRequest) : Flow<Resource<BaseResponse<FreePdfResponse>>>{
        // Passes the FreePdfRequest as is, with no multipart body, unlike the CommonRequest
        // overload above.
        return flow { emit(execute{apiService.getFreePdf(request)}) }.flowOn(Dispatchers.IO)
    }

    fun applyCouponResponse(couponRequestData: CouponRequestData): Flow<Resource<BaseResponse<CouponResponseData>>> {
        // The CouponResponseData comes from applyCoupon; creating the order is a separate call,
        // generateOrderV2.
        return flow { emit(execute{apiService.applyCoupon(couponRequestData)}) }.flowOn(Dispatchers.IO)
    }

    fun getInstituteList(request: CommonRequest): Flow<Resource<BaseResponse<InstituteListResponse?>>> {
        // The InstituteListResponse data is nullable, so a success may carry no list.
        return flow{emit(execute{apiService.getInstituteList(request)})}.flowOn(Dispatchers.IO)
    }

    fun currentAffairList(commonRequest: CurrentAffairRequest): Flow<Resource<BaseResponse<CurrentAffairResponseData>>> {
        return flow { emit(execute{apiService.currentAffairList(commonRequest)}) }.flowOn(Dispatchers.IO)
    }

    fun currentAffairsDetail(commonRequest: CurrentAffairRequest): Flow<Resource<BaseResponse<List<CurrentDataList>>>> {
        // Takes the same CurrentAffairRequest type as currentAffairList, but its data is a plain
        // list of CurrentDataList rather than a wrapper object.
        return flow { emit(execute{apiService.currentAffairDetailList(commonRequest)}) }.flowOn(Dispatchers.IO)
    }

    // Runs the block and wraps its result, or the failure, in a Resource.
    override suspend fun <T> execute(block: suspend () -> T ): Resource<T> {
        // Any Throwable from the block but a cancellation is caught here and turned into an Error through
        // toBaseResponse, so a failed call reaches collectors as an emitted value instead of an
        // exception.
        return try {
            Resource.ShowLoading()
            // block is invoked once, and whatever it returns, including null for a nullable T,
            // becomes the Success payload.
            Resource.Success(block.invoke())
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the collecting coroutine stops the flow instead of being
            // emitted as an Error value.
            throw e
        } catch (t:Throwable)
        {
            // The throwable may be an HttpException, a failure from one of the body builders, or
            // anything else the block throws. toBaseResponse keeps the server's code and message
            // only when an HttpException carries an error body that parses.
            Resource.Error(t.toBaseResponse())
        }finally {
            Resource.HideLoading()
        }

    }




    fun getJobDetails(request: JobDetailRequest): Flow<Resource<BaseResponse<JobDetailResponse>>> = flow {
        // The reply is parsed as JobDetailResponse from a JobDetailRequest passed as is.
        emit(execute { apiService.getJobDetails(request) })
    }.flowOn(Dispatchers.IO)

    fun doCallLogin(loginRequest: LoginRequest): Flow<Resource<BaseResponse<CandidateLoginData>>> =
        flow {
            // The login request object is passed unwrapped to candidateLogin, and the reply is
            // parsed as CandidateLoginData.
            emit(execute { apiService.candidateLogin(loginRequest) })
        }.flowOn(Dispatchers.IO)


    fun getLiveClasses(request: CommonRequest): Flow<Resource<BaseResponse<UpcomingClassResponse>>> =
        flow {
            emit(execute { apiService.getLiveClasses(request) })
        }.flowOn(Dispatchers.IO)

    fun doCallRegister(registerRequest: CandidateRegisterData): Flow<Resource<BaseResponse<CandidateRegisterData>>> =
        flow {
            // The reply's data is parsed into the same CandidateRegisterData class that was sent.
            emit(execute { apiService.candidateRegister(registerRequest) })
        }.flowOn(Dispatchers.IO)


    fun getMoreCourseList(request: CommonRequest): Flow<Resource<BaseResponse<CourseListWrapper>>> =
        flow {
            // Reuses the CourseListWrapper model of getCourseList, from a different ApiService
            // method.
            emit(execute { apiService.getMoreCourseList(request) })
        }.flowOn(Dispatchers.IO)

    fun doCandidateDeleteAccount(): Flow<Resource<BaseResponse<Any>>> = flow {
        // No request object is sent from the caller.
        emit(execute { apiService.doCandidateDeleteAccount() })
    }.flowOn(Dispatchers.IO)

    fun getNotesList(notesListRequest: NotesListRequest): Flow<Resource<BaseResponse<NotesListResponse>>> = flow {
        emit(execute { apiService.getNotesList(notesListRequest) })
    }.flowOn(Dispatchers.IO)

    fun doCandidateProfile(commonRequest: CommonRequest): Flow<Resource<BaseResponse<UserprofileData>>> = flow {
        // Returns the profile as UserprofileData; changes go out through doUpdateUserProfile or
        // UpdateUserProfile.
        emit(execute { apiService.doCandidateProfile(commonRequest) })
    }.flowOn(Dispatchers.IO)





    override fun doSendEditQuery(request: HelpData?): Flow<Resource<BaseResponse<HelpCallResponse>>> {
        return flow {
            // request may be null and reaches sendEditQuery unchanged; SendEditQuery posts
            // HelpData to addEditHelp instead.
            emit(execute { apiService.sendEditQuery(request) })
        }.flowOn(Dispatchers.IO)
    }

    override fun getPurchasedCourseList(purchasedCourseRequest: PurchasedCourseRequest): Flow<Resource<BaseResponse<PurchasedCourseData>>> {
        return flow {
            // Overrides a supertype declaration, so callers holding the supertype reach this call;
            // getPurchasedCourseList2 forwards here.
            emit(execute { apiService.getPurchasedCourseList(purchasedCourseRequest) })
        }.flowOn(Dispatchers.IO)
    }

    override fun doUpdateUserProfile(request: CandidateRegisterData): Flow<Resource<BaseResponse<Any>>> {
        return flow {
            emit(execute { apiService.doUpdateUserProfile(request) })
        }.flowOn(Dispatchers.IO)
    }

    override fun getQuestionModule(request: QuestionModuleRequest): Flow<Resource<BaseResponse<QuestionModuleResponse>>> {
        return flow {
            emit(execute { apiService.fetchQuestionModule(request) })
        }.flowOn(Dispatchers.IO)
    }

    override fun doVerifyPayment(verifyPaymentRequest: VerifyPaymentRequest): Flow<Resource<BaseResponse<Any>>> {
        return flow {
            // Different from verifyEasebuzzPayment: it takes VerifyPaymentRequest and calls
            // verifyPayment.
            emit(execute { apiService.verifyPayment(verifyPaymentRequest) })
        }.flowOn(Dispatchers.IO)
    }

    override fun getQuestionReportList(request: CommonRequest): Flow<Resource<BaseResponse<ReportListResponse>>> {
        return flow {
            // FetchQuestionReportList reads the same ReportListResponse through
            // getQuestionReportList with an enveloped body.
            emit(execute { apiService.fetchQuestionReportList(request) })
        }.flowOn(Dispatchers.IO)
    }

    override fun fetchBannersAndCategoryLayout(commonRequest: CommonRequest): Flow<Resource<BaseResponse<LayoutModel>>> {
        return flow {
            // Both banners and the category layout arrive in one LayoutModel reply.
            emit(execute { apiService.fetchBannersAndCategoryLayout(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }

    override fun getSaveSelectCourseCategory(commonRequest: SelectCourseRequest): Flow<Resource<BaseResponse<CourseCategoryWrapper>>> {
        return flow {
            // Despite the get prefix, this calls saveSelectCourseCategory with a
            // SelectCourseRequest and returns CourseCategoryWrapper.
            emit(execute { apiService.saveSelectCourseCategory(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }




    override fun fetchCourseCategories(commonRequest: CommonRequest): Flow<Resource<BaseResponse<CategoriesWrapper>>> {
        return flow {
            // fetchFreePdfCourseCategories takes the same request type and returns the same
            // CategoriesWrapper type from a different ApiService method.
            emit(execute { apiService.fetchCourseCategories(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }

    override fun getSelectCourse(commonRequest: CommonRequest): Flow<Resource<BaseResponse<SelectCourseWrapper>>> {
        return flow {
            // Returns SelectCourseWrapper, whereas getSelectCourseCategory returns
            // SelectCourseCategoryWrapper from a different ApiService method.
            emit(execute { apiService.getSelectCourse(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }

    override fun fetchCourseVideos(commonRequest: CommonRequest): Flow<Resource<BaseResponse<VideosWrapper>>> {
        return flow {
            emit(execute { apiService.fetchCourseVideos(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }

    override fun getSelectCourseCategory(commonRequest: CommonRequest): Flow<Resource<BaseResponse<SelectCourseCategoryWrapper>>> {
        return flow {
            emit(execute { apiService.getSelectCourseCategory(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }

    override fun fetchFeedBanners(commonRequest: CommonRequest): Flow<Resource<BaseResponse<CurrentAffairWrapper>>> {
        return flow {
            // The reply is parsed into the CurrentAffairWrapper model, which the current affairs
            // calls also use.
            emit(execute { apiService.fetchFeedBanners(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }



    override fun getStudentEnrollCourse(request: CouponRequestData): Flow<Resource<BaseResponse<Any>>> {
        return flow {
            // Sends CouponRequestData; the reply's data is typed Any.
            emit(execute { apiService.getStudentEnrollCourse(request) })
        }.flowOn(Dispatchers.IO)
    }

    override fun fetchFreePdfCourseCategories(commonRequest: CommonRequest): Flow<Resource<BaseResponse<CategoriesWrapper>>> {
        return flow {
            emit(execute { apiService.fetchFreePdfCourseCategories(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }

            /**
             * getStudentTIList takes the same request type and returns the same
             * StudentTILIstResponse type, but calls getStudentTIList.
             */
            override fun getStudentTIData(request: CommonRequest): Flow<Resource<BaseResponse<StudentTILIstResponse>>> {
        return flow {
            emit(execute { apiService.getStudentTIData(request) })
        }.flowOn(Dispatchers.IO)
    }

    // The form-encoded calls wrap their payload in BaseRequest, like buildBaseRequestBody.
    fun buildRequest(payload: Any?): RequestBody = buildBaseRequestBody(payload)

    // The test requests carry their own data and token, so they go without the envelope.
    fun buildQuestionModuleRequest(request: Any?): RequestBody = buildJsonBody(request)

    /**
     * Identical to buildQuestionModuleRequest: an unwrapped multipart body built through
     * buildJsonBody.
     */
    fun buildSolutionTestRequestBody(request: Any?): RequestBody = buildJsonBody(request)

    // The search screen's name for getPurchasedCourseList.
    fun getPurchasedCourseList2(request: PurchasedCourseRequest) = getPurchasedCourseList(request)

    // The same as execute, under the name some calls use.
    suspend fun <T> protectedApiCall(block: suspend () -> T): Resource<T> = execute(block)
}

/**
 * A top-level shortcut to buildBaseRequestBody that needs the repository passed in; the two below
 * reach buildJsonBody instead and so skip the envelope.
 */
fun toRequestBody(repository: ApiRepository, request: Any?): RequestBody = repository.buildBaseRequestBody(request)

/**
 * Builds the body through buildJsonBody, with no BaseRequest envelope.
 */
fun toSaveTestRequestBody(repository: ApiRepository, request: Any?): RequestBody = repository.buildJsonBody(request)

/**
 * Same result as toSaveTestRequestBody; the two differ only in name.
 */
fun buildTestResultBody(repository: ApiRepository, request: Any?): RequestBody = repository.buildJsonBody(request)

/**
 * The server's own answer when it sent one with an error status; else a BaseResponse with the
 * HTTP code, if any, and the failure's message.
 */
fun Throwable.toBaseResponse(): BaseResponse<Any> {
    // Only an HttpException can supply an error body here; for any other throwable body is null,
    // and the fields below come from the throwable alone. errorBody().string() reads and closes
    // the body, so it can be read only once.
    val body = (this as? HttpException)?.response()?.errorBody()?.string()
    // The body is parsed against the raw BaseResponse class, so data holds Gson's generic JSON
    // structure rather than a typed model. A body that does not parse gives null through
    // runCatching rather than throwing again inside execute's catch block.
    val answer = body?.let { runCatching { Gson().fromJson(it, BaseResponse::class.java) }.getOrNull() }
    // Example: an HttpException for a 500 reply whose body parses with a message gives that
    // message, the parsed code when it is non-null or else 500, and the parsed data. An
    // IOException gives a null code, the exception's own message, which may itself be null, and
    // null data.
    return BaseResponse(answer?.code ?: (this as? HttpException)?.code(), answer?.message ?: message, answer?.data)
}

// The payload of a call that returns the Retrofit Response; an error status is thrown as HttpException.
fun <T> Response<T>.bodyOrThrow(): T = body() ?: throw HttpException(this)
