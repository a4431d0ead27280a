/*
 * Enrolls a student through enrollInFree using coupon request data; the payload is typed Any, so
 * callers must cast it or ignore it.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import retrofit2.Response

internal suspend fun studentEnrollCourse(repo : ApiRepository, data: CouponRequestData): Response<BaseResponse<Any>>{
    return repo.apiService.enrollInFree(repo.buildRequest(data))
}
