/*
 * Fetches the free PDF course categories by posting a CommonRequest to getPdfCategories and typing
 * the answer as BaseResponse<CategoriesWrapper>. Construction passes through to ApiCoroutine, and
 * the endpoint choice is made only in doInvoke.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoriesWrapper
import okhttp3.RequestBody
import remote.ApiService
import retrofit2.Response

class FetchFreePdfCourseCategoriesCoroutine(
    apiRepository: ApiRepository,
    request: CommonRequest
) : ApiCoroutine<CommonRequest, BaseResponse<CategoriesWrapper>>(apiRepository, request) {

    override suspend fun doInvoke(
        apiService: ApiService,
        requestBody: RequestBody
    ): Response<BaseResponse<CategoriesWrapper>> {
        // The Response is returned unchecked, so an error status or a null body still reaches the
        // code that handles this class's result.
        return apiService.getPdfCategories(
            requestBody
        )
    }
}
