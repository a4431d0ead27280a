package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponListResponse
import wq.b0_2

/**
 * Backed by getCouponListFront; the CouponListResponse stays inside BaseResponse for the caller.
 */
internal suspend fun couponList(repo : ApiRepository, request: CommonRequest): b0_2<BaseResponse<CouponListResponse>>{
    return repo.apiService.getCouponListFront(repo.buildRequest(request))
}
