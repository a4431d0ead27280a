/*
 * Drives SelectCourseViewModel, BannersViewModel, PurchaseCourseViewModel and SearchViewModel from
 * one Hilt-based activity's ViewModelProvider against the stub server, signed in as candidate 101.
 * Each answer is awaited by polling the live data. The checks cover a saved category and its home
 * layout, a popup that stays closed once cut, free and paid listings, and search. Enrolment is
 * driven through an ApiRepository assembled by hand from the app's provider functions.
 */
package com.zendeno.coreapp.viewmodel

import analytics.AppConstants
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.di2.ApiServiceProvider
import app.di2.OkHttpClientProvider
import app.di2.RetrofitProvider
import app.di2.SessionProvider
import app.di2.TinyDbProvider
import app.remote.ApiRepository
import com.zendeno.coreapp.activities.ui.freePdf.BaseActivity
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.ItemListItemData
import com.zendeno.coreapp.data.remote.model.courseBanners.PopupBannerActionRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseRequest
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The rules the category, home and course jobs rest on, through the app's view models (from its Hilt
 * component) against the stub server, as the signed-in candidate 101.
 */
@RunWith(RobolectricTestRunner::class)
class CourseCatalogueTest {
    /** A screen on the free-PDF activities' Hilt base (the app's own course screens don't compile yet). */
    class HostActivity : BaseActivity()

    private val server = StubServer()
    private lateinit var provider: ViewModelProvider

    @Before
    fun setUp() {
        server.start()
        // token-101 stands for candidate 101 on the stub server, and the app is given that token.
        server.data.sessions["token-101"] = server.data.candidates.first { it.candidateId == "101" }
        AppConstants.setBearerToken("token-101")
        provider = ViewModelProvider(Robolectric.buildActivity(HostActivity::class.java).setup().get())
    }

    @After
    fun tearDown() {
        // Cleared because it is set on AppConstants itself and would otherwise outlive this test.
        AppConstants.setBearerToken("")
        server.stop()
    }

