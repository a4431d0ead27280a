/*
 * Loads the coupon list by building the request through the repository and returning the Retrofit
 * Response, whose body may be null when the call fails.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponListResponse
import retrofit2.Response

internal suspend fun couponList(repo : ApiRepository, request: CommonRequest): Response<BaseResponse<CouponListResponse>>{
    return repo.apiService.getCouponListFront(repo.buildRequest(request))
}
