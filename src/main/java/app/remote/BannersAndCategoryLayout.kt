package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutModel
import wq.b0_2

/**
 * Uses the V2 endpoint, getCourseLayoutV2; buildRequest wraps the request first.
 */
internal suspend fun bannersAndCategoryLayout(repo : ApiRepository, request: CommonRequest): b0_2<BaseResponse<LayoutModel>>{
    return repo.apiService.getCourseLayoutV2(repo.buildRequest(request))
}
