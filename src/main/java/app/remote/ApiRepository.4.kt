package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.EasyBuzzsResponseData
import com.zendeno.coreapp.data.remote.model.courseReview.CourseReviewRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseDetailWrapper
import com.zendeno.coreapp.data.remote.model.ebook.AddEBookReviewRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.AddTopperReviewRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersListResponse
import com.zendeno.coreapp.data.remote.model.videos.YoutubePlayListRequest
import com.zendeno.coreapp.data.remote.model.videos.YoutubeVideoPlayListWrapper
import app.assignment.Assignment
import app.data.ApiRepositoryContract
import app.data.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every method wraps one ApiService call in a single-emission flow built the same way. Nothing is
 * sent until the returned flow is collected.
 */
class ApiRepository(private val apiService: ApiService) : ApiRepositoryContract {

    fun fetchVideoCourseDetails(
        commonRequest: CommonRequest
    ): Flow<Resource<BaseResponse<CourseDetailWrapper>>> = flow {
        // flowOn applies only upstream, so this call and protectedApiCall run in the context from
        // Dispatchers.IO while the collector keeps its own. The flow emits exactly one value, then
        // completes.
        emit(protectedApiCall { apiService.fetchVideoCourseDetails(commonRequest) })
    }.flowOn(Dispatchers.IO)

    fun getTopperCallPrice(
        request: TopperCallPriceRequest
    ): Flow<Resource<BaseResponse<TopperCallPriceResponse>>> = flow {
        emit(protectedApiCall { apiService.getTopperCallPrice(request) })
    }.flowOn(Dispatchers.IO)

    fun getTopperDetails(
        request: AddTopperReviewRequest
    ): Flow<Resource<BaseResponse<ToppersListResponse>>> = flow {
        emit(protectedApiCall { apiService.getTopperDetails(request) })
    }.flowOn(Dispatchers.IO)

    fun generateCourseReview(
        request: CourseReviewRequest
    ): Flow<Resource<BaseResponse<Any>>> = flow {
        emit(protectedApiCall { apiService.generateCourseReview(request) })
    }.flowOn(Dispatchers.IO)

    fun getVideoAssignment(
        request: CommonRequest
    ): Flow<Resource<BaseResponse<Assignment>>> = flow {
        emit(protectedApiCall { apiService.getVideoAssignment(request) })
    }.flowOn(Dispatchers.IO)

    fun generateEBookReview(
        request: AddEBookReviewRequest
    ): Flow<Resource<BaseResponse<Any>>> = flow {
        emit(protectedApiCall { apiService.generateEBookReview(request) })
    }.flowOn(Dispatchers.IO)

    fun generateEasebuzzAccessToken(
        couponRequestData: CouponRequestData
    ): Flow<Resource<BaseResponse<EasyBuzzsResponseData>>> = flow {
        // The flow is cold, so each collection sends a new token request; collecting it twice asks
        // the server for two tokens.
        emit(protectedApiCall { apiService.generateEasebuzzAccessToken(couponRequestData) })
    }.flowOn(Dispatchers.IO)

    fun getYoutubePlayList(
        request: YoutubePlayListRequest
    ): Flow<Resource<BaseResponse<YoutubeVideoPlayListWrapper>>> = flow {
        emit(protectedApiCall { apiService.getYoutubePlayList(request) })
    }.flowOn(Dispatchers.IO)

}
