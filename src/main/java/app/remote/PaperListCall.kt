/*
 * Fetches the exam paper list for a CommonRequest through the repository's API service.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.allPaper.PaperListResponse
import retrofit2.Response

class PaperListCall(private val repository: ApiRepository, private val request: CommonRequest) {
    /**
     * The request passes through repository.buildRequest before getExamPapers, and a network
     * failure is thrown from this suspend function.
     */
    suspend operator fun invoke(): Response<BaseResponse<PaperListResponse>> = repository.apiService.getExamPapers(repository.buildRequest(request))
}
