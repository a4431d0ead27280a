/*
 * Retrieves a course's review list from getCourseReviews and types the result as
 * BaseResponse<ReviewData>. Everything apart from the endpoint call is inherited from
 * ApiCoroutine.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseReview.ReviewData
import okhttp3.RequestBody
import remote.ApiService
import retrofit2.Response

class GetCourseReviewListCoroutine (apiRepository: ApiRepository, request: CommonRequest) :
    ApiCoroutine<CommonRequest, BaseResponse<ReviewData>>(apiRepository, request) {
    /**
     * Which course and which page are requested depends entirely on the CommonRequest given to the
     * constructor.
     */
    override suspend fun doInvoke(
        apiService: ApiService,
        requestBody: RequestBody
    ): Response<BaseResponse<ReviewData>> {
        return apiService.getCourseReviews(requestBody)
    }
}
