/*
 * Uses toSaveTestRequestBody rather than toRequestBody, then returns the result of saveTestObject
 * directly.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.test.SavTestModuleDataRequest

suspend fun saveTestObject(repository: ApiRepository, request: SavTestModuleDataRequest) =
    repository.apiService.saveTestObject(toSaveTestRequestBody(repository, request))
