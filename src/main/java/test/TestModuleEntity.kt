/*
 * A Room row in the modules table, keyed by moduleId, holding a module's settings and its question
 * data as nullable strings. The Value properties expose those same columns under second names, and
 * each getter reads the underlying field without storing anything of its own.
 */
package test

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "modules")
data class TestModuleEntity(
    @PrimaryKey
    val moduleId: String = "",

    var questionCount: String?,

    val moduleDuration: String?,

    val moduleType: String?,

    val questionSet: String?,

    val moduleName: String?,

    val description: String?,

    val moduleMaxScore: String?,

    val version: String?,

    val attemptedQuestionsData: String?,

    val questionsData: String?
):Serializable {
    // The exam and solution screens read the columns under these names.
    val moduleIdValue get() = moduleId
    /**
     * The default JVM getter name, getModuleNameValue, would clash with the function below, so
     * this getter is renamed to moduleNameColumn.
     */
    @get:JvmName("moduleNameColumn")
    val moduleNameValue get() = moduleName
    val descriptionValue get() = description
    val versionValue get() = version
    val moduleTypeValue get() = moduleType
    val moduleMaxScoreValue get() = moduleMaxScore
    val questionCountValue get() = questionCount
    val questionSetValue get() = questionSet
    val moduleDurationValue get() = moduleDuration
    val questionsDataValue get() = questionsData
    // The module spinners' adapters read the name as a call.
    fun getModuleNameValue() = moduleName
}
