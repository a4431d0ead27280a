package app.di2

import config.AppConfigManager

/** The server's addresses of the answer-sheet uploads, which go as multipart requests outside Retrofit. */
object ApiRepository {
    private fun url(path: String) = (AppConfigManager.getBasicConfig()?.baseUrl ?: "") + path

    fun getAssignmentUploadUrl() = url("course/misc/uploadCandidateVideoAssignment")

    fun getTestUploadUrl() = url("test/test/uploadTestAssignment")
}
