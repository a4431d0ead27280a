/*
 * Saves the chosen course category: a SelectCourseRequest, not a CommonRequest, is built through
 * the repository and sent, and the reply carries a CourseCategoryWrapper.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseRequest
import retrofit2.Response

internal suspend fun saveSelectCourseCategory(repo : ApiRepository, request: SelectCourseRequest): Response<BaseResponse<CourseCategoryWrapper>>{
    return repo.apiService.saveCourseCategory(repo.buildRequest(request))
}
