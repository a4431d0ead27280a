/*
 * Loads the feed's server data: layout, a day's list, one detail, one job detail and
 * notifications. Each call is launched in viewModelScope and written to its own private
 * MutableLiveData. The public properties read through to those fields with getters typed as
 * LiveData, so screens observe but cannot post. Only the layout fetch can skip the Loading value,
 * and the five streams share no state.
 */
package com.zendeno.coreapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.TinyDB
import app.remote.ApiRepository
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairRequest
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairResponseData
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairWrapper
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentDataList
import com.zendeno.coreapp.data.remote.model.currentAffair.JobDetailRequest
import com.zendeno.coreapp.data.remote.model.currentAffair.JobDetailResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import network.Resource
import notification.NotificationListResponse

/**
 * The feed's view model: its layout (banners, current affairs, latest jobs), the current affairs of
 * a day, one current affair in full, one job notification in full, and the candidate's notifications.
 */
@HiltViewModel
class CurrentAffairViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    val tinyDB: TinyDB
) : ViewModel() {

    private val currentAffairData = MutableLiveData<Resource<BaseResponse<CurrentAffairWrapper>>>()
    private val dayListData = MutableLiveData<Resource<BaseResponse<CurrentAffairResponseData>>>()
    /**
     * The detail comes back as a list of CurrentDataList rather than as one object, and observers
     * take the entries from that list.
     */
    private val detailData = MutableLiveData<Resource<BaseResponse<List<CurrentDataList>>>>()
    private val jobData = MutableLiveData<Resource<BaseResponse<JobDetailResponse>>>()
    /**
     * The payload is nullable, so a successful notifications answer may carry no list.
     */
    private val notificationData = MutableLiveData<Resource<BaseResponse<NotificationListResponse?>>>()

    val currentAffairResponse: LiveData<Resource<BaseResponse<CurrentAffairWrapper>>> get() = currentAffairData
    val currentAffairListResponse: LiveData<Resource<BaseResponse<CurrentAffairResponseData>>> get() = dayListData
    val currentAffairDetailResponse: LiveData<Resource<BaseResponse<List<CurrentDataList>>>> get() = detailData
    val jobDetailResponse: LiveData<Resource<BaseResponse<JobDetailResponse>>> get() = jobData
    val notificationResponse: LiveData<Resource<BaseResponse<NotificationListResponse?>>> get() = notificationData

    /** Loads the feed's layout; Loading is posted first only when the screen shows its progress. */
    fun fetchCurrentAffairs(request: CommonRequest, isShowProgressDialog: Boolean) {
        viewModelScope.launch {
            // When the flag is false, observers keep the previous layout until the new Resource
            // arrives.
            mainRepo.fetchFeedBanners(request)
                .onStart { if (isShowProgressDialog) currentAffairData.value = Resource.Loading }
                .collect { currentAffairData.value = it }
        }
    }

    /**
     * Earlier calls are not cancelled, so the LiveData holds whichever day's answer arrives last.
     */
    fun fetchCurrentAffairList(request: CurrentAffairRequest) {
        viewModelScope.launch {
            mainRepo.currentAffairList(request).onStart { dayListData.value = Resource.Loading }
                .collect { dayListData.value = it }
        }
    }

    /**
     * Takes the same CurrentAffairRequest type as the day list but writes only detailData.
     */
    fun fetchCurrentAffairDetails(request: CurrentAffairRequest) {
        viewModelScope.launch {
            mainRepo.currentAffairsDetail(request).onStart { detailData.value = Resource.Loading }
                .collect { detailData.value = it }
        }
    }

    fun fetchJobDetails(request: JobDetailRequest) {
        viewModelScope.launch {
            mainRepo.getJobDetails(request).onStart { jobData.value = Resource.Loading }
                .collect { jobData.value = it }
        }
    }

    /**
     * Posts Loading on every call before the list arrives.
     */
    fun fetchNotifications(request: CommonRequest) {
        viewModelScope.launch {
            mainRepo.getNotificationList(request).onStart { notificationData.value = Resource.Loading }
                .collect { notificationData.value = it }
        }
    }
}
