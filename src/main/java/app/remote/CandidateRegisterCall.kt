/*
 * Submits candidate sign-up data through the repository's buildBaseRequestBody and returns the
 * server's CandidateRegisterData.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import retrofit2.Response

class CandidateRegisterCall(private val repository: ApiRepository, private val data: CandidateRegisterData) {
        /**
         * Call the instance like a function from a coroutine, since invoke suspends.
         */
        suspend operator fun invoke(): Response<BaseResponse<CandidateRegisterData>> =
            repository.apiService.candidateSignUp(repository.buildBaseRequestBody(data))
    }
