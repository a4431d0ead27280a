/*
 * Loads the ebook listing from the getEbookLayout endpoint and types the result as
 * BaseResponse<EbookListResponse>. Apart from the endpoint, it inherits all behaviour from
 * ApiCoroutine, like the other CommonRequest callers here.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.ebook.EbookListResponse
import okhttp3.RequestBody
import remote.ApiService
import retrofit2.Response

class GetEbookListCoroutine(
    apiRepository: ApiRepository,
    request: CommonRequest
) : ApiCoroutine<CommonRequest, BaseResponse<EbookListResponse>>(apiRepository, request) {
    /**
     * Although the class is named for a list, it calls the layout endpoint, so the layout response
     * must decode as EbookListResponse.
     */
    override suspend fun doInvoke(
        apiService: ApiService,
        requestBody: RequestBody
    ): Response<BaseResponse<EbookListResponse>> {
        return apiService.getEbookLayout(requestBody)
    }
}
