package localdata

import com.zendeno.coreapp.data.database.DownloadedVideo
import com.zendeno.coreapp.data.database.toDownloadedVideo
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.videos.VideoItem

/** The rows stored with a download, made from the server's models; an item without an id gives none. */
object CourseMapper {
    /**
     * courseId, turned to text, wins over id; for example courseId 42 gives "42", and when both
     * are null the result is null.
     */
    fun toCourseItem2(course: CourseItem): CourseItem2? =
        (course.courseId?.toString() ?: course.id)?.let { CourseItem2(it, course.courseName, course.thumbnail) }
}

object CategoryMapper {
    fun toCategoryItem2(category: CategoryListItem): CategoryItem2? =
        category.id?.let { CategoryItem2(it, category.courseId, category.categoryName) }
}

object SubCategoryMapper {
    /**
     * The sub-category's category field becomes the row's categoryId.
     */
    fun toSubCategoryItem2(subCategory: SubCategoryItem): SubCategoryItem2? =
        subCategory.id?.let { SubCategoryItem2(it, subCategory.category, subCategory.name) }
}

object VideoMapper {
    fun toVideoItem2(video: VideoItem): DownloadedVideo = video.toDownloadedVideo()
}
