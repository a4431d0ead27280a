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
    val url get() = StubServer.url(path)
}

class NotesArea(private val server: StubServer) : Area {
    /** The courses area's catalogue, whose course ids key this area's notes and free PDFs (101 free, 102 and 103 paid). */
    private val catalogue get() = server.areas.filterIsInstance<CoursesArea>().first()

    /** Each course's categories (and their sub-categories), for its notes and its free PDFs. */
    val categories = mapOf(
        101 to listOf(
            CategoryListItem("1011", "Constitution", "", listOf(SubCategoryItem("10111", "1011", "Preamble", "1"), SubCategoryItem("10112", "1011", "Fundamental Rights", "2"))),
            CategoryListItem("1012", "Parliament", "", listOf())),
        102 to listOf(CategoryListItem("1021", "Freedom Struggle", "", listOf(SubCategoryItem("10211", "1021", "Revolt of 1857", "1")))),
        103 to listOf(CategoryListItem("1031", "Physical Geography", "", listOf())))

    val notes = mutableListOf(
        Pdf("notes", "1", "Making of the Constitution", 101, "1011", "10111"),
        Pdf("notes", "2", "Preamble Explained", 101, "1011", "10111", downloadAllowed = "0", isPrintable = "0"),
        Pdf("notes", "3", "Rights and Remedies", 101, "1011", "10112"),
        Pdf("notes", "4", "Lok Sabha and Rajya Sabha", 101, "1012"),
        Pdf("notes", "5", "The Revolt of 1857", 102, "1021", "10211"),
        Pdf("notes", "6", "Non-Cooperation Movement", 102, "1021"),
        Pdf("notes", "7", "Landforms", 103, "1031"))

    val freePdfs = mutableListOf(
        Pdf("free", "1", "Current Affairs Digest", 0),
        Pdf("free", "2", "Exam Calendar", 0),
        Pdf("free", "3", "Constitution at a Glance", 101, "1011", "10111"),
        Pdf("free", "4", "Parliament Quick Notes", 101, "1012"),
        Pdf("free", "5", "Timeline of 1857", 102, "1021", "10211"))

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
        if (catalogue.find(courseId.toString()) == null) return fail(5007, "No course has the id $courseId")
        val matching = notes.filter { it.courseId == courseId && it.isIn(request.text("catId"), request.text("subCategoryId")) }
        return ok("Notes", NotesListResponse(ArrayList(page(matching, request).map {
            NotesListItem(it.id, it.title, it.url, request.text("source") ?: "2", it.downloadAllowed, it.isPrintable)
        }), matching.size))
    }

    /** The catalogue's courses that have free PDFs, as the signed-in candidate sees them. */
    private fun freePdfCourses(request: JsonObject): BaseResponse<Any> {
        val withPdfs = catalogue.courses.filter { course -> freePdfs.any { it.courseId.toString() == course.item.courseId } }
        return ok("Courses", CourseListWrapper(withPdfs.size.toString(),
            page(withPdfs, request).mapTo(ArrayList()) { catalogue.courseFor(server.caller?.candidateId, it) }))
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
        return ok(if (matching.isEmpty()) "No PDF found" else "Free PDFs", FreePdfResponse(ArrayList(page(matching, request).map {
            FreePdfList(it.id, it.title, it.url, it.downloadAllowed, it.isPrintable)
        }), matching.size))
    }

    private fun examPaperTypes(request: JsonObject): BaseResponse<Any> = ok("Paper types", PaperCategoryResponse(ArrayList(
        paperTypes.map { type -> type.copy(paperCount = papers.count { it.first.catId == type.id }.toString()) })))

    /** The papers of one paper type (subcatId), newest first. */
    private fun examPapers(request: JsonObject): BaseResponse<Any> {
        val type = request.text("subcatId") ?: return fail(5008, "No paper type given")
        if (paperTypes.none { it.id == type }) return fail(5009, "No paper type has the id $type")
        val list = papers.filter { it.first.catId == type }
        return ok(if (list.isEmpty()) "No paper found" else "Papers", PaperListResponse(ArrayList(list.sortedByDescending { it.second }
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
