// Stand-in for the app's own server (see README, 'Stand-ins'): the videos area — each course's lectures under the
// categories of its content, their streams (hosted "aws" lectures), PDF notes and assignments with the candidates'
// answers and their checked copies, and the candidates' likes of courses. Course ids are the courses area's catalogue (101 free,
// 102 and 103 paid); a paid lecture of a course the candidate does not own comes without its links and does not play.
package stubs.server

import assignment.Assignment
import com.google.gson.JsonObject
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoriesWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.CandidateLikeData
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.test.AssignmentVideoList
import com.zendeno.coreapp.data.remote.model.test.CandidateData
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenResponse
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.data.remote.model.videos.VideosWrapper
import java.util.UUID

/** A lecture of a course, under a category and sub-category of the course's content (the notes area's). */
class Video(val courseId: String, val categoryId: String, val subCategoryId: String, val item: VideoItem)

/** An assignment of a lecture: its question paper, and the model paper and solution video (a YouTube link) once there are. */
class VideoAssignment(val id: String, val videoId: String, val title: String, val description: String, val modelPaper: Boolean,
                      val solution: String? = null)

class VideosArea(private val server: StubServer) : Area {
    private val catalogue get() = server.areas.filterIsInstance<CoursesArea>().first()
    private val content get() = server.areas.filterIsInstance<NotesArea>().first()

    val videos = mutableListOf(
        video("101", "1011", "10111", "1", "The Preamble, line by line", "youtube", "https://www.youtube.com/watch?v=pre101", paid = "0", notes = true),
        video("101", "1011", "10112", "2", "Fundamental Rights", "youtube", "https://www.youtube.com/watch?v=fr101", paid = "0"),
        video("102", "1021", "10211", "3", "1857: Causes", "youtube", "https://www.youtube.com/watch?v=c1857", paid = "0", notes = true),
        video("102", "1021", "10211", "4", "1857: Course of the revolt", "aws", "aws-101", paid = "1", notes = true),
        video("102", "1021", "10211", "5", "1857: Aftermath", "youtube", "https://www.youtube.com/watch?v=a1857", paid = "1", notes = true, download = "0"),
        video("103", "1031", "", "6", "Landforms", "aws", "aws-102", paid = "1"))
    val assignments = mutableListOf(
        VideoAssignment("1", "1", "Preamble: short answers", "Answer the five questions in 150 words each.", modelPaper = true,
            solution = "https://www.youtube.com/watch?v=sol101"),
        VideoAssignment("2", "4", "The revolt's spread", "Map the centres of the revolt and explain its spread.", modelPaper = false),
        VideoAssignment("3", "2", "Rights in practice", "Give two cases where a fundamental right was upheld.", modelPaper = false))
    /** Answer sheets by assignment id and candidate id: the known candidate answered "Rights in practice" before. */
    val answers = mutableMapOf(("3" to "101") to "of candidate 101 for Rights in practice")
    /** The teacher's marks on the answer sheets checked, by assignment id and candidate id. */
    val checked = mutableMapOf(("3" to "101") to "8 of 10: name the articles each case rests on")
    /** Liked course ids by candidate id. */
    val likes = mutableMapOf<String, MutableSet<String>>()
    /** Stream tokens handed out, with the hosted video each opens. */
    val streamTokens = mutableMapOf<String, String>()

    override val routes = mapOf(
        "course/course/getCourseCategories" to ::categories,
        "candidate/candidate/getCourseVideos" to ::courseVideos,
        "misc/misc/getVideoDetailsAWSDRM" to ::stream,
        "course/misc/getVideoAssignment" to ::videoAssignments,
        "course/misc/uploadCandidateVideoAssignment" to ::uploadAnswer,
        "candidate/candidate/addEditLikeCourse" to ::like,
    )

