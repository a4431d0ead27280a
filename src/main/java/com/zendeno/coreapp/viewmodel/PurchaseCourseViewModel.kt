/*
 * Fetches the category's course list and the candidate's own courses into two separate LiveData of
 * the same type, so one list never overwrites the other, and sends course likes. Each fetch is
 * launched in viewModelScope and posts the flow's Resources on the main thread. TinyDB is only
 * handed out through preferences().
 */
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
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import network.Resource

/** Course lists: all courses of the category (free or paid) and the candidate's own courses, and their likes. */
@HiltViewModel
class PurchaseCourseViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    private val tinyDB: TinyDB
) : ViewModel() {
    private val purchasedCourses = MutableLiveData<Resource<BaseResponse<PurchasedCourseData>>>()
    private val myCourses = MutableLiveData<Resource<BaseResponse<PurchasedCourseData>>>()
    /**
     * The payload is nullable and untyped, so observers judge a like by the Resource state rather
     * than by its data.
     */
    private val liked = MutableLiveData<Resource<BaseResponse<Any?>>>()

    /** The category's courses (getVideoCourseListV3), free or paid as the request says. */
    fun fetchPurchasedCourses(request: PurchasedCourseRequest) {
        viewModelScope.launch {
            // Posts Loading on every call, unlike fetchMyCourses.
            mainRepo.getAllCourseList(request).onStart { purchasedCourses.value = Resource.Loading }
                .collect { purchasedCourses.value = it }
        }
    }

    fun purchasedCoursesResponse(): LiveData<Resource<BaseResponse<PurchasedCourseData>>> = purchasedCourses

    /** The candidate's own courses (getVideoCourseListV2). */
    fun fetchMyCourses(request: PurchasedCourseRequest, isShowLoading: Boolean) {
        viewModelScope.launch {
            // With isShowLoading false, the list already shown stays until the new answer arrives.
            mainRepo.getPurchasedCourseList(request).onStart { if (isShowLoading) myCourses.value = Resource.Loading }
                .collect { myCourses.value = it }
        }
    }

    fun myCoursesResponse(): LiveData<Resource<BaseResponse<PurchasedCourseData>>> = myCourses

    /** Likes a course, or takes the like back (addEditLikeCourse). */
    fun likeCourse(request: CommonRequest) {
        // There is no onStart here, so nothing is posted before the flow emits, and observers see
        // only what the repository sends.
        viewModelScope.launch { mainRepo.getCourseLike(request).collect { liked.value = it } }
    }

    fun likeResponse(): LiveData<Resource<BaseResponse<Any?>>> = liked

    fun preferences(): TinyDB = tinyDB
}
