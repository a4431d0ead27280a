/*
 * Fetches a test's solution data via checkTestAlreadyTaken; unlike the other call classes, it
 * builds its body with buildSolutionTestRequestBody rather than buildBaseRequestBody.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.test.SolutionTestRequest
import com.zendeno.coreapp.data.remote.model.test.TestSolutionResponse
import retrofit2.Response

class SolutionTestCall(private val repository: ApiRepository, private val request: SolutionTestRequest) {
        suspend operator fun invoke(): Response<BaseResponse<TestSolutionResponse>> =
            repository.apiService.checkTestAlreadyTaken(repository.buildSolutionTestRequestBody(request))
    }
