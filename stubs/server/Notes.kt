// Stand-in for the app's own server (see README, 'Stand-ins'): the notes and PDFs area — course notes, free PDFs,
// previous-year papers and the syllabus, and the PDF files themselves (one page each, made when asked for).
package stubs.server

import com.google.gson.JsonObject
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.allPaper.AllSyllabusListResponse
import com.zendeno.coreapp.data.remote.model.allPaper.PaperCategoryList
import com.zendeno.coreapp.data.remote.model.allPaper.PaperCategoryResponse
import com.zendeno.coreapp.data.remote.model.allPaper.PaperList
import com.zendeno.coreapp.data.remote.model.allPaper.PaperListResponse
import com.zendeno.coreapp.data.remote.model.allPaper.SyllabusList
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoriesWrapper
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import com.zendeno.coreapp.data.remote.model.freePdfData.FreePdfList
import com.zendeno.coreapp.data.remote.model.freePdfData.FreePdfResponse
import com.zendeno.coreapp.data.remote.model.notesData.NotesListItem
import com.zendeno.coreapp.data.remote.model.notesData.NotesListResponse

/** A PDF the area serves: a course's note, a free PDF (courseId 0: not of a course), a paper or a syllabus. */
class Pdf(
    val kind: String, val id: String, val title: String, val courseId: Int = 0, val catId: String = "0",
    val subCategoryId: String = "0", val downloadAllowed: String = "1", val isPrintable: String = "1"
) {
    val path get() = "files/$kind/$id.pdf"
    val url get() = "http://127.0.0.1:${StubServer.DEFAULT_PORT}/$path"
}

class NotesArea(private val server: StubServer) : Area {
    /**
     * The courses whose notes and free PDFs this area holds, by id: its own two (1 free, 2 paid) while the
     * courses area's catalogue has not landed.
     */
    val courses = listOf(
        CourseItem(id = "1", courseId = 1, courseName = "General Studies Foundation", price = "0", mrp = "0", purchased = "0"),
        CourseItem(id = "2", courseId = 2, courseName = "Civil Services Complete", price = "4999", mrp = "6999", purchased = "0"))

    /** Each course's categories (and their sub-categories), for its notes and its free PDFs. */
    val categories = mapOf(
        1 to listOf(
            CategoryListItem("11", "History", "", listOf(SubCategoryItem("111", "11", "Ancient India", "1"), SubCategoryItem("112", "11", "Modern India", "2"))),
            CategoryListItem("12", "Geography", "", listOf())),
        2 to listOf(CategoryListItem("21", "Polity", "", listOf(SubCategoryItem("211", "21", "Constitution", "1")))))

    val notes = mutableListOf(
        Pdf("notes", "1", "Indus Valley Civilisation", 1, "11", "111"),
        Pdf("notes", "2", "The Mauryan Empire", 1, "11", "111", downloadAllowed = "0", isPrintable = "0"),
        Pdf("notes", "3", "The Revolt of 1857", 1, "11", "112"),
        Pdf("notes", "4", "Rivers of India", 1, "12"),
        Pdf("notes", "5", "Fundamental Rights", 2, "21", "211"),
        Pdf("notes", "6", "Directive Principles", 2, "21", "211"))

    val freePdfs = mutableListOf(
        Pdf("free", "1", "Current Affairs Digest", 0),
        Pdf("free", "2", "Exam Calendar", 0),
        Pdf("free", "3", "Ancient India Summary", 1, "11", "111"),
        Pdf("free", "4", "Maps of India", 1, "12"),
        Pdf("free", "5", "Preamble Explained", 2, "21", "211"))

    /** Previous-year papers under their paper types. */
    val paperTypes = mutableListOf(PaperCategoryList("1", "Prelims", ""), PaperCategoryList("2", "Mains", ""))
    val papers = mutableListOf(
        Pdf("paper", "1", "Prelims 2023 General Studies I", catId = "1") to "2023-06-01",
        Pdf("paper", "2", "Prelims 2022 General Studies I", catId = "1") to "2022-06-05",
        Pdf("paper", "3", "Mains 2023 Essay", catId = "2") to "2023-09-15")

    val syllabus = mutableListOf(
        Pdf("syllabus", "1", "Prelims Syllabus", downloadAllowed = "1") to "Both papers of the preliminary examination",
        Pdf("syllabus", "2", "Mains Syllabus", downloadAllowed = "0") to "The nine papers of the main examination")

