package app.remote

import okhttp3.RequestBody
import remote.ApiService
import retrofit2.Response

/**
 * A call that holds its request and, on invoke, sends it in the repository's form body to the
 * endpoint that doInvoke names.
 */
abstract class ApiCoroutine<Q, R>(
    private val apiRepository: ApiRepository,
    private val request: Q
) {
    abstract suspend fun doInvoke(apiService: ApiService, requestBody: RequestBody): Response<R>

    suspend operator fun invoke(): Response<R> =
        doInvoke(apiRepository.apiService, apiRepository.buildBaseRequestBody(request))
}
