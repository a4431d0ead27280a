/*
 * Drives EbookViewModel and PaperViewModel against a StubServer that each test starts fresh, and
 * checks what each e-book call returns. Both view models are built by hand over the app's real
 * provider chain. Every call goes through answer, which observes a LiveData, runs the fetch and
 * waits for the first value that is not Loading, expecting a Success. Tests change ownership
 * directly in the EbooksArea with buyBook and buyBundle between calls, so the next request sees
 * the change. The bearer token set in setUp picks candidate 101, and tearDown clears it.
 */
package com.zendeno.coreapp.viewmodel

import analytics.AppConstants
import analytics.TinyDB
import androidx.lifecycle.LiveData
import app.di2.ApiServiceProvider
import app.di2.OkHttpClientProvider
import app.di2.RetrofitProvider
import app.di2.SessionProvider
import app.di2.TinyDbProvider
import app.remote.ApiRepository
import com.zendeno.coreapp.awaitUntil
import com.zendeno.coreapp.startWhenFree
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.ebook.AddEBookReviewRequest
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import network.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.EbooksArea
import stubs.server.StubServer

/** The e-book calls as the screens make them through EbookViewModel and PaperViewModel, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class EbookViewModelTest {
    private val server = StubServer()
    /**
     * Looked up on each use rather than stored. single() fails if the server holds no EbooksArea,
     * or more than one.
     */
    private val ebooks get() = server.areas.filterIsInstance<EbooksArea>().single()
    private lateinit var viewModel: EbookViewModel
    private lateinit var papers: PaperViewModel

    @Before
    fun setUp() {
        server.startWhenFree()
        val app = RuntimeEnvironment.getApplication()
        val tinyDB: TinyDB = TinyDbProvider.provideTinyDb(app)
        // The chain runs session, OkHttp client, Retrofit, API service, repository, and both view
        // models share this one repository.
        val repository = ApiRepository(ApiServiceProvider.provideApiService(RetrofitProvider.provideRetrofit(
            OkHttpClientProvider.provideOkHttpClient(SessionProvider.provideSession(app, tinyDB)))))
        viewModel = EbookViewModel(repository, tinyDB)
        papers = PaperViewModel(repository, tinyDB)
        // Signed in as candidate 101: the app sends the session's token with every call.
        server.data.sessions["token-101"] = server.data.candidates.single { it.candidateId == "101" }
        AppConstants.setBearerToken("token-101")
    }

    @After
    fun tearDown() {
        // AppConstants holds the token outside any test instance, so it is cleared here to keep it
        // from reaching the next test.
        AppConstants.setBearerToken("")
        server.stop()
    }

    /**
     * If the call ended in an error, the cast to Success throws a ClassCastException. If
     * awaitUntil returns false, the assertTrue fails instead.
     */
    private fun <T> answer(data: LiveData<Resource<BaseResponse<T>>>, fetch: () -> Unit): BaseResponse<T> {
        // The empty observer makes the LiveData active, which a LiveData built by a transformation
        // or a MediatorLiveData needs before it produces values.
        data.observeForever { }
        fetch()
        assertTrue(awaitUntil { data.value != null && data.value !is Resource.Loading })
        return (data.value as Resource.Success).data
    }

    /**
     * The !! fails the test here when the response carries no data, rather than later in an
     * assertion.
     */
    private fun details(id: Int) =
        answer(viewModel.ebookDetailsLiveData) { viewModel.getEbookDetails(CommonRequest(companyId = 1, bookid = id)) }.data!!

    private fun book(id: Int): BookDetails = details(id).bookDetails!!

    @Test
    fun onlyAnOwnedBookComesWithItsFullText() {
        // Book 1 is not yet owned: its purchase flag is "0", it has no full-text URL and it has
        // only the sample URL.
        book(1).let {
            assertEquals("0", it.candaidateBookPurchase)
            assertNull(it.mainUrl)
            assertEquals("http://127.0.0.1:8765/files/ebooks/1-sample.pdf", it.demoUrl)
        }
        assertEquals("1", book(4).candaidateBookPurchase) // free
        ebooks.buyBook("101", "1")
        assertEquals("http://127.0.0.1:8765/files/ebooks/1.pdf", book(1).mainUrl)
        assertEquals("0", book(2).candaidateBookPurchase)
        ebooks.buyBundle("101", "502") // holds books 1 and 2
        assertEquals("1", book(2).candaidateBookPurchase)
        // With the token cleared, the same request goes out signed out, and the book held through
        // the bundle reads as not bought again.
        AppConstants.setBearerToken("")
        assertEquals("0", book(2).candaidateBookPurchase)
    }

    @Test
    fun aReviewNeedsARatingAndTextAndASecondOneChangesTheFirst() {
        // send keeps only the response code. reviews asks for book 3's list with the second
        // argument true.
        fun send(rating: Int, text: String) = answer(viewModel.ebookReviewLiveData) {
            viewModel.generateEBookReview(AddEBookReviewRequest(1, "101", "3", rating, text))
        }.code
        fun reviews() = answer(viewModel.ebookReviewListLiveData) {
            viewModel.getEbookReviewList(CommonRequest(companyId = 1, bookid = 3), true)
        }.data!!.reviewList
        // A rating of 0 is answered with 5032 and blank text with 5033, and the empty list shows
        // that neither left a review behind.
        assertEquals(5032, send(0, "Clear examples"))
        assertEquals(5033, send(4, " "))
        assertEquals(emptyList<String>(), reviews().map { it.reviewText })
        // A second accepted review from the same candidate on the same book replaces the first.
        // The list then holds one entry with the later text and rating 5, and the details' review
        // field reads 1.
        assertEquals(200, send(4, "Clear examples"))
        assertEquals(200, send(5, "Clear examples, good exercises"))
        val mine = reviews().single()
        assertEquals(listOf("Asha Verma", "Clear examples, good exercises"), listOf(mine.name, mine.reviewText))
        assertEquals(5f, mine.rating)
        assertEquals(1, details(3).review)
    }

    @Test
    fun theLayoutHasARowPerBookTypeAndAskedForOneTypeOnlyThatRow() {
        // Unfiltered, the layout has one row per type in the server's order, and the banners list
        // book 1.
        val all = answer(viewModel.ebookListLiveData) { viewModel.getEbookList(CommonRequest(companyId = 1), true) }.data!!
        assertEquals(listOf("Reasoning", "English"), all.layout.map { it.title })
        assertEquals(listOf("1"), all.banners.map { it.bookId })
        // Filtered by subcatId "english", the layout holds only that row and no banners. The
        // unknown subcatId "maths" is answered with code 5030.
        val english = answer(viewModel.ebookListLiveData) { viewModel.getEbookList(CommonRequest(companyId = 1, subcatId = "english"), true) }.data!!
        assertEquals(listOf("English Grammar Workbook", "Vocabulary in Context"), english.layout.single().content.map { it.bookName })
        assertTrue(english.banners.isEmpty())
        assertEquals(5030, answer(viewModel.ebookListLiveData) { viewModel.getEbookList(CommonRequest(companyId = 1, subcatId = "maths"), true) }.code)
    }

    @Test
    fun aBoughtBundleComesWithItsEndOfValidity() {
        // The bundle list comes through PaperViewModel's getBundleLiveData, so this helper uses
        // papers, not viewModel.
        fun packs() = answer(papers.getBundleLiveData()) { papers.fetchBundlePack(CommonRequest(companyId = 1, candidateId = "101")) }
            .data!!.comboPackList!!
        assertEquals(listOf("0", "0"), packs().map { it.purchased })
        // The bundle is bought at a fixed moment, and its candidateValidity comes back exactly one
        // year later, written with seconds.
        ebooks.buyBundle("101", "501", java.time.LocalDateTime.of(2030, 1, 1, 10, 0))
        val ssc = packs().single { it.id == "501" }
        assertEquals(listOf("1", "2031-01-01 10:00:00"), listOf(ssc.purchased, ssc.candidateValidity))
        assertEquals(listOf("English for CGL"), ssc.courses.map { it.courseName })
    }
}