    override val routes = mapOf(
        "course/Misc/getCourseNotesList" to ::courseNotes,
        "course/misc/getPDFCoursesList" to ::freePdfCourses,
        "course/misc/getPDFCategories" to ::freePdfCategories,
        "course/misc/getPDFNotesList" to ::freePdfList,
        "notes/notes/getExamPaperTypes" to ::examPaperTypes,
        "notes/notes/getExamPapers" to ::examPapers,
        "candidate/candidate/getSyllabus" to ::syllabusList,
    )

    override fun file(path: String): ByteArray? =
        (notes + freePdfs + papers.map { it.first } + syllabus.map { it.first }).firstOrNull { it.path == path }?.let { onePagePdf(it.title) }

    /** A course's notes, of a category and sub-category ("0": all of them), a page at a time. */
    private fun courseNotes(request: JsonObject): BaseResponse<Any> {
        val courseId = request.int("courseId") ?: return fail(5006, "No course given")
        if (courses.none { it.courseId == courseId }) return fail(5007, "No course has the id $courseId")
        val matching = notes.filter { it.courseId == courseId && it.isIn(request.text("catId"), request.text("subCategoryId")) }
        return ok("Notes", NotesListResponse(ArrayList(page(matching, request).map {
            NotesListItem(it.id, it.title, it.url, request.text("source") ?: "2", it.downloadAllowed, it.isPrintable)
        }), matching.size))
    }

    private fun freePdfCourses(request: JsonObject): BaseResponse<Any> {
        val withPdfs = courses.filter { course -> freePdfs.any { it.courseId == course.courseId } }
        return ok("Courses", CourseListWrapper(withPdfs.size.toString(), ArrayList(page(withPdfs, request))))
    }

    private fun freePdfCategories(request: JsonObject): BaseResponse<Any> {
        val courseId = request.int("courseId") ?: return fail(5006, "No course given")
        val withPdfs = categories[courseId].orEmpty().filter { category -> freePdfs.any { it.courseId == courseId && it.catId == category.id } }
        return ok("Categories", CategoriesWrapper(ArrayList(withPdfs)))
    }

    /** Free PDFs of a course (none given: those of no course), its category and sub-category. */
    private fun freePdfList(request: JsonObject): BaseResponse<Any> {
        val courseId = request.int("courseId") ?: 0
        val matching = freePdfs.filter { it.courseId == courseId && it.isIn(request.text("catId"), request.text("subCategoryId")) }
        return ok("Free PDFs", FreePdfResponse(ArrayList(page(matching, request).map {
            FreePdfList(it.id, it.title, it.url, it.downloadAllowed, it.isPrintable)
        }), matching.size))
    }

    private fun examPaperTypes(request: JsonObject): BaseResponse<Any> = ok("Paper types", PaperCategoryResponse(ArrayList(
        paperTypes.map { type -> type.copy(paperCount = papers.count { it.first.catId == type.id }.toString()) })))

    /** The papers of one paper type (subcatId), newest first. */
    private fun examPapers(request: JsonObject): BaseResponse<Any> {
        val type = request.text("subcatId") ?: return fail(5008, "No paper type given")
        if (paperTypes.none { it.id == type }) return fail(5009, "No paper type has the id $type")
        return ok("Papers", PaperListResponse(ArrayList(papers.filter { it.first.catId == type }.sortedByDescending { it.second }
            .map { (pdf, date) -> PaperList(pdf.id, pdf.title, "$date 10:00:00", pdf.url) })))
    }

    private fun syllabusList(request: JsonObject): BaseResponse<Any> = ok("Syllabus", AllSyllabusListResponse(ArrayList(syllabus.map { (pdf, about) ->
        SyllabusList(pdf.id, pdf.title, about, "", pdf.url, pdf.isPrintable, pdf.downloadAllowed, "2024-01-01 10:00:00")
    })))

    private fun Pdf.isIn(catId: String?, subCategoryId: String?) =
        (catId == null || catId == "0" || catId == this.catId) && (subCategoryId == null || subCategoryId == "0" || subCategoryId == this.subCategoryId)

    private fun <T> page(items: List<T>, request: JsonObject): List<T> =
        items.drop(request.int("offset") ?: 0).take(request.int("limit") ?: items.size)

    companion object {
        /** A valid one-page PDF that shows [text] (plain ASCII) at the top of the page. */
        fun onePagePdf(text: String): ByteArray {
            val line = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
            val content = "BT /F1 18 Tf 72 720 Td ($line) Tj ET"
            val objects = listOf(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length ${content.length} >>\nstream\n$content\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
            val pdf = StringBuilder("%PDF-1.4\n")
            val offsets = objects.mapIndexed { i, body -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") } }
            val xref = pdf.length
            pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
            pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            return pdf.toString().toByteArray(Charsets.US_ASCII)
        }
    }
}
