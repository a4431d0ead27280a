/*
 * The test report request passes through toRequestBody, then testQuestionReport, whose result is
 * returned.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.test.TestReportRequest

suspend fun testQuestionReport(repository: ApiRepository, request: TestReportRequest) =
    repository.apiService.testQuestionReport(toRequestBody(repository, request))
