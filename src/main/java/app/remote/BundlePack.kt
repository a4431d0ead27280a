/*
 * Requests the combo pack list as a BundleWrapper; the request is passed through
 * repo.buildRequest, and the Response comes back with no status or body check.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleWrapper
import retrofit2.Response

internal suspend fun bundlePack(repo : ApiRepository, request: CommonRequest):Response<BaseResponse<BundleWrapper>>{
    return repo.apiService.getComboPackList(repo.buildRequest(request))
}
