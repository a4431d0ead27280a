/*
 * Gathers one course's server data behind LiveData: details, teachers, playlist, videos, notes,
 * live classes, categories, reviews and enrolment. Every fetch goes through the generic load
 * helper, which launches in viewModelScope and forwards each emitted Resource. Several getters
 * return the same LiveData under different names, and the JvmName annotations keep their JVM names
 * from clashing. The two review calls share one result stream, and the four details getters share
 * another. The injected TinyDB and the nullable AppDatabase are only handed out, not used here.
 */
package com.zendeno.coreapp.viewmodel

import analytics.TinyDB
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.ApiRepository
import com.zendeno.coreapp.data.database.AppDatabase
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoriesWrapper
import com.zendeno.coreapp.data.remote.model.courseReview.CourseReviewRequest
import com.zendeno.coreapp.data.remote.model.courseReview.ReviewData
import com.zendeno.coreapp.data.remote.model.review.ReviewRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseDetailWrapper
import com.zendeno.coreapp.data.remote.model.notesData.NotesListRequest
import com.zendeno.coreapp.data.remote.model.notesData.NotesListResponse
import com.zendeno.coreapp.data.remote.model.videos.UpcomingClassResponse
import com.zendeno.coreapp.data.remote.model.videos.VideosWrapper
import com.zendeno.coreapp.data.remote.model.videos.YoutubePlayListRequest
import com.zendeno.coreapp.data.remote.model.videos.YoutubeVideoPlayListWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import network.Resource
import teacher.CourseTeacherResponse

/**
 * One course and what hangs off it: its details (getVideoCourseDetails), the institute's teachers,
 * the category's YouTube playlist, a course's categories, videos, notes, live classes and reviews, the
 * institute's live classes, and the local database of downloads. The screens read each result under the names they use.
 */
