/*
 * Fetches app configuration from update request data rather than a CommonRequest; the built
 * request goes to getAppConfig, and callers must check the Response themselves.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.update.UpdateData
import com.zendeno.coreapp.data.remote.model.update.UpdateRequestData
import retrofit2.Response

internal suspend fun configData(repo : ApiRepository, data: UpdateRequestData): Response<BaseResponse<UpdateData>>{
    return repo.apiService.getAppConfig(repo.buildRequest(data))
}
