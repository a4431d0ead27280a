package localdata

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A category of a course that has downloads (table categories). */
@Entity(tableName = "categories")
data class CategoryItem2(
    @PrimaryKey
    var id: String = "",
    var courseId: String? = null,
    var categoryName: String? = null
)
