/*
 * Suspends for live classes: toRequestBody builds the body that getLiveclass receives, and its
 * result is returned.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.CommonRequest

suspend fun liveClasses(repository: ApiRepository, request: CommonRequest) =
    repository.apiService.getLiveclass(toRequestBody(repository, request))
