package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseWrapper
import wq.b0_2

/**
 * Backed by getCourseTypes; the result is returned unchanged, with no unwrapping here.
 */
internal suspend fun selectCourse(repo : ApiRepository, request: CommonRequest): b0_2<BaseResponse<SelectCourseWrapper>>{
    return repo.apiService.getCourseTypes(repo.buildRequest(request))
}
