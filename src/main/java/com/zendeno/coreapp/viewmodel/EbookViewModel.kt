/*
 * Exposes e-book list, details, review submission and review list requests to the UI as read-only
 * LiveData holding Resource values. Each request method launches a coroutine in viewModelScope,
 * collects the repository's Flow, and writes every emitted Resource into its private
 * MutableLiveData. Some methods first post Resource.Loading when collection starts. Each launch's
 * Job is stored in a field so onCleared can cancel it.
 */
package com.zendeno.coreapp.viewmodel

import analytics.TinyDB
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import network.Resource
import app.remote.ApiRepository
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.ebook.AddEBookReviewRequest
import com.zendeno.coreapp.data.remote.model.ebook.EBookDetailsResponse
import com.zendeno.coreapp.data.remote.model.ebook.EBookReviewListResponse
import com.zendeno.coreapp.data.remote.model.ebook.EbookListResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@Keep
class EbookViewModel @Inject constructor(private val mainRepo: ApiRepository, val tinyDB: TinyDB) : ViewModel() {
    /**
     * Each private MutableLiveData backs one public LiveData getter below, so only this class can
     * set values.
     */
    private val ebookList = MutableLiveData<Resource<BaseResponse<EbookListResponse>>>()
    private val ebookDetails = MutableLiveData<Resource<BaseResponse<EBookDetailsResponse>>>()
    private val ebookReview = MutableLiveData<Resource<BaseResponse<Any>>>()
    private val ebookReviewList = MutableLiveData<Resource<BaseResponse<EBookReviewListResponse>>>()

    val ebookDetailsLiveData: LiveData<Resource<BaseResponse<EBookDetailsResponse>>>
        get() = ebookDetails

    val ebookReviewLiveData: LiveData<Resource<BaseResponse<Any>>>
        get() = ebookReview

    val ebookListLiveData: LiveData<Resource<BaseResponse<EbookListResponse>>>
        get() = ebookList

    val ebookReviewListLiveData: LiveData<Resource<BaseResponse<EBookReviewListResponse>>>
        get() = ebookReviewList

    /**
     * Each field keeps only the most recent launch. A repeated call starts another collection
     * without cancelling the earlier one, and both write to the same LiveData.
     */
    var sessionJob: Job? = null
    var ebookListJob: Job? = null
    var ebookDetailsJob: Job? = null
    var reviewJob: Job? = null
    var reviewListJob: Job? = null

    fun getEbookList(commonRequest: CommonRequest, showProgress: Boolean) {
        ebookListJob = viewModelScope.launch {
            mainRepo.getEbookList(commonRequest).onStart {
                // With showProgress false no Loading is posted, so observers keep the previous
                // value until the first response arrives.
                if (showProgress) {
                    // Assigning value directly relies on viewModelScope running on the main
                    // dispatcher; setValue off the main thread throws.
                    ebookList.value = Resource.Loading
                }
            }.collect { response ->
                ebookList.value = response
            }
        }
    }

    fun getEbookDetails(commonRequest: CommonRequest) {
        ebookDetailsJob = viewModelScope.launch {
            mainRepo.getEbookDetails(commonRequest).onStart {
                // Unlike the list and review list methods, details always post Loading first.
                ebookDetails.value = Resource.Loading
            }.collect { response ->
                ebookDetails.value = response
            }
        }
    }

    fun generateEBookReview(request: AddEBookReviewRequest) {
        reviewJob = viewModelScope.launch {
            mainRepo.generateEBookReview(request).onStart {
                ebookReview.value = Resource.Loading
            }.collect { response ->
                ebookReview.value = response
            }
        }
    }

    fun getEbookReviewList(request: CommonRequest, showProgress: Boolean) {
        reviewListJob = viewModelScope.launch {
            mainRepo.getEbookReviewList(request).onStart {
                if (showProgress) {
                    ebookReviewList.value = Resource.Loading
                }
            }.collect { response ->
                ebookReviewList.value = response
            }
        }
    }

    /**
     * Safe calls skip jobs whose method was never called, since those fields are still null.
     */
    override fun onCleared() {
        sessionJob?.cancel()
        ebookListJob?.cancel()
        reviewJob?.cancel()
        reviewListJob?.cancel()
        super.onCleared()
    }
}
