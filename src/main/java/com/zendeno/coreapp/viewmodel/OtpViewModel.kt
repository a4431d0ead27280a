package com.zendeno.coreapp.viewmodel

import analytics.TinyDB
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.ApiRepository
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import network.Resource

/** A teacher's courses (getTeacherCourse). */
@HiltViewModel
class OtpViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    private val tinyDB: TinyDB
) : ViewModel() {
    private val teacherCourses = MutableLiveData<Resource<BaseResponse<PurchasedCourseData>>>()

    fun fetchTeacherCourses(request: CommonRequest) {
        viewModelScope.launch {
            mainRepo.getTeacherCourseList(request).onStart { teacherCourses.value = Resource.Loading }
                .collect { teacherCourses.value = it }
        }
    }

    fun getTeacherCourses(): LiveData<Resource<BaseResponse<PurchasedCourseData>>> = teacherCourses

    fun getPreferenceHelper(): TinyDB = tinyDB
}
