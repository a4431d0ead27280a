// Stand-in for the app's own server (see README, 'Stand-ins'): the feeds area, the endpoints of the
// current affairs and latest jobs, toppers and testimonials, the YouTube playlist, notifications and
// help, with the data they read and the testimonials and help queries that the app adds.
package stubs.server

import com.google.gson.JsonObject
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTILIstResponse
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTestimonialList
import com.zendeno.coreapp.data.remote.model.currentAffair.BannersItem
import com.zendeno.coreapp.data.remote.model.currentAffair.ContentItem
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairResponseData
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairWrapper
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentDataList
import com.zendeno.coreapp.data.remote.model.currentAffair.JobDetailResponse
import com.zendeno.coreapp.data.remote.model.help.HelpCallResponse
import com.zendeno.coreapp.data.remote.model.help.HelpData
import com.zendeno.coreapp.data.remote.model.help.HelpLineItem
import com.zendeno.coreapp.data.remote.model.help.HelpListWrapper
import com.zendeno.coreapp.data.remote.model.help.HelpTypeListItem
import com.zendeno.coreapp.data.remote.model.topperStudent.TestImonialResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.TestimonialList
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperYear
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersListResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersStudentList
import com.zendeno.coreapp.data.remote.model.topperStudent.YearResponse
import com.zendeno.coreapp.data.remote.model.videos.YoutubePlayListItem
import com.zendeno.coreapp.data.remote.model.videos.YoutubeVideoPlayListWrapper
import model.IssueItem
import notification.NotificationListResponse
import java.time.LocalDate
import java.time.LocalDateTime

/** A current affair in full; the lists show it as a ContentItem. */
class CurrentAffair(val id: String, val date: LocalDate, val lang: String, val title: String, val text: String)

class Job(val id: String, val title: String, val organisation: String, val text: String, val postedOn: LocalDate,
          val lastDate: LocalDate, val applyLink: String)

/** A video of the playlist, shown to the course categories it names (all when none). */
class PlaylistVideo(val item: YoutubePlayListItem, val categories: Set<String> = emptySet())

/** A kind of help in one language, and what the server does with a request of it. */
class HelpType(val item: HelpTypeListItem, val lang: String, val action: HelpAction)

enum class HelpAction { QUERY, CALL_BACK, WHATSAPP }

/** A notification sent to one candidate, or to all when candidateId is null. */
class Notice(val candidateId: String?, val item: IssueItem)

class FeedsArea(private val server: StubServer) : Area {
    private val today = LocalDate.now()

    val currentAffairs = mutableListOf(
        CurrentAffair("ca1", today, "en", "Monetary policy: repo rate unchanged",
            "<p>The central bank kept the repo rate unchanged at its review meeting.</p>"),
        CurrentAffair("ca2", today, "en", "New national education portal launched",
            "<p>A portal for scholarships and exam notices was opened to students.</p>"),
        CurrentAffair("ca3", today, "hi", "रेपो दर में कोई बदलाव नहीं", "<p>केंद्रीय बैंक ने रेपो दर को यथावत रखा।</p>"),
        CurrentAffair("ca4", today.minusDays(1), "en", "Space agency tests reusable launcher",
            "<p>The landing experiment of the reusable launch vehicle succeeded.</p>"),
        CurrentAffair("ca5", today.minusDays(3), "en", "State budget raises health spending",
            "<p>Health gets the largest increase in this year's state budget.</p>"),
    )
    val jobs = mutableListOf(
        Job("job1", "Clerk recruitment 2024", "State Public Service Commission",
            "<p>1,200 posts of clerk. Graduates aged 18 to 32 may apply.</p>", today.minusDays(2), today.plusDays(20),
            "http://127.0.0.1:8765/jobs/clerk"),
        Job("job2", "Junior engineer posts", "Water Resources Department",
            "<p>340 posts for diploma holders in civil engineering.</p>", today.minusDays(5), today.plusDays(9),
            "http://127.0.0.1:8765/jobs/engineer"),
        Job("job3", "Teacher eligibility test", "Board of Education",
            "<p>The eligibility test for primary teachers.</p>", today.minusDays(40), today.minusDays(10),
            "http://127.0.0.1:8765/jobs/teacher"),
    )
    /** Banners of the feed; a "currentAffairs" banner opens the current affairs it names. */
    val banners = mutableListOf(
        Banner("b1", "http://127.0.0.1:8765/img/banner-ca.png", "currentAffairs", listOf("ca1", "ca2")),
        Banner("b2", "http://127.0.0.1:8765/img/banner-course.png", "course", emptyList()),
    )

