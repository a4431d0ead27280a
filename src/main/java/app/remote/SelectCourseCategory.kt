/*
 * Fetches the course category list through getCourseCategory, a different endpoint from
 * getCourseCategories used by courseCategories; the Response is returned without any check.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryWrapper
import retrofit2.Response

internal suspend fun selectCourseCategory(repo : ApiRepository, request: CommonRequest): Response<BaseResponse<SelectCourseCategoryWrapper>>{
    return repo.apiService.getCourseCategory(repo.buildRequest(request))
}
