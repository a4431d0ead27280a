package com.zendeno.coreapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.TinyDB
import app.remote.ApiRepository
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTILIstResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.AddTopperReviewRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TestImonialResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersListResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.YearResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import network.Resource

/**
 * Toppers by year, the institute's testimonials (paged) and the students' own testimonials, which
 * a student may add one of.
 */
@HiltViewModel
class TopperViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    private val tinyDB: TinyDB
) : ViewModel() {

    private val yearData = MutableLiveData<Resource<BaseResponse<YearResponse>>>()
    private val topperData = MutableLiveData<Resource<BaseResponse<ToppersListResponse>>>()
    private val testimonialPages = MutableLiveData<Resource<BaseResponse<TestImonialResponse>>>()
    private val studentTestimonials = MutableLiveData<Resource<BaseResponse<StudentTILIstResponse>>>()
    private val myTestimonials = MutableLiveData<Resource<BaseResponse<StudentTILIstResponse>>>()
    private val addedTestimonial = MutableLiveData<Resource<BaseResponse<Any?>>>()
    private val topperDetail = MutableLiveData<Resource<BaseResponse<ToppersListResponse>>>()

    /** The stored texts the screens show, such as the title under "item Name". */
    fun labels(): TinyDB = tinyDB

    fun years(): LiveData<Resource<BaseResponse<YearResponse>>> = yearData

    fun toppers(): LiveData<Resource<BaseResponse<ToppersListResponse>>> = topperData

    fun testimonials(): LiveData<Resource<BaseResponse<TestImonialResponse>>> = testimonialPages

    fun testimonialData(): LiveData<Resource<BaseResponse<StudentTILIstResponse>>> = studentTestimonials

    fun myTestimonialData(): LiveData<Resource<BaseResponse<StudentTILIstResponse>>> = myTestimonials

    fun addTestimonialData(): LiveData<Resource<BaseResponse<Any?>>> = addedTestimonial

    fun topperDetails(): LiveData<Resource<BaseResponse<ToppersListResponse>>> = topperDetail

    /** The years that have toppers; the screen then asks for the toppers of the year it picks. */
    fun fetchToppers(request: CommonRequest) {
        viewModelScope.launch {
            mainRepo.topperYears(request).onStart { yearData.value = Resource.Loading }.collect { yearData.value = it }
        }
    }

    /** The toppers of request.year, request.limit of them from request.offset. */
    fun fetchTestimonialsByYear(request: CommonRequest) {
        viewModelScope.launch {
            mainRepo.topperStudents(request).onStart { topperData.value = Resource.Loading }.collect { topperData.value = it }
        }
    }

    /** One page (limit, offset) of the institute's testimonials. */
    fun fetchTestimonials(request: CommonRequest) {
        viewModelScope.launch {
            mainRepo.testImonial(request).onStart { testimonialPages.value = Resource.Loading }
                .collect { testimonialPages.value = it }
        }
    }

    /** One page (limit, offset) of the students' testimonials. */
    fun fetchTopperList(request: CommonRequest) {
        viewModelScope.launch {
            mainRepo.getStudentTIList(request).onStart { studentTestimonials.value = Resource.Loading }
                .collect { studentTestimonials.value = it }
        }
    }

    /** The signed-in student's own testimonial, if they wrote one. */
    fun fetchMyTestimonial(request: CommonRequest) {
        viewModelScope.launch {
            mainRepo.getStudentTIData(request).onStart { myTestimonials.value = Resource.Loading }
                .collect { myTestimonials.value = it }
        }
    }

    fun addTestimonial(request: AddTopperReviewRequest) {
        viewModelScope.launch {
            mainRepo.addTopperReview(request).onStart { addedTestimonial.value = Resource.Loading }
                .collect { addedTestimonial.value = it }
        }
    }

    /** One topper in full, by request.topperId. */
    fun fetchTopperDetails(request: AddTopperReviewRequest) {
        viewModelScope.launch {
            mainRepo.getTopperDetails(request).onStart { topperDetail.value = Resource.Loading }.collect { topperDetail.value = it }
        }
    }
}
