/*
 * Requests one ebook's details from getEbookDetails and types the answer as
 * BaseResponse<EBookDetailsResponse>. The subclass holds no state of its own, and the repository
 * and request belong to ApiCoroutine.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.ebook.EBookDetailsResponse
import okhttp3.RequestBody
import remote.ApiService
import retrofit2.Response

class GetEbookDetailsCoroutine(
    apiRepository: ApiRepository,
    request: CommonRequest
) : ApiCoroutine<CommonRequest, BaseResponse<EBookDetailsResponse>>(apiRepository, request) {
    /**
     * The chosen ebook travels inside the request body, so this method needs no ebook identifier
     * parameter.
     */
    override suspend fun doInvoke(
        apiService: ApiService,
        requestBody: RequestBody
    ): Response<BaseResponse<EBookDetailsResponse>> {
        return apiService.getEbookDetails(requestBody)
    }
}
