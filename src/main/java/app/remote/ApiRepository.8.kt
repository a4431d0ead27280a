package app.remote

import com.zendeno.coreapp.data.remote.model.BaseRequest
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponListResponse
import com.zendeno.coreapp.data.remote.model.courseReview.ReviewData
import com.zendeno.coreapp.data.remote.model.ebook.EBookDetailsResponse
import com.zendeno.coreapp.data.remote.model.ebook.EBookReviewListResponse
import com.zendeno.coreapp.data.remote.model.ebook.EbookListResponse
import com.zendeno.coreapp.data.remote.model.freePdfData.FreePdfResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.AddTopperReviewRequest
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.ApiRepositoryContract
import network.Resource
import okhttp3.MultipartBody
import okhttp3.RequestBody

/*
 * Repository exposing the API calls as flows, plus the request body builders.
 */
class ApiRepository @Inject constructor(private val apiService: ApiService) : ApiRepositoryContract {
    /**
     * This is a cold flow, so each collection sends a new request and emits exactly one value, the
     * result of execute. flowOn moves the request onto Dispatchers.IO while the collector keeps
     * its own context, so callers may collect from the main thread. The other flow methods follow
     * the same pattern.
     */
    fun getEbookList(request: CommonRequest):Flow<Resource<BaseResponse<EbookListResponse?>>> = flow {
        emit(execute {
            apiService.getEbookList(buildBaseRequestBody(request))
        })
    }.flowOn(Dispatchers.IO)

    fun getFreePdf(request: CommonRequest):Flow<Resource<BaseResponse<FreePdfResponse?>>> = flow {
        emit(execute {
            apiService.getFreePdf(buildBaseRequestBody(request))
        })
    }.flowOn(Dispatchers.IO)

    fun getCouponList(request: CommonRequest):Flow<Resource<BaseResponse<CouponListResponse?>>> = flow {
        emit(execute {
            apiService.getCouponList(buildBaseRequestBody(request))
        })
    }.flowOn(Dispatchers.IO)

    fun getResourceMemories(commonRequest: CommonRequest):Flow<Resource<BaseResponse<MomentoResponse?>>> = flow {
        emit(execute {
            apiService.getResourceMemory(buildBaseRequestBody(commonRequest))
        })
    }.flowOn(Dispatchers.IO)


    fun getEbookReviewList(request: CommonRequest):Flow<Resource<BaseResponse<EBookReviewListResponse?>>> = flow {
        emit(execute {
            apiService.getEbookReviewList(buildBaseRequestBody(request))
        })
    }.flowOn(Dispatchers.IO)


    fun getEbookDetails(request: CommonRequest):Flow<Resource<BaseResponse<EBookDetailsResponse?>>>  = flow {
        emit(execute {
            apiService.getEbookDetails(buildBaseRequestBody(request))
        })
    }.flowOn(Dispatchers.IO)


    fun getCourseList(commonRequest: CommonRequest):Flow<Resource<BaseResponse<CourseListApiResponse?>>>  = flow {
        emit(execute {
            apiService.getCourseList(buildBaseRequestBody(commonRequest))
        })
    }.flowOn(Dispatchers.IO)

    fun getCourseReviewList(commonRequest: CommonRequest):Flow<Resource<BaseResponse<ReviewData?>>>  = flow {
        emit(execute {
            apiService.getCourseRviewList(buildBaseRequestBody(commonRequest))
        })
    }.flowOn(Dispatchers.IO)

    fun getCourseLike(request: CommonRequest):Flow<Resource<BaseResponse<Any?>>>  = flow {
        emit(execute {
            apiService.getCourseLike(buildBaseRequestBody(request))
        })
    }.flowOn(Dispatchers.IO)

    fun getMomento(commonRequest: CommonRequest):Flow<Resource<BaseResponse<MomentoResponse?>>> = flow {
        emit(execute {
            apiService.getMomento(buildBaseRequestBody(commonRequest))
        })
    }.flowOn(Dispatchers.IO)

    fun getNotificationList(commonRequest: CommonRequest):Flow<Resource<BaseResponse<NotificationResponse?>>> = flow {
        emit(execute {
            apiService.getNotificationList(buildBaseRequestBody(commonRequest))
        })
    }.flowOn(Dispatchers.IO)

    fun readData(commonRequest: CommonRequest):Flow<Resource<BaseResponse<Any?>>> = flow {
        emit(execute {
            apiService.readData(buildBaseRequestBody(commonRequest))
        })
    }.flowOn(Dispatchers.IO)


    /**
     * Wraps the payload in BaseRequest before serializing, so the server receives it nested inside
     * that envelope. Every call in this class except addTopperReview goes through here. The JSON
     * travels as the single multipart form field "body", not as a raw JSON request body.
     */
    fun buildBaseRequestBody(forgotPasswordRequest: Any?): RequestBody {
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("body", Gson().toJson(BaseRequest(forgotPasswordRequest)))
            .build()
    }

    /**
     * Serializes the payload as is, without the BaseRequest envelope, into the same "body" form
     * field. A null payload is sent as the JSON text null.
     */
    fun buildJsonBody(forgotPasswordRequest: Any?): RequestBody {
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("body", Gson().toJson(forgotPasswordRequest))
            .build()
    }

    /**
     * Uses buildJsonBody, so AddTopperReviewRequest reaches the server unwrapped, unlike every
     * other request built here.
     */
    fun addTopperReview(request: AddTopperReviewRequest):Flow<Resource<BaseResponse<Any?>>> = flow {
        emit(execute {
            apiService.addTopperReview(buildJsonBody(request))
        })
    }.flowOn(Dispatchers.IO)
}
