/*
 * Generates an order from CouponRequestData and returns its OrderData, building the request body
 * through the repository's buildBaseRequestBody like the other call classes.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.OrderData
import retrofit2.Response

class OrderIdCall(private val repository: ApiRepository, private val data: CouponRequestData) {
        suspend operator fun invoke(): Response<BaseResponse<OrderData>> =
            repository.apiService.generateRazorOrder(repository.buildBaseRequestBody(data))
    }
