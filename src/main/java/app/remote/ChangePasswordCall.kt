/*
 * Sends a password-change request, built from a CommonRequest, through the repository's API
 * service.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import retrofit2.Response

class ChangePasswordCall(private val repository: ApiRepository, private val request: CommonRequest) {
    /**
     * The payload type is Any, so callers get no typed data back.
     */
    suspend operator fun invoke(): Response<BaseResponse<Any>> = repository.apiService.changePassword(repository.buildRequest(request))
}
