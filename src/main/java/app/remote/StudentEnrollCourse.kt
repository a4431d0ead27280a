package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import wq.b0_2

/**
 * Takes CouponRequestData but calls enrollInFree; the response body is typed Any.
 */
internal suspend fun studentEnrollCourse(repo : ApiRepository, data: CouponRequestData): b0_2<BaseResponse<Any>>{
    return repo.apiService.enrollInFree(repo.buildRequest(data))
}
