/*
 * Loads course videos by sending the built request to getCourseVideos; the Response is returned as
 * is, so callers handle status checks and a null body.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.videos.VideosWrapper
import retrofit2.Response

internal suspend fun courseVideos(repo : ApiRepository, request: CommonRequest): Response<BaseResponse<VideosWrapper>>{
    return repo.apiService.getCourseVideos(repo.buildRequest(request))
}
