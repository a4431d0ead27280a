/*
 * Declares a generic suspend execute that turns a suspending block into a Resource, and sixteen
 * calls that each take a request model and return a Flow of Resource wrapping the server's
 * BaseResponse. Screens collect such flows and branch on Loading, Success and Error.
 */
package network

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.VerifyPaymentRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoriesWrapper
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutModel
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTILIstResponse
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseWrapper
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairWrapper
import com.zendeno.coreapp.data.remote.model.help.HelpCallResponse
import com.zendeno.coreapp.data.remote.model.help.HelpData
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleRequest
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleResponse
import com.zendeno.coreapp.data.remote.model.test.ReportListResponse
import com.zendeno.coreapp.data.remote.model.videos.VideosWrapper
import kotlinx.coroutines.flow.Flow

/**
 * The calls of the repository that its implementation overrides, and the execute step that every
 * call runs through.
 */
interface ApiRepositoryContract {

    /**
     * Generic in T, so one wrapper serves every response type; it returns a single Resource once
     * the block finishes, whereas the calls below return a Flow of them.
     */
    suspend fun <T> execute(block: suspend () -> T): Resource<T>

    /**
     * The request is nullable here, unlike the parameter of every other call.
     */
    fun doSendEditQuery(request: HelpData?): Flow<Resource<BaseResponse<HelpCallResponse>>>
    fun getPurchasedCourseList(purchasedCourseRequest: PurchasedCourseRequest): Flow<Resource<BaseResponse<PurchasedCourseData>>>
    /**
     * This call, doVerifyPayment and getStudentEnrollCourse return BaseResponse<Any>, so a caller
     * gets no typed payload and works from the response's code and message.
     */
    fun doUpdateUserProfile(request: CandidateRegisterData): Flow<Resource<BaseResponse<Any>>>
    /**
     * Question modules and report reasons come from separate calls, each with its own request
     * type.
     */
    fun getQuestionModule(request: QuestionModuleRequest): Flow<Resource<BaseResponse<QuestionModuleResponse>>>
    fun doVerifyPayment(verifyPaymentRequest: VerifyPaymentRequest): Flow<Resource<BaseResponse<Any>>>
    fun getQuestionReportList(request: CommonRequest): Flow<Resource<BaseResponse<ReportListResponse>>>
    fun fetchBannersAndCategoryLayout(commonRequest: CommonRequest): Flow<Resource<BaseResponse<LayoutModel>>>
    /**
     * The only call that takes a SelectCourseRequest rather than a CommonRequest or another model.
     */
    fun getSaveSelectCourseCategory(commonRequest: SelectCourseRequest): Flow<Resource<BaseResponse<CourseCategoryWrapper>>>
    /**
     * Shares CategoriesWrapper with fetchFreePdfCourseCategories, so both category lists parse
     * into the same model.
     */
    fun fetchCourseCategories(commonRequest: CommonRequest): Flow<Resource<BaseResponse<CategoriesWrapper>>>
    fun getSelectCourse(commonRequest: CommonRequest): Flow<Resource<BaseResponse<SelectCourseWrapper>>>
    fun fetchCourseVideos(commonRequest: CommonRequest): Flow<Resource<BaseResponse<VideosWrapper>>>
    fun getSelectCourseCategory(commonRequest: CommonRequest): Flow<Resource<BaseResponse<SelectCourseCategoryWrapper>>>
    fun fetchFeedBanners(commonRequest: CommonRequest): Flow<Resource<BaseResponse<CurrentAffairWrapper>>>
    fun getStudentEnrollCourse(request: CouponRequestData): Flow<Resource<BaseResponse<Any>>>
    fun fetchFreePdfCourseCategories(commonRequest: CommonRequest): Flow<Resource<BaseResponse<CategoriesWrapper>>>
    fun getStudentTIData(request: CommonRequest): Flow<Resource<BaseResponse<StudentTILIstResponse>>>
}
