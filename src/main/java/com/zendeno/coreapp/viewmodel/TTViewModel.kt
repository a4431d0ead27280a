/*
 * Fetches a course's timetable in viewModelScope and posts Loading, then each Resource the
 * repository's flow emits, to one LiveData exposed read-only through timeTable().
 */
package com.zendeno.coreapp.viewmodel

import analytics.TinyDB
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.ApiRepository
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableRequest
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import network.Resource

/** A course's class schedule (getTimetable), for the course hub's "Scheduled" tab. */
@HiltViewModel
class TTViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    val tinyDB: TinyDB
) : ViewModel() {
    private val timeTableData = MutableLiveData<Resource<BaseResponse<TimeTableResponse>>>()

    /**
     * Each call starts a fresh collection without cancelling a running one, so the LiveData holds
     * whichever answer comes last.
     */
    fun fetchTimeTable(request: TimeTableRequest) {
        viewModelScope.launch {
            mainRepo.getTimeTable(request).onStart { timeTableData.value = Resource.Loading }.collect { timeTableData.value = it }
        }
    }

    /**
     * Observers read the timetable from here, and only fetchTimeTable posts to it.
     */
    fun timeTable(): LiveData<Resource<BaseResponse<TimeTableResponse>>> = timeTableData
}