    /** Idles the main looper until the live data holds an answer (not Loading), for at most 10 s. */
    private fun <T> await(data: LiveData<Resource<BaseResponse<T>>>): BaseResponse<T> {
        val end = System.currentTimeMillis() + com.zendeno.coreapp.WAIT_MS
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // A Success from an earlier call on the same live data would be returned at once, so
            // repeated fetches rely on the view model replacing it before await reads it.
            when (val value = data.value) {
                is Resource.Success -> return value.data
                is Resource.Error -> throw AssertionError("call failed: ${value.errorMessage}")
                else -> Thread.sleep(20)
            }
        }
        throw AssertionError("no answer in time")
    }

    @Test
    fun theSavedCategoryGetsItsOwnHomeAndAnUnknownOneNone() {
        val select = provider[SelectCourseViewModel::class.java]
        // The category saved here, 2, is the one the home layout below is fetched for.
        select.getSaveCourseData(SelectCourseRequest(1, "101", "2"))
        assertEquals("SSC Exams", await(select.getSavedCategory()).data?.courseCategory)
        val banners = provider[BannersViewModel::class.java]
        banners.fetchBanners(CommonRequest(companyId = 1, candidateId = "101", courseId = 2), true)
        val home = await(banners.layoutData()).data!!
        assertEquals(listOf("SSC CGL"), home.layout?.map { it.title })
        assertEquals(listOf("Quant for CGL", "English for CGL"), home.layout?.first()?.content?.map { it.courseName })
        // Category 9 has no home on the server, and layoutData then carries code 5036.
        banners.fetchBanners(CommonRequest(companyId = 1, candidateId = "101", courseId = 9), true)
        assertEquals(5036, await(banners.layoutData()).code)
    }

    @Test
    fun aPopupClosedOnceIsNotShownAgain() {
        val banners = provider[BannersViewModel::class.java]
        banners.fetchBanners(CommonRequest(companyId = 1, candidateId = "101", courseId = 1), true)
        val popup = await(banners.layoutData()).data?.poppupBanner!!
        // popupAction sets no live data the test can await, so the loop below polls the stub
        // server's HomeArea until it has recorded an action for candidate 101, or until WAIT_MS
        // passes. Refetching any earlier could still return the popup.
        banners.popupAction(PopupBannerActionRequest(popup.bannerId, "CUT"))
        val end = System.currentTimeMillis() + com.zendeno.coreapp.WAIT_MS
        while (server.areas.filterIsInstance<stubs.server.HomeArea>().first().popupActions["101"] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        banners.fetchBanners(CommonRequest(companyId = 1, candidateId = "101", courseId = 1), true)
        // The same category's home now comes back without a popup.
        assertNull(await(banners.layoutData()).data?.poppupBanner)
    }

    @Test
    fun coursesAreListedFreeOrPaidAndSearchedByName() {
        val courses = provider[PurchaseCourseViewModel::class.java]
        // With free set to 1 only Polity Foundation is listed, and with 2 the two other courses,
        // so the flag splits one category's courses between two lists.
        courses.fetchPurchasedCourses(PurchasedCourseRequest(free = "1", categoryId = "1", limit = "10", offset = "0"))
        assertEquals(listOf("Polity Foundation"), await(courses.purchasedCoursesResponse()).data?.allCourseList?.map { it.courseName })
        courses.fetchPurchasedCourses(PurchasedCourseRequest(free = "2", categoryId = "1", limit = "10", offset = "0"))
        assertEquals(listOf("Modern History", "Geography Optional"),
            await(courses.purchasedCoursesResponse()).data?.allCourseList?.map { it.courseName })
        val search = provider[SearchViewModel::class.java]
        // The search ignores case: history finds Modern History.
        search.fetchSearchCourseList(PurchasedCourseRequest(searchString = "history"), true)
        assertEquals(listOf("Modern History"), await(search.getPurchasedCourses()).data?.courseList?.map { it.courseName })
        search.fetchSearchCourseList(PurchasedCourseRequest(searchString = "astronomy"), true)
        // A search with no match may come back as null or as an empty list, and both pass.
        assertTrue(await(search.getPurchasedCourses()).data?.courseList.isNullOrEmpty())
    }

    @Test
    fun aFreeCourseBecomesTheCandidatesAndAPaidOneIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        // Builds the client, Retrofit and API service by hand with the app's provider functions,
        // on a session read from the app's TinyDB, and calls the repository directly rather than
        // through a view model.
        val client = OkHttpClientProvider.provideOkHttpClient(SessionProvider.provideSession(app, TinyDbProvider.provideTinyDb(app)))
        val repository = ApiRepository(ApiServiceProvider.provideApiService(RetrofitProvider.provideRetrofit(client)))
        // Takes only the first value the enrolment flow emits and casts it to Success, so a
        // Loading or Error emitted first would fail with a ClassCastException.
        fun enrol(courseId: String) = runBlocking {
            repository.getStudentEnrollCourse(CouponRequestData(1, 101, itemList = arrayListOf(
                ItemListItemData(itemId = courseId, itemType = "course", courseId = courseId)))).first()
        }
        // Course 102 is Modern History, a paid course in the listings, so enrolling in it without
        // payment is refused with 5011, while course 101 enrols.
        assertEquals(5011, (enrol("102") as Resource.Success).data.code)
        assertEquals(200, (enrol("101") as Resource.Success).data.code)
        val courses = provider[PurchaseCourseViewModel::class.java]
        courses.fetchMyCourses(PurchasedCourseRequest(), true)
        val mine = await(courses.myCoursesResponse()).data?.courseList
        assertEquals(listOf("Polity Foundation"), mine?.map { it.courseName })
        // The enrolled course is listed as the candidate's, with purchased set to 1.
        assertEquals("1", mine?.first()?.purchased)
    }
}
