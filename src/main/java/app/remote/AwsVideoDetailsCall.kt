/*
 * Fetches video details for the stored AwsTokenRequest, the same request type that
 * AwsDrmDetailsCall sends.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenRequest
import com.zendeno.coreapp.data.remote.model.videos.AwsVideoDetailsResponse
import retrofit2.Response

class AwsVideoDetailsCall(
    private val repository: ApiRepository,
    private val request: AwsTokenRequest
) {
    /**
     * The request is wrapped by repository.buildRequest and sent with getVideoDetailsAws, and the
     * caller reads the status and body.
     */
    suspend operator fun invoke(): Response<BaseResponse<AwsVideoDetailsResponse>> =
        repository.apiService.getVideoDetailsAws(repository.buildRequest(request))
}
