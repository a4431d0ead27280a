package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoriesWrapper
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTILIstResponse
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseWrapper
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairWrapper
import com.zendeno.coreapp.data.remote.model.videos.VideosWrapper

import common.ApiRepositoryContract
import common.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import kotlinx.coroutines.Dispatchers

/**
 * Each method wraps one apiService call in a cold flow that emits a single Resource and then
 * completes. Nothing runs until the flow is collected, and every new collection sends the request
 * again.
 */
class ApiRepository @Inject constructor(
    private val apiService: ApiService
) : ApiRepositoryContract {


    /**
     * flowOn(Dispatchers.IO) moves only the upstream flow block, and so the network call, onto IO.
     * Collectors keep their own context, so UI collectors may read results directly.
     */
    override fun fetchCourseCategories(commonRequest: CommonRequest): Flow<Resource<BaseResponse<CategoriesWrapper>>> {
        return flow {
            emit(execute { apiService.fetchCourseCategories(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }

    override fun getSelectCourse(commonRequest: CommonRequest): Flow<Resource<BaseResponse<SelectCourseWrapper>>> {
        return flow {
            emit(execute { apiService.getSelectCourse(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }

    override fun fetchCourseVideos(commonRequest: CommonRequest): Flow<Resource<BaseResponse<VideosWrapper>>> {
        return flow {
            emit(execute { apiService.fetchCourseVideos(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }

    override fun getSelectCourseCategory(commonRequest: CommonRequest): Flow<Resource<BaseResponse<SelectCourseCategoryWrapper>>> {
        return flow {
            emit(execute { apiService.getSelectCourseCategory(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }

    override fun fetchFeedBanners(commonRequest: CommonRequest): Flow<Resource<BaseResponse<CurrentAffairWrapper>>> {
        return flow {
            emit(execute { apiService.fetchFeedBanners(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }



    /**
     * The payload type is Any, so callers must check or cast the data themselves.
     */
    override fun getStudentEnrollCourse(request: CouponRequestData): Flow<Resource<BaseResponse<Any>>> {
        return flow {
            emit(execute { apiService.getStudentEnrollCourse(request) })
        }.flowOn(Dispatchers.IO)
    }

    override fun fetchFreePdfCourseCategories(commonRequest: CommonRequest): Flow<Resource<BaseResponse<CategoriesWrapper>>> {
        return flow {
            emit(execute { apiService.fetchFreePdfCourseCategories(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }

            /**
             * The request is read when the flow is collected, not when this method is called.
             */
            override fun getStudentTIData(request: CommonRequest): Flow<Resource<BaseResponse<StudentTILIstResponse>>> {
        return flow {
            emit(execute { apiService.getStudentTIData(request) })
        }.flowOn(Dispatchers.IO)
    }


}
