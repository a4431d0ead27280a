/*
 * Requests a login code through one of two repository calls and lists a teacher's courses. Each
 * request posts Loading and then the flow's Resources to its own LiveData. The job of the latest
 * call of each kind is kept so that onCleared can cancel it. TinyDB is only handed to screens
 * through getPreferenceHelper.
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
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.otp.OtpRequest
import com.zendeno.coreapp.data.remote.model.otp.OtpResponse
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Asks the server for a login code (generateOTP from the phone-and-OTP screen, generateOtpV2 from
 * the login/register tabs) and lists a teacher's courses.
 */
@HiltViewModel
class OtpViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    private val tinyDB: TinyDB
) : ViewModel() {

    private val otpLiveData = MutableLiveData<Resource<BaseResponse<OtpResponse?>>>()
    private val teacherCourses = MutableLiveData<Resource<BaseResponse<PurchasedCourseData>>>()
    /**
     * Holds only the most recent job, because each new call overwrites the reference without
     * cancelling the earlier request.
     */
    private var otpJob: Job? = null
    private var teacherJob: Job? = null

    fun getOtpLiveData(): LiveData<Resource<BaseResponse<OtpResponse?>>> = otpLiveData

    fun getTeacherCourses(): LiveData<Resource<BaseResponse<PurchasedCourseData>>> = teacherCourses

    fun getPreferenceHelper(): TinyDB = tinyDB

    /**
     * With v2 true this calls getGeneratedOTP, and with false generateMainOTP. Both answers go to
     * the same LiveData, so observers handle them alike.
     */
    fun generateOtp(request: OtpRequest, v2: Boolean) {
        otpJob = viewModelScope.launch {
            (if (v2) mainRepo.getGeneratedOTP(request) else mainRepo.generateMainOTP(request))
                .onStart { otpLiveData.value = Resource.Loading }
                .collect { otpLiveData.value = it }
        }
    }

    fun fetchTeacherCourses(request: CommonRequest) {
        teacherJob = viewModelScope.launch {
            mainRepo.getTeacherCourseList(request)
                .onStart { teacherCourses.value = Resource.Loading }
                .collect { teacherCourses.value = it }
        }
    }

    /**
     * Cancels the two held jobs before the superclass finishes clearing.
     */
    override fun onCleared() {
        otpJob?.cancel()
        teacherJob?.cancel()
        super.onCleared()
    }
}
