/*
 * Sends a forgot-password request through the repository's API service when invoked.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import retrofit2.Response

class ForgotPasswordCall(
    private val repository: ApiRepository,
    private val request: ForgotPasswordRequest
) {
    /**
     * Uses ForgotPasswordRequest, the same type that both OTP verification calls here take.
     */
    suspend operator fun invoke(): Response<BaseResponse<Any>> =
        repository.apiService.forgotPassword(repository.buildRequest(request))
}