    override fun file(path: String): ByteArray? {
        val (kind, id) = Regex("files/(lecture-notes|assignments|model-papers)/([^/]+)\\.pdf").matchEntire(path)?.destructured
            ?: return Regex("files/(answers|checked)/([^/]+)/([^/]+)\\.pdf").matchEntire(path)?.destructured?.let { (sheet, assignmentId, candidateId) ->
                if (sheet == "answers") answers[assignmentId to candidateId]?.let { NotesArea.onePagePdf("Answer sheet $it") }
                else checked[assignmentId to candidateId]?.let { NotesArea.onePagePdf("Checked copy: $it") } }
        return when (kind) {
            "lecture-notes" -> videos.firstOrNull { it.item.videoId == id && it.item.pdfUrl != null }?.let { NotesArea.onePagePdf("Notes: ${it.item.title}") }
            "assignments" -> assignments.firstOrNull { it.id == id }?.let { NotesArea.onePagePdf("Questions: ${it.title}") }
            else -> assignments.firstOrNull { it.id == id && it.modelPaper }?.let { NotesArea.onePagePdf("Model answers: ${it.title}") }
        }
    }

    private fun candidate(request: JsonObject) = server.caller?.candidateId ?: request.text("candidateId")

    /** A lecture the candidate may watch: of a free course or one of theirs, or a free lecture. */
    private fun opens(candidateId: String?, video: Video): Boolean {
        val course = catalogue.find(video.courseId)?.item
        return course?.price == "0" || catalogue.owns(candidateId, video.courseId) || video.item.isPaid == "0"
    }

    /** The lecture as the candidate sees it: its rating from its reviews (the live area's), no links while it is locked to them. */
    private fun shown(candidateId: String?, video: Video): VideoItem {
        val item = video.item.copy(rating = server.areas.filterIsInstance<LiveArea>().firstNotNullOfOrNull { it.videoRating(video.item.videoId) } ?: "0")
        return if (opens(candidateId, video)) item else item.copy(url = null, awsVideoId = null, pdfUrl = null)
    }

    /** A course's categories (the course content's), each sub-category with the number of its lectures. */
    private fun categories(request: JsonObject): BaseResponse<Any> {
        val courseId = request.text("courseId") ?: return fail(5006, "No course given")
        if (catalogue.find(courseId) == null) return fail(5007, "No course has the id $courseId")
        val list = content.categories[courseId.toInt()].orEmpty().map { category ->
            category.copy(subCategory = category.subCategory?.map { sub -> sub.copy(videoCount = videos.count { it.subCategoryId == sub.id }.toString()) })
        }
        return ok(if (list.isEmpty()) "No category found" else "Categories", CategoriesWrapper(ArrayList(list)))
    }

    /** A course's lectures of a category and sub-category, or its free ones (freeOnly "1"), a page at a time. */
    private fun courseVideos(request: JsonObject): BaseResponse<Any> {
        val courseId = request.text("courseId") ?: return fail(5006, "No course given")
        if (catalogue.find(courseId) == null) return fail(5007, "No course has the id $courseId")
        val filters = request.getAsJsonObject("filters") ?: JsonObject()
        val matching = videos.filter { v ->
            v.courseId == courseId && (filters.text("freeOnly") != "1" || v.item.isPaid == "0") &&
                filters.text("videoCategory")?.let { it == v.categoryId } != false &&
                filters.text("videoSubCategory")?.let { it == v.subCategoryId } != false
        }
        val shown = matching.drop(request.int("offset") ?: 0).take(request.int("limit") ?: matching.size)
        return ok(if (matching.isEmpty()) "No video found" else "Videos",
            VideosWrapper(shown.mapTo(ArrayList()) { shown(candidate(request), it) }, matching.size))
    }

    /** The stream of a hosted lecture (video_id, its AWS id) for one who may watch it: its URL with a token. */
    private fun stream(request: JsonObject): BaseResponse<Any> {
        val video = videos.firstOrNull { it.item.source == "aws" && it.item.awsVideoId == request.text("video_id") }
            ?: videos.firstOrNull { it.item.source == "aws" && it.item.videoId == request.text("videoId") }
            ?: return fail(5031, "No hosted video has the id ${request.text("video_id")}")
        if (!opens(candidate(request), video)) return fail(5032, "Buy the course to watch this lecture")
        val downloads = server.areas.filterIsInstance<DownloadsArea>().first()
        val aws = video.item.awsVideoId!!
        val quality = downloads.videos[aws]?.last() ?: return fail(5031, "No hosted video has the id $aws")
        val token = UUID.randomUUID().toString().also { streamTokens[it] = aws }
        return ok("Video stream", AwsTokenResponse(downloads.fileUrl(aws, quality) + "?token=$token", token))
    }