@HiltViewModel
class CourseDetailViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    val tinyDB: TinyDB,
    @get:JvmName("appDatabase") val appDatabase: AppDatabase?
) : ViewModel() {
    /**
     * This is the one store behind courseDetails, courseDetails(), getCourseDetails() and
     * courseDetailResponse(), and both fetchCourseDetails and fetchCourseDetail write it.
     */
    private val details = MutableLiveData<Resource<BaseResponse<CourseDetailWrapper>>>()
    private val teachers = MutableLiveData<Resource<BaseResponse<CourseTeacherResponse>>>()
    private val youtube = MutableLiveData<Resource<BaseResponse<YoutubeVideoPlayListWrapper>>>()
    private val videos = MutableLiveData<Resource<BaseResponse<VideosWrapper>>>()
    private val liveClasses = MutableLiveData<Resource<BaseResponse<UpcomingClassResponse>>>()
    private val allLiveClasses = MutableLiveData<Resource<BaseResponse<UpcomingClassResponse>>>()
    private val categories = MutableLiveData<Resource<BaseResponse<CategoriesWrapper>>>()
    private val reviews = MutableLiveData<Resource<BaseResponse<ReviewData?>>>()
    /**
     * Shared by addCourseReview and addVideoReview, so its value cannot tell an observer which
     * kind of review it answers; only the latest answer of either kind is held.
     */
    private val reviewSent = MutableLiveData<Resource<BaseResponse<Any>>>()
    private val enrolment = MutableLiveData<Resource<BaseResponse<Any>>>()
    /**
     * Public and mutable, unlike the other results; Java callers reach it as notesLiveData()
     * because of the JvmName.
     */
    @get:JvmName("notesLiveData")
    val notesData = MutableLiveData<Resource<BaseResponse<NotesListResponse>>>()
    /**
     * Without the rename, the getter's JVM name would be getCourseDetails and clash with the
     * function getCourseDetails() below, so Java sees courseDetailsLiveData() instead.
     */
    @get:JvmName("courseDetailsLiveData")
    val courseDetails: LiveData<Resource<BaseResponse<CourseDetailWrapper>>> get() = details

    /**
     * Every fetch takes this path. The flow is collected in viewModelScope, so it stops when the
     * view model is cleared. With isShowLoading false no Loading is posted, and observers keep the
     * last value until the answer comes. Callers that omit the flag get Loading first.
     */
    private fun <T> load(flow: Flow<Resource<T>>, target: MutableLiveData<Resource<T>>, isShowLoading: Boolean = true) {
        viewModelScope.launch {
            flow.onStart { if (isShowLoading) target.value = Resource.Loading }.collect { target.value = it }
        }
    }

    fun fetchCourseDetails(request: CommonRequest) = load(mainRepo.fetchVideoCourseDetails(request), details)

    /**
     * This is another name for fetchCourseDetails and writes the same LiveData.
     */
    fun fetchCourseDetail(request: CommonRequest) = fetchCourseDetails(request)

    fun courseDetails(): LiveData<Resource<BaseResponse<CourseDetailWrapper>>> = details

    fun getCourseDetails(): LiveData<Resource<BaseResponse<CourseDetailWrapper>>> = details

    fun courseDetailResponse(): LiveData<Resource<BaseResponse<CourseDetailWrapper>>> = details

    /** The institute's teachers (getCompanyTeachers). */
    fun fetchTeachers(request: CommonRequest, isShowLoading: Boolean) = load(mainRepo.getAllTeachersData(request), teachers, isShowLoading)

    fun teachersData(): LiveData<Resource<BaseResponse<CourseTeacherResponse>>> = teachers

    fun fetchYoutubePlaylist(request: YoutubePlayListRequest) = load(mainRepo.getYoutubePlayList(request), youtube)

    fun youtubeData(): LiveData<Resource<BaseResponse<YoutubeVideoPlayListWrapper>>> = youtube

    fun fetchVideos(request: CommonRequest, isShowLoading: Boolean) = load(mainRepo.fetchCourseVideos(request), videos, isShowLoading)

    fun getVideoList(): LiveData<Resource<BaseResponse<VideosWrapper>>> = videos

    /**
     * Writes the public notesData, so observers read notes from that field rather than from a
     * getter.
     */
    fun fetchNotes(request: NotesListRequest, isShowLoading: Boolean) = load(mainRepo.getNotesList(request), notesData, isShowLoading)

    fun fetchLiveClasses(request: CommonRequest) = load(mainRepo.getLiveClasses(request), liveClasses)

    fun getLiveClassResponse(): LiveData<Resource<BaseResponse<UpcomingClassResponse>>> = liveClasses

    /** The institute's live classes, running, upcoming and completed (getLiveclass). */
    fun fetchLiveClassList(request: CommonRequest) = load(mainRepo.liveClassList(request), allLiveClasses)

    fun liveClassListResponse(): LiveData<Resource<BaseResponse<UpcomingClassResponse>>> = allLiveClasses

    fun fetchCourseCategories(request: CommonRequest) = load(mainRepo.fetchCourseCategories(request), categories)

    fun courseCategories(): LiveData<Resource<BaseResponse<CategoriesWrapper>>> = categories

    fun fetchCourseReviews(request: CommonRequest, isShowLoading: Boolean) = load(mainRepo.getCourseReviewList(request), reviews, isShowLoading)

    fun courseReviews(): LiveData<Resource<BaseResponse<ReviewData?>>> = reviews

    /** A course's review (addEditCourseReviews) or a lecture's (addEditVideoReviews); the answer in reviewResponse(). */
    fun addCourseReview(request: CourseReviewRequest) = load(mainRepo.generateCourseReview(request), reviewSent)

    /**
     * Writes reviewSent just as addCourseReview does, so its answer appears in reviewResponse().
     */
    fun addVideoReview(request: ReviewRequest) = load(mainRepo.generateVideoReview(request), reviewSent)

    fun reviewResponse(): LiveData<Resource<BaseResponse<Any>>> = reviewSent

    /** Enrols the candidate in a free course (enrollInFree). */
    fun enrollInFree(request: CouponRequestData) = load(mainRepo.getStudentEnrollCourse(request), enrolment)

    fun enrolResponse(): LiveData<Resource<BaseResponse<Any>>> = enrolment

    fun getPreferences(): TinyDB = tinyDB

    /**
     * Both getters return the same nullable database, so callers must handle null, as the type
     * allows.
     */
    fun getAppDatabase(): AppDatabase? = appDatabase

    fun getDatabase(): AppDatabase? = appDatabase
}
