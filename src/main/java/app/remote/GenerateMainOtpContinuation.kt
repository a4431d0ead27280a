/*
 * Suspends for OTP generation, sending the toRequestBody result to generateOtp and returning its
 * result directly.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.otp.OtpRequest

suspend fun generateMainOtp(repository: ApiRepository, request: OtpRequest) =
    repository.apiService.generateOtp(toRequestBody(repository, request))
