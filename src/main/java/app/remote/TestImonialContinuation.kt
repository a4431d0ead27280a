/*
 * The common request goes through toRequestBody to getCompanyTestimonials, and its result is
 * returned unchanged.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.CommonRequest

suspend fun testImonial(repository: ApiRepository, request: CommonRequest) =
    repository.apiService.getCompanyTestimonials(toRequestBody(repository, request))
