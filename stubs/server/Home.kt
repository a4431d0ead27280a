// Stand-in for the app's own server (see README, 'Stand-ins'): the configuration-driven home of each course
// category (banners, rows of courses from the catalogue, a popup banner) and the category each candidate chose.
// The home's YouTube strip and testimonials come from the feeds area.
package stubs.server

import com.google.gson.JsonObject
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.courseBanners.BannerCourseList
import com.zendeno.coreapp.data.remote.model.courseBanners.BannerCustomData
import com.zendeno.coreapp.data.remote.model.courseBanners.BannersItem
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutItem
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutModel
import com.zendeno.coreapp.data.remote.model.courseBanners.PopupBanner
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryWrapper

class HomeArea(private val server: StubServer) : Area {
    private val catalogue get() = server.areas.filterIsInstance<CoursesArea>().first()

    /** Banners by course category id. */
    val banners = mutableMapOf(
        "1" to mutableListOf(
            BannersItem("b1", "", BannerCustomData(bannerType = "courseSubCategory", courseList = BannerCourseList("11", "GS Foundation"))),
            BannersItem("b2", "", BannerCustomData(bannerType = "url", url = "http://127.0.0.1:8765/offers"))),
        "2" to mutableListOf(
            BannersItem("b3", "", BannerCustomData(bannerType = "courseSubCategory", courseList = BannerCourseList("21", "SSC CGL")))))
    /** The popup banner of each category; a candidate sees it until they close or open it once. */
    val popups = mutableMapOf(
        "1" to PopupBanner("p1", "", BannerCustomData(bannerType = "courseSubCategory", courseList = BannerCourseList("12", "Optional Subjects"))),
        "2" to PopupBanner("p2", "", BannerCustomData(bannerType = "url", url = "http://127.0.0.1:8765/offers/ssc")))
    /** What each candidate did with each popup ("CUT" or "CLICK"), by candidate id, then banner id. */
    val popupActions = mutableMapOf<String, MutableMap<String, String>>()
    /** The category each candidate chose, by candidate id. */
    val chosenCategory = mutableMapOf<String, String>()
    override val routes: Map<String, (JsonObject) -> BaseResponse<Any>> = mapOf(
        "coursecategory/v1/getCourseCategory" to { _ -> ok("Course categories", SelectCourseCategoryWrapper(ArrayList(catalogue.categories))) },
        "coursecategory/v1/saveCourseCategory" to ::saveCategory,
        "coursecategory/v1/getLayoutV2" to ::layout,
        "candidate/candidate/addEditCandidatePopup" to ::popupAction,
    )

    private fun candidate(request: JsonObject) = request.text("candidateId") ?: server.caller?.candidateId

    private fun saveCategory(request: JsonObject): BaseResponse<Any> {
        val candidateId = candidate(request) ?: return fail(5017, "Sign in first")
        val category = catalogue.categories.firstOrNull { it.id == request.text("courseCategoryId") }
            ?: return fail(5006, "Choose a course category")
        chosenCategory[candidateId] = category.id!!
        return ok("Course category saved", CourseCategoryWrapper(category.id, category.courseCategory))
    }

    /** The category's home: its banners, a row per sub-category with its courses, and the popup not yet dealt with. */
    private fun layout(request: JsonObject): BaseResponse<Any> {
        val categoryId = request.text("courseId")
        if (catalogue.categories.none { it.id == categoryId }) return fail(5036, "No layout for this category")
        val candidateId = candidate(request)
        val rows = catalogue.subCategories.filter { it.categoryId == categoryId }.mapTo(ArrayList()) { sub ->
            LayoutItem(sub.id, sub.title, null, catalogue.courses.filter { it.subCategoryId == sub.id }
                .mapTo(ArrayList()) { catalogue.courseFor(candidateId, it) })
        }
        val popup = popups[categoryId]?.takeIf { popupActions[candidateId].orEmpty()[it.bannerId] == null }
        return ok("Layout", LayoutModel(ArrayList(banners[categoryId].orEmpty()), rows, popup))
    }

    private fun popupAction(request: JsonObject): BaseResponse<Any> {
        val candidateId = candidate(request) ?: return fail(5017, "Sign in first")
        val bannerId = request.text("bannerId")?.takeIf { id -> popups.values.any { it.bannerId == id } }
            ?: return fail(5007, "No such popup banner")
        val action = request.text("action")?.takeIf { it == "CUT" || it == "CLICK" } ?: return fail(5008, "Unknown action")
        popupActions.getOrPut(candidateId) { mutableMapOf() }[bannerId] = action
        return ok("Saved", null)
    }
}
