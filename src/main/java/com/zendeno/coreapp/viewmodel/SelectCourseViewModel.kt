/*
 * Runs two separate requests through ApiRepository: loading course categories into selectCourses
 * and saving a selection into savedCategory. Each copies its flow's Resource emissions into its
 * own LiveData, each call launches a coroutine in viewModelScope and keeps its Job, and TinyDB is
 * passed through to callers.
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
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class SelectCourseViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    private val tinyDB: TinyDB
) : ViewModel() {

    private var selectCourses =
        MutableLiveData<Resource<BaseResponse<SelectCourseCategoryWrapper>>>()

    private val savedCategory =
        MutableLiveData<Resource<BaseResponse<CourseCategoryWrapper>>>()

    private var fetchCategoryJob: Job? = null
    private var saveJob: Job? = null

    fun getCourseCategoryData(
        request: CommonRequest,
        isShowLoading: Boolean
    ) {
        // The previous job is not cancelled here, so overlapping calls each keep collecting and
        // post to selectCourses in whatever order their emissions arrive.
        fetchCategoryJob = viewModelScope.launch {
            mainRepo.getSelectCourseCategory(request).onStart {
                if (isShowLoading) selectCourses.value = Resource.Loading
            }.collect {
                selectCourses.value = it
            }
        }
    }

    /**
     * Unlike the other getters, this exposes the MutableLiveData type, so callers can also set its
     * value.
     */
    fun getSavedCategory(): MutableLiveData<Resource<BaseResponse<CourseCategoryWrapper>>> {
        return savedCategory
    }

    fun getSaveCourseData(request: SelectCourseRequest) {
        saveJob = viewModelScope.launch {
            mainRepo.getSaveSelectCourseCategory(request).onStart {
                // Loading is posted on every save, with no flag to suppress it as the category
                // fetch has.
                savedCategory.value = Resource.Loading
            }.collect {
                savedCategory.value = it
            }
        }
    }

    fun getSelectCourses(): LiveData<Resource<BaseResponse<SelectCourseCategoryWrapper>>> {
        return selectCourses
    }

    fun getLocalStorage(): TinyDB {
        return tinyDB
    }

    override fun onCleared() {
        // viewModelScope itself is cancelled when the ViewModel is cleared, which also ends any
        // save collection still running.
        fetchCategoryJob?.cancel()
        super.onCleared()
    }
}
