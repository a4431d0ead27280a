/*
 * Requests an OTP for an email update by sending a ForgotPasswordRequest through the repository's
 * buildBaseRequestBody to the API service.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.otp.EmailOtpResponse
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import retrofit2.Response

class EmailOtpCall(private val repository: ApiRepository, private val request: ForgotPasswordRequest) {
        /**
         * The same request object is sent again on every call.
         */
        suspend operator fun invoke(): Response<BaseResponse<EmailOtpResponse>> =
            repository.apiService.generateOtpForEmailUpdate(repository.buildBaseRequestBody(request))
    }
