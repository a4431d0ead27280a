package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.CouponResponseData
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairRequest
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairResponseData
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentDataList
import com.zendeno.coreapp.data.remote.model.freePdfData.FreePdfRequest
import com.zendeno.coreapp.data.remote.model.freePdfData.FreePdfResponse
import com.zendeno.coreapp.data.remote.model.help.InstituteListResponse
import com.zendeno.coreapp.data.remote.model.otp.OtpRequest
import com.zendeno.coreapp.data.remote.model.otp.OtpResponse
import com.zendeno.coreapp.data.remote.model.test.LoginTestRequest
import com.zendeno.coreapp.data.remote.model.test.TestLoginResponse
import app.data.ApiRepositoryContract
import app.data.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Remote calls, each wrapping its result in a flow that runs on the IO dispatcher
// and fetches its data through the suspend helper below.
class ApiRepository (val apiService: ZendenoApi) : ApiRepositoryContract{

    /**
     * The flow is cold: no request is sent until it is collected, and each new collection sends
     * the request again. flowOn moves only the upstream work, the network call, onto IO, while the
     * collector keeps its own context. Each collection emits at most one item.
     */
    fun getGeneratedOTP(otpRequest: OtpRequest): Flow<Resource<BaseResponse<OtpResponse?>>> {
        return flow { emit(execute { apiService.getGeneratedOtp(otpRequest) }) }.flowOn(Dispatchers.IO)
    }

    fun callTestLogin(loginRequest: LoginTestRequest): Flow<Resource<BaseResponse<TestLoginResponse?>>> {
        return flow{emit(execute{apiService.callTestLogin(loginRequest)})}.flowOn(Dispatchers.IO)
    }

    fun getFreePdfCourseList(request: CommonRequest): Flow<Resource<BaseResponse<CourseListWrapper>>> {
        return flow{emit(execute{apiService.getCourseList(request)})}.flowOn(Dispatchers.IO)
    }

    fun getFreePdf(request: FreePdfRequest) : Flow<Resource<BaseResponse<FreePdfResponse>>>{
        return flow { emit(execute{apiService.getFreePdf(request)}) }.flowOn(Dispatchers.IO)
    }

    fun applyCouponResponse(couponRequestData: CouponRequestData): Flow<Resource<BaseResponse<CouponResponseData>>> {
        return flow { emit(execute{apiService.applyCoupon(couponRequestData)}) }.flowOn(Dispatchers.IO)
    }

    fun getInstituteList(request: CommonRequest): Flow<Resource<BaseResponse<InstituteListResponse?>>> {
        return flow{emit(execute{apiService.getInstituteList(request)})}.flowOn(Dispatchers.IO)
    }

    fun currentAffairList(commonRequest: CurrentAffairRequest): Flow<Resource<BaseResponse<CurrentAffairResponseData>>> {
        return flow { emit(execute{apiService.currentAffairList(commonRequest)}) }.flowOn(Dispatchers.IO)
    }

    fun currentAffairsDetail(commonRequest: CurrentAffairRequest): Flow<Resource<BaseResponse<List<CurrentDataList>>>> {
        return flow { emit(execute{apiService.currentAffairDetailList(commonRequest)}) }.flowOn(Dispatchers.IO)
    }

    // Runs the block and wraps its result, or the failure, in a Resource.
    suspend fun <T> execute(block: suspend () -> T ): Resource<T> {
        // Any Throwable from the block is caught here and turned into an Error through
        // toBaseResponse, so a failed call reaches collectors as an emitted value instead of an
        // exception.
        return try {
            Resource.ShowLoading()
            // Success holds the block's result unchanged. For the nullable response types above, a
            // Success can still carry a BaseResponse whose payload is null.
            Resource.Success(block.invoke())
        } catch (t:Throwable)
        {
            Resource.Error(t.toBaseResponse())
        }finally {
            Resource.HideLoading()
        }

    }

}
