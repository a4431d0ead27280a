/*
 * Wraps each apiService endpoint in a flow that emits one Resource, so callers can collect order,
 * password, paper, help, receipt, logout and banner calls from coroutines. Every method follows
 * the same steps: the service call runs inside execute, the single result is emitted, and flowOn
 * moves that work onto the IO dispatcher.
 */
package remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.allPaper.PaperCategoryResponse
import com.zendeno.coreapp.data.remote.model.allPaper.PaperListResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.OrderData
import com.zendeno.coreapp.data.remote.model.cart.PaymentReceiptData
import com.zendeno.coreapp.data.remote.model.courseBanners.PopupBannerActionRequest
import com.zendeno.coreapp.data.remote.model.help.HelpListWrapper
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest

import network.ApiRepositoryContract
import network.Resource

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every method here returns a cold flow. No request goes out until the flow is collected, and each
 * new collection sends the call again.
 * The base of app.remote.ApiRepository, which callers use; it runs the calls through its execute.
 */
abstract class ApiRepository(private val apiService: ApiService) : ApiRepositoryContract {

    /**
     * Emits exactly one value per collection, with the order data inside BaseResponse; whether a
     * failed call arrives as a Resource or as an exception is decided by execute.
     */
    fun getOrderIdResponse(couponRequestData: CouponRequestData): Flow<Resource<BaseResponse<OrderData>>> = flow {
        emit(execute { apiService.createOrder(couponRequestData) })
    }.flowOn(Dispatchers.IO)

    /**
     * flowOn affects only the builder above it, so the service call runs on IO while the collector
     * keeps its own context.
     */
    fun doChangePassword(commonRequest: CommonRequest): Flow<Resource<BaseResponse<Any>>> = flow {
        emit(execute { apiService.doChangePassword(commonRequest) })
    }.flowOn(Dispatchers.IO)

    fun getPaperCategory(request: CommonRequest): Flow<Resource<BaseResponse<PaperCategoryResponse>>> = flow {
        emit(execute { apiService.getPaperCategoryResponse(request) })
    }.flowOn(Dispatchers.IO)

    fun doForgotPassword(forgotPasswordData: ForgotPasswordRequest): Flow<Resource<BaseResponse<Any>>> = flow {
        emit(execute { apiService.doForgotPassword(forgotPasswordData) })
    }.flowOn(Dispatchers.IO)

    /**
     * Takes the same request type as getPaperCategory; the two differ only in which service
     * endpoint receives it.
     */
    fun getPaperList(request: CommonRequest): Flow<Resource<BaseResponse<PaperListResponse>>> = flow {
        emit(execute { apiService.getPaperList(request) })
    }.flowOn(Dispatchers.IO)

    fun doHelpList(commonRequest: CommonRequest): Flow<Resource<BaseResponse<HelpListWrapper>>> = flow {
        emit(execute { apiService.doHelpList(commonRequest) })
    }.flowOn(Dispatchers.IO)

    fun getPaymentReceiptList(commonRequest: CommonRequest): Flow<Resource<BaseResponse<PaymentReceiptData>>> = flow {
        emit(execute { apiService.getPaymentReceiptList(commonRequest) })
    }.flowOn(Dispatchers.IO)

    /**
     * Takes no arguments, so this layer passes nothing to the service call, and collecting the
     * flow twice sends two logout requests.
     */
    fun doLogOut(): Flow<Resource<BaseResponse<Any>>> = flow {
        emit(execute { apiService.doLogOut() })
    }.flowOn(Dispatchers.IO)

    /**
     * The PopupBannerActionRequest is passed to getPopupBannerUse unchanged.
     */
    fun getPopupBannerUseResponse(commonRequest: PopupBannerActionRequest): Flow<Resource<BaseResponse<Any>>> = flow {
        emit(execute { apiService.getPopupBannerUse(commonRequest) })
    }.flowOn(Dispatchers.IO)
}