    val toppers = mutableListOf(
        ToppersStudentList("t1", "Ritika Sharma", "1", "2024", "Civil Services", "Daily current affairs made the difference.",
            "", "https://www.youtube.com/watch?v=rtk2024", "youtube", "499"),
        ToppersStudentList("t2", "Aman Gupta", "2", "2024", "Civil Services", "Tests every week kept me on track.", "", "", null, "399"),
        ToppersStudentList("t3", "Neha Verma", "3", "2024", "Banking", "The mock tests were close to the real exam.", "", "", null, null),
        ToppersStudentList("t4", "Karan Mehta", "1", "2023", "Banking", "Notes and videos in one place helped most.", "", "", null, null),
    )
    val testimonials = (1..12).map { n ->
        TestimonialList("ti$n", "Student $n", if (n % 2 == 0) "Banking" else "Civil Services", if (n <= 6) "2024" else "2023",
            "The course helped me prepare, lesson by lesson ($n).", "", if (n == 1) "https://www.youtube.com/watch?v=ti1" else "",
            if (n == 1) "youtube" else null)
    }.toMutableList()
    /** Testimonials students wrote in the app, newest first, with the candidate who wrote each. */
    val studentTestimonials = mutableListOf(
        "0" to StudentTestimonialList("st1", "Pooja Singh", "Civil Services", "Rank 12 in 2023", "Clear videos and honest tests.", null, 5),
    )

    val playlist = mutableListOf(
        PlaylistVideo(YoutubePlayListItem("v1", "How to read the newspaper for exams", "", "https://www.youtube.com/watch?v=news101")),
        PlaylistVideo(YoutubePlayListItem("v2", "Quantitative aptitude: percentages", "", "https://www.youtube.com/watch?v=quant202"), setOf("3")),
        PlaylistVideo(YoutubePlayListItem("v3", "Interview tips from toppers", "", "https://www.youtube.com/watch?v=tips303")),
    )

    val notices = mutableListOf(
        Notice(null, IssueItem("n1", "New test series", "<p>The <b>prelims</b> test series is open.</p>",
            LocalDateTime.now().minusDays(1).format(stamp), "general", null, null)),
        Notice(null, IssueItem("n2", "Live class today", "Polity with the faculty at 6 pm.",
            LocalDateTime.now().minusMinutes(10).format(stamp), "class_play", null, null)),
        Notice("101", IssueItem("n3", "Your doubt was answered", "Open the link to read the answer.",
            LocalDateTime.now().minusHours(2).format(stamp), "general", "http://127.0.0.1:8765/doubts/17", null)),
    )

    val helpTypes = listOf(
        HelpType(HelpTypeListItem("1", "Ask a question", "1"), "en", HelpAction.QUERY),
        HelpType(HelpTypeListItem("2", "Call me back", "0"), "en", HelpAction.CALL_BACK),
        HelpType(HelpTypeListItem("3", "Chat on WhatsApp", "0"), "en", HelpAction.WHATSAPP),
        HelpType(HelpTypeListItem("1", "प्रश्न पूछें", "1"), "hi", HelpAction.QUERY),
        HelpType(HelpTypeListItem("2", "मुझे कॉल करें", "0"), "hi", HelpAction.CALL_BACK),
    )
    val helplines = listOf(HelpLineItem("Admissions desk", "9000000003"), HelpLineItem("Technical support", "9000000004"))
    /** The help requests the app sent, in the order they came. */
    val helpQueries = mutableListOf<HelpData>()

    class Banner(val id: String, val image: String, val type: String, val contentIds: List<String>)

