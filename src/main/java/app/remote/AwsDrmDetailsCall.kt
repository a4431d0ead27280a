/*
 * Fetches DRM token details for a video by sending the stored AwsTokenRequest through the
 * repository's API service.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenRequest
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenResponse
import retrofit2.Response

class AwsDrmDetailsCall(
    private val repository: ApiRepository,
    private val request: AwsTokenRequest
) {
    /**
     * HTTP error statuses come back inside the Response, not as exceptions, so callers must check
     * it.
     */
    suspend operator fun invoke(): Response<BaseResponse<AwsTokenResponse>> =
        repository.apiService.getVideoDetailsAwsDrm(repository.buildRequest(request))
}
