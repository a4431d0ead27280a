/*
 * Fetches a course list through ApiRepository and copies each Resource the returned flow emits
 * into one LiveData, which observers read via getPurchasedCourses. A new fetch cancels the one
 * still running, and the injected TinyDB is handed back to callers unchanged.
 */
package com.zendeno.coreapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.TinyDB
import app.remote.ApiRepository
import network.Resource
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    private val tinyDB: TinyDB
) : ViewModel() {

    private var purchasedCourses = MutableLiveData<Resource<BaseResponse<PurchasedCourseData>>>()
    private var fetchJob: Job? = null

    fun fetchSearchCourseList(
        request: PurchasedCourseRequest,
        isShowLoading: Boolean
    ) {
        // Cancelling first means two quick calls leave only the second collector alive, so a
        // slower earlier response cannot overwrite the newer result.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            mainRepo.getPurchasedCourseList2(request).onStart {
                // onStart runs before the request flow is collected; with isShowLoading false, the
                // previous value stays visible until the first emission.
                if (isShowLoading) purchasedCourses.value = Resource.Loading
            }.collect {
                purchasedCourses.value = it
            }
        }
    }

    fun getPurchasedCourses(): LiveData<Resource<BaseResponse<PurchasedCourseData>>> {
        return purchasedCourses
    }

    fun getLocalStorage(): TinyDB {
        return tinyDB
    }

    override fun onCleared() {
        fetchJob?.cancel()
        super.onCleared()
    }
}
