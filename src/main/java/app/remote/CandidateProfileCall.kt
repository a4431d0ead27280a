/*
 * Fetches the candidate profile: the stored CommonRequest goes through the repository's
 * buildBaseRequestBody and on to the API service.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.update.UserprofileData
import retrofit2.Response

/** Candidate Profile APIs */
    class CandidateProfileCall(private val repository: ApiRepository, private val request: CommonRequest) {
        /**
         * Each call sends a fresh request, and the caller must check the returned Response.
         */
        suspend operator fun invoke(): Response<BaseResponse<UserprofileData>> =
            repository.apiService.getCandidateProfile(repository.buildBaseRequestBody(request))
    }
