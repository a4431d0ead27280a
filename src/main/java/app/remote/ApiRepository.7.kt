package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.allPaper.AllSyllabusListResponse
import com.zendeno.coreapp.data.remote.model.bundle.BundleWrapper
import com.zendeno.coreapp.data.remote.model.help.InstituteInformationResponse
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import com.zendeno.coreapp.data.remote.model.update.UpdateData
import com.zendeno.coreapp.data.remote.model.update.UpdateRequestData

import network.ApiRepositoryContract
import network.Resource

import model.CourseTeacherResponse

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/*
 * Repository that exposes the remote calls as flows. Each call is wrapped by
 * execute and emitted once, running on the IO dispatcher.
 */
class ApiRepository(private val apiService: ApiService) : ApiRepositoryContract {

    /**
     * Each method here emits at most one value and then completes, so a caller that needs fresh
     * data must collect again.
     */
    fun getAllCourseList(purchasedCourseRequest: PurchasedCourseRequest): Flow<Resource<BaseResponse<PurchasedCourseData>>> {
        // Cold flow: nothing is sent until it is collected, and each new collector triggers its
        // own request. flowOn(Dispatchers.IO) runs this block on IO while the collector stays on
        // its own dispatcher.
        return flow {
            emit(execute { apiService.fetchAllCourseList(purchasedCourseRequest) })
        }.flowOn(Dispatchers.IO)
    }

    fun verifyOtp(
        forgotPasswordData: ForgotPasswordRequest
    ): Flow<Resource<BaseResponse<Any>>> {
        return flow {
            emit(execute { apiService.verifyOtp(forgotPasswordData) })
        }.flowOn(Dispatchers.IO)
    }
    fun getAllSyllabus(request: CommonRequest): Flow<Resource<BaseResponse<AllSyllabusListResponse>>> {
        return flow {
            emit(execute { apiService.getAllSyllabus(request) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Takes the same ForgotPasswordRequest type as verifyOtp but calls a separate endpoint.
     */
    fun verifyOtpForEmailUpdate(request: ForgotPasswordRequest): Flow<Resource<BaseResponse<Any>>> {
        return flow {
            emit(execute { apiService.verifyOtpForEmailUpdate(request) })
        }.flowOn(Dispatchers.IO)
    }

    fun getAllTeachersData(
        commonRequest: CommonRequest
    ): Flow<Resource<BaseResponse<CourseTeacherResponse>>> {
        return flow {
            emit(execute { apiService.getAllTeachersData(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }

    fun getAppInformation(request: CommonRequest): Flow<Resource<BaseResponse<InstituteInformationResponse>>> {
        return flow {
            emit(execute { apiService.getAppInformation(request) })
        }.flowOn(Dispatchers.IO)
    }

    fun getBundlePack(request: CommonRequest): Flow<Resource<BaseResponse<BundleWrapper>>> {
        return  flow {
            emit(execute { apiService.getBundlePack(request) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The request may be null and is passed on to apiService.getConfigData as is; no default is
     * built here.
     */
    fun getConfigData(request: UpdateRequestData?): Flow<Resource<BaseResponse<UpdateData>>> {
        return flow {
            emit(execute { apiService.getConfigData(request) })
        }.flowOn(Dispatchers.IO)
    }



}
