/*
 * Coupon request data goes through toRequestBody to generateRazorOrderV2, and that call's result
 * is returned unchanged.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData

suspend fun generateOrderV2(repository: ApiRepository, data: CouponRequestData) =
    repository.apiService.generateRazorOrderV2(toRequestBody(repository, data))
