/*
 * Fetches the student's payment receipt list, returned as PaymentReceiptData, for the stored
 * CommonRequest.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.PaymentReceiptData
import retrofit2.Response

class PaymentReceiptListCall(
    private val repository: ApiRepository,
    private val request: CommonRequest
) {
    /**
     * Each invoke resends the same request, since the request is fixed at construction.
     */
    suspend operator fun invoke(): Response<BaseResponse<PaymentReceiptData>> =
        repository.apiService.getStudentPaymentList(repository.buildRequest(request))
}
