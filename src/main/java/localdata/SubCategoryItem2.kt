package localdata

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A sub-category of a category that has downloads (table subcategories). */
@Entity(tableName = "subcategories")
data class SubCategoryItem2(
    @PrimaryKey
    var id: String = "",
    var categoryId: String? = null,
    var name: String? = null
)
