/*
 * Checks live-class lists and course reviews through the app's CourseDetailViewModel, signed in as
 * candidate 101 against the stub server. The view model comes from a HostActivity that Robolectric
 * builds, so it arrives with its injected dependencies. The await helper polls the view model's
 * LiveData, idling the main looper between reads. It returns the first Success and turns an Error
 * into an assertion failure. Ownership changes only through buy, which writes into the
 * CoursesArea's owned map, so any fetch made after it sees the newly bought course.
 */
package com.zendeno.coreapp.viewmodel

import analytics.AppConstants
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.zendeno.coreapp.activities.ui.freePdf.BaseActivity
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseReview.CourseReviewRequest
import com.zendeno.coreapp.startWhenFree
import network.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.CoursesArea
import stubs.server.StubServer

/**
 * The rules the live-class and review jobs (19, 26) rest on, through the app's CourseDetailViewModel
 * (from its Hilt component) against the stub server, as the signed-in candidate 101.
 */
@RunWith(RobolectricTestRunner::class)
class LiveClassesTest {
    /**
     * An empty subclass of the app's BaseActivity, built only to give ViewModelProvider an
     * activity to scope the view model to.
     */
    class HostActivity : BaseActivity()

    private val server = StubServer()
    private lateinit var viewModel: CourseDetailViewModel

    @Before
    fun setUp() {
        server.startWhenFree()
        // first picks the candidate whose id is 101. The token string becomes what the app sends
        // once it is set on AppConstants.
        server.data.sessions["token-101"] = server.data.candidates.first { it.candidateId == "101" }
        AppConstants.setBearerToken("token-101")
        // setup() takes the activity through create, start and resume before the provider creates
        // the view model.
        viewModel = ViewModelProvider(Robolectric.buildActivity(HostActivity::class.java).setup().get())[CourseDetailViewModel::class.java]
    }

    @After
    fun tearDown() {
        AppConstants.setBearerToken("")
        server.stop()
    }

    /** The next answer (not Loading) the live data holds, the main looper idled meanwhile. */
    private fun <T> await(data: LiveData<Resource<BaseResponse<T>>>): BaseResponse<T> {
        // WAIT_MS bounds the polling. Past it, the test fails with "no answer in time".
        val end = System.currentTimeMillis() + com.zendeno.coreapp.WAIT_MS
        while (System.currentTimeMillis() < end) {
            // Idling runs the tasks queued on the main thread, so values posted from background
            // work reach the LiveData before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            when (val value = data.value) {
                is Resource.Success -> return value.data
                is Resource.Error -> throw AssertionError("call failed: ${value.errorMessage}")
                else -> Thread.sleep(20)
            }
        }
        throw AssertionError("no answer in time")
    }

    private fun request(courseId: String? = null) = CommonRequest(companyId = 1, candidateId = "101", courseId = courseId)

    /**
     * getOrPut creates candidate 101's set on the first purchase. Adding an id that is already
     * there leaves the set unchanged.
     */
    private fun buy(courseId: String) = server.areas.filterIsInstance<CoursesArea>().first().owned.getOrPut("101") { mutableSetOf() }.add(courseId)

    @Test
    fun theLiveListHoldsTheClassesOfFreeAndBoughtCoursesOnly() {
        // Before any purchase, the list holds the three classes the candidate can see without
        // buying.
        viewModel.fetchLiveClassList(request())
        val free = await(viewModel.liveClassListResponse()).data!!.todayLiveClass!!
        assertEquals(listOf("The Preamble", "Fundamental Rights", "Parliament and its committees"), free.map { it.title })
        // Running now, still to come, held before: the flags the tabs sort them by.
        assertEquals(listOf(0 to 0, 1 to 0, 0 to 1), free.map { it.isLive to it.upcoming })

        // After buying course 102, the same request returns five classes: the three from before
        // plus two from the bought course.
        buy("102")
        viewModel.fetchLiveClassList(request())
        assertEquals(5, await(viewModel.liveClassListResponse()).data!!.todayLiveClass!!.size)
    }

    @Test
    fun aCoursesLiveTabGetsTodaysClassesRunningFirstAndAPaidOneOnlyOnceBought() {
        // limit "2" and offset "0" ask for a first page of two, and both come back with the
        // running class first.
        viewModel.fetchLiveClasses(request("101").apply { limit = "2"; offset = "0" })
        val today = await(viewModel.getLiveClassResponse()).data!!.todayLiveClass!!
        assertEquals(listOf("Fundamental Rights", "Parliament and its committees"), today.map { it.title })
        assertEquals("https://www.youtube.com/watch?v=pol501", today.first().url)

        // Course 102 is answered with 5013 before it is bought. After buy, the same request lists
        // its class.
        viewModel.fetchLiveClasses(request("102"))
        assertEquals(5013, await(viewModel.getLiveClassResponse()).code)
        buy("102")
        viewModel.fetchLiveClasses(request("102"))
        assertEquals(listOf("The revolt of 1857"), await(viewModel.getLiveClassResponse()).data!!.todayLiveClass!!.map { it.title })
    }

    @Test
    fun aStudentsSecondCourseReviewChangesTheFirstAndTheSummaryFollows() {
        buy("102")
        // The second review from candidate 101 on course 102 replaces the first. The server
        // answers with the update message, and the list then shows the new text first, followed by
        // another reviewer's.
        viewModel.addCourseReview(CourseReviewRequest(1, "101", "102", 2, "Too fast"))
        assertEquals(200, await(viewModel.reviewResponse()).code)
        viewModel.addCourseReview(CourseReviewRequest(1, "101", "102", 5, "Much better now"))
        assertEquals("Your review was updated", await(viewModel.reviewResponse()).message)

        viewModel.fetchCourseReviews(request("102"), true)
        val reviews = await(viewModel.courseReviews()).data!!
        assertEquals(listOf("Much better now", "Clear lectures on modern history."), reviews.reviewList.map { it.reviewText })
        assertEquals("Asha Verma", reviews.reviewList.first().name)
        // The summary follows the replacement: bad reads 0, so the replaced rating of 2 is no
        // longer counted.
        assertEquals(4.5f, reviews.averageRating)
        assertEquals(listOf(100, 0, 0), listOf(reviews.excellent, reviews.good, reviews.bad))
    }

    @Test
    fun aReviewNeedsACourseOfTheStudentsOwnARatingAndText() {
        // Course 103 is not owned by 101 and gets 5013. On the owned course 101, a zero rating
        // gets 5032 and blank text gets 5033.
        viewModel.addCourseReview(CourseReviewRequest(1, "101", "103", 4, "Good"))
        assertEquals(5013, await(viewModel.reviewResponse()).code)
        viewModel.addCourseReview(CourseReviewRequest(1, "101", "101", 0, "Good"))
        assertEquals(5032, await(viewModel.reviewResponse()).code)
        viewModel.addCourseReview(CourseReviewRequest(1, "101", "101", 4, " "))
        assertEquals(5033, await(viewModel.reviewResponse()).code)
    }
}
