/*
 * Posts a course like change through addEditLikeCourse, with the request and repository handed to
 * ApiCoroutine. The result is typed as BaseResponse<Any>.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import okhttp3.RequestBody
import remote.ApiService
import retrofit2.Response

/**
 * Because the payload type is Any, callers can rely only on BaseResponse's own fields and must
 * cast anything inside the payload.
 */
class GetCourseLikeCoroutine (apiRepository: ApiRepository, request: CommonRequest) :
    ApiCoroutine<CommonRequest, BaseResponse<Any>>(apiRepository, request) {
    override suspend fun doInvoke(
        apiService: ApiService,
        requestBody: RequestBody
    ): Response<BaseResponse<Any>> {
        return apiService.addEditLikeCourse(requestBody)
    }
}
