/*
 * Loads paper categories, paper lists, syllabus, bundle packs and free-PDF data from ApiRepository
 * and exposes each to screens as LiveData of Resource values. Each fetch method launches a
 * coroutine in viewModelScope and collects a repository flow. Through onStart it posts Loading
 * before the flow emits, then it writes every emitted Resource into the matching private
 * MutableLiveData. Observers see no value until the matching fetch method is called. Four fetches
 * keep their Job in a field, and onCleared cancels three of those.
 */
package com.zendeno.coreapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.remote.ApiRepository

import analytics.TinyDB

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.allPaper.AllSyllabusListResponse
import com.zendeno.coreapp.data.remote.model.allPaper.PaperCategoryResponse
import com.zendeno.coreapp.data.remote.model.allPaper.PaperListResponse
import com.zendeno.coreapp.data.remote.model.bundle.BundleWrapper
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoriesWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import com.zendeno.coreapp.data.remote.model.freePdfData.FreePdfRequest
import com.zendeno.coreapp.data.remote.model.freePdfData.FreePdfResponse

import network.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class PaperViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    val tinyDB: TinyDB
) : ViewModel() {

    /**
     * Each field holds only the most recent launch; calling the same fetch again overwrites it
     * without cancelling the earlier coroutine, so both collections may write to one LiveData.
     */
    private var categoryJob: Job? = null
    private var paperListJob: Job? = null
    private var allSyllabusJob: Job? = null
    private var bundlePackJob: Job? = null

    /**
     * LiveData keeps the last Resource written, so an observer that attaches later, for example
     * after rotation, receives the current state at once without a new request.
     */
    private var categoryLiveData = MutableLiveData<Resource<BaseResponse<PaperCategoryResponse>>>()
    private var paperListLiveData = MutableLiveData<Resource<BaseResponse<PaperListResponse>>>()
    private var allSyllabusLiveData = MutableLiveData<Resource<BaseResponse<AllSyllabusListResponse>>>()
    private var bundleLiveData = MutableLiveData<Resource<BaseResponse<BundleWrapper>>>()
    /** The free-PDF screens' lists: the courses with free PDFs, a course's categories, and the PDFs. */
    private val freePdfCoursesLiveData = MutableLiveData<Resource<BaseResponse<CourseListWrapper>>>()
    private val freePdfCategoriesLiveData = MutableLiveData<Resource<BaseResponse<CategoriesWrapper>>>()
    private val freePdfsLiveData = MutableLiveData<Resource<BaseResponse<FreePdfResponse>>>()
    /**
     * These getters return the mutable holders typed as LiveData, so only this class can post
     * values to them.
     */
    val freePdfCourses: LiveData<Resource<BaseResponse<CourseListWrapper>>> get() = freePdfCoursesLiveData
    val freePdfCategories: LiveData<Resource<BaseResponse<CategoriesWrapper>>> get() = freePdfCategoriesLiveData
    val freePdfs: LiveData<Resource<BaseResponse<FreePdfResponse>>> get() = freePdfsLiveData

    /**
     * Unlike the fetches below, this returns the launched Job to the caller and stores nothing, so
     * only the caller can cancel it early.
     */
    fun fetchFreePdfCourses(request: CommonRequest) = viewModelScope.launch {
        // Setting value directly is allowed here because viewModelScope runs on the main thread,
        // and collect stays in that context.
        mainRepo.getFreePdfCourseList(request).onStart { freePdfCoursesLiveData.value = Resource.Loading }.collect { freePdfCoursesLiveData.value = it }
    }

    fun fetchFreePdfCategories(request: CommonRequest) = viewModelScope.launch {
        mainRepo.fetchFreePdfCourseCategories(request).onStart { freePdfCategoriesLiveData.value = Resource.Loading }.collect { freePdfCategoriesLiveData.value = it }
    }

    /**
     * This is the only fetch that takes a FreePdfRequest instead of a CommonRequest.
     */
    fun fetchFreePdfs(request: FreePdfRequest) = viewModelScope.launch {
        mainRepo.getFreePdf(request).onStart { freePdfsLiveData.value = Resource.Loading }.collect { freePdfsLiveData.value = it }
    }

    fun fetchAllSyllabus(
        request: CommonRequest
    ) {
        // A call emits in order: Loading from onStart, then each repository result, so an observer
        // sees Loading followed by, say, one success or error.
        allSyllabusJob = viewModelScope.launch {
            mainRepo.getAllSyllabus(request).onStart {
                allSyllabusLiveData.value = Resource.Loading
            }.collect {
                allSyllabusLiveData.value = it
            }
        }
    }

    fun fetchBundlePack(
        request: CommonRequest
    ) {
        bundlePackJob = viewModelScope.launch {
            mainRepo.getBundlePack(request).onStart {
                bundleLiveData.value = Resource.Loading
            }.collect {
                bundleLiveData.value = it
            }
        }
    }

    /**
     * These are plain functions rather than properties like the free-PDF ones, but they likewise
     * give read-only views of the private holders.
     */
    fun getAllSyllabusLiveData(): LiveData<Resource<BaseResponse<AllSyllabusListResponse>>> = allSyllabusLiveData
    fun getBundleLiveData(): LiveData<Resource<BaseResponse<BundleWrapper>>> = bundleLiveData

    fun getPaperCategoryLiveData(): LiveData<Resource<BaseResponse<PaperCategoryResponse>>> = categoryLiveData
    fun getPaperListLiveData(): LiveData<Resource<BaseResponse<PaperListResponse>>> = paperListLiveData
    fun fetchPaperCategory(
        request: CommonRequest
    ) {
        categoryJob = viewModelScope.launch {
            mainRepo.getPaperCategory(request).onStart {
                categoryLiveData.value = Resource.Loading
            }.collect {
                categoryLiveData.value = it
            }
        }
    }

    fun fetchPaperList(
        request: CommonRequest
    ) {
        paperListJob = viewModelScope.launch {
            mainRepo.getPaperList(request).onStart {
                paperListLiveData.value = Resource.Loading
            }.collect {
                paperListLiveData.value = it
            }
        }
    }


    /**
     * Cancels the stored category, paper-list and bundle jobs before the base cleanup, and
     * viewModelScope itself is cancelled when the ViewModel is cleared.
     */
    override fun onCleared() {
        categoryJob?.cancel()
        paperListJob?.cancel()
        bundlePackJob?.cancel()
        super.onCleared()
    }
}
