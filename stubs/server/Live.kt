// Stand-in for the app's own server (see README, 'Stand-ins'): the live classes of the courses in the catalogue
// (CoursesArea), their schedule, the course reviews and the lecture reviews. A class is running, upcoming or
// completed by its start and length against the clock when asked.
package stubs.server

import com.google.gson.JsonObject
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.courseReview.CourseReviewListResponse
import com.zendeno.coreapp.data.remote.model.courseReview.ReviewData
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableItem
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableResponse
import com.zendeno.coreapp.data.remote.model.videos.UpcomingClassResponse
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import java.time.LocalDateTime

/** A live class of a course: it starts at `start` and runs for `minutes`; `youtubeId` carries it; `chatId` names its chat room. */
class LiveClass(val id: String, val courseId: String, val title: String, val start: LocalDateTime, val minutes: Long, val youtubeId: String,
    val chatId: String? = null)

class LiveArea(private val server: StubServer) : Area {
    private val now get() = LocalDateTime.now()
    private val opened = LocalDateTime.now()

    /** The classes, set around the time the server started: one running, one later, one held before, per course; 501 has a live chat. */
    val classes = mutableListOf(
        LiveClass("501", "101", "Fundamental Rights", opened.minusMinutes(10), 60, "pol501", "live-501"),
        LiveClass("502", "101", "Parliament and its committees", opened.plusHours(3), 60, "pol502"),
        LiveClass("503", "101", "The Preamble", opened.minusDays(1), 60, "pol503"),
        LiveClass("511", "102", "The revolt of 1857", opened.minusMinutes(5), 90, "his511"),
        LiveClass("512", "102", "The Gandhian era", opened.plusDays(1), 90, "his512"),
        LiveClass("521", "103", "Climatology", opened.plusDays(2), 60, "geo521"))
    /** Reviews by course id, and by lecture id. */
    val courseReviews = mutableMapOf("102" to mutableListOf(BookReview("0", "Priya Nair", 4, "Clear lectures on modern history.", opened.minusDays(3))))
    val videoReviews = mutableMapOf<String, MutableList<BookReview>>()

    override val routes: Map<String, (JsonObject) -> BaseResponse<Any>> = mapOf(
        "candidate/candidate/getLiveclass" to ::liveClasses,
        "candidate/candidate/getTodayAllLiveClassV2" to ::todayLiveClasses,
        "course/course/getTimetable" to ::timetable,
        "course/misc/getCourseReviews" to ::reviews,
        "course/misc/addEditCourseReviews" to ::addCourseReview,
        "course/misc/addEditVideoReviews" to ::addVideoReview,
    )

    /** A lecture's average rating ("4.5"), for the lists that show it; null before its first review. */
    fun videoRating(videoId: String?): String? = videoReviews[videoId]?.map { it.rating }?.average()?.let { "%.1f".format(it) }

    private val catalogue get() = server.areas.filterIsInstance<CoursesArea>().first()

    private fun candidate(request: JsonObject) = request.text("candidateId") ?: server.caller?.candidateId

    /** A free course is everyone's; a paid one only its buyer's. */
    private fun mayJoin(candidateId: String?, courseId: String) =
        catalogue.find(courseId)?.item?.price == "0" || catalogue.owns(candidateId, courseId)

    private fun asVideo(c: LiveClass): VideoItem {
        val end = c.start.plusMinutes(c.minutes)
        return VideoItem(videoId = c.id, title = c.title, url = "https://www.youtube.com/watch?v=${c.youtubeId}", source = "youtube",
            duration = c.minutes.toString(), eventDateTime = c.start.format(stamp), playerNo = 1, chatId = c.chatId,
            isLive = if (!now.isBefore(c.start) && now.isBefore(end)) 1 else 0, upcoming = if (now.isBefore(c.start)) 1 else 0)
    }

    /** The classes of the courses the candidate may join (or of the one course asked for), soonest first. */
    private fun liveClasses(request: JsonObject): BaseResponse<Any> {
        val candidateId = candidate(request)
        val courseId = request.text("courseId")
        val list = classes.filter { (courseId == null || it.courseId == courseId) && mayJoin(candidateId, it.courseId) }
            .sortedBy { it.start }.map(::asVideo)
        return ok(if (list.isEmpty()) "No live classes" else "Live classes", UpcomingClassResponse(ArrayList(list)))
    }

