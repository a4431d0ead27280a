package com.zendeno.coreapp.data.testDatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import test.TestModuleEntity

/** The modules table; TestModuleDao_Impl is the implementation Room's compiler would generate. */
@Dao
interface TestModuleDao {
    /** A module stored again (a new login to its test) replaces the old row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertModules(modules: List<TestModuleEntity>)

    @Query("SELECT * FROM modules WHERE moduleId IN (:moduleIds)")
    fun getModules(moduleIds: List<String>): List<TestModuleEntity>

    @Query("UPDATE modules SET questionsData = :questionsData WHERE moduleId = :moduleId")
    fun updateQuestionsData(moduleId: String, questionsData: String)
}
