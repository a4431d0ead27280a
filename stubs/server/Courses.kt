// Stand-in for the app's own server (see README, 'Stand-ins'): the catalogue of courses. Other areas read it
// through server.areas.filterIsInstance<CoursesArea>(): categories, sub-categories, teachers, courses with their
// packages, and which candidate owns which course (owns(), courseFor()).
package stubs.server

import com.google.gson.JsonObject
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseDetailWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.CoursePackageList
import com.zendeno.coreapp.data.remote.model.courseSelection.PackageData
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryItem
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import teacher.CourseTeacherResponse
import v2.NotificationItem

/** A row of courses within a category (what the home dashboard lists and "view more" opens). */
class SubCategory(val id: String, val categoryId: String, val title: String)

/** A course as the catalogue holds it: the app's CourseItem (price "0" = free) and where it belongs. */
class Course(val item: CourseItem, val categoryId: String, val subCategoryId: String, val teacherIds: List<String>)

class CoursesArea(private val server: StubServer) : Area {
    /** The exam/course categories a candidate picks from. */
    val categories = mutableListOf(
        SelectCourseCategoryItem("1", "UPSC Civil Services", "Prelims and mains preparation", ""),
        SelectCourseCategoryItem("2", "SSC Exams", "CGL, CHSL and MTS preparation", ""))
    val subCategories = mutableListOf(
        SubCategory("11", "1", "GS Foundation"), SubCategory("12", "1", "Optional Subjects"),
        SubCategory("21", "2", "SSC CGL"))
    val teachers = mutableListOf(
        NotificationItem(id = "1", teacherId = "1", name = "Meera Iyer", subject = "Polity", position = "Senior Faculty",
            qualification = "MA Political Science", email = "meera@example.com", summary = "Teaches polity and governance.",
            experienceYears = "12", experienceSuffix = "in UPSC coaching"),
        NotificationItem(id = "2", teacherId = "2", name = "Rahul Sen", subject = "History", position = "Faculty",
            qualification = "MA History", email = "rahul@example.com", summary = "Modern and medieval history.",
            experienceYears = "8", experienceSuffix = "in UPSC coaching"),
        NotificationItem(id = "3", teacherId = "3", name = "Anita Rao", subject = "Quantitative Aptitude", position = "Faculty",
            qualification = "MSc Mathematics", email = "anita@example.com", summary = "Arithmetic and data interpretation.",
            experienceYears = "6", experienceSuffix = "in SSC coaching"))
    val courses = mutableListOf(
        course(101, "Polity Foundation", "0", "0", "1", "11", listOf("1")),
        course(102, "Modern History", "2999", "1999", "1", "11", listOf("2"), packages("102")),
        course(103, "Geography Optional", "3499", "2499", "1", "12", listOf("2")),
        course(201, "Quant for CGL", "0", "0", "2", "21", listOf("3")),
        course(202, "English for CGL", "1499", "999", "2", "21", listOf("3")))
    /** Course ids each candidate owns (bought or enrolled for free), by candidate id. */
    val owned = mutableMapOf<String, MutableSet<String>>()

    override val routes: Map<String, (JsonObject) -> BaseResponse<Any>> = mapOf(
        "course/course/getCompanyTeachers" to ::teachers,
        "coursecategory/v1/getCoursesBySubCat" to ::coursesBySubCategory,
        "candidate/candidate/getVideoCourseListV3" to ::allCourses,
        "candidate/candidate/getVideoCourseListV2" to ::myCourses,
        "candidate/candidate/getTeacherCourse" to ::teacherCourses,
        "candidate/candidate/getVideoCourseDetails" to ::courseDetails,
        "transaction/transaction/enrollInFree" to ::enrollInFree,
    )

    fun owns(candidateId: String?, courseId: String?): Boolean = owned[candidateId].orEmpty().contains(courseId)

    /** The course as the candidate sees it: purchased "1" (and its first package bought) once it is theirs. */
    fun courseFor(candidateId: String?, course: Course): CourseItem {
        val mine = owns(candidateId, course.item.id)
        return course.item.copy(purchased = if (mine) "1" else "0",
            packages = course.item.packages?.mapIndexedTo(ArrayList()) { i, p -> p.copy(purchased = if (mine && i == 0) "1" else "0") })
            .let { item -> server.areas.filterIsInstance<CartArea>().fold(item) { it, cart -> cart.withValidity(candidateId, it) } }
            .let { item -> server.areas.filterIsInstance<VideosArea>().fold(item) { it, videos -> videos.withLike(candidateId, it) } }
    }

    fun find(courseId: String?): Course? = courses.firstOrNull { it.item.id == courseId }

    private fun candidate(request: JsonObject) = request.text("candidateId") ?: server.caller?.candidateId

