package com.zendeno.coreapp.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.notes.NoteItem
import localdata.CategoryItem2
import localdata.CourseItem2
import localdata.SubCategoryItem2

/**
 * The device's store of downloads ("zendeno_new.db"): videos and PDF notes with the courses,
 * categories and sub-categories they are listed under. AppDatabase_Impl is the implementation
 * Room's compiler would generate, kept as source.
 */
@Database(
    entities = [CourseItem2::class, CategoryItem2::class, SubCategoryItem2::class, DownloadedVideo::class, NoteItem::class],
    version = 1, exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun downloadDao(): DownloadDao
    abstract fun notesDao(): NotesDao
}
