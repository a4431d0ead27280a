/*
 * Fetches the company toppers list by passing a CommonRequest through the repository's
 * buildBaseRequestBody to getCompanyToppers.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersListResponse
import retrofit2.Response

/** Company Toppers APIs */
    class TopperStudentsCall(private val repository: ApiRepository, private val request: CommonRequest) {
        /**
         * Returns the raw Response and leaves the status and body checks to the caller.
         */
        suspend operator fun invoke(): Response<BaseResponse<ToppersListResponse>> =
            repository.apiService.getCompanyToppers(repository.buildBaseRequestBody(request))
    }