    /** The institute's teachers; with a courseId, that course's teachers (its faculty). */
    private fun teachers(request: JsonObject): BaseResponse<Any> {
        val course = request.text("courseId")?.let { find(it) ?: return fail(5010, "No such course") }
        return ok("Teachers", CourseTeacherResponse(ArrayList(page(course?.let { c -> teachers.filter { it.teacherId in c.teacherIds } } ?: teachers, request))))
    }

    private fun coursesBySubCategory(request: JsonObject): BaseResponse<Any> {
        val id = request.text("subcatId") ?: return fail(5003, "No sub-category given")
        val list = courses.filter { it.subCategoryId == id }
        val shown = page(list, request).mapTo(ArrayList()) { courseFor(candidate(request), it) }
        return ok("Courses", CourseListWrapper(candidateCourseCount = list.size.toString(), candidateCourseList = shown))
    }

    /** The category's courses (as allCourseList); free "1" keeps the free ones, "2" the paid ones; searchString filters by name. */
    private fun allCourses(request: JsonObject): BaseResponse<Any> {
        val list = courses.filter { c ->
            (request.text("categoryId")?.let { it == c.categoryId } ?: true) &&
                when (request.text("free")) { "1" -> c.item.price == "0"; "2" -> c.item.price != "0"; else -> true } &&
                matches(c, request.text("searchString"))
        }
        val shown = page(list, request).mapTo(ArrayList()) { courseFor(candidate(request), it) }
        return ok(if (list.isEmpty()) "No course found" else "Courses",
            PurchasedCourseData(allCourseCount = list.size.toString(), allCourseList = shown))
    }

    /** The candidate's own courses; with a searchString, the catalogue's courses whose name holds it. */
    private fun myCourses(request: JsonObject): BaseResponse<Any> {
        val text = request.text("searchString")
        val list = if (text != null) courses.filter { matches(it, text) } else courses.filter { owns(candidate(request), it.item.id) }
        return courseList(list, request)
    }

    private fun teacherCourses(request: JsonObject): BaseResponse<Any> {
        val id = request.text("teacherId") ?: return fail(5003, "No teacher given")
        return courseList(courses.filter { id in it.teacherIds }, request)
    }

    private fun courseDetails(request: JsonObject): BaseResponse<Any> {
        val course = find(request.text("courseId")) ?: return fail(5010, "No such course")
        return ok("Course details", CourseDetailWrapper(courseFor(candidate(request), course)))
    }

    /** Makes a free course the candidate's; a paid one needs a payment (the cart), never this call. */
    private fun enrollInFree(request: JsonObject): BaseResponse<Any> {
        val candidateId = candidate(request) ?: return fail(5017, "Sign in first")
        val items = request.getAsJsonArray("itemList")?.map { it.asJsonObject }.orEmpty()
        val course = items.firstNotNullOfOrNull { find(it.text("courseId") ?: it.text("itemId")) }
            ?: return fail(5010, "No such course")
        if (course.item.price != "0") return fail(5011, "This course is not free")
        if (owns(candidateId, course.item.id)) return fail(5012, "You are already enrolled in this course")
        server.areas.filterIsInstance<CartArea>().single().own(candidateId, course.item.id!!)
        return ok("Enrolled in ${course.item.courseName}", null)
    }

    private fun courseList(list: List<Course>, request: JsonObject): BaseResponse<Any> {
        val shown = page(list, request).mapTo(ArrayList()) { courseFor(candidate(request), it) }
        return ok(if (list.isEmpty()) "No course found" else "Courses", PurchasedCourseData(list.size.toString(), shown))
    }

    private fun matches(course: Course, text: String?) = text == null || course.item.courseName.orEmpty().contains(text, ignoreCase = true)

    private fun <T> page(list: List<T>, request: JsonObject): List<T> {
        val offset = request.int("offset") ?: 0
        return list.drop(offset).take(request.int("limit") ?: list.size)
    }

    private fun course(id: Int, name: String, mrp: String, price: String, categoryId: String, subCategoryId: String,
                       teacherIds: List<String>, packages: ArrayList<CoursePackageList>? = null) =
        Course(CourseItem(id = id.toString(), courseId = id.toString(), courseName = name, description = "<p>$name: lectures, notes and tests.</p>",
            thumbnail = "", mrp = mrp, price = price, discountPercent = if (mrp == "0") "0" else (100 - price.toInt() * 100 / mrp.toInt()).toString(),
            validity = "365", purchased = "0", packages = packages), categoryId, subCategoryId, teacherIds)

    private fun packages(courseId: String) = arrayListOf(
        CoursePackageList("${courseId}1", "Recorded", "1999", "0", arrayListOf(
            PackageData("Recorded lectures", "paid_videos", "1"), PackageData("Notes", "paid_notes", "1"), PackageData("Live classes", "live_class", "0"))),
        CoursePackageList("${courseId}2", "Live + Recorded", "2999", "0", arrayListOf(
            PackageData("Recorded lectures", "paid_videos", "1"), PackageData("Notes", "paid_notes", "1"), PackageData("Live classes", "live_class", "1"))))
}
