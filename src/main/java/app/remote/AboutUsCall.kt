/*
 * Sends one fixed about-us request through the repository's API service each time it is invoked.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.help.AboutUsDataResponse
import retrofit2.Response

class AboutUsCall(private val repository: ApiRepository, private val request: CommonRequest) {
    /**
     * The stored request passes through repository.buildRequest and is then sent with
     * getTeacherList.
     */
    suspend operator fun invoke(): Response<BaseResponse<AboutUsDataResponse>> = repository.apiService.getTeacherList(repository.buildRequest(request))
}
