package app.remote

import app.data.ApiRepositoryContract
import app.data.Resource
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import com.zendeno.coreapp.data.remote.model.cart.VerifyPaymentRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutModel
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseRequest
import com.zendeno.coreapp.data.remote.model.help.HelpCallResponse
import com.zendeno.coreapp.data.remote.model.help.HelpData
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleRequest
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleResponse
import com.zendeno.coreapp.data.remote.model.test.ReportListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every method has the same shape: a cold flow that emits exactly one Resource built by execute.
 * Nothing is sent until the flow is collected, and each new collector sends the request again.
 */
class ApiRepository(private val apiService: ApiService) : ApiRepositoryContract {

    /**
     * The request may be null and is passed to sendEditQuery unchanged.
     */
    override fun doSendEditQuery(request: HelpData?): Flow<Resource<BaseResponse<HelpCallResponse>>> {
        // flowOn moves only the upstream service call onto the IO dispatcher, and the collector
        // keeps its own context. Wrapping emit in withContext inside flow instead would break the
        // flow invariant and throw at runtime.
        return flow {
            emit(execute { apiService.sendEditQuery(request) })
        }.flowOn(Dispatchers.IO)
    }

    override fun getPurchasedCourseList(purchasedCourseRequest: PurchasedCourseRequest): Flow<Resource<BaseResponse<PurchasedCourseData>>> {
        return flow {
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
            emit(execute { apiService.verifyPayment(verifyPaymentRequest) })
        }.flowOn(Dispatchers.IO)
    }

    override fun getQuestionReportList(request: CommonRequest): Flow<Resource<BaseResponse<ReportListResponse>>> {
        return flow {
            emit(execute { apiService.fetchQuestionReportList(request) })
        }.flowOn(Dispatchers.IO)
    }

    override fun fetchBannersAndCategoryLayout(commonRequest: CommonRequest): Flow<Resource<BaseResponse<LayoutModel>>> {
        return flow {
            emit(execute { apiService.fetchBannersAndCategoryLayout(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }

    override fun getSaveSelectCourseCategory(commonRequest: SelectCourseRequest): Flow<Resource<BaseResponse<CourseCategoryWrapper>>> {
        return flow {
            emit(execute { apiService.saveSelectCourseCategory(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }

}
