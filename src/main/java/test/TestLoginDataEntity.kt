/*
 * A Room row in the LoginModules table, keyed by testId, which defaults to an empty string. All
 * other columns are nullable strings.
 */
package test

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "LoginModules")
data class TestLoginDataEntity(

    @PrimaryKey
    val testId: String = "",

    var testTypeId: String?,

    val createdBy: String?,

    val allowedModules: String?,

    val active: String?,

    val startTime: String?,

    val endTime: String?,

    val testDuration: String?,

    val createDateTime: String?
):Serializable
