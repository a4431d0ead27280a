package com.zendeno.coreapp.data.testDatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import test.TestLoginDataEntity
import test.TestModuleEntity

/**
 * The device's store of the tests being taken: each module of a test with its questions (and the
 * candidate's answers) as JSON, and the tests' login settings. AppTestDatabase_Impl is the
 * implementation Room's compiler would generate, kept as source.
 */
@Database(entities = [TestModuleEntity::class, TestLoginDataEntity::class], version = 1, exportSchema = false)
abstract class AppTestDatabase : RoomDatabase() {
    abstract fun testModuleDao(): TestModuleDao
}
