/*
 * Fetches the banner and category layout: the request goes through repo.buildRequest, then to the
 * course layout endpoint, and the Retrofit Response is returned without any check.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutModel
import retrofit2.Response

internal suspend fun bannersAndCategoryLayout(repo : ApiRepository, request: CommonRequest): Response<BaseResponse<LayoutModel>>{
    return repo.apiService.getCourseLayoutV2(repo.buildRequest(request))
}
