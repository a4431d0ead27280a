/*
 * The common request passes through toRequestBody to getCoursesBySubCat, and that call's result is
 * returned.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.CommonRequest

suspend fun moreCourseList(repository: ApiRepository, request: CommonRequest) =
    repository.apiService.getCoursesBySubCat(toRequestBody(repository, request))
