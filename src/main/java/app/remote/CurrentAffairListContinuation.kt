/*
 * Suspends to fetch the current affairs list: the request goes through toRequestBody, then
 * getCurrentAffairsList.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairRequest

suspend fun currentAffairList(repository: ApiRepository, request: CurrentAffairRequest) =
    repository.apiService.getCurrentAffairsList(toRequestBody(repository, request))
