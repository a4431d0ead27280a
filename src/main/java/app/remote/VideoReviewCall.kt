/*
 * Adds or edits a video review by sending a ReviewRequest through the repository's
 * buildBaseRequestBody.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.review.ReviewRequest
import retrofit2.Response

/** Review API */
    class VideoReviewCall(private val repository: ApiRepository, private val request: ReviewRequest) {
        /**
         * The result body is typed Any.
         */
        suspend operator fun invoke(): Response<BaseResponse<Any>> =
            repository.apiService.addEditVideoReviews(repository.buildBaseRequestBody(request))
    }
