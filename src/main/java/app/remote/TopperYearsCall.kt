/*
 * Fetches the list of company topper years from a CommonRequest through the repository's
 * buildBaseRequestBody.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.YearResponse
import retrofit2.Response

class TopperYearsCall(private val repository: ApiRepository, private val request: CommonRequest) {
        /**
         * Each call repeats the network request.
         */
        suspend operator fun invoke(): Response<BaseResponse<YearResponse>> =
            repository.apiService.getCompanyToppersYears(repository.buildBaseRequestBody(request))
    }
