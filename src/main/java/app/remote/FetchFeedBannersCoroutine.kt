/*
 * Sends a CommonRequest to the getCurrentAffairLayout endpoint and returns the Retrofit response
 * typed as BaseResponse<CurrentAffairWrapper>. The repository and request go straight to
 * ApiCoroutine, so the only thing this subclass decides is which endpoint to call.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairWrapper
import okhttp3.RequestBody
import remote.ApiService
import retrofit2.Response

class FetchFeedBannersCoroutine(
    apiRepository: ApiRepository,
    request: CommonRequest
) : ApiCoroutine<CommonRequest, BaseResponse<CurrentAffairWrapper>>(apiRepository, request) {
    /**
     * Gets the encoded request body and returns the Retrofit Response as it is, so no status check
     * or body unwrapping happens here.
     */
    override suspend fun doInvoke(
        apiService: ApiService,
        requestBody: RequestBody
    ): Response<BaseResponse<CurrentAffairWrapper>> {
        return apiService.getCurrentAffairLayout(requestBody)
    }
}
