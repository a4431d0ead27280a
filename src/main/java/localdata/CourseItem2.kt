package localdata

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A course that has downloads, as the downloads screen lists it (table courses). */
@Entity(tableName = "courses")
data class CourseItem2(
    @PrimaryKey
    var courseId: String = "",
    var courseName: String? = null,
    var thumbnail: String? = null
)
