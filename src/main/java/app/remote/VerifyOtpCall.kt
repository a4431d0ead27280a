/*
 * Checks an OTP by sending the stored ForgotPasswordRequest to the API service's verifyUserOtp
 * call.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import retrofit2.Response

class VerifyOtpCall(
    private val repository: ApiRepository,
    private val request: ForgotPasswordRequest
) {
    /**
     * Like the other calls here, the request goes through repository.buildRequest first.
     */
    suspend operator fun invoke(): Response<BaseResponse<Any>> =
        repository.apiService.verifyUserOtp(repository.buildRequest(request))
}
