package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.OrderResponseData
import com.zendeno.coreapp.data.remote.model.otp.EmailOtpResponse
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import com.zendeno.coreapp.data.remote.model.otp.OtpRequest
import com.zendeno.coreapp.data.remote.model.otp.OtpResponse
import com.zendeno.coreapp.data.remote.model.test.SavTestModuleDataRequest
import com.zendeno.coreapp.data.remote.model.test.TestReportData
import com.zendeno.coreapp.data.remote.model.test.TestReportRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TestImonialResponse
import com.zendeno.coreapp.data.remote.model.videos.UpcomingClassResponse

import e3.ApiRepositoryContract
import e3.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Wraps remote calls in flows that run on the IO dispatcher.
class ApiRepository @Inject constructor(
    private val apiService: ApiService
) : ApiRepositoryContract {

    /**
     * Each of these flows is cold: the request is sent only when a collector starts, and again on
     * every new collection, so collecting twice sends two requests. Each emits exactly one value,
     * then completes.
     */
    fun generateMainOTP(otpRequest: OtpRequest): Flow<Resource<BaseResponse<OtpResponse>>> =
        flow {
            // The call runs on the IO dispatcher because flowOn applies to this upstream block,
            // while the collector keeps its own dispatcher. Switching context inside flow {} with
            // withContext before emit would break the flow's context rule, so flowOn is the place
            // to change it.
            emit(execute { apiService.generateMainOtp(otpRequest) })
        }.flowOn(Dispatchers.IO)


    fun liveClassList(request: CommonRequest): Flow<Resource<BaseResponse<UpcomingClassResponse>>> =
        flow {
            emit(execute { apiService.fetchLiveClassList(request) })
        }.flowOn(Dispatchers.IO)

    fun generateNewPassword(forgotPasswordData: ForgotPasswordRequest): Flow<Resource<BaseResponse<Any>>> =

        flow {
            emit(execute { apiService.generateNewPassword(forgotPasswordData) })
        }.flowOn(Dispatchers.IO)

    fun saveTestObject(request: SavTestModuleDataRequest): Flow<Resource<BaseResponse<SavTestModuleDataRequest>>> =
        flow {
            emit(execute { apiService.saveTestObject(request) })
        }.flowOn(Dispatchers.IO)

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
            emit(execute { apiService.generateOtpForEmailUpdate(request) })
        }.flowOn(Dispatchers.IO)

    fun testQuestionReport(request: TestReportRequest): Flow<Resource<BaseResponse<TestReportData>>> =
        flow {
            emit(execute { apiService.fetchTestQuestionReport(request) })
        }.flowOn(Dispatchers.IO)
}
