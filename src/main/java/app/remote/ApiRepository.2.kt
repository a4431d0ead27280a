package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseDetailWrapper
import com.zendeno.coreapp.data.remote.model.ebook.EBookReviewListResponse
import com.zendeno.coreapp.data.remote.model.freePdfData.FreePdfRequest
import com.zendeno.coreapp.data.remote.model.freePdfData.FreePdfResponse
import com.zendeno.coreapp.data.remote.model.states.StateWrapper
import com.zendeno.coreapp.data.remote.model.test.TestListResponse
import com.zendeno.coreapp.data.remote.model.test.TestSeriesRequest
import com.zendeno.coreapp.data.remote.model.test.TestSeriesResponse
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableRequest
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.AddTopperReviewRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersListResponse

/**
 * Every call wraps its argument with requestBody before handing it to apiService, so all endpoints
 * here send the same body format.
 */
class ApiRepository {
    /**
     * Takes no input and sends a CommonRequest built only from its constructor defaults.
     */
    suspend fun fetchStatesList() = apiService.getStateList(requestBody(CommonRequest()))

    suspend fun getEbookReviewList(requestBody: CommonRequest) = apiService.getBookReviews(requestBody(requestBody))

    suspend fun getTimeTable(timeTable: TimeTableRequest) = apiService.getTimetable(requestBody(timeTable))

    suspend fun fetchTestList(requestBody: TestSeriesRequest) = apiService.getCandidateTestList(requestBody(requestBody))

    /**
     * getFreePdf is overloaded by argument type. This CommonRequest form and the FreePdfRequest
     * form below both call getPdfNotesList.
     */
    suspend fun getFreePdf(requestBody: CommonRequest) = apiService.getPdfNotesList(requestBody(requestBody))

    suspend fun getTopperCallPrice(requestBody: TopperCallPriceRequest) = apiService.calculateTopperPrice(requestBody(requestBody))

    suspend fun fetchTestSeries(requestBody: TestSeriesRequest) = apiService.getCandidateTestSeries(requestBody(requestBody))

    /**
     * Chosen over the CommonRequest overload when a FreePdfRequest is passed.
     */
    suspend fun getFreePdf(requestBody: FreePdfRequest) = apiService.getPdfNotesList(requestBody(requestBody))

    suspend fun getTopperDetails(requestBody: AddTopperReviewRequest) = apiService.getCompanyTopperDetails(requestBody(requestBody))

    suspend fun fetchVideoCourseDetails(requestBody: CommonRequest) = apiService.getVideoCourseDetails(requestBody(requestBody))
}
