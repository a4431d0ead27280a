/*
 * Fetches a test analysis result for a TestResultRequest. Unlike the other callers here, it does
 * not extend ApiCoroutine and encodes its own body.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.test.TestResultRequest
import com.zendeno.coreapp.data.remote.model.test.TestResultResponse
import retrofit2.Response

class GetTestAnalysisResultCoroutine(
    private val apiRepository: ApiRepository,
    private val request: TestResultRequest
) {
    /**
     * As an operator invoke, it runs as instance(). Each call builds a fresh body with
     * buildTestResultBody before calling getTestAnalysis.
     */
    suspend operator fun invoke(): Response<BaseResponse<TestResultResponse>> {
        return apiRepository.apiService.getTestAnalysis(
            buildTestResultBody(apiRepository, request)
        )
    }
}
