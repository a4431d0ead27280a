/*
 * Fetches course categories wrapped in a CategoriesWrapper; no retry, caching or error handling
 * happens here, so the caller decides what a failed Response means.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoriesWrapper
import retrofit2.Response

internal suspend fun courseCategories(repo : ApiRepository, request: CommonRequest): Response<BaseResponse<CategoriesWrapper>>{
    return repo.apiService.getCourseCategories(repo.buildRequest(request))
}
