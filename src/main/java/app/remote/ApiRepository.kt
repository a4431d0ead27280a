package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.allPaper.AllSyllabusListResponse
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import com.zendeno.coreapp.data.remote.model.help.HelpCallResponse
import com.zendeno.coreapp.data.remote.model.help.HelpData
import com.zendeno.coreapp.data.remote.model.help.HelpListWrapper
import com.zendeno.coreapp.data.remote.model.help.InstituteInformationResponse
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleRequest
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleResponse
import com.zendeno.coreapp.data.remote.model.test.ReportListResponse
import retrofit2.Response
import teacher.CourseTeacherResponse

/**
 * Each nested class holds one payload fixed at construction and sends it anew on every invoke(),
 * so calling invoke() twice makes two network calls. The raw Retrofit Response is returned: a
 * non-2xx status arrives as a Response rather than an exception, while network failures are thrown
 * from invoke().
 */
class ApiRepository {

    // Purchased Courses
    class FetchPurchasedCourseList(
        private val repo: ApiRepository,
        private val request: PurchasedCourseRequest
    ) {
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
        suspend operator fun invoke(): Response<BaseResponse<PurchasedCourseData>> {
            // Takes the same request type and returns the same data type as
            // FetchPurchasedCourseList; only the endpoint differs, so swapping the two calls swaps
            // which course list comes back.
            return repo.apiService.getVideoCourseListV3(
                request = repo.buildRequest(request)
            )
        }
    }

    // Logout
    class LogOut(private val repo: ApiRepository) {
        /**
         * The data is typed Any, so callers can only rely on the BaseResponse wrapper and the HTTP
         * status, not on a typed body.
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
        suspend operator fun invoke(): Response<BaseResponse<QuestionModuleResponse>> {
            // Question modules are the only call here built with buildQuestionModuleRequest rather
            // than buildRequest, so a QuestionModuleRequest goes through its own request builder.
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
        suspend operator fun invoke(): Response<BaseResponse<InstituteInformationResponse>> {
            // App and institute information is served by the policy-details endpoint.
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
         * As with logout, the data is untyped, so success is judged from the wrapper and the
         * status alone.
         */
        suspend operator fun invoke(): Response<BaseResponse<Any>> {
            return repo.apiService.updateUserProfile(
                request = repo.buildRequest(data)
            )
        }
    }
}
