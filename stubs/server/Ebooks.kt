// Stand-in for the app's own server (see README, 'Stand-ins'): the e-books and bundles area — the e-book
// layout (banners, rows of books by type), a book's details with what the candidate may read, its reviews
// (added or changed by the app), and the bundles (combo packs) with their courses, e-books and test series.
// Nothing is bought here: a book or bundle is the candidate's only when test code says so (bought…).
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.bundle.BundleWrapper
import com.zendeno.coreapp.data.remote.model.courseReview.CourseReviewListResponse
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.ebook.ContentItemEBook
import com.zendeno.coreapp.data.remote.model.ebook.EBookBanner
import com.zendeno.coreapp.data.remote.model.ebook.EBookDetailsResponse
import com.zendeno.coreapp.data.remote.model.ebook.EBookReviewListResponse
import com.zendeno.coreapp.data.remote.model.ebook.EbookListResponse
import com.zendeno.coreapp.data.remote.model.ebook.LayoutItemEBook
import com.zendeno.coreapp.data.remote.model.ebook.SellerListItem
import com.zendeno.coreapp.data.remote.model.test.TestListItem
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import java.time.LocalDateTime

/** A book of the catalogue (its details as the app reads them, mainUrl the full book) and its type. */
class Book(val details: BookDetails, val bookType: String)

/** A candidate's review of a book; adding again changes it. */
class BookReview(val candidateId: String, val name: String?, var rating: Int, var text: String, var at: LocalDateTime)

/** A bundle on sale, with how many days a purchase lasts. */
class ComboPack(val item: BundleList, val days: Long)

class EbooksArea(private val server: StubServer) : Area {

    /** Book types in the order the layout shows their rows. */
    val bookTypes = linkedMapOf("reasoning" to "Reasoning", "english" to "English")
    val books = mutableListOf(
        book("1", "Verbal Reasoning Made Easy", "R. K. Sharma", "<p>Twenty years of teaching reasoning.</p>", "reasoning",
            "399", "299", listOf(SellerListItem("flipkart", "https://books.example/verbal-reasoning"))),
        book("2", "Puzzles and Seating", "R. K. Sharma", "<p>Twenty years of teaching reasoning.</p>", "reasoning", "249", "199"),
        book("3", "English Grammar Workbook", "Neha Kapoor", "<p>Author of school grammar series.</p>", "english", "299", "249"),
        book("4", "Vocabulary in Context", "Neha Kapoor", "<p>Author of school grammar series.</p>", "english", "0", "0"),
    )
    val banners = mutableListOf(EBookBanner("http://127.0.0.1:8765/img/ebook-banner.png", "1"))
    /** Reviews by book id, oldest first. */
    val reviews = mutableMapOf<String, MutableList<BookReview>>()
    val bundles = mutableListOf(
        ComboPack(BundleList(id = "501", bundleName = "SSC Complete Pack", type = "Combo pack",
            description = "<p>Course, e-books and mock tests for SSC.</p>", mrp = "4999", price = "2999", validity = "365 days",
            discountPercentage = "40", createdAt = "2024-01-01 10:00:00",
            courses = arrayListOf(CourseItem(id = "202", courseId = "202", courseName = "English for CGL", mrp = "1499", price = "999")),
            ebooks = arrayListOf(content("3"), content("4")),
            testList = arrayListOf(TestListItem("SSC Exams", arrayListOf(series("11", "SSC Mock Test Series", "SSC Exams"))))), 365),
        ComboPack(BundleList(id = "502", bundleName = "Reasoning Booster", type = "E-books",
            description = "<p>Both reasoning books.</p>", mrp = "648", price = "449", validity = "180 days",
            discountPercentage = "30", createdAt = "2024-02-01 10:00:00", ebooks = arrayListOf(content("1"), content("2"))), 180),
    )
    /** What each candidate owns, by candidate id: book ids, and bundle ids with when the bundle was bought. */
    val boughtBooks = mutableMapOf<String, MutableSet<String>>()
    val boughtBundles = mutableMapOf<String, MutableMap<String, LocalDateTime>>()

    override val routes: Map<String, (JsonObject) -> BaseResponse<Any>> = mapOf(
        "candidate/ebook/getLayout" to ::layout,
        "candidate/ebook/getBookDetails" to ::bookDetails,
        "course/misc/getBookReviews" to ::bookReviews,
        "course/misc/addEditBookReview" to ::addEditReview,
        "candidate/candidate/getComboPackList" to ::comboPacks,
    )

    /** A book's sample and full text, each a one-page PDF named after the book. */
    override fun file(path: String): ByteArray? = books.firstOrNull { path == "files/ebooks/${it.details.bookId}-sample.pdf" ||
        path == "files/ebooks/${it.details.bookId}.pdf" }?.let { NotesArea.onePagePdf(it.details.bookName ?: "") }

    /** Test code only (the billing stand-in never pays): the candidate has bought the book or the bundle. */
    fun buyBook(candidateId: String, bookId: String) = boughtBooks.getOrPut(candidateId) { mutableSetOf() }.add(bookId)
    fun buyBundle(candidateId: String, bundleId: String, at: LocalDateTime = LocalDateTime.now()) {
        boughtBundles.getOrPut(candidateId) { mutableMapOf() }[bundleId] = at
    }

