/*
 * Suspends to fetch current affairs detail, passing the result of toRequestBody to
 * getCurrentAffairs.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairRequest

suspend fun currentAffairsDetail(repository: ApiRepository, request: CurrentAffairRequest) =
    repository.apiService.getCurrentAffairs(toRequestBody(repository, request))
