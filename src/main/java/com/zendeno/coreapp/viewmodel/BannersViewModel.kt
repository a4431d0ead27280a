/*
 * Runs three server calls from viewModelScope and hands the results to screens through read-only
 * LiveData. The layout and the course list each have their own MutableLiveData, while the popup
 * action is sent and its answer dropped. Each call posts every Resource the repository's flow
 * emits, in order, on the main thread that viewModelScope uses.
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
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutModel
import com.zendeno.coreapp.data.remote.model.courseBanners.PopupBannerActionRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import network.Resource

/** The home dashboard of the chosen category (getLayoutV2), a sub-category's courses, and popup-banner actions. */
@HiltViewModel
class BannersViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    val tinyDB: TinyDB
) : ViewModel() {
    private val layout = MutableLiveData<Resource<BaseResponse<LayoutModel>>>()
    private val courses = MutableLiveData<Resource<BaseResponse<CourseListWrapper>>>()

    /**
     * Each call starts a new collection and does not stop earlier ones, so overlapping requests
     * write into the same layout LiveData in whatever order their answers come.
     */
    fun fetchBanners(request: CommonRequest, isShowLoading: Boolean) {
        viewModelScope.launch {
            mainRepo.fetchBannersAndCategoryLayout(request).onStart {
                // With isShowLoading false, observers keep the last layout until the new Resource
                // arrives.
                if (isShowLoading) layout.value = Resource.Loading
            }.collect { layout.value = it }
        }
    }

    fun layoutData(): LiveData<Resource<BaseResponse<LayoutModel>>> = layout

    fun fetchCourses(request: CommonRequest) {
        viewModelScope.launch {
            // Unlike fetchBanners, this posts Loading on every call.
            mainRepo.getMoreCourseList(request).onStart { courses.value = Resource.Loading }.collect { courses.value = it }
        }
    }

    fun courseListResponse(): LiveData<Resource<BaseResponse<CourseListWrapper>>> = courses

    /** Reports what the user did with a popup banner; nothing waits for the answer. */
    fun popupAction(request: PopupBannerActionRequest) {
        // Every Resource the flow emits, failures included, is discarded, and no LiveData changes.
        viewModelScope.launch { mainRepo.getPopupBannerUseResponse(request).collect {} }
    }
}
