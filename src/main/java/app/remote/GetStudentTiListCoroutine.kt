/*
 * Fetches company-level student testimonials from getCompanyStudentTestimonials and decodes them
 * into the same StudentTILIstResponse used by GetStudentTiDataCoroutine. Request handling comes
 * from ApiCoroutine.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTILIstResponse
import okhttp3.RequestBody
import remote.ApiService
import retrofit2.Response

class GetStudentTiListCoroutine(
    apiRepository: ApiRepository,
    request: CommonRequest
) : ApiCoroutine<CommonRequest, BaseResponse<StudentTILIstResponse>>(apiRepository, request) {

    /**
     * Only the endpoint differs from GetStudentTiDataCoroutine, so both results can feed the same
     * testimonial display code.
     */
    override suspend fun doInvoke(
        apiService: ApiService,
        requestBody: RequestBody
    ): Response<BaseResponse<StudentTILIstResponse>> {
        return apiService.getCompanyStudentTestimonials(requestBody)
    }
}