    override val routes = mapOf(
        "coursecategory/v2/getLayout" to ::layout,
        "candidate/common/getCurrentAffairsList" to ::currentAffairList,
        "candidate/common/getCurrentAffairs" to ::currentAffair,
        "misc/jobNotification/getJobNotificationDetails" to ::job,
        "company/company/getCompanyToppersYears" to ::topperYears,
        "company/company/getCompanyToppers" to ::topperList,
        "company/company/getCompanyTopperDetails" to ::topper,
        "company/company/getCompanyTestimonials" to ::testimonialPage,
        "company/company/getCompanyStudentTestimonials" to ::studentTestimonialPage,
        "candidate/candidate/getStudentTestimonials" to ::ownTestimonials,
        "candidate/candidate/addEditTopperReviews" to ::addTestimonial,
        "candidate/candidate/getYoutubePlaylist" to ::youtubePlaylist,
        "notification/Notify/getNotificationList" to ::notifications,
        "help/help/getHelpTypeList" to ::helpTypeList,
        "help/help/addEditHelp" to ::addHelp,
    )

    private fun CurrentAffair.item() = ContentItem(id, title, null, null, date.toString())

    private fun Job.item() = ContentItem(id, title, organisation, null, lastDate.toString())

    /** The feed: its banners, the newest English current affairs and the jobs still open; 5036 when all are empty. */
    private fun layout(request: JsonObject): BaseResponse<Any> {
        val affairs = currentAffairs.filter { it.lang == "en" }.sortedByDescending { it.date }.take(10).map { it.item() }
        val openJobs = jobs.filter { !it.lastDate.isBefore(today) }.sortedByDescending { it.postedOn }.map { it.item() }
        val shown = banners.map { banner ->
            BannersItem(banner.id, banner.image, BannersItem.CustomData(banner.type,
                ArrayList(currentAffairs.filter { it.id in banner.contentIds }.map { it.item() })))
        }
        if (affairs.isEmpty() && openJobs.isEmpty() && shown.isEmpty()) return fail(5036, "Nothing in the feed yet")
        return ok("Feed", CurrentAffairWrapper(ArrayList(shown),
            CurrentDataList(title = "Current Affairs", content = ArrayList(affairs)).takeIf { affairs.isNotEmpty() },
            CurrentDataList(title = "Latest Jobs", content = ArrayList(openJobs))))
    }

    /** The current affairs of one day (date), else of a range (startDate..endDate), in one language (en unless lang). */
    private fun currentAffairList(request: JsonObject): BaseResponse<Any> {
        val lang = request.text("lang") ?: "en"
        val day = request.text("date")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        val from = request.text("startDate")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        val to = request.text("endDate")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        val found = currentAffairs.filter { affair ->
            affair.lang == lang && when {
                day != null -> affair.date == day
                from != null && to != null -> !affair.date.isBefore(from) && !affair.date.isAfter(to)
                else -> true
            }
        }
        return ok("Current affairs", CurrentAffairResponseData(ArrayList(found.map { it.item() })))
    }

    private fun currentAffair(request: JsonObject): BaseResponse<Any> {
        val affair = currentAffairs.firstOrNull { it.id == request.text("id") }
            ?: return fail(5036, "This current affair is no longer available")
        return ok("Current affair", listOf(CurrentDataList(affair.id, affair.title, affair.text, affair.date.toString())))
    }

    private fun job(request: JsonObject): BaseResponse<Any> {
        val job = jobs.firstOrNull { it.id == request.text("jobId") } ?: return fail(5036, "This job notification was withdrawn")
        return ok("Job notification", JobDetailResponse(job.id, job.title, job.organisation, job.text, job.lastDate.toString(), job.applyLink))
    }

    private fun topperYears(request: JsonObject): BaseResponse<Any> =
        ok("Years", YearResponse(ArrayList(toppers.mapNotNull { it.year }.distinct().sortedDescending().map { TopperYear(it) })))

    /** Toppers by rank, of one year when the request names it, limit from offset. */
    private fun topperList(request: JsonObject): BaseResponse<Any> {
        val year = request.text("year")
        val found = toppers.filter { year == null || it.year == year }.sortedBy { it.rank?.toIntOrNull() ?: Int.MAX_VALUE }
        return ok("Toppers", ToppersListResponse(ArrayList(found.page(request))))
    }

    private fun topper(request: JsonObject): BaseResponse<Any> {
        val topper = toppers.firstOrNull { it.topperId == request.text("topperId") } ?: return fail(5036, "No such topper")
        return ok("Topper", ToppersListResponse(arrayListOf(topper)))
    }

