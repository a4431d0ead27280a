/*
 * Fetches exam paper categories by sending a CommonRequest through the repository's
 * buildBaseRequestBody to getExamPaperTypes.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.allPaper.PaperCategoryResponse
import retrofit2.Response

class PaperCategoryCall(private val repository: ApiRepository, private val request: CommonRequest) {
        /**
         * Check the Response status before reading its body.
         */
        suspend operator fun invoke(): Response<BaseResponse<PaperCategoryResponse>> =
            repository.apiService.getExamPaperTypes(repository.buildBaseRequestBody(request))
    }
