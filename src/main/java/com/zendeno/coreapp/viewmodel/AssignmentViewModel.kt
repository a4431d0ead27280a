/*
 * Loads a video assignment through the injected repository and publishes each Resource from the
 * returned flow to assignmentResult inside viewModelScope. A flag lets the caller skip the Loading
 * state, and onCleared cancels the stored job handles when the ViewModel is destroyed.
 */
package com.zendeno.coreapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import analytics.TinyDB
import app.remote.ApiRepository
import assignment.Assignment
import network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class AssignmentViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    val tinyDB: TinyDB
) : ViewModel() {

    private var videoJob: Job? = null
    private var otherJob: Job? = null

    private val assignmentLiveData = MutableLiveData<Resource<BaseResponse<Assignment>>>()
    val assignmentResult: LiveData<Resource<BaseResponse<Assignment>>> get() = assignmentLiveData

    private val responseLiveData = MutableLiveData<Resource<BaseResponse<Any>>>()
    val responseResult: LiveData<Resource<BaseResponse<Any>>> get() = responseLiveData
    /**
     * Returns the same LiveData instance as responseResult.
     */
    fun getUploadResponse(): LiveData<Resource<BaseResponse<Any>>> = responseResult

    /**
     * With isShowProgress false, no Loading is posted, so observers keep the previous value until
     * the flow's first emission replaces it.
     */
    fun getVideoAssignment(request: CommonRequest, isShowProgress: Boolean) {
        videoJob = viewModelScope.launch {
            mainRepo.getVideoAssignment(request)
                .onStart {
                    if (isShowProgress) assignmentLiveData.value = Resource.Loading
                }
                .collect { assignmentLiveData.value = it }
        }
    }

    /**
     * Safe calls skip any job that was never launched, for example when getVideoAssignment was
     * never called.
     */
    override fun onCleared() {
        videoJob?.cancel()
        otherJob?.cancel()
        super.onCleared()
    }
}
