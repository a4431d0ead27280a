package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.videos.VideosWrapper
import wq.b0_2

/**
 * Backed by getCourseVideos; an exception from the call propagates, since none is caught.
 */
internal suspend fun courseVideos(repo : ApiRepository, request: CommonRequest): b0_2<BaseResponse<VideosWrapper>>{
    return repo.apiService.getCourseVideos(repo.buildRequest(request))
}
