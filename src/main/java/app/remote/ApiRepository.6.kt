package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzVerifyRequest
import com.zendeno.coreapp.data.remote.model.help.AboutUsDataResponse
import com.zendeno.coreapp.data.remote.model.review.ReviewRequest
import com.zendeno.coreapp.data.remote.model.test.SolutionTestRequest
import com.zendeno.coreapp.data.remote.model.test.TestSolutionResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersListResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.YearResponse
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenRequest
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenResponse
import com.zendeno.coreapp.data.remote.model.videos.AwsVideoDetailsResponse

import e3.ApiRepositoryContract

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Wraps remote API calls as flows that run on the IO dispatcher.
class ApiRepository(val apiService: ApiService) : ApiRepositoryContract {
 
    /**
     * Cold flow: nothing is sent until it is collected, and every new collection sends the payment
     * verification request again.
     */
    fun verifyEasebuzzPayment(verifyPaymentRequest: EaseBuzzVerifyRequest) = flow<Any?> {
        // Each of these flows emits exactly one value typed Any?, whatever execute returns, so
        // collectors must check its type before use.
        emit(
            execute<BaseResponse<Any>> {
                // The flowOn below runs this call on Dispatchers.IO, while the collector keeps its
                // own dispatcher, so collecting from the main thread does not block it.
                apiService.verifyEasebuzzPayment(verifyPaymentRequest)
            }
        )
    }.flowOn(Dispatchers.IO)

    fun getAboutUs(request: CommonRequest) = flow<Any?> {
        emit(
            execute<BaseResponse<AboutUsDataResponse>> {
                apiService.getAboutUs(request)
            }
        )
    }.flowOn(Dispatchers.IO)
    
    fun topperYears(request : CommonRequest) = flow<Any?> {
        emit(
            execute<BaseResponse<YearResponse>> {
                apiService.getTopperYears(request)
            }
        )
    }.flowOn(Dispatchers.IO)

    fun getAWSDownloadVideoDetails(request : AwsTokenRequest) = flow<Any?> {
        emit(
            execute<BaseResponse<AwsVideoDetailsResponse>> {
                apiService.getAwsDownloadVideoDetails(request)
            }
        )
    }.flowOn(Dispatchers.IO)

    fun topperStudents(request : CommonRequest) = flow<Any?> {
        emit(
            execute<BaseResponse<ToppersListResponse>> {
                apiService.getTopperStudents(request)
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Takes the same AwsTokenRequest as getAWSDownloadVideoDetails but calls a different endpoint
     * and parses the reply as AwsTokenResponse.
     */
    fun getAWSDRMDetails(request : AwsTokenRequest) = flow<Any?> {
        emit(
            execute<BaseResponse<AwsTokenResponse>> {
                apiService.getAwsDrmDetails(request)
            }
        )
    }.flowOn(Dispatchers.IO)

    fun testSolutionResult(request : SolutionTestRequest) = flow<Any?> {

        emit(
            execute<BaseResponse<TestSolutionResponse>> {
                apiService.getTestSolutionResult(request)
            }
        )
    }.flowOn(Dispatchers.IO)
    
    fun generateVideoReview(request : ReviewRequest) = flow<Any?> {
        emit(
            execute<BaseResponse<Any>> {
                apiService.generateVideoReview(request)
            }
        )
    }.flowOn(Dispatchers.IO)

}
