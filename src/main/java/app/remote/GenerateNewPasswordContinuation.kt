/*
 * The forgot-password request passes through toRequestBody, then changePasswordV2, whose result is
 * returned directly.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest

suspend fun generateNewPassword(repository: ApiRepository, request: ForgotPasswordRequest) =
    repository.apiService.changePasswordV2(toRequestBody(repository, request))
