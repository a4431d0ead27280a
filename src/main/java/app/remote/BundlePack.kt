package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleWrapper
import wq.b0_2

/**
 * Backed by getComboPackList; the request goes out only in its buildRequest-wrapped form.
 */
internal suspend fun bundlePack(repo : ApiRepository, request: CommonRequest):b0_2<BaseResponse<BundleWrapper>>{
    return repo.apiService.getComboPackList(repo.buildRequest(request))
}
