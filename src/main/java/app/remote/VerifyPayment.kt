/*
 * Verifies a payment by sending the built request to verifyRazorPayment; the payload is typed Any,
 * so callers must read success from the Response.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.cart.VerifyPaymentRequest
import retrofit2.Response

internal suspend fun verifyPayment(repo : ApiRepository, request: VerifyPaymentRequest): Response<BaseResponse<Any>>{
    return repo.apiService.verifyRazorPayment(repo.buildRequest(request))
}
