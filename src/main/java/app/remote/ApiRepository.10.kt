package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.candidateLogin.CandidateLoginData
import com.zendeno.coreapp.data.remote.model.candidateLogin.LoginRequest
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import com.zendeno.coreapp.data.remote.model.currentAffair.JobDetailRequest
import com.zendeno.coreapp.data.remote.model.currentAffair.JobDetailResponse
import com.zendeno.coreapp.data.remote.model.notesData.NotesListRequest
import com.zendeno.coreapp.data.remote.model.notesData.NotesListResponse
import com.zendeno.coreapp.data.remote.model.update.UserprofileData
import com.zendeno.coreapp.data.remote.model.videos.UpcomingClassResponse

import app.data.ApiRepositoryContract
import app.data.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each method wraps one apiService call in a cold flow that emits a single Resource per
 * collection. Nothing is cached, so collecting the same flow twice sends the request twice.
 */
class ApiRepository @Inject constructor(private val apiService: ApiService) : ApiRepositoryContract {


    /**
     * flowOn(Dispatchers.IO) moves the network call and execute onto the IO pool while the
     * collector keeps its own dispatcher, so callers may collect from the main thread.
     */
    fun getJobDetails(request: JobDetailRequest): Flow<Resource<BaseResponse<JobDetailResponse>>> = flow {
        emit(execute { apiService.getJobDetails(request) })
    }.flowOn(Dispatchers.IO)

    fun doCallLogin(loginRequest: LoginRequest): Flow<Resource<BaseResponse<CandidateLoginData>>> =
        flow {
            emit(execute { apiService.candidateLogin(loginRequest) })
        }.flowOn(Dispatchers.IO)


    fun getLiveClasses(request: CommonRequest): Flow<Resource<BaseResponse<UpcomingClassResponse>>> =
        flow {
            emit(execute { apiService.getLiveClasses(request) })
        }.flowOn(Dispatchers.IO)

    fun doCallRegister(registerRequest: CandidateRegisterData): Flow<Resource<BaseResponse<CandidateRegisterData>>> =
        flow {
            emit(execute { apiService.candidateRegister(registerRequest) })
        }.flowOn(Dispatchers.IO)


    fun getMoreCourseList(request: CommonRequest): Flow<Resource<BaseResponse<CourseListWrapper>>> =
        flow {
            emit(execute { apiService.getMoreCourseList(request) })
        }.flowOn(Dispatchers.IO)

    /**
     * Because the flow is cold, every collection sends the delete request again.
     */
    fun doCandidateDeleteAccount(): Flow<Resource<BaseResponse<Any>>> = flow {
        emit(execute { apiService.doCandidateDeleteAccount() })
    }.flowOn(Dispatchers.IO)

    fun getNotesList(notesListRequest: NotesListRequest): Flow<Resource<BaseResponse<NotesListResponse>>> = flow {
        emit(execute { apiService.getNotesList(notesListRequest) })
    }.flowOn(Dispatchers.IO)

    fun doCandidateProfile(commonRequest: CommonRequest): Flow<Resource<BaseResponse<UserprofileData>>> = flow {
        emit(execute { apiService.doCandidateProfile(commonRequest) })
    }.flowOn(Dispatchers.IO)



}
