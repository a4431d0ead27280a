/*
 * Fetches student testimonials from getStudentTestimonials as BaseResponse<StudentTILIstResponse>.
 * GetStudentTiListCoroutine decodes to the same type but calls the company endpoint, so the two
 * differ only in the endpoint they call.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTILIstResponse
import okhttp3.RequestBody
import remote.ApiService
import retrofit2.Response

class GetStudentTiDataCoroutine(
    apiRepository: ApiRepository,
    request: CommonRequest
) : ApiCoroutine<CommonRequest, BaseResponse<StudentTILIstResponse>>(apiRepository, request) {
    /**
     * Any change to StudentTILIstResponse affects both testimonial coroutines, because they share
     * that model.
     */
    override suspend fun doInvoke(
        apiService: ApiService,
        requestBody: RequestBody
    ): Response<BaseResponse<StudentTILIstResponse>> {
        return apiService.getStudentTestimonials(requestBody)
    }
}
