/*
 * Builds PaperViewModel by hand over the app's provider chain and checks the free-PDF browsing
 * calls and the answer when the server cannot be reached. answer observes the LiveData, runs the
 * fetch, and polls while idling the main looper. It stops when a value other than null or Loading
 * arrives, or when WAIT_MS passes. success then requires a Success with code 200 and returns its
 * payload. The free-PDF test walks from courses to course 101's categories to PDFs, reusing the
 * category id it got back.
 */
package com.zendeno.coreapp.viewmodel

import analytics.TinyDB
import android.os.Looper
import androidx.lifecycle.LiveData
import app.di2.ApiServiceProvider
import app.di2.OkHttpClientProvider
import app.di2.RetrofitProvider
import app.di2.SessionProvider
import app.di2.TinyDbProvider
import app.remote.ApiRepository
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.freePdfData.FreePdfRequest
import network.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The free-PDF and paper lists as the screens get them from PaperViewModel, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class PaperViewModelTest {
    private val server = StubServer()
    private lateinit var viewModel: PaperViewModel

    @Before
    fun setUp() {
        server.start()
        val app = RuntimeEnvironment.getApplication()
        val tinyDB: TinyDB = TinyDbProvider.provideTinyDb(app)
        val client = OkHttpClientProvider.provideOkHttpClient(SessionProvider.provideSession(app, tinyDB))
        viewModel = PaperViewModel(ApiRepository(ApiServiceProvider.provideApiService(RetrofitProvider.provideRetrofit(client))), tinyDB)
    }

    @After
    fun tearDown() = server.stop()

    /** Runs the fetch and waits, idling the main looper, for the answer that ends it. */
    private fun <T> answer(data: LiveData<Resource<BaseResponse<T>>>, fetch: () -> Unit): Resource<BaseResponse<T>> {
        data.observeForever { }
        fetch()
        val end = System.currentTimeMillis() + com.zendeno.coreapp.WAIT_MS
        // The loop ends on either condition. On timeout the last value is returned as it stands,
        // and the !! below throws if no value ever came.
        while ((data.value == null || data.value is Resource.Loading) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return data.value!!
    }

    /**
     * Any code other than 200 fails the assertEquals. The payload itself may still be null.
     */
    private fun <T> success(data: LiveData<Resource<BaseResponse<T>>>, fetch: () -> Unit): T? =
        (answer(data, fetch) as Resource.Success).data.also { assertEquals(200, it.code) }.data

    @Test
    fun freePdfsAreBrowsedByCourseCategoryAndSubCategory() {
        val courses = success(viewModel.freePdfCourses) { viewModel.fetchFreePdfCourses(CommonRequest(companyId = 1)) }
        assertEquals(listOf("Polity Foundation", "Modern History"), courses?.courseList?.map { it.courseName })
        // Each category carries its subcategories inline, so the first category's subcategory list
        // is read without another call.
        val categories = success(viewModel.freePdfCategories) { viewModel.fetchFreePdfCategories(CommonRequest(courseId = 101)) }?.categoryList
        assertEquals(listOf("Constitution", "Parliament"), categories?.map { it.categoryName })
        val constitution = categories!!.first()
        assertEquals(listOf("Preamble", "Fundamental Rights"), constitution.subCategory?.map { it.subCategory })

        // With course 101, the first category's id and subCategoryId "0", one PDF comes back. With
        // no course and both ids "0", two other PDFs come back, each URL pointing into the stub
        // server's files path.
        val ofCategory = success(viewModel.freePdfs) { viewModel.fetchFreePdfs(FreePdfRequest(courseId = "101", catId = constitution.id, subCategoryId = "0")) }
        assertEquals(listOf("Constitution at a Glance"), ofCategory?.pdfList?.map { it.title })
        val ofNoCourse = success(viewModel.freePdfs) { viewModel.fetchFreePdfs(FreePdfRequest(catId = "0", subCategoryId = "0")) }
        assertEquals(listOf("Current Affairs Digest", "Exam Calendar"), ofNoCourse?.pdfList?.map { it.title })
        assertTrue(ofNoCourse!!.pdfList!!.all { it.url!!.startsWith("http://127.0.0.1:8765/files/") })
    }

    @Test
    fun aServerThatCannotBeReachedGivesTheSyllabusAnError() {
        // The server is stopped before the call, so the request cannot connect, and the view model
        // has to end in an Error that carries a message.
        server.stop()
        val result = answer(viewModel.getAllSyllabusLiveData()) { viewModel.fetchAllSyllabus(CommonRequest(companyId = 1)) }
        assertTrue(result is Resource.Error && result.errorMessage != null)
    }
}
