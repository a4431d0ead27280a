/*
 * Models one entry of the flat row list shown by the adapter: a type tag, the data object for that
 * type and an expand flag.
 */
package app.course.rows

import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class Rows
{
    // Decides which lateinit fields are set; reading one that its constructor did not set throws
    // UninitializedPropertyAccessException.
    @RowMarker
    var type: Int = 0
    lateinit var category: CategoryListItem
    lateinit var subCategoryParent: CategoryListItem
    lateinit var subCategory: SubCategoryItem
    lateinit var videoItem: CourseItem
    var isExpanded: Boolean = false

    companion object{
        const val TYPE_CATEGORY = 1
        const val TYPE_SUBCATEGORY = 2
        const val TYPE_VIDEO = 3

        // Marks values that hold one of the TYPE_ constants.
        @Retention(AnnotationRetention.SOURCE)
        annotation class RowMarker

    }

    // Category row: sets only category.
    constructor(
        @RowMarker type: Int,
        category: CategoryListItem,
        isExpanded: Boolean = false,
    )
    {
        this.type = type
        this.category = category
        this.isExpanded = isExpanded
    }

    // Subcategory row: sets the item plus the category it was expanded from.
    constructor(
        @RowMarker type: Int,
        subCategory: SubCategoryItem,
        subcategoryParent: CategoryListItem,
        isExpanded: Boolean = false,
    )
    {
        this.type = type
        this.subCategoryParent = subcategoryParent
        this.subCategory = subCategory
        this.isExpanded = isExpanded
    }

    // Video row: sets only videoItem.
    constructor(
        @RowMarker type: Int,
        videoItem: CourseItem,
        isExpanded: Boolean = false,
    )
    {
        this.type = type
        this.videoItem = videoItem
        this.isExpanded = isExpanded
    }
}