    private fun lectureFor(request: JsonObject): Video? = videos.firstOrNull { it.item.videoId == request.text("videoId") }

    /** A lecture's assignments, each with the candidate's answer sheet once sent and its checked copy once checked. */
    private fun videoAssignments(request: JsonObject): BaseResponse<Any> {
        val video = lectureFor(request) ?: return fail(5040, "No lecture has the id ${request.text("videoId")}")
        val candidateId = candidate(request)
        if (!opens(candidateId, video)) return fail(5032, "Buy the course to see its assignments")
        val list = assignments.filter { it.videoId == video.item.videoId }.mapTo(ArrayList()) { a ->
            val sheet = a.id to candidateId.orEmpty()
            AssignmentVideoList(assignmentId = a.id, title = a.title, description = a.description, url = StubServer.url("files/assignments/${a.id}.pdf"),
                isPaid = video.item.isPaid, modalPaper = if (a.modelPaper) StubServer.url("files/model-papers/${a.id}.pdf") else null, videoSolution = a.solution,
                candidateData = answers[sheet]?.let { CandidateData(url = StubServer.url("files/answers/${a.id}/$candidateId.pdf"),
                    checkedCopy = checked[sheet]?.let { StubServer.url("files/checked/${a.id}/$candidateId.pdf") }) })
        }
        return ok(if (list.isEmpty()) "No assignment for this lecture" else "Assignments", Assignment(list))
    }

    /** The candidate's answer sheet of an assignment (the upload's "body" names them and the assignment). */
    private fun uploadAnswer(request: JsonObject): BaseResponse<Any> {
        val candidateId = candidate(request) ?: return fail(5017, "Sign in first")
        val assignment = assignments.firstOrNull { it.id == request.text("assignmentId") } ?: return fail(5041, "No such assignment")
        val video = videos.first { it.item.videoId == assignment.videoId }
        if (!opens(candidateId, video)) return fail(5032, "Buy the course to send an answer")
        if (answers.containsKey(assignment.id to candidateId)) return fail(5042, "Your answer to this assignment is already sent")
        answers[assignment.id to candidateId] = "of candidate $candidateId for ${assignment.title}"
        return ok("Answer sent", null)
    }

    /** Likes a course of the catalogue, or takes the like back; the answer says which ("1" liked). */
    private fun like(request: JsonObject): BaseResponse<Any> {
        val candidateId = candidate(request) ?: return fail(5017, "Sign in first")
        val courseId = request.text("courseId")?.takeIf { catalogue.find(it) != null } ?: return fail(5007, "No such course")
        val mine = likes.getOrPut(candidateId) { mutableSetOf() }
        val liked = if (mine.remove(courseId)) "0" else "1".also { mine.add(courseId) }
        return ok(if (liked == "1") "Course liked" else "Like removed", mapOf("likeCheck" to liked, "likeCount" to likes.values.count { courseId in it }))
    }

    /** The course with whether the candidate likes it (likeCheck "1"). */
    fun withLike(candidateId: String?, course: CourseItem): CourseItem =
        course.copy(candidateLikeData = CandidateLikeData(if (likes[candidateId]?.contains(course.courseId) == true) "1" else "0"))

    private fun video(courseId: String, categoryId: String, subCategoryId: String, id: String, title: String, source: String,
                      link: String, paid: String, notes: Boolean = false, download: String = "1") = Video(courseId, categoryId, subCategoryId, VideoItem(
        videoId = id, title = title, source = source, url = link, awsVideoId = if (source == "aws") link else null,
        thumbnail = "", downloadVideo = download, duration = "45", rating = "0", isPaid = paid, isLive = 0,
        pdfUrl = if (notes) StubServer.url("files/lecture-notes/$id.pdf") else null, downloadAllowed = "1", isPrintable = "1"))
}
