/*
 * Gets a teacher's course list from getTeacherCourse and decodes it with the PurchasedCourseData
 * model. The repository and request pass straight to ApiCoroutine, and the subclass only picks the
 * endpoint.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import okhttp3.RequestBody
import remote.ApiService
import retrofit2.Response

class GetTeacherCourseListCoroutine (apiRepository: ApiRepository, request: CommonRequest) :
    ApiCoroutine<CommonRequest, BaseResponse<PurchasedCourseData>>(apiRepository, request) {
    /**
     * Teacher courses come back in the purchased-course shape, so a field added to only one of
     * those responses cannot be modelled without affecting the other.
     */
    override suspend fun doInvoke(
        apiService: ApiService,
        requestBody: RequestBody
    ): Response<BaseResponse<PurchasedCourseData>> {
        return apiService.getTeacherCourse(requestBody)
    }
}