    private fun testimonialPage(request: JsonObject): BaseResponse<Any> =
        ok("Testimonials", TestImonialResponse(ArrayList(testimonials.page(request)), testimonials.size.toString()))

    private fun studentTestimonialPage(request: JsonObject): BaseResponse<Any> =
        ok("Testimonials", StudentTILIstResponse(ArrayList(studentTestimonials.map { it.second }.page(request)),
            studentTestimonials.size.toString()))

    private fun ownTestimonials(request: JsonObject): BaseResponse<Any> {
        val own = studentTestimonials.filter { it.first == request.text("candidateId") }.map { it.second }
        return ok("Your testimonial", StudentTILIstResponse(ArrayList(own), own.size.toString()))
    }

    /** A signed-up candidate's testimonial (rating 1-5 and some text); a second one replaces the first. */
    private fun addTestimonial(request: JsonObject): BaseResponse<Any> {
        val candidate = server.data.candidates.firstOrNull { it.candidateId == request.text("candidateId") }
            ?: return fail(5017, "Sign in to add a testimonial")
        val rating = request.int("rating")?.takeIf { it in 1..5 } ?: return fail(5020, "Give a rating of one to five stars")
        val review = request.text("review") ?: return fail(5021, "Write a few words about the course")
        val previous = studentTestimonials.indexOfFirst { it.first == candidate.candidateId }
        val entry = candidate.candidateId to StudentTestimonialList(
            if (previous >= 0) studentTestimonials[previous].second.id else "st${studentTestimonials.size + 1}",
            candidate.name, null, null, review, null, rating)
        if (previous >= 0) studentTestimonials.removeAt(previous)
        studentTestimonials.add(0, entry)
        return ok("Thank you for your testimonial", null)
    }

    private fun youtubePlaylist(request: JsonObject): BaseResponse<Any> {
        val category = request.text("courseCategory")
        val shown = playlist.filter { it.categories.isEmpty() || category in it.categories }.map { it.item }
        return ok("Playlist", YoutubeVideoPlayListWrapper(ArrayList(shown.page(request))))
    }

    /** The candidate's own notifications and those sent to all, newest first. */
    private fun notifications(request: JsonObject): BaseResponse<Any> {
        val candidateId = request.text("candidateId")
        val shown = notices.filter { it.candidateId == null || it.candidateId == candidateId }.map { it.item }
            .sortedByDescending { it.dateTime }
        return ok("Notifications", NotificationListResponse(ArrayList(shown)))
    }

    private fun helpTypeList(request: JsonObject): BaseResponse<Any> {
        val lang = request.text("lang")?.takeIf { code -> helpTypes.any { it.lang == code } } ?: "en"
        return ok("Help types", HelpListWrapper(ArrayList(helpTypes.filter { it.lang == lang }.map { it.item })))
    }

    /**
     * Stores a help request. A question needs its text; a call-back answers 6006 with the helplines,
     * WhatsApp 6005 (the app then offers the institute's WhatsApp).
     */
    private fun addHelp(request: JsonObject): BaseResponse<Any> {
        val type = helpTypes.firstOrNull { it.item.id == request.text("helpTypeId") }
            ?: return fail(6001, "Choose what you need help with")
        val query = request.text("query")
        if (type.action == HelpAction.QUERY && query == null) return fail(6002, "Please write your query before you send it")
        helpQueries += HelpData(request.text("companyId"), request.text("name"), request.text("mobile"), type.item.id, query,
            request.int("status"), request.text("source"), request.text("candidateId"), request.text("email"), request.text("type"))
        return when (type.action) {
            HelpAction.QUERY -> ok("Your query was sent; we will answer it soon", HelpCallResponse())
            HelpAction.CALL_BACK -> BaseResponse(6006, "Call one of our helplines", HelpCallResponse(ArrayList(helplines)))
            HelpAction.WHATSAPP -> BaseResponse(6005, "We have your request.", HelpCallResponse())
        }
    }

    /** The page that the request's limit and offset pick; all from the offset without a limit. */
    private fun <T> List<T>.page(request: JsonObject): List<T> {
        val offset = (request.int("offset") ?: 0).coerceIn(0, size)
        return drop(offset).take(request.int("limit") ?: size)
    }
}
