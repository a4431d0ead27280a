/*
 * Loads the course notes list: the repository turns the NotesListRequest into a request body and
 * sends it to the API service.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.notesData.NotesListRequest
import com.zendeno.coreapp.data.remote.model.notesData.NotesListResponse
import retrofit2.Response

class NotesListCall(private val repository: ApiRepository, private val request: NotesListRequest) {
        /**
         * Suspends until the call returns.
         */
        suspend operator fun invoke(): Response<BaseResponse<NotesListResponse>> =
            repository.apiService.getCourseNotesList(repository.buildBaseRequestBody(request))
    }
