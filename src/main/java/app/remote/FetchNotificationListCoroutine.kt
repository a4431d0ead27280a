/*
 * Loads the notification list through getNotificationList and types the payload as
 * BaseResponse<NotificationResponse>. NotificationResponse is the notification package's
 * NotificationListResponse under an import alias, so renaming that alias changes only this file.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import notification.NotificationListResponse as NotificationResponse
import okhttp3.RequestBody
import remote.ApiService
import retrofit2.Response

class FetchNotificationListCoroutine(
    apiRepository: ApiRepository,
    request: CommonRequest
) : ApiCoroutine<CommonRequest, BaseResponse<NotificationResponse>>(apiRepository, request) {
    /**
     * Adds nothing beyond the endpoint call, so any paging or filtering must already be in the
     * request body.
     */
    override suspend fun doInvoke(
        apiService: ApiService,
        requestBody: RequestBody
    ): Response<BaseResponse<NotificationResponse>> {
        return apiService.getNotificationList(requestBody)
    }
}
