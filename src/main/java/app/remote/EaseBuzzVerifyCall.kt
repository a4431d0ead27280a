/*
 * Asks the server to verify an Easebuzz payment using the stored EaseBuzzVerifyRequest.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzVerifyRequest
import retrofit2.Response

class EaseBuzzVerifyCall(
    private val repository: ApiRepository,
    private val request: EaseBuzzVerifyRequest
) {
    /**
     * The request is built by repository.buildRequest first, and the reply carries an untyped Any
     * payload.
     */
    suspend operator fun invoke(): Response<BaseResponse<Any>> =
        repository.apiService.verifyEasebuzzPayment(repository.buildRequest(request))
}
