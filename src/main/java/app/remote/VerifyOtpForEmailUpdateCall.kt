/*
 * Verifies an OTP for an email update, reusing ForgotPasswordRequest as the request type.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import retrofit2.Response

class VerifyOtpForEmailUpdateCall(
    private val repository: ApiRepository,
    private val request: ForgotPasswordRequest
) {
    /**
     * Differs from VerifyOtpCall only in calling verifyOtpForEmailUpdate instead of verifyUserOtp.
     */
    suspend operator fun invoke(): Response<BaseResponse<Any>> =
        repository.apiService.verifyOtpForEmailUpdate(repository.buildRequest(request))
}
