/*
 * Fetches course types as a SelectCourseWrapper by sending the repository-built request to
 * getCourseTypes; callers check the Response status and body themselves.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseWrapper
import retrofit2.Response

internal suspend fun selectCourse(repo : ApiRepository, request: CommonRequest): Response<BaseResponse<SelectCourseWrapper>>{
    return repo.apiService.getCourseTypes(repo.buildRequest(request))
}
