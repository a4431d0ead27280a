/*
 * Fetches AWS DRM token details and downloadable video details through the injected repository and
 * exposes each result to the UI as read-only LiveData. Each fetch launches a coroutine in
 * viewModelScope that posts Loading, then every Resource the repository flow emits. The launched
 * jobs are kept so onCleared can cancel them.
 */
package com.zendeno.coreapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendeno.coreapp.data.database.AppDatabase
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenRequest
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenResponse
import com.zendeno.coreapp.data.remote.model.videos.AwsVideoDetailsResponse
import analytics.TinyDB
import app.remote.ApiRepository
import network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class AWSDetailViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    val tinyDB: TinyDB,
    var mAppDatabase: AppDatabase? = null
) : ViewModel() {

    private val drmLiveData = MutableLiveData<Resource<BaseResponse<AwsTokenResponse>>>()
    /**
     * Only the private mutable backing field is written; observers get this read-only view of it.
     */
    val drmResult: LiveData<Resource<BaseResponse<AwsTokenResponse>>> get() = drmLiveData

    private val downloadLiveData = MutableLiveData<Resource<BaseResponse<AwsVideoDetailsResponse>>>()
    val downloadResult: LiveData<Resource<BaseResponse<AwsVideoDetailsResponse>>> get() = downloadLiveData

    private var drmJob: Job? = null
    private var downloadJob: Job? = null

    /**
     * drmJob keeps the job from the latest call, and that job is the one onCleared cancels.
     */
    fun getAWSDRMDetails(request: AwsTokenRequest) {
        drmJob = viewModelScope.launch {
            // onStart runs before the repository flow is collected, so observers first see
            // Loading, followed by each Resource the flow emits.
            mainRepo.getAwsDrmDetails(request)
                .onStart { drmLiveData.value = Resource.Loading }
                .collect { drmLiveData.value = it }
        }
    }

    fun getAWSDownloadVideoDetails(request: AwsTokenRequest) {
        downloadJob = viewModelScope.launch {
            mainRepo.getAwsDownloadVideoDetails(request)
                .onStart { downloadLiveData.value = Resource.Loading }
                .collect { downloadLiveData.value = it }
        }
    }

    /**
     * Cancels the stored fetch jobs before the base class finishes clearing, and safe calls skip
     * any job that was never launched.
     */
    override fun onCleared() {
        drmJob?.cancel()
        downloadJob?.cancel()
        super.onCleared()
    }

}