    /** Today's classes of one course, running ones first, then by start; a paid course's only for its buyer. */
    private fun todayLiveClasses(request: JsonObject): BaseResponse<Any> {
        val courseId = request.text("courseId") ?: return fail(5003, "No course given")
        catalogue.find(courseId) ?: return fail(5010, "No such course")
        if (!mayJoin(candidate(request), courseId)) return fail(5013, "Buy the course to join its live classes")
        val list = classes.filter { it.courseId == courseId && it.start.toLocalDate() == now.toLocalDate() }
            .sortedBy { it.start }.map(::asVideo).sortedByDescending { it.isLive }
        val shown = list.drop(request.int("offset") ?: 0).take(request.int("limit") ?: list.size)
        return ok(if (shown.isEmpty()) "No live classes today" else "Today's live classes", UpcomingClassResponse(ArrayList(shown)))
    }

    /** A course's classes still to come, as its schedule, with each class's teacher (the course's first). */
    private fun timetable(request: JsonObject): BaseResponse<Any> {
        val course = catalogue.find(request.text("courseId")) ?: return fail(5010, "No such course")
        val teacher = catalogue.teachers.firstOrNull { it.teacherId == course.teacherIds.firstOrNull() }?.name
        val list = classes.filter { it.courseId == course.item.id && it.start.plusMinutes(it.minutes).isAfter(now) }.sortedBy { it.start }
            .mapTo(ArrayList()) { TimeTableItem(it.title, teacher, it.start.toLocalDate().toString(),
                it.start.toLocalTime().withNano(0).toString().take(5), it.start.plusMinutes(it.minutes).toLocalTime().toString().take(5)) }
        return ok(if (list.isEmpty()) "No classes scheduled" else "Timetable", TimeTableResponse(list))
    }

    /** A course's reviews, newest first, with the average and the share of excellent (4-5), good (3) and bad (1-2) ratings. */
    private fun reviews(request: JsonObject): BaseResponse<Any> {
        val course = catalogue.find(request.text("courseId")) ?: return fail(5010, "No such course")
        val list = courseReviews[course.item.id].orEmpty().sortedByDescending { it.at }
        fun share(range: IntRange) = if (list.isEmpty()) 0 else list.count { it.rating in range } * 100 / list.size
        return ok(if (list.isEmpty()) "No reviews yet" else "Reviews", ReviewData(
            list.map { it.rating }.average().takeIf { list.isNotEmpty() }?.toFloat(), share(4..5), share(3..3), share(1..2),
            list.mapTo(ArrayList()) { CourseReviewListResponse(it.name, it.rating.toFloat(), it.text, it.at.format(stamp)) }))
    }

    /** A course's review by a candidate who may study it; a second one changes the first. */
    private fun addCourseReview(request: JsonObject): BaseResponse<Any> {
        val candidateId = candidate(request) ?: return fail(5017, "Sign in first")
        val course = catalogue.find(request.text("courseId")) ?: return fail(5010, "No such course")
        if (!mayJoin(candidateId, course.item.id!!)) return fail(5013, "Only the course's students can review it")
        return review(courseReviews.getOrPut(course.item.id!!) { mutableListOf() }, candidateId, request)
    }

    /** A lecture's review; a second one by the same candidate changes the first. */
    private fun addVideoReview(request: JsonObject): BaseResponse<Any> {
        val candidateId = candidate(request) ?: return fail(5017, "Sign in first")
        val videoId = request.text("videoId") ?: return fail(5034, "No lecture given")
        return review(videoReviews.getOrPut(videoId) { mutableListOf() }, candidateId, request)
    }

    private fun review(list: MutableList<BookReview>, candidateId: String, request: JsonObject): BaseResponse<Any> {
        val rating = request.int("rating")?.takeIf { it in 1..5 } ?: return fail(5032, "Give a rating from 1 to 5")
        val text = request.text("review") ?: return fail(5033, "Write your review")
        val mine = list.firstOrNull { it.candidateId == candidateId }
        if (mine != null) {
            mine.rating = rating; mine.text = text; mine.at = now
            return ok("Your review was updated", null)
        }
        list += BookReview(candidateId, server.data.candidates.firstOrNull { it.candidateId == candidateId }?.name, rating, text, now)
        return ok("Thank you for your review", null)
    }
}
