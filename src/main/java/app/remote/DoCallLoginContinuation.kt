/*
 * Suspends for candidate login; the toRequestBody output goes to candidateLogin, whose result is
 * returned.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.candidateLogin.LoginRequest

suspend fun doCallLogin(repository: ApiRepository, request: LoginRequest) =
    repository.apiService.candidateLogin(toRequestBody(repository, request))
