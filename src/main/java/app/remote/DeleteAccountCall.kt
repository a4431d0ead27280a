/*
 * Deletes the candidate account through the API service; it takes no request object, only the
 * repository.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import retrofit2.Response

class DeleteAccountCall(private val repository: ApiRepository){
        suspend operator fun invoke(): Response<BaseResponse<Any>> =
            repository.apiService.deleteCandidate(repository.buildBaseRequestBody(""))
    }
