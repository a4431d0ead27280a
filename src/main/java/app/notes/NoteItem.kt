package app.notes

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A PDF note kept on the device (table notes): where it came from (url), the file (filePath) and
 * the category and sub-category it is listed under. The lists show its title as its name.
 */
@Entity(tableName = "notes")
data class NoteItem(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var title: String? = null,
    var url: String? = null,
    var filePath: String? = null,
    var categoryId: String? = null,
    var subCategoryId: String? = null
) {
    val name: String? get() = title
}
