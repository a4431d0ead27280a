package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTILIstResponse
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.states.StateWrapper
import com.zendeno.coreapp.data.remote.model.test.TestListResponse
import com.zendeno.coreapp.data.remote.model.test.TestResultRequest
import com.zendeno.coreapp.data.remote.model.test.TestResultResponse
import com.zendeno.coreapp.data.remote.model.test.TestSeriesRequest
import com.zendeno.coreapp.data.remote.model.test.TestSeriesResponse
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableRequest
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableResponse
import common.ApiRepositoryContract
import common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import notification.NotificationListResponse
import javax.inject.Inject

// Repository functions that return flows of API responses, each run on the IO dispatcher.
class ApiRepository @Inject constructor(
    private val apiService: ApiService
) : ApiRepositoryContract {

    /**
     * Cold flow: no request is made until it is collected, and each new collection calls the
     * service again and emits exactly one Resource.
     */
    fun fetchStatesList() = flow<Resource<BaseResponse<StateWrapper>>> {
        // flowOn moves only this upstream block, so the service call runs on IO while collectors
        // keep receiving on their own dispatcher; calling emit from a withContext switch inside
        // the builder would throw instead.
        emit(
            execute { apiService.getStates() }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Takes the same request type as fetchTestList but calls a different endpoint; only the
     * response type tells the two apart.
     */
    fun fetchTestSeries(request: TestSeriesRequest) =
        flow<Resource<BaseResponse<TestSeriesResponse>>> {
            emit(
                execute { apiService.fetchTestSeries(request) }
            )
        }.flowOn(Dispatchers.IO)

    fun fetchTestList(request: TestSeriesRequest) =
        flow<Resource<BaseResponse<TestListResponse>>> {
            emit(
                execute { apiService.fetchTestSeriesList(request) }
            )
        }.flowOn(Dispatchers.IO)

    fun getTeacherCourseList(request: CommonRequest) =
        flow<Resource<BaseResponse<PurchasedCourseData>>> {
            emit(
                execute { apiService.getTeacherCourseList(request) }
            )
        }.flowOn(Dispatchers.IO)

    fun getStudentTIList(request: CommonRequest) =
        flow<Resource<BaseResponse<StudentTILIstResponse>>> {
            emit(
                execute { apiService.getStudentTIList(request) }
            )
        }.flowOn(Dispatchers.IO)

    fun getTimeTable(request: TimeTableRequest) =
        flow<Resource<BaseResponse<TimeTableResponse>>> {
            emit(
                execute { apiService.getTimeTable(request) }
            )
        }.flowOn(Dispatchers.IO)

    fun getTestAnalysisResult(
        request: TestResultRequest
    ) = flow<Resource<BaseResponse<TestResultResponse>>> {
        emit(
            execute { apiService.getTestAnalysisResult(request) }
        )
    }.flowOn(Dispatchers.IO)

    fun fetchNotificationList(
        request: CommonRequest
    ) = flow<Resource<BaseResponse<NotificationListResponse>>> {
        emit(
            execute { apiService.getNotificationList(request) }
        )
    }.flowOn(Dispatchers.IO)

}