    /** Free, bought, or in a bundle the candidate bought. */
    fun owns(candidateId: String?, book: Book): Boolean = book.details.price == "0" ||
        boughtBooks[candidateId].orEmpty().contains(book.details.bookId) ||
        bundles.any { pack -> boughtBundles[candidateId].orEmpty().containsKey(pack.item.id) && pack.item.ebooks.any { it.bookId == book.details.bookId } }

    private fun candidate(request: JsonObject) = request.text("candidateId") ?: server.caller?.candidateId

    /** Banners and one row per type; a type (subcatId) gives that type's row alone, without banners. */
    private fun layout(request: JsonObject): BaseResponse<Any> {
        val type = request.text("subcatId")
        if (type != null && type !in bookTypes) return fail(5030, "No such book type")
        val rows = bookTypes.filterKeys { type == null || it == type }.map { (key, title) ->
            LayoutItemEBook(key, title, books.filter { it.bookType == key }.mapTo(ArrayList()) { content(it.details.bookId!!) })
        }
        return ok("E-books", EbookListResponse(if (type == null) ArrayList(banners) else ArrayList(), ArrayList(rows)))
    }

    /** The book as the candidate may see it: the full book's address only when it is theirs. */
    private fun bookDetails(request: JsonObject): BaseResponse<Any> {
        val book = books.firstOrNull { it.details.bookId == request.text("bookid") } ?: return fail(5031, "No such book")
        val mine = owns(candidate(request), book)
        val details = book.details.copy(candaidateBookPurchase = if (mine) "1" else "0", mainUrl = if (mine) book.details.mainUrl else null)
        return ok("Book details", EBookDetailsResponse(reviews[book.details.bookId].orEmpty().size, details))
    }

    private fun bookReviews(request: JsonObject): BaseResponse<Any> {
        val bookId = request.text("bookid") ?: return fail(5031, "No such book")
        val list = reviews[bookId].orEmpty().sortedByDescending { it.at }
            .mapTo(ArrayList()) { CourseReviewListResponse(it.name, it.rating.toFloat(), it.text, it.at.format(stamp)) }
        return ok(if (list.isEmpty()) "No reviews yet" else "Reviews", EBookReviewListResponse(list.size, list))
    }

    /** A signed-in candidate's review of a book, rating 1 to 5 with text; a second one changes the first. */
    private fun addEditReview(request: JsonObject): BaseResponse<Any> {
        val candidateId = candidate(request) ?: return fail(5017, "Sign in first")
        val book = books.firstOrNull { it.details.bookId == request.text("bookId") } ?: return fail(5031, "No such book")
        val rating = request.int("rating")?.takeIf { it in 1..5 } ?: return fail(5032, "Give a rating from 1 to 5")
        val text = request.text("review") ?: return fail(5033, "Write your review")
        val list = reviews.getOrPut(book.details.bookId!!) { mutableListOf() }
        val mine = list.firstOrNull { it.candidateId == candidateId }
        if (mine != null) {
            mine.rating = rating; mine.text = text; mine.at = LocalDateTime.now()
            return ok("Your review was updated", null)
        }
        list += BookReview(candidateId, server.data.candidates.firstOrNull { it.candidateId == candidateId }?.name, rating, text, LocalDateTime.now())
        return ok("Thank you for your review", null)
    }

    /** The bundles, each purchased "1" with its end of validity once the candidate bought it. */
    private fun comboPacks(request: JsonObject): BaseResponse<Any> {
        val bought = boughtBundles[candidate(request)].orEmpty()
        val list = bundles.mapTo(ArrayList()) { pack ->
            val at = bought[pack.item.id]
            pack.item.copy(purchased = if (at != null) "1" else "0", candidateValidity = at?.plusDays(pack.days)?.format(stamp))
        }
        return ok("Bundles", BundleWrapper(list.size.toString(), list))
    }

    private fun book(id: String, name: String, author: String, bio: String, type: String, mrp: String, price: String,
                     sellers: List<SellerListItem> = emptyList()) = Book(BookDetails(
        bookId = id, bookName = name, authorName = author, authorBio = bio, description = "<p>$name: chapters, worked examples and practice sets.</p>",
        thumbnail = "", mrp = mrp, price = price, demoUrl = "http://127.0.0.1:8765/files/ebooks/$id-sample.pdf",
        mainUrl = "http://127.0.0.1:8765/files/ebooks/$id.pdf", sellerList = ArrayList(sellers)), type)

    private fun content(id: String) = books.first { it.details.bookId == id }.details.let { ContentItemEBook(it.bookId, it.bookName, it.thumbnail) }

    /** A test series of the tests area as a bundle lists it (read through JSON: the fields the model has). */
    private fun series(id: String, title: String, topic: String): TestSeriesItem = Gson().fromJson(Gson().toJson(
        mapOf("testSeriesId" to id, "title" to title, "typeTitle" to topic, "price" to "0", "purchased" to "0")), TestSeriesItem::class.java)
}
