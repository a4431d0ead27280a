/*
 * Sends a popup banner action, held as a PopupBannerActionRequest, through the repository's API
 * service.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.courseBanners.PopupBannerActionRequest
import retrofit2.Response

class PopupBannerUseCall(
    private val repository: ApiRepository,
    private val request: PopupBannerActionRequest
) {
    /**
     * Sent with addEditCandidatePopup, and the reply has no typed payload.
     */
    suspend operator fun invoke(): Response<BaseResponse<Any>> =
        repository.apiService.addEditCandidatePopup(repository.buildRequest(request))
}
